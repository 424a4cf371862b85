/*
 * Shows paged achievement rows in channel_adapter_layout, styled either as stores or as store
 * agents according to the type passed to addList. The type field is shared by binding and tap
 * handling. Only store rows, with type "1", open a detail screen; agent rows are not clickable.
 * addList appends pages and clearList resets them.
 */
package cn.gardavex.channel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gardavex.channel.R;
import cn.gardavex.channel.bean.MyAchievementBean;
import cn.gardavex.channel.ui.StoreDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MyAchievementAdapter extends RecyclerView.Adapter<MyAchievementAdapter.ViewHolder> {

    private Context mContext;
    private List<MyAchievementBean.DataBean.ListBean> list = new ArrayList<>();

    private OnClickListener ol;

    //默认为1
    private String type = "1";

    public MyAchievementAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The type is replaced even when the page is empty, and rows from earlier calls are restyled
     * on their next bind. Pages of 10 and then 4 items give 14 rows.
     */
    public void addList(List<MyAchievementBean.DataBean.ListBean> data, String type) {
        this.type = type;
        if (data != null && data.size() > 0) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Call this before switching type or reloading, otherwise addList appends to the rows already
     * shown.
     */
    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.channel_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        //判断是门店经纪人还是门店
        if ("1".equals(type)) {
            // The store branch reads the name, department code and address fields. The agent
            // branch below reads the employee name, phone and store-name fields of the same bean
            // instead.
            holder.title.setText(list.get(position).getBmming());
            holder.right.setText(String.format(mContext.getResources().getString(R.string.mechanism_code), list.get(position).getBumen_code()));
            holder.bottom.setText(list.get(position).getAddress());
            holder.lable.setText(mContext.getResources().getString(R.string.md));
            holder.lable.setBackgroundResource(R.drawable.blue_two_shape);
        } else {
            holder.title.setText(list.get(position).getYgmingcheng());
            // Agent rows show the phone number as it is, without the mechanism_code format used
            // for stores.
            holder.right.setText(list.get(position).getDianhua());
            holder.bottom.setText(list.get(position).getMd_name());
            holder.lable.setText(mContext.getResources().getString(R.string.jjr));
            holder.lable.setBackgroundResource(R.drawable.yellow_two_shape);
        }
        //点击
        holder.adapter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any type other than "1", including null, makes the tap do nothing.
                if ("1".equals(type)) {
                    Intent intent = new Intent(mContext, StoreDetailActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    mContext.startActivity(intent);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    //定义一个点击接口回调
    public interface OnClickListener {
        void onClick(String data);
    }

    public void setOnClickListener(OnClickListener ol) {
        this.ol = ol;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, lable, right, bottom;
        private LinearLayout adapter_ll;

        /**
         * Looks up only four text views and the container. This holder does not use the wrz view
         * that ChannelAdapter reads from the same layout.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            lable = itemView.findViewById(R.id.lable);
            right = itemView.findViewById(R.id.right);
            bottom = itemView.findViewById(R.id.bottom);
            adapter_ll = itemView.findViewById(R.id.adapter_ll);
        }
    }

}

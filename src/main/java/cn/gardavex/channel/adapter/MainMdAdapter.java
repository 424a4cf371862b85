/*
 * Shows a preview of up to eight stores using the same row layout as MainJJrAdapter, marked
 * instead by the md label on a blue shape. The number field holds the formatted department code
 * and the description holds the address. Tapping a row opens StoreDetailActivity with that store's
 * id. setList replaces the whole list.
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
import cn.gardavex.channel.bean.HomeInfoBean;
import cn.gardavex.channel.ui.StoreDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MainMdAdapter extends RecyclerView.Adapter<MainMdAdapter.ViewHolder> {

    private Context mContext;
    private List<HomeInfoBean.DataBean.MdDataBean> list = new ArrayList<>();

    private OnClickListener ol;

    public MainMdAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list by reference. It must be non-null, because getItemCount calls size
     * on it.
     */
    public void setList(List<HomeInfoBean.DataBean.MdDataBean> data) {
        list = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.title.setText(list.get(position).getBmming());
        holder.card.setText(mContext.getResources().getString(R.string.md));
        holder.card.setBackgroundResource(R.drawable.blue_two_shape);
        // In this adapter the number view shows the formatted department code, where
        // MainJJrAdapter puts a phone number.
        holder.number.setText(String.format(mContext.getResources().getString(R.string.mechanism_code), list.get(position).getBumen_code()));
        holder.desc.setText(list.get(position).getAddress());
        // The listener is replaced on every bind, so the position it captures matches the row that
        // is currently bound.
        holder.main_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StoreDetailActivity.class);
                intent.putExtra("id", list.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Same cap of eight as MainJJrAdapter: 3 items show 3 rows, 20 items show 8 rows.
        return list.size() >= 8 ? 8 : list.size();
    }

    //定义一个点击接口回调
    public interface OnClickListener {
        void onClick(String data);
    }

    public void setOnClickListener(OnClickListener ol) {
        this.ol = ol;
    }

    /**
     * Unlike MainJJrAdapter's holder, this one also finds main_ll, the row container that serves
     * as the tap target.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, card, number, desc;
        private LinearLayout main_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.main_tv_title);
            card = itemView.findViewById(R.id.main_tv_card);
            number = itemView.findViewById(R.id.main_tv_number);
            desc = itemView.findViewById(R.id.main_tv_desc);
            main_ll = itemView.findViewById(R.id.main_ll);
        }
    }

}

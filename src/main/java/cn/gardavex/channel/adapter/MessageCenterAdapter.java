/*
 * Shows paged system notices. Each row is tagged by its f_type as either an md or a jjr notice,
 * unread rows get a red dot, and a tap opens the review detail screen for that type. addList
 * appends pages and clearList resets the list. Binding and tap handling both read f_type from the
 * same list item, so the label a row shows and the screen it opens stay consistent.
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
import cn.gardavex.channel.bean.SystemNoticeBean;
import cn.gardavex.channel.ui.BrokerApplyNoticeActivity;
import cn.gardavex.channel.ui.StoreApplyNoticeActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.ViewHolder> {

    private Context mContext;
    private List<SystemNoticeBean.DataBean.ListBean> list = new ArrayList<>();

    private OnClickListener ol;

    public MessageCenterAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null or empty page leaves the list as it is and triggers no refresh, so rows only ever
     * accumulate.
     */
    public void addList(List<SystemNoticeBean.DataBean.ListBean> data) {
        if (data != null && data.size() > 0) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Call this before reloading from the first page, otherwise the old notices stay above the new
     * ones.
     */
    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.messagecenter_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Only "31" and "32" get the md label. Every other f_type, including null, gets the jjr
        // label.
        if ("31".equals(list.get(position).getF_type()) || "32".equals(list.get(position).getF_type())) {
            holder.status.setText(mContext.getResources().getString(R.string.md));
            holder.status.setBackgroundResource(R.drawable.blue_two_shape);
        } else {
            holder.status.setText(mContext.getResources().getString(R.string.jjr));
            holder.status.setBackgroundResource(R.drawable.yellow_two_shape);
        }


        // The dot shows only when read is exactly "0". INVISIBLE, unlike GONE, keeps the dot's
        // space in the layout, so read and unread rows line up the same way.
        if ("0".equals(list.get(position).getRead())) {
            holder.red.setVisibility(View.VISIBLE);
        } else {
            holder.red.setVisibility(View.INVISIBLE);
        }
        holder.content.setText(list.get(position).getContent());
        //按消息类型打开对应的审核详情
        holder.messagecenter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every branch sends the notice id plus a title extra. "31" and "32" share
                // StoreApplyNoticeActivity and differ only in the title. "51", "52" and "53" share
                // BrokerApplyNoticeActivity.
                if ("31".equals(list.get(position).getF_type())) {
                    Intent intent = new Intent(mContext, StoreApplyNoticeActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("title", "个人门店入驻审核");
                    mContext.startActivity(intent);
                } else if ("32".equals(list.get(position).getF_type())) {
                    Intent intent = new Intent(mContext, StoreApplyNoticeActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("title", "公司门店入驻审核");
                    mContext.startActivity(intent);
                } else if ("51".equals(list.get(position).getF_type())) {
                    Intent intent = new Intent(mContext, BrokerApplyNoticeActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("title", "公司经纪人审核");
                    mContext.startActivity(intent);
                } else if ("52".equals(list.get(position).getF_type())) {
                    Intent intent = new Intent(mContext, BrokerApplyNoticeActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("title", "门店经纪人审核");
                    mContext.startActivity(intent);
                } else if ("53".equals(list.get(position).getF_type())) {
                    Intent intent = new Intent(mContext, BrokerApplyNoticeActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("title", "独立经纪人审核");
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
        private TextView status, red, content;
        private LinearLayout messagecenter_ll;

        /**
         * Caches the views of messagecenter_adapter_layout, including the red dot, once per
         * holder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.status);
            red = itemView.findViewById(R.id.red);
            content = itemView.findViewById(R.id.content);
            messagecenter_ll = itemView.findViewById(R.id.messagecenter_ll);
        }
    }

}

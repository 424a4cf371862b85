/*
 * Shows a short preview of up to eight agent entries, each with a name, phone number and
 * department, and tags every row with the jjr label on a yellow shape. The rows have no tap
 * handling, and setList swaps the whole list in one call.
 */
package cn.gardavex.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gardavex.channel.R;
import cn.gardavex.channel.bean.HomeInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MainJJrAdapter extends RecyclerView.Adapter<MainJJrAdapter.ViewHolder> {

    private Context mContext;
    private List<HomeInfoBean.DataBean.JjDataBean> list = new ArrayList<>();

    private OnClickListener ol;

    public MainJJrAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list by reference. It must be non-null, because getItemCount calls size
     * on it.
     */
    public void setList(List<HomeInfoBean.DataBean.JjDataBean> data) {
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
        holder.title.setText(list.get(position).getYgmingcheng());
        // The label and its background are the same for every row, but they are set on each bind
        // anyway.
        holder.card.setText(mContext.getResources().getString(R.string.jjr));
        holder.card.setBackgroundResource(R.drawable.yellow_two_shape);
        holder.number.setText(list.get(position).getDianhua());
        holder.desc.setText(list.get(position).getBmming());
    }


    @Override
    public int getItemCount() {
        // Caps the count at eight. With 12 items only positions 0 to 7 are bound; with 5 items all
        // 5 are shown. Items past the eighth stay in the list but are never displayed.
        return list.size() >= 8 ? 8 : list.size();
    }

    //定义一个点击接口回调
    public interface OnClickListener {
        void onClick(String data);
    }

    public void setOnClickListener(OnClickListener ol) {
        this.ol = ol;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, card, number, desc;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.main_tv_title);
            card = itemView.findViewById(R.id.main_tv_card);
            number = itemView.findViewById(R.id.main_tv_number);
            desc = itemView.findViewById(R.id.main_tv_desc);
        }
    }

}

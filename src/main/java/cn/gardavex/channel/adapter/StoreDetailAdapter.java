/*
 * Shows a list of people in a RecyclerView, one row per RenListBean with avatar, name and phone,
 * plus the same yqr text on every row. The adapter is built with a Context, then setList hands it
 * both the rows and the yqr string, replacing the list and redrawing everything. Binding reads
 * straight from that list by position.
 */
package cn.gardavex.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gardavex.channel.R;
import cn.gardavex.channel.bean.StoreDetailBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailAdapter extends RecyclerView.Adapter<StoreDetailAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before setList runs. setList assigns the caller's
     * list directly, and getItemCount calls size on it, so that list must not be null.
     */
    private List<StoreDetailBean.DataBean.RenListBean> list = new ArrayList<>();
    //邀请人
    private String yqr = "";

    public StoreDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setList(List<StoreDetailBean.DataBean.RenListBean> data, String yqr) {
        list = data;
        this.yqr = yqr;
        // Full refresh with no per-item diff, so every visible row is rebound, including its
        // shared yqr text.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.storedetail_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // default_avatar is shown while the image loads and again if the load fails, so every row
        // always shows some picture.
        Glide.with(mContext).load(list.get(position).getHeadimg())
                .apply(new RequestOptions().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar))
                .into(holder.avatar);
        holder.name.setText(list.get(position).getYgmingcheng());
        // The dianhua value goes into the phone view.
        holder.phone.setText(list.get(position).getDianhua());
        // Every row gets the same yqr value, placed into the R.string.inviters format pattern.
        holder.yqr.setText(String.format(mContext.getResources().getString(R.string.inviters), yqr));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView name, phone, yqr;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.sda_iv_avatar);
            name = itemView.findViewById(R.id.sda_tv_name);
            phone = itemView.findViewById(R.id.sda_tv_phone);
            yqr = itemView.findViewById(R.id.sda_tv_yqr);
        }
    }
}

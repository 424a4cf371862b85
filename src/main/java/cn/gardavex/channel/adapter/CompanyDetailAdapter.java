/*
 * Lists the stores attached to a company detail, each with its name, formatted department code and
 * address, and opens the store detail screen for the tapped row. Unlike the paged adapters,
 * setList replaces the whole backing list in one call. The list is filled in by the caller, and
 * each tap sends the row's id as the "id" extra.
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
import cn.gardavex.channel.bean.CompanyDetailBean;
import cn.gardavex.channel.ui.StoreDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanyDetailAdapter extends RecyclerView.Adapter<CompanyDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<CompanyDetailBean.DataBean.MdListBean> list = new ArrayList<>();

    private OnClickListener ol;

    public CompanyDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference instead of copying it. The argument must be non-null,
     * because getItemCount calls size on it.
     */
    public void setList(List<CompanyDetailBean.DataBean.MdListBean> data) {
        list = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.companydetail_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.title.setText(list.get(position).getBmming());
        // Uses the same format resource as the other adapters, filled with the store's department
        // code.
        holder.right.setText(String.format(mContext.getResources().getString(R.string.mechanism_code), list.get(position).getBumen_code()));
        holder.bottom.setText(list.get(position).getAddress());
        // A new listener is set on every bind and replaces the one on the recycled holder, so a
        // tap uses the position this holder was last bound to.
        holder.cd_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(mContext, StoreDetailActivity.class);
                    // Sends the id under the same "id" key that the other adapters use for
                    // StoreDetailActivity.
                    intent.putExtra("id", list.get(position).getId());
                    mContext.startActivity(intent);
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
        private TextView title, right, bottom;
        private LinearLayout cd_ll;

        /**
         * Binds the cd_-prefixed views of companydetail_adapter_layout once per holder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.cd_tv_title);
            right = itemView.findViewById(R.id.cd_tv_right);
            bottom = itemView.findViewById(R.id.cd_tv_bottom);
            cd_ll = itemView.findViewById(R.id.cd_ll);
        }
    }

}

/*
 * Lists the title of each hoquq entry from VipInfoBean in item_vip_hoquq rows, without click
 * handling. The list reference is fixed at construction, so the caller changes its contents and
 * notifies the adapter to update the rows.
 */
package cn.quamenix.yalpuz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.bean.VipInfoBean;

import com.zenlevan.uyview.UyTextView;

import java.util.List;

public class VipHoquqAdapter extends RecyclerView.Adapter<VipHoquqAdapter.MyHoquqHolder> {
    private final Context context;
    /**
     * Final and not copied, so the adapter always reads the caller's list and cannot be given a
     * new one.
     */
    private final List<VipInfoBean.DataBean.HoquqBean> list;

    public VipHoquqAdapter(Context context, List<VipInfoBean.DataBean.HoquqBean> data) {
        this.context = context;
        this.list = data;
    }

    @NonNull
    @Override
    public MyHoquqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent keeps the layout params from item_vip_hoquq for the item
        // size.
        return new MyHoquqHolder(LayoutInflater.from(context).inflate(R.layout.item_vip_hoquq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoquqHolder holder, int position) {
        // Only the title text is bound for each row.
        holder.item_name.setText(list.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHoquqHolder extends RecyclerView.ViewHolder {
        UyTextView item_name ;
        public MyHoquqHolder(@NonNull View itemView) {
            super(itemView);
            // item_hoquq_name must be a UyTextView in item_vip_hoquq, or the generic findViewById
            // cast throws ClassCastException.
            item_name = itemView.findViewById(R.id.item_hoquq_name);
        }
    }
}

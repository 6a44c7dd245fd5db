/*
 * Lists VIP membership plans with their name and price, and reports a tapped plan's id to a pay
 * listener. Unlike the film adapters, it owns its list: setList copies the given plans into it.
 * The listener is attached to each row's item box during binding.
 */
package cn.quamenix.yalpuz.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.bean.VipInfoBean;

import com.zenlevan.uyview.UyTextView;

import java.util.ArrayList;
import java.util.List;

public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.MyListHolder> {


    private List<VipInfoBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;

    public OnClickPayBtn getListener() {
        return listener;
    }

    public void setListener(OnClickPayBtn listener) {
        this.listener = listener;
    }

    OnClickPayBtn listener;

    public interface OnClickPayBtn {
        /**
         * Receives the tapped plan's id, not its row position.
         */
        void click(int id);
    }




    public VipPriceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and refills the adapter's own list, so later changes to the caller's list do not
     * reach it. It does not notify the RecyclerView, so the caller must call notifyDataSetChanged
     * afterwards for rows to update.
     */
    public void setList(List<VipInfoBean.DataBean.ListBean> list) {
        this.list.clear();
        this.list.addAll(list);
    }


    @NonNull
    @Override
    public MyListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VipPriceAdapter.MyListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_price, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyListHolder holder, int position) {
        Log.e("onBindViewHolder","ok");
        final VipInfoBean.DataBean.ListBean listBean = list.get(position);
        Log.e("day",""+listBean.getDay());
        holder.dayName.setText(listBean.getName());
        // Appends a space and the yuan sign to the price, so a price of 30 shows as "30 ¥".
        holder.price.setText(listBean.getPrice() + " ¥");
        // The click handler is attached only if a listener is already set when the row binds, so
        // setListener must come before the rows are bound. Each handler captures this row's plan
        // and passes its id.
        if (getListener() != null) holder.item_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListener().click(listBean.getId());
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the name and price views plus the item_box container that takes the click handler.
     */
    class MyListHolder extends RecyclerView.ViewHolder {

        private UyTextView dayName;
        private UyTextView price;
        private LinearLayout item_box;

        MyListHolder(View itemView) {
            super(itemView);
            dayName = itemView.findViewById(R.id.dayname);
            price = itemView.findViewById(R.id.tv_price);
            item_box = itemView.findViewById(R.id.item_box);

        }
    }

}

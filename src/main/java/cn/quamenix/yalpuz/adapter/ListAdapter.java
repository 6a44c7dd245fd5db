/*
 * Shows the name of each ListBean.DataBean item in an item_list row and reports clicks with the
 * adapter position and the list. The constructor stores the caller's list reference, so later
 * changes made by the caller appear after they notify the adapter.
 */
package cn.quamenix.yalpuz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyListHolder> {
    private ListAdapter.OnRecyclerItemClickListener monItemClickListener;
    /**
     * The initial empty list is replaced in the constructor by the caller's instance.
     */
    private List<ListBean.DataBean> list = new ArrayList<>();
    private final Context context;

    public ListAdapter(Context context,List<ListBean.DataBean> list) {
        this.list = list;
        this.context = context;
    }

    public void setRecyclerItemClickListener(ListAdapter.OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.monItemClickListener = onRecyclerItemClickListener;
    }

    @NonNull
    @Override
    public MyListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyListHolder holder, int position) {
        // Only the name is bound; the row layout has no other views set here.
        holder.nameTv.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyListHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;
        MyListHolder(View view){
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(monItemClickListener!=null) {
                        // The position may be RecyclerView.NO_POSITION (-1) if the row is
                        // mid-removal, so listeners should check it before indexing.
                        monItemClickListener.onItemClick(getAdapterPosition(),list);
                    }
                }
            });

        }
    }

    public interface OnRecyclerItemClickListener {
        void onItemClick(int pos, List<ListBean.DataBean> list);
    }
}

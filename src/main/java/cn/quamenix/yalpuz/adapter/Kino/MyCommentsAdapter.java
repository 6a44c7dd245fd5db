/*
 * Shows the user's comments as rows of text, each with a delete button. A delete click goes to the
 * listener set through setOnDelItemClickListener, together with the row position and the adapter's
 * own list. The listener's owner decides whether to call deleteItem, which removes the row and
 * tells the RecyclerView which rows moved.
 */
package cn.quamenix.yalpuz.adapter.Kino;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.bean.Kino.FilmCommentsBean;
import cn.quamenix.yalpuz.databinding.ItemMyCommentBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The user's own comments, each with a delete button.
 */
public class MyCommentsAdapter extends RecyclerView.Adapter<MyCommentsAdapter.MyCommentsViewHolder> {

    /**
     * Null until set; delete clicks do nothing until then.
     */
    private OnDelItemClickListener onDelItemClickListener;

    /**
     * This is the same list object the constructor received, so deleteItem removes from the
     * caller's list.
     */
    private final List<FilmCommentsBean.DataBean> list;

    private final Context context;

    public MyCommentsAdapter(List<FilmCommentsBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public interface OnDelItemClickListener {
        void onDelItemClick(int position, List<FilmCommentsBean.DataBean> list);
    }

    public void setOnDelItemClickListener(OnDelItemClickListener listener) {
        onDelItemClickListener = listener;
    }

    /**
     * Removes a row and renumbers the rows after it.
     */
    public void deleteItem(int position) {
        // Example with five rows, deleting position 1: the row is removed, and then 4 - 1 = 3 rows
        // from position 1 are marked changed so their positions refresh. Deleting the last row
        // skips the range call because no rows follow it.
        list.remove(position);
        notifyItemRemoved(position);
        if (position != list.size()) {
            notifyItemRangeChanged(position, list.size() - position);
        }
    }

    @NonNull
    @NotNull
    @Override
    public MyCommentsViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new MyCommentsViewHolder(ItemMyCommentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyCommentsViewHolder holder, int position) {
        holder.binding.content.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyCommentsViewHolder extends RecyclerView.ViewHolder {
        ItemMyCommentBinding binding;

        public MyCommentsViewHolder(ItemMyCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder, not in onBindViewHolder, and reads the row
            // position at click time.
            binding.delete.setOnClickListener(v -> {
                if (onDelItemClickListener != null) {
                    onDelItemClickListener.onDelItemClick(getAdapterPosition(), list);
                }
            });
        }
    }
}

/*
 * Shows a list of film collections in a RecyclerView, where each row shows the collection's name,
 * its cover image and a small image with rounded corners, both loaded with Glide. The adapter
 * reads straight from the list reference passed to its constructor. Row clicks go to an optional
 * listener along with that same list.
 */
package cn.quamenix.yalpuz.adapter.Kino;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.bean.Kino.FilmCollectionListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenlevan.uyview.UyTextView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.MyHolder> {

    private OnRecyclerItemClickListener monItemClickListener;

    /**
     * The constructor always overwrites this with the caller's list, so the adapter holds the
     * caller's reference rather than a copy, and changes to it show only after the caller notifies
     * the adapter.
     */
    private List<FilmCollectionListBean.Data.Collections> list = new ArrayList<>();

    private Context context;

    /**
     * Receives the clicked position and the whole backing list, so the tapped collection is
     * list.get(position).
     */
    public interface OnRecyclerItemClickListener {
        //回调点击事件
        void onItemClick(int position , List<FilmCollectionListBean.Data.Collections> list);
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        monItemClickListener = listener;
    }

    public CollectionAdapter(List<FilmCollectionListBean.Data.Collections> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflating against the parent (not attached) keeps the root's layout params from the item
        // XML.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_film_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyHolder holder, int position) {
        holder.collection_name.setText(list.get(position).getName());
        // Glide's RoundedCorners takes its radius in pixels. Only the small image uses it, and the
        // cover loads without a transformation.
        RoundedCorners corners = new RoundedCorners(15);
        Glide.with(context).load(list.get(position).getCover()).into(holder.cover);
        Glide.with(context).load(list.get(position).getImg()).apply(RequestOptions.bitmapTransform(corners)).into(holder.mini);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        UyTextView collection_name;
        ImageView mini;
        public MyHolder(@NonNull @NotNull View view) {
            super(view);
            cover = view.findViewById(R.id.collection_cover);
            mini = view.findViewById(R.id.mini_cover);
            collection_name = view.findViewById(R.id.collection_name);
            // The listener field is read at click time, so a listener set after rows were created
            // still gets clicks. getAdapterPosition gives the row's current position, and it can
            // be RecyclerView.NO_POSITION (-1) while the adapter's data is being updated.
            view.setOnClickListener(v -> {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClick(getAdapterPosition(), list);
                }
            });
        }
    }
}

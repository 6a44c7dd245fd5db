/*
 * Shows film cards, each with a name, a cover with rounded corners and a status label that appears
 * only when the film has one. The list is final and used as given, so the caller changes its
 * contents and then notifies the adapter to refresh. Row clicks go to the optional listener with
 * the row position and the whole list.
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
import cn.quamenix.yalpuz.bean.Kino.FilmItemBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenlevan.uyview.UyTextView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FilmAdapter extends RecyclerView.Adapter<FilmAdapter.MyFilmHolder> {

    private OnRecyclerItemClickListener monItemClickListener;

    private final List<FilmItemBean> list;

    private final Context context;

    public FilmAdapter(List<FilmItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Receives the position together with the full list, so the tapped film is list.get(position).
     */
    public interface OnRecyclerItemClickListener {
        //回调点击事件
        void onItemClick(int position , List<FilmItemBean> list);
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        monItemClickListener = listener;
    }

    @NonNull
    @NotNull
    @Override
    public MyFilmHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {


        // The parent keeps the layout params from the root of the item XML.
        return new MyFilmHolder(LayoutInflater.from(context).inflate(R.layout.item_film_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyFilmHolder holder, int position) {
        holder.film_name.setText(list.get(position).getName());

        // The radius is 18 pixels, slightly rounder than the 15 used by the other film cards.
        RoundedCorners corners = new RoundedCorners(18);
        // A null status hides the label. The GONE branch matters on recycled rows that showed a
        // status for an earlier film. An empty but non-null status still makes the label visible,
        // with no text in it.
        if (list.get(position).getStatus_text() != null) {
            holder.status_text.setVisibility(View.VISIBLE);
            holder.status_text.setText(list.get(position).getStatus_text());
        } else {
            holder.status_text.setVisibility(View.GONE);
        }
        RequestOptions options= RequestOptions.bitmapTransform(corners);

        Glide.with(context).load(list.get(position).getCover()).apply(options).into(holder.film_cover);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }




    /**
     * Returns the default value, so all cards share one view type and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }



    class MyFilmHolder extends RecyclerView.ViewHolder {
        ImageView film_cover;
        UyTextView film_name;
        UyTextView status_text;
        public MyFilmHolder(@NonNull @NotNull View view) {
            super(view);
            film_cover = view.findViewById(R.id.film_cover);
            film_name = view.findViewById(R.id.film_name);
            status_text = view.findViewById(R.id.status_text);

            // The listener is read at click time, so it may be set before or after rows are
            // created. getAdapterPosition can return RecyclerView.NO_POSITION (-1) during data
            // updates.
            view.setOnClickListener(v -> {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClick(getAdapterPosition(), list);
                }
            });
        }
    }
}

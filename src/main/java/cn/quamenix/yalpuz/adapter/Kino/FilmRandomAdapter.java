/*
 * Shows film cards as an endless strip. getItemCount reports Integer.MAX_VALUE for any non-empty
 * list, and onBindViewHolder maps each adapter position back onto the real list. Cards use the
 * random-card layout, covers with 15-pixel rounded corners, and a status label hidden when the
 * status is null. Clicks go to the optional listener with the adapter position and the list.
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

public class FilmRandomAdapter extends RecyclerView.Adapter<FilmRandomAdapter.MyFilmHolder> {

    private OnRecyclerItemClickListener monItemClickListener;

    private final List<FilmItemBean> list;

    private final Context context;

    public FilmRandomAdapter(List<FilmItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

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


        return new MyFilmHolder(LayoutInflater.from(context).inflate(R.layout.item_film_random_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyFilmHolder holder, int position) {

        // positions wrap around the list so it scrolls endlessly
        FilmItemBean item =list.get(position%list.size());
        holder.film_name.setText(item.getName());

        RoundedCorners corners = new RoundedCorners(15);
        // Setting visibility in both branches clears a status left on a recycled row. A non-null
        // but empty status still shows an empty label.
        if (item.getStatus_text() != null) {
            holder.status_text.setVisibility(View.VISIBLE);
            holder.status_text.setText(item.getStatus_text());
        } else {
            holder.status_text.setVisibility(View.GONE);
        }
        RequestOptions options= RequestOptions.bitmapTransform(corners);

        Glide.with(context).load(item.getCover()).apply(options).into(holder.film_cover);

    }




    /**
     * Returns the default value, so all cards use one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {

        // An empty list reports 0 rows, so binding never computes position % 0. Otherwise there
        // are MAX_VALUE rows. With 5 films, position 12 binds film 12 % 5 = 2, the third one.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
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

            view.setOnClickListener(v -> {
                if (monItemClickListener != null) {
                    // This position is not reduced by the modulo used in binding. With 5 films, a
                    // tap on row 12 reports 12, not 2.
                    monItemClickListener.onItemClick(getAdapterPosition(), list);
                }
            });
        }
    }
}

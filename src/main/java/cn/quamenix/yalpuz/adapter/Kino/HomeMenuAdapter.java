/*
 * Shows home-screen menu entries as images only, one image per entry, loaded with Glide from each
 * entry's image value. Clicks go to the optional listener with the row position and the whole menu
 * list, so the tapped entry is list.get(position).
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
import cn.quamenix.yalpuz.bean.Kino.FilmHomeBean;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.MyHomeMenuHolder> {

    private OnRecyclerItemClickListener monItemClickListener;

    /**
     * Final and held as given. The caller owns the contents and must notify the adapter after
     * changing them.
     */
    private final List<FilmHomeBean.Data.Menus> list;

    private final Context context;

    public HomeMenuAdapter(List<FilmHomeBean.Data.Menus> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public interface OnRecyclerItemClickListener {
        //回调点击事件
        void onItemClick(int position , List<FilmHomeBean.Data.Menus> list);
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        monItemClickListener = listener;
    }

    @NonNull
    @NotNull
    @Override
    public MyHomeMenuHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {


        // Inflating against the parent keeps the layout params from the item XML.
        return new MyHomeMenuHolder(LayoutInflater.from(context).inflate(R.layout.item_film_home_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyHomeMenuHolder holder, int position) {



        // No transformation is applied, unlike the rounded film covers, and the menu entry's image
        // value is passed to Glide as is.
        Glide.with(context).load(list.get(position).getImage()).into(holder.menu_image);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyHomeMenuHolder extends RecyclerView.ViewHolder {
        ImageView menu_image;

        public MyHomeMenuHolder(@NonNull @NotNull View view) {
            super(view);
            menu_image = view.findViewById(R.id.menu_image);

            // The listener is read at click time. getAdapterPosition may be
            // RecyclerView.NO_POSITION (-1) if the row is tapped while the list is updating.
            view.setOnClickListener(v -> {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClick(getAdapterPosition(), list);
                }
            });
        }
    }
}

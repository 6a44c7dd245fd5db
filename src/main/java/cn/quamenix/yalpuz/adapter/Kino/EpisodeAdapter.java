/*
 * Lists a film's episodes by name and marks one of them as selected. The adapter holds the
 * selected index and copies it into each row's selected state on bind. Clicks do not change that
 * index. They only report the position and the row view to the listener, so the highlight moves
 * only when the caller calls setSelectTitleIndex. setShow swaps the whole episode list.
 */
package cn.quamenix.yalpuz.adapter.Kino;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.bean.Kino.FilmEpisodeBean;

import com.zenlevan.uyview.UyTextView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class EpisodeAdapter  extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>{

    private OnQisimItemClickListener onQisimItemClickListener;

    public void setOnQisimItemClickListener(OnQisimItemClickListener listener) {
        this.onQisimItemClickListener = listener;
    }

    private List<FilmEpisodeBean> list = new ArrayList<>();

    private final Context context;

    public EpisodeAdapter(List<FilmEpisodeBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Keeps the given list itself rather than a copy and rebinds every row. selectTitleIndex is
     * left unchanged, so it now points at the same position in the new list.
     */
    public void setShow(List<FilmEpisodeBean> beanList) {
        this.list = beanList;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        return new EpisodeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_film_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull EpisodeAdapter.EpisodeViewHolder holder, int position) {


        // Both branches are needed because recycled rows keep their earlier selected state. An
        // index outside 0..size-1 leaves no row selected.
        if (position == selectTitleIndex) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }

        holder.qisim_name.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class EpisodeViewHolder extends RecyclerView.ViewHolder {

        UyTextView qisim_name;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            qisim_name = itemView.findViewById(R.id.item_qisim_name);



            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("click","click");
                    if (onQisimItemClickListener != null) {

                        // Passes the clicked row view along with its position. The position can be
                        // RecyclerView.NO_POSITION (-1) if the row is tapped while the data is
                        // changing.
                        onQisimItemClickListener.onItemClick(getAdapterPosition(), itemView);
                    }
                }
            });
        }
    }

    //回调接口
    public interface OnQisimItemClickListener {
        void onItemClick(int position , View view);
    }

    /**
     * Starts at 0, so the first episode shows as selected until setSelectTitleIndex is called.
     */
    private int selectTitleIndex = 0;

    public void setSelectTitleIndex(int index) {
        this.selectTitleIndex = index;
        // Rebinding every row clears the previously selected row as well as marking the new one.
        notifyDataSetChanged();
    }
}

/*
 * Renders new-music items as cover-and-name rows using item_search and forwards a row click with
 * the adapter position and the list. The constructor keeps the caller's list instance, so the
 * caller updates it and notifies the adapter.
 */
package cn.quamenix.yalpuz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.bean.NewMusicBean;

import com.zenlevan.uyview.UyTextView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class NewSongsAdapter extends RecyclerView.Adapter<NewSongsAdapter.MyViewHolder> {

    private OnMusicItemClickListener onMusicItemClickListener;
    private List<NewMusicBean.DataBean> list = new ArrayList<>();
    private Context context;

    public NewSongsAdapter(Context context, List<NewMusicBean.DataBean> list) {
        this.context = context;
        // The caller's list replaces the initial empty one and is not copied here.
        this.list = list;
    }


    public void setOnMusicItemClickListener(OnMusicItemClickListener onMusicItemClickListener) {
        this.onMusicItemClickListener = onMusicItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.music_name.setText(list.get(position).getName());
        // The cover is loaded asynchronously through xUtils image binding, which updates the
        // reused ImageView for this row.
        x.image().bind(holder.music_cover, list.get(position).getCover());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView music_cover;
        /**
         * findViewById is generic, so name_tv in item_search must be a UyTextView or the
         * assignment throws ClassCastException.
         */
        UyTextView music_name;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            music_cover = itemView.findViewById(R.id.icon);
            music_name = itemView.findViewById(R.id.name_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onMusicItemClickListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during removal,
                        // and listeners receive that value as is.
                        onMusicItemClickListener.OnItemClick(getAdapterPosition(),list);
                    }
                }
            });
        }
    }

    public interface OnMusicItemClickListener {
        void OnItemClick(int pos, List<NewMusicBean.DataBean> list);
    }
}

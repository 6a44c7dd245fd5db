/*
 * Shows liked items as rows of a cover image and a name, reusing the item_search layout. The
 * adapter owns its own list: setList copies the given items into it and does not notify, so the
 * caller must refresh the view afterwards. A row click passes its adapter position and the whole
 * list to the registered listener.
 */
package cn.quamenix.yalpuz.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.bean.MyLikeBean;
import cn.quamenix.yalpuz.fragment.DownloadMusicFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class LikeListAdapter extends RecyclerView.Adapter<LikeListAdapter.MySearchHolder> {
    private OnRecyclerItemClickListener monItemClickListener;
    /**
     * Owned by the adapter and never exposed except through the click callback; setList copies
     * into it rather than keeping the caller's list.
     */
    private ArrayList<MyLikeBean.DataBean.ListBean> list = new ArrayList<>();

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.monItemClickListener = onRecyclerItemClickListener;
    }

    /**
     * Logs the first name when there is one, then replaces the contents; an empty argument just
     * clears the list. It does not call any notify method.
     */
    public void setList(List<MyLikeBean.DataBean.ListBean> likeList){
        if (!likeList.isEmpty()) Log.e("adapter : ", likeList.get(0).getName());
        this.list.clear();
        this.list.addAll(likeList);
    }

    @NonNull
    @Override
    public MySearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MySearchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MySearchHolder holder, int position) {
        MyLikeBean.DataBean.ListBean music = list.get(position);
        // A null cover falls back to a built-in icon, so a recycled row never keeps a previous
        // item's cover.
        if (music.getCover() != null) {
            x.image().bind(holder.iconIv, music.getCover());
        }else{
            // The type is always TYPE_MUSIC here, so the fallback is always the music icon.
            holder.iconIv.setImageResource(getImgByType(DownloadMusicFragment.TYPE_MUSIC));
        }
        holder.nameTv.setText(music.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MySearchHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        ImageView iconIv;
        public MySearchHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            iconIv = itemView.findViewById(R.id.icon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("SearchListAdapter","OnItemClickListner");
                    if(monItemClickListener!=null) {
                        Log.i("SearchListAdapter","monItemClickListener Start");
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row
                        // is being removed or rebound, and that value is passed on unchanged.
                        monItemClickListener.onItemClick(getAdapterPosition(),list);
                        Log.i("SearchListAdapter","monItemClickListener End");
                    }
                }
            });
        }
    }

    /**
     * TYPE_VIDEO maps to the video icon; every other value, TYPE_MUSIC included, maps to the music
     * icon.
     */
    private int getImgByType(int type){
        switch (type){
            case DownloadMusicFragment.TYPE_VIDEO: return R.mipmap.list_icon_video;
            case DownloadMusicFragment.TYPE_MUSIC:
            default: return R.mipmap.list_icon_music;
        }
    }

    public interface OnRecyclerItemClickListener {
        void onItemClick(int pos, List<MyLikeBean.DataBean.ListBean> list);
    }
}

/*
 * Shows Music search results with either a rounded Glide cover or an icon chosen by the item's
 * type. Click and long click both report the adapter position and the whole list to one listener,
 * and deleteItem removes a row with item-level notifications. The adapter owns its list: setList
 * copies the given items and does not notify, so the caller must refresh the view after it.
 */
package cn.quamenix.yalpuz.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.bean.Music;
import cn.quamenix.yalpuz.fragment.DownloadMusicFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.MySearchHolder> {
    private OnRecyclerItemClickListener monItemClickListener;
    private ArrayList<Music> list = new ArrayList<>();
    private final Context context;

    public SearchListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Requires 0 <= position < size, or list.remove throws. With 5 items, deleting position 2
     * leaves 4 and rebinds positions 2 to 3 (count 4 - 2 = 2); deleting position 4 leaves 4 items,
     * so position equals size and nothing needs rebinding.
     */
    public void deleteItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        if (position != list.size()) { // 移除的不是最后一项时，刷新其后各项的位置
            notifyItemRangeChanged(position, list.size() - position);
        }
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.monItemClickListener = onRecyclerItemClickListener;
    }

    /**
     * Replaces the contents with a copy of the argument; the caller must notify the adapter
     * afterwards.
     */
    public void setList(List<Music> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @NonNull
    @Override
    public MySearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MySearchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MySearchHolder holder, int position) {
        Music music = list.get(position);
        if (music.getCover() != null) {
            // Rounds the corners by 10 pixels; a null cover skips Glide and uses the type icon
            // instead.
            RoundedCorners cornersTransform = new RoundedCorners(10);
            Glide.with(context).load(music.getCover()).apply(RequestOptions.bitmapTransform(cornersTransform)).into(holder.iconIv);
        } else {
            // The icon follows the item's own type, unlike LikeListAdapter, which always uses the
            // music type.
            holder.iconIv.setImageResource(getImgByType(music.getType()));
        }
        holder.nameTv.setText(music.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MySearchHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        ImageView iconIv, iconP;

        public MySearchHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            iconIv = itemView.findViewById(R.id.icon);
            iconP = itemView.findViewById(R.id.play);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("SearchListAdapter", "OnItemClickListner");
                    if (monItemClickListener != null) {
                        Log.i("SearchListAdapter", "monItemClickListener Start");
                        // The position can be RecyclerView.NO_POSITION (-1) while the row is being
                        // removed.
                        monItemClickListener.onItemClick(getAdapterPosition(), list);
                        Log.i("SearchListAdapter", "monItemClickListener End");
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onLongItemClick(getAdapterPosition(), list);
                    }
                    // Returning true consumes the long press, so the row's click does not fire
                    // as well when the finger is lifted.
                    return true;
                }
            });
        }
    }

    /**
     * TYPE_VIDEO gives the video icon; every other type, TYPE_MUSIC included, gives the music
     * icon.
     */
    private int getImgByType(int type) {
        switch (type) {
            case DownloadMusicFragment.TYPE_VIDEO:
                return R.mipmap.list_icon_video;
            case DownloadMusicFragment.TYPE_MUSIC:
            default:
                return R.mipmap.list_icon_music;
        }
    }

    /**
     * Implementers must handle both click kinds; a long press calls only onLongItemClick.
     */
    public interface OnRecyclerItemClickListener {
        void onItemClick(int pos, List<Music> list);

        void onLongItemClick(int pos, List<Music> list);
    }
}

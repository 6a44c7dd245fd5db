/*
 * Binds film comments to rows. Each row shows the nickname, a round-cropped avatar, the comment
 * text, the like count, the creation time and, when present, a reply block. onBindViewHolder
 * decides for each row whether the reply block shows by checking whether the reply text equals the
 * empty string. The adapter has no click handling and reads the list reference passed to its
 * constructor.
 */
package cn.quamenix.yalpuz.adapter.Kino;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.bean.Kino.FilmCommentsBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zenlevan.uyview.UyTextView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsViewHolder> {

    /**
     * Always replaced by the constructor argument, so the adapter holds the caller's list itself
     * rather than this empty one.
     */
    private List<FilmCommentsBean.DataBean> list = new ArrayList<>();
    private final Context context;

    public CommentsAdapter(List<FilmCommentsBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public CommentsViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        return new CommentsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_film_comments, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CommentsViewHolder holder, int position) {
        Log.e("comments:",list.get(position).getNickname());
        holder.name.setText(list.get(position).getNickname());
        holder.content.setText(list.get(position).getContent());
        // Concatenating with the empty string turns the numeric like count into a String for
        // setText, so a count of 12 becomes "12".
        holder.like_count.setText(""+list.get(position).getLike_count());
        holder.created_at.setText(list.get(position).getCreated_at());
        Log.e("comments_reply:",list.get(position).getReply());
        Log.e("comments_true:",""+list.get(position).getReply().equals(""));
        // Visibility is set in both branches because holders are recycled. A row that showed a
        // reply for an earlier comment would otherwise keep its reply box visible for a comment
        // whose reply is empty.
        if (list.get(position).getReply().equals("")) {
            holder.reply_box.setVisibility(View.GONE);
        } else {
            holder.reply_box.setVisibility(View.VISIBLE);
            holder.reply_content.setText(list.get(position).getReply());
        }
        // CircleCrop crops the avatar into a circle before Glide puts it in the ImageView, and
        // Glide loads the image off the main thread.
        Glide.with(context).load(list.get(position).getAvatar()).apply( RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each child view once when the row is created, so binding only sets content and does
     * no view searches.
     */
    class CommentsViewHolder extends RecyclerView.ViewHolder{

        UyTextView name;
        ImageView avatar;
        UyTextView content;
        UyTextView created_at;
        UyTextView like_count;
        LinearLayout reply_box;
        UyTextView reply_content;

        public CommentsViewHolder(@NonNull @NotNull View view) {
            super(view);
            name = view.findViewById(R.id.comments_user_name);
            avatar = view.findViewById(R.id.comments_user_avatar);
            content = view.findViewById(R.id.comments_content);
            created_at = view.findViewById(R.id.comments_created_at);
            like_count = view.findViewById(R.id.comments_like_count);
            reply_box = view.findViewById(R.id.comments_reply_box);
            reply_content = view.findViewById(R.id.comments_reply_content);
        }
    }
}

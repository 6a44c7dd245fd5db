/*
 * Lists the device's audio or video files from the media store as Music items, newest first, and
 * deletes a file by path. Both list methods share one query, differing only in the content URI and
 * the type stamped on each item.
 */
package cn.quamenix.yalpuz.utils;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.bean.Music;
import cn.quamenix.yalpuz.fragment.DownloadMusicFragment;

import java.io.File;
import java.util.ArrayList;

public class FileUtils {
    public static ArrayList<Music> getLocalMusic() {
        // Each item is tagged with the type that the download page uses for music.
        return query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, DownloadMusicFragment.TYPE_MUSIC);
    }

    public static ArrayList<Music> getLocalVideo() {
        return query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, DownloadMusicFragment.TYPE_VIDEO);
    }

    // Files the media store knows of, newest first: name, full path and list type.
    private static ArrayList<Music> query(Uri uri, int type) {
        ArrayList<Music> list = new ArrayList<>();
        // Only DISPLAY_NAME and DATA are requested, in that order, which is why the rows are read
        // by index 0 and 1.
        Cursor cursor = MyApplication.getInstance().getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor gives an empty list, not null, so callers can iterate either way.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            Music music = new Music();
            music.setName(cursor.getString(0));
            music.setPath(cursor.getString(1));
            // The cover is never set here, so local items keep a null cover.
            music.setType(type);
            list.add(music);
        }
        cursor.close();
        return list;
    }

    public static void delete(String path) {
        // The result of delete is not passed on, so callers cannot tell whether the file went.
        new File(path).delete();
    }
}

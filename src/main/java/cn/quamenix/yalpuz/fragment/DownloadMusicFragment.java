/*
 * Lists local audio or video files in a RecyclerView, chosen by the "type" argument. A tap opens a
 * dialog whose first choice plays the item and any other choice shares it; a long press asks
 * before deleting the file and removing its row. On SDK 24 and up, playback goes through play,
 * which wraps the path in a FileProvider content Uri with read and write grants. Older SDKs, and
 * every share, send a plain file Uri instead. getInstance is the way to create it, since initData
 * reads the argument it stores.
 */
package cn.quamenix.yalpuz.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.adapter.SearchListAdapter;
import cn.quamenix.yalpuz.bean.Music;
import cn.quamenix.yalpuz.utils.FileUtils;
import cn.quamenix.yalpuz.view.PlaySelectDialog;
import cn.quamenix.yalpuz.view.WarningDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadMusicFragment extends LazyFragment {
    public static final int TYPE_MUSIC = 3;
    public static final int TYPE_VIDEO = 4;
    /**
     * Static, so one value is shared by every instance; each initData overwrites it with its own
     * argument.
     */
    private static int type = TYPE_MUSIC;
    RecyclerView recyclerView;
    ArrayList<Music> list;
    SearchListAdapter adapter;

    /**
     * Set on each tap and read when the dialog's choice arrives, so it names the row that opened
     * the dialog.
     */
    int listPosition;

    /**
     * Stores the type under the "type" key, which initData reads later; no other setup happens
     * here.
     */
    public static DownloadMusicFragment getInstance(int type) {
        DownloadMusicFragment downloadMusicFragment = new DownloadMusicFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        downloadMusicFragment.setArguments(args);
        return downloadMusicFragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_download_music);
        // Replaces the process-wide VM policy with one that enables no detections, so StrictMode
        // does not check the file Uris built below for sharing, on any SDK level.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        list = new ArrayList<>();
        adapter = new SearchListAdapter(getContext());
        initData();
    }

    private void initData() {
        // A missing argument falls back to TYPE_MUSIC, and any value other than TYPE_MUSIC, not
        // only TYPE_VIDEO, loads videos.
        type = getArguments().getInt("type", TYPE_MUSIC);
        if (type == TYPE_MUSIC) {
            list = FileUtils.getLocalMusic();
        } else {
            list = FileUtils.getLocalVideo();
        }
        System.out.println("sdk version" + Build.VERSION.SDK_INT);
        adapter.setList(list);
        recyclerView.setAdapter(adapter);
        adapter.setRecyclerItemClickListener(new SearchListAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int pos, List<Music> dataBeanList) {
                listPosition = pos;
                PlaySelectDialog playSelectDialog = new PlaySelectDialog(getContext());
                playSelectDialog.show();
                playSelectDialog.setOnClickListener(new PlaySelectDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, int choice) {
                        playSelectDialog.dismiss();
                        // Choice 1 plays and every other choice value shares. Branching uses the
                        // tapped item's own getType, not the fragment's type, so an item with type
                        // 3 plays as audio even in a video list.
                        if (choice == 1) {
                            if (dataBeanList.get(listPosition).getType() == TYPE_MUSIC) {
                                // From SDK 24, play is used so the viewer gets a content Uri with
                                // a granted permission; below that, the file Uri goes straight
                                // into an ACTION_VIEW intent.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    play(dataBeanList.get(listPosition).getPath() , TYPE_MUSIC);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("oneshot", 0);
                                    intent.putExtra("configchange", 0);
                                    Uri uri = Uri.fromFile(new File(dataBeanList.get(listPosition).getPath()));
                                    intent.setDataAndType(uri, "audio/*");
                                    startActivity(intent);
                                }
                            } else {
                                Log.e("type is ", "video");
                                Log.e("path ",dataBeanList.get(listPosition).getPath());
                                if (Build.VERSION.SDK_INT >= 24) {
                                    play(dataBeanList.get(listPosition).getPath(),TYPE_VIDEO);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("oneshot", 0);
                                    intent.putExtra("configchange", 0);
                                    Uri uri = Uri.fromFile(new File(dataBeanList.get(listPosition).getPath()));
                                    intent.setDataAndType(uri, "video/*");
                                    startActivity(intent);

                                }
                            }
                        } else {
                            if (dataBeanList.get(listPosition).getType() == TYPE_MUSIC) {
                                //分享某个音频文件
                                Uri uri = Uri.fromFile(new File(dataBeanList.get(listPosition).getPath()));
                                // Sent through a chooser titled with the file name, with the file
                                // Uri in the stream extra.
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                intent.setType("audio/*");
                                startActivity(Intent.createChooser(intent, dataBeanList.get(listPosition).getName()));
                            } else {
                                //分享视频
                                Uri uri = Uri.fromFile(new File(dataBeanList.get(listPosition).getPath()));
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                intent.setType("video/*");
                                startActivity(Intent.createChooser(intent, dataBeanList.get(listPosition).getName()));

                            }

                        }

                    }
                });

            }

            @Override
            public void onLongItemClick(int pos, final List<Music> dataBeanList) {
                // Confirm deletes and cancel only dismisses; the dialog is shown only after both
                // listeners are set.
                WarningDialog warningDialog = new WarningDialog(getContext(), null);
                warningDialog.setDialogText(R.string.is_delete);
                warningDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The file on disk is deleted first, then the row at the long-pressed
                        // position is removed from the adapter.
                        FileUtils.delete(dataBeanList.get(pos).getPath());
                        adapter.deleteItem(pos);
                        warningDialog.dismiss();
                    }
                });
                warningDialog.setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        warningDialog.dismiss();
                    }
                });
                warningDialog.show();
            }
        });

    }
    /**
     * Returns null for a path with no file, otherwise a content Uri from the same FileProvider
     * authority that play uses.
     */
    public Uri getUri(String path){
        File file = new File(path);
        if (!file.exists()) {
            Log.e("TAG","不存在");
            return null;
        }
        return FileProvider.getUriForFile(getContext(), "cn.quamenix.yalpuz.provider", file);
    }

    /**
     * The type parameter shadows the static type field inside this method.
     */
    public void play(String path , int type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Log.e("TAG", path);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Read and write grants travel with the content Uri, so the app picked in the chooser can
        // open it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        File file = new File(path);
        Uri uri;
        // A missing file only logs and returns, so nothing opens.
        if (!file.exists()) {
            Log.e("TAG","不存在");
            return;
        }
        uri = FileProvider.getUriForFile(getContext(), "cn.quamenix.yalpuz.provider", file);
        Log.e("TAG", uri.toString());
        if (type == TYPE_MUSIC){
            intent.setDataAndType(uri, "audio/*");
        } else {
            intent.setDataAndType(uri, "video/*");
        }
        // A failure to start the chooser is printed and swallowed, leaving the user on this
        // screen.
        try {
            startActivity(Intent.createChooser(intent, "zenlevan"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

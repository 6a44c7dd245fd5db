/*
 * Shows the user's own film lists in a paged 3-column grid. Two tabs switch between the preview
 * list (type 2) and the like list (type 1). A trash button on the preview tab clears that list on
 * the server after a confirmation dialog. Every load goes through getData, which sends the shared
 * type and page and appends the answer to list. The tabs do not call getData themselves; they
 * reset page, clear list and start a refresh.
 */
package cn.quamenix.yalpuz.fragment.kino;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.activity.kino.ActivityFilmPlayer;
import cn.quamenix.yalpuz.adapter.Kino.FilmAdapter;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.bean.Kino.FilmItemBean;
import cn.quamenix.yalpuz.bean.Kino.FilmMyPreviewBean;
import cn.quamenix.yalpuz.databinding.FragmentKinoMyBinding;
import cn.quamenix.yalpuz.fragment.LazyFragment;
import cn.quamenix.yalpuz.helpers.FinishCallBack;
import cn.quamenix.yalpuz.utils.HttpClient;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.zenlevan.uyview.UyAlertDialog;
import com.zenlevan.uyview.UyToast;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KinoMyFragment extends LazyFragment {


    private FragmentKinoMyBinding binding;
    private Handler handler;
    private FilmAdapter filmAdapter;
    private int type = 2; //2 preview ,1 like
    private List<FilmItemBean> list = new ArrayList<>();
    /**
     * Next page to request. It is reset to 1 on refresh or a tab switch and advanced only by an
     * answer for that same page and type.
     */
    private int page = 1;
    private int last_page = 0;
    /**
     * Reused by every getData call, with page and type overwritten each time.
     */
    private Map<String, Object> param = new HashMap<>();
    /**
     * Built on the first showAlertDialog call and reused after that.
     */
    private UyAlertDialog alertDialog;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentKinoMyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handler = new Handler();

        filmAdapter = new FilmAdapter(list, getApplicationContext());
        binding.filmRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        binding.filmPageRefresh.setRefreshHeader(new MaterialHeader(getApplicationContext()).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));
        binding.filmRecyclerView.setAdapter(filmAdapter);
        binding.filmPageRefresh.setEnableRefresh(true);
        filmAdapter.setRecyclerItemClickListener((position, films) -> {

            // A guest's click does nothing here; the login dialog is offered only once, at the end
            // of onCreateViewLazy.
            if (!MyApplication.getInstance().isLogin()) {
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ActivityFilmPlayer.class);
            intent.putExtra("id", films.get(position).getId());
            startActivity(intent);
        });
        binding.filmPageRefresh.autoRefresh();
        binding.filmPageRefresh.setOnRefreshListener(refreshLayout -> {
            // The list is cleared before page 1 is requested, so the answer replaces the list
            // rather than extending it. getData ends the refresh itself, so the callback here has
            // nothing to do.
            list.clear();
            filmAdapter.notifyDataSetChanged();
            page = 1;
            getData(new FinishCallBack() {
                @Override
                public void finish() {
                }
            });
        });
        binding.filmPageRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(() -> {
                    binding.filmPageRefresh.finishLoadMore();
                });
            }
        });

        binding.myPreview.setSelected(true);
        binding.myPreview.setOnClickListener(view -> {
            // Selecting the preview tab sets type 2, restarts from page 1 and triggers a refresh,
            // which runs getData. The trash button is visible only on this tab.
            binding.myPreview.setSelected(true);
            binding.myLike.setSelected(false);
            type = 2;
            page = 1;
            list.clear();
            filmAdapter.notifyDataSetChanged();
            binding.filmPageRefresh.autoRefresh();
            binding.trashMyview.setVisibility(View.VISIBLE);
        });
        binding.myLike.setOnClickListener(view -> {
            // The like tab does the same reset with type 1 and hides the trash button while the
            // like list is shown.
            binding.myPreview.setSelected(false);
            binding.myLike.setSelected(true);
            type = 1;
            page = 1;
            list.clear();
            filmAdapter.notifyDataSetChanged();
            binding.filmPageRefresh.autoRefresh();
            binding.trashMyview.setVisibility(View.GONE);
        });

        binding.trashMyview.setOnClickListener(view -> {
            showAlertDialog(R.string.trash_view_list_alert_text);
        });

        if (!MyApplication.getInstance().isLogin()) {
            showLoginDialog();
        }
    }

    /**
     * Asks view-list for the current type and page and appends the films to list.
     * callBack.finish() and finishRefresh run on handler for every answer except one for a
     * switched-away type. That answer instead calls getData again with the same callBack, which
     * finishes later.
     */
    public void getData(FinishCallBack callBack) {

        param.put("page", page);
        param.put("type", type);

        Log.e("result:", "" + type);
        // A tab switch while this request is out: its answer belongs to the other tab, and this
        // tab's page is asked for instead. An answer for a page no longer next is dropped.
        final int requestedType = type;
        final int requested = page;
        HttpClient.getInstance(getApplicationContext()).get(Constant.FILM_HOST + "view-list", param, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String reason) throws IOException {
                dismissLoading();
                handler.post(() -> {
                    if (requestedType != type) {
                        getData(callBack);
                        return;
                    }
                    callBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                    FilmMyPreviewBean bean = new Gson().fromJson(result, FilmMyPreviewBean.class);
                    // Load more stays on while the received page is below last_page. With
                    // last_page 2, page 1 enables it and page 2 disables it.
                    if (bean.getStatus() == 200 && requested == page) {
                        last_page = bean.getData().getLast_page();
                        binding.filmPageRefresh.setEnableLoadMore(last_page > 1 && page < last_page);
                        page++;
                        list.addAll(bean.getData().getFilms());
                        filmAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // On failure page is not advanced, so the next load more retries the same page; no
                // toast is shown.
                handler.post(() -> {
                    callBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                });
            }
        });
    }

    /**
     * The dialog is built only once, so message takes effect only on the first call; later calls
     * show the dialog with its first message.
     */
    public void showAlertDialog(int message) {
        if (alertDialog == null) {
            alertDialog = new UyAlertDialog(getContext(), new UyAlertDialog.OnClickAlert() {
                @Override
                public void clickOk() {
                    Map<String, Object> params = new HashMap<>();
                    params.put("_l", System.currentTimeMillis());
                    HttpClient.getInstance(getContext()).post(Constant.FILM_HOST + "remove-view-list", params, new HttpClient.MyCallback() {
                        @Override
                        public void success(String result, String reason) throws IOException {
                            handler.post(() -> {
                                Log.e("result:", result);
                                // Only a removal that the server confirms empties the list.
                                if (JsonParser.parseString(result).getAsJsonObject().get("status").getAsInt() == 200) {
                                    list.clear();
                                    filmAdapter.notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void failed(IOException e) {
                            // On failure a toast is shown and the list is left as it was.
                            handler.post(() -> UyToast.showToast(getContext(), getString(R.string.network_error)));
                        }
                    });

                    // The dialog closes as soon as the request is sent, without waiting for its
                    // answer.
                    dismissAlertDialog();
                }

                @Override
                public void clickNo() {
                }
            }, message, R.string.yes, R.string.no);
        }
        alertDialog.show();
    }

    /**
     * Does nothing when no dialog was ever built or when it is already hidden.
     */
    public void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}

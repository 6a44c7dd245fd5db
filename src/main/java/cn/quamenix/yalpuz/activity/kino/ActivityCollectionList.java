/*
 * Pages through the films of one collection into a three-column grid. Pull-to-refresh and
 * load-more both call getData, which requests the current page and then, on the main thread,
 * appends the films, sets the title and cover, and enables load-more only while pages remain. Both
 * gestures share the page counter and the list: refresh resets them before fetching, and load-more
 * continues from them. Tapping a film opens the player, but only for a signed-in user.
 */
package cn.quamenix.yalpuz.activity.kino;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.activity.BaseActivity;
import cn.quamenix.yalpuz.adapter.Kino.FilmAdapter;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.bean.Kino.FilmBean;
import cn.quamenix.yalpuz.bean.Kino.FilmItemBean;
import cn.quamenix.yalpuz.helpers.FinishCallBack;
import cn.quamenix.yalpuz.helpers.StatusBarUtil;
import cn.quamenix.yalpuz.utils.HttpClient;

import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


/**
 * The films of one collection (extra "id"), paged; the toolbar shows the collection's name and
 * cover from the same answer.
 */
public class ActivityCollectionList extends BaseActivity {
    private SmartRefreshLayout refresh;
    private Handler handler;
    private FilmAdapter filmAdapter;
    private List<FilmItemBean> list = new ArrayList<>();
    private String id;
    /**
     * Next page to request, starting at 1; raised by one after each successful page.
     */
    private int page = 1;
    /**
     * Last page number from the latest answer; 0 before any answer arrives.
     */
    private int last_page = 0;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_collection_list);
        StatusBarUtil.setStatusBarFontIconDark(this, 100, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        handler = new Handler();
        id = getIntent().getStringExtra("id");
        refresh = findViewById(R.id.film_page_refresh);
        RecyclerView recyclerView = findViewById(R.id.film_recycler_view);
        filmAdapter = new FilmAdapter(list, this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        refresh.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));
        recyclerView.setAdapter(filmAdapter);
    }

    @Override
    public void initDatas() {
        refresh.setOnRefreshListener(refreshLayout -> {
            // Refresh starts over at page 1 and empties the list first, so the first page is not
            // appended after the old rows.
            page = 1;
            list.clear();
            getData(() -> refresh.finishRefresh());
        });
        refresh.setOnLoadMoreListener(refreshLayout -> getData(() -> refresh.finishLoadMore()));
        // Triggers the refresh listener registered just above, which performs the first load, so
        // this call must come after that listener is set.
        refresh.autoRefresh();
    }

    private void getData(FinishCallBack callBack) {
        HttpClient.getInstance(this).get(Constant.FILM_HOST + "collection-films?id=" + id + "&page=" + page, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String reason) throws IOException {
                // The views, list and counters change only inside the posted block, on the thread
                // whose looper made handler in initViews.
                handler.post(() -> {
                    callBack.finish();
                    refresh.finishRefresh();
                    Log.e("result:", result);
                    FilmBean bean = new Gson().fromJson(result, FilmBean.class);
                    // Any other status leaves page, list and load-more unchanged, so the same page
                    // is requested again next time.
                    if (bean.getStatus() == 200) {
                        setTitle(bean.getData().getName());
                        setImage(bean.getData().getCover());
                        last_page = bean.getData().getLast_page();
                        // The check uses the page just loaded. With last_page 3, loading page 2
                        // gives 2 < 3, so load-more stays on; after page 3 it turns off. With
                        // last_page 1 it never turns on.
                        refresh.setEnableLoadMore(last_page > 1 && page < last_page);
                        page++;
                        list.addAll(bean.getData().getFilms());
                        filmAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                handler.post(() -> {
                    callBack.finish();
                    refresh.finishRefresh();
                });
            }
        });
    }

    @Override
    public void initListeners() {
        filmAdapter.setRecyclerItemClickListener((position, films) -> {
            // Guests get the login dialog and stay on this screen.
            if (!MyApplication.getInstance().isLogin()) {
                showLoginDialog();
                return;
            }
            Intent intent = new Intent(this, ActivityFilmPlayer.class);
            intent.putExtra("id", films.get(position).getId());
            startActivity(intent);
        });
    }

    @Override
    public void processClick(View v) {

    }
}

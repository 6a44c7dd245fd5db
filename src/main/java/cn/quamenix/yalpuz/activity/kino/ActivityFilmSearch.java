/*
 * Runs keyword searches for films and shows the results in a three-column grid with paging. The
 * search button stores the trimmed keyword in the shared param map, resets the page counter and
 * the list, and shows a loading dialog. Pull-to-refresh and load-more reuse that stored keyword.
 * getData writes the current page into the same map, sends the request, and then, on the main
 * thread, appends the films, decides whether more pages remain and shows or hides the empty-result
 * image.
 */
package cn.quamenix.yalpuz.activity.kino;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.activity.BaseActivity;
import cn.quamenix.yalpuz.adapter.Kino.FilmAdapter;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.bean.Kino.FilmBean;
import cn.quamenix.yalpuz.bean.Kino.FilmItemBean;
import cn.quamenix.yalpuz.databinding.ActivityFilmSearchBinding;
import cn.quamenix.yalpuz.helpers.FinishCallBack;
import cn.quamenix.yalpuz.helpers.StatusBarUtil;
import cn.quamenix.yalpuz.utils.HttpClient;

import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Film search by keyword, paged; the empty-result image shows when a search finds nothing.
 */
public class ActivityFilmSearch extends BaseActivity {
    private ActivityFilmSearchBinding binding;
    private Handler handler;
    private FilmAdapter filmAdapter;
    private List<FilmItemBean> list = new ArrayList<>();
    /**
     * Query parameters kept between requests: only the search button sets keyword, and each
     * getData call overwrites page.
     */
    private Map<String, Object> param = new HashMap<>();
    /**
     * Next page to request; reset to 1 by a new search or a refresh, and raised after each
     * successful page.
     */
    private int page = 1;
    private int last_page = 0;

    @Override
    public void initViews() {
        binding = ActivityFilmSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarFontIconDark(this, 100, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        handler = new Handler();
        filmAdapter = new FilmAdapter(list, this);
        binding.filmRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.filmPageRefresh.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));
        binding.filmRecyclerView.setAdapter(filmAdapter);
        // Load-more stays off until a search answer reports more than one page.
        binding.filmPageRefresh.setEnableLoadMore(false);
        // Hidden before the first search so an empty grid does not look like a failed search.
        binding.notResultImg.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {

    }

    /**
     * Requests the stored page for the keyword in param and appends it.
     */
    private void getData(FinishCallBack callBack) {
        // The page is written just before the request, so the map always carries the counter's
        // current value.
        param.put("page", page);
        HttpClient.getInstance(this).get(Constant.FILM_HOST + "search-keyword", param, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String reason) throws IOException {
                handler.post(() -> {
                    callBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                    Log.e("result:", result);
                    FilmBean bean = new Gson().fromJson(result, FilmBean.class);
                    if (bean.getStatus() == 200) {
                        last_page = bean.getData().getLast_page();
                        // The check uses the page just loaded. With last_page 4, loading page 3
                        // gives 3 < 4 and keeps load-more on; after page 4 it goes off. A one-page
                        // result never turns it on.
                        binding.filmPageRefresh.setEnableLoadMore(last_page > 1 && page < last_page);
                        page++;
                        list.addAll(bean.getData().getFilms());
                        filmAdapter.notifyDataSetChanged();
                    }
                    // Runs after every answer the callback accepts, including a non-200 status. A
                    // cleared list that gets nothing added therefore shows the image.
                    binding.notResultImg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                });
            }

            @Override
            public void failed(IOException e) {
                handler.post(() -> {
                    callBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                });
            }
        });
    }

    @Override
    public void initListeners() {
        binding.pageBack.setOnClickListener(v -> super.onBackPressed());
        binding.searchPageSearchBtn.setOnClickListener(v -> {
            // The keyword is read only here; refresh and load-more reuse it from param without
            // reading the edit text again.
            param.put("keyword", binding.searchPageEditText.getText().toString().trim());
            page = 1;
            list.clear();
            // Notifying right after clearing empties the grid at once, while the request is still
            // running.
            filmAdapter.notifyDataSetChanged();
            showLoading();
            getData(() -> dismissLoading());
        });
        // If no search has run yet, the request carries only the page parameter.
        binding.filmPageRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            list.clear();
            getData(() -> binding.filmPageRefresh.finishRefresh());
        });
        binding.filmPageRefresh.setOnLoadMoreListener(refreshLayout -> getData(() -> binding.filmPageRefresh.finishLoadMore()));
        filmAdapter.setRecyclerItemClickListener((position, films) -> {
            Intent intent = new Intent(this, ActivityFilmPlayer.class);
            intent.putExtra("id", films.get(position).getId());
            startActivity(intent);
        });
    }

    @Override
    public void processClick(View v) {

    }
}

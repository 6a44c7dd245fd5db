/*
 * Lists film collections in a single-column list with pull-to-refresh and paging. Opening the view
 * calls autoRefresh, which runs the refresh listener: it resets the page and list and calls
 * initData. Load-more calls initData with the current page. initData requests
 * "collections?page=N", appends the results on status 200, moves page forward, and keeps load-more
 * on only while pages remain. Tapping a collection opens ActivityCollectionList with that
 * collection's id.
 */
package cn.quamenix.yalpuz.fragment.kino;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.activity.kino.ActivityCollectionList;
import cn.quamenix.yalpuz.adapter.Kino.CollectionAdapter;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.bean.Kino.FilmCollectionListBean;
import cn.quamenix.yalpuz.databinding.FragmentKinoCollectionBinding;
import cn.quamenix.yalpuz.fragment.LazyFragment;
import cn.quamenix.yalpuz.helpers.FinishCallBack;
import cn.quamenix.yalpuz.utils.HttpClient;

import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KinoCollectionFragment extends LazyFragment {
    private FragmentKinoCollectionBinding binding;
    private Handler handler;
    //集合
    private List<FilmCollectionListBean.Data.Collections> list = new ArrayList<>();
    private CollectionAdapter collectionAdapter;

    /**
     * page is the next page to request, and last_page is the total the server last reported.
     */
    private int page = 1;
    private int last_page = 0;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentKinoCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handler = new Handler();
        binding.filmPageRefresh.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));
        collectionAdapter = new CollectionAdapter(list, getApplicationContext());
        // A grid with one column lays the collections out as a plain vertical list.
        binding.collectionRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        binding.collectionRecyclerView.setAdapter(collectionAdapter);
        binding.filmPageRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            list.clear();
            collectionAdapter.notifyDataSetChanged();
            initData(() -> binding.filmPageRefresh.finishRefresh());
        });
        binding.filmPageRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData(new FinishCallBack() {
                    @Override
                    public void finish() {
                        binding.filmPageRefresh.finishLoadMore();
                    }
                });
            }
        });
        collectionAdapter.setRecyclerItemClickListener((position, collections) -> {
            Intent intent = new Intent(getApplicationContext(), ActivityCollectionList.class);
            intent.putExtra("id", collections.get(position).getId());
            startActivity(intent);
        });
        // The first load runs through the refresh listener, so it follows the same reset-and-fetch
        // path as a pull-to-refresh.
        binding.filmPageRefresh.autoRefresh();
    }

    private void initData(FinishCallBack finishCallBack) {
        // The page number goes straight into the URL and is read when the call is made, so each
        // load asks for the current value.
        HttpClient.getInstance(getApplicationContext()).get(Constant.FILM_HOST + "collections?page=" + page, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String message) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("result:", result);
                        finishCallBack.finish();
                        // The refresh spinner is stopped on every successful answer, even when the
                        // load came from load-more.
                        binding.filmPageRefresh.finishRefresh();
                        FilmCollectionListBean bean = new Gson().fromJson(result, FilmCollectionListBean.class);
                        if (bean.getStatus() == 200) {
                            last_page = bean.getData().getLastPage();
                            // For example, with last_page 2 the request for page 1 gives 1 < 2, so
                            // load-more stays on. The request for page 2 gives 2 < 2, so it turns
                            // off.
                            binding.filmPageRefresh.setEnableLoadMore(last_page > 1 && page < last_page);
                            page++;
                            list.addAll(bean.getData().getCollections());
                            collectionAdapter.notifyDataSetChanged();
                        }

                    }
                });

            }

            @Override
            public void failed(IOException exception) {
                // The spinner is stopped on failure too, on the main thread. page is unchanged, so
                // the next try asks for the same page.
                handler.post(() -> {
                    finishCallBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                });
            }
        });
    }

}

/*
 * Builds the film home page from four parts: an image carousel that advances by itself, a menu
 * grid loaded once from the home endpoint, a row of partly watched films, and a paged grid of
 * latest films filled through the refresh layout. onCreateViewLazy sets up the views and listeners
 * and starts both requests. initHome fills menu_list and incomplete, while getData appends one
 * page of latest films per call. The pull-to-refresh and load-more paths share page and last_page.
 * Network answers are passed to handler before lists or views are touched, and item clicks open
 * the player only after a login check.
 */
package cn.quamenix.yalpuz.fragment.kino;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.activity.kino.ActivityFilmPlayer;
import cn.quamenix.yalpuz.adapter.Kino.FilmAdapter;
import cn.quamenix.yalpuz.adapter.Kino.FilmRandomAdapter;
import cn.quamenix.yalpuz.adapter.Kino.HomeMenuAdapter;
import cn.quamenix.yalpuz.adapter.Kino.InCompleteAdapter;
import cn.quamenix.yalpuz.adapter.MyPagerAdapter;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.bean.EventBean;
import cn.quamenix.yalpuz.bean.Kino.FilmBean;
import cn.quamenix.yalpuz.bean.Kino.FilmHomeBean;
import cn.quamenix.yalpuz.bean.Kino.FilmItemBean;
import cn.quamenix.yalpuz.bean.TargetBean;
import cn.quamenix.yalpuz.databinding.FragmentKinoHomeBinding;
import cn.quamenix.yalpuz.fragment.LazyFragment;
import cn.quamenix.yalpuz.helpers.FinishCallBack;
import cn.quamenix.yalpuz.utils.HttpClient;

import com.google.gson.Gson;
import com.zenlevan.uyview.UyToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class KinoHomeFragment extends LazyFragment {


    private FragmentKinoHomeBinding binding;
    private Handler handler;
    private HomeMenuAdapter homeMenuAdapter;
    private FilmAdapter filmAdapter;
    private FilmRandomAdapter filmRandomAdapter;
    private InCompleteAdapter incompleteAdapter;

    private Map<String, Object> target = new HashMap<>();
    private List<FilmHomeBean.Data.Menus> menu_list = new ArrayList<>();
    private List<FilmItemBean> films = new ArrayList<>();
    private List<FilmItemBean> random = new ArrayList<>();
    private List<FilmItemBean> incomplete = new ArrayList<>();

    /**
     * Next page of latest films to request. It starts at 1, is reset to 1 on refresh, and is
     * advanced only when an answer for that same page arrives.
     */
    private int page = 1;
    /**
     * Page count reported by the server, used only to decide whether load more stays enabled.
     */
    private int last_page = 0;
    /**
     * Query map reused by every getData call; only "page" is written into it, so each request
     * sends the current page.
     */
    private Map<String, Object> param = new HashMap<>();
    /**
     * Used only for the carousel; onDestroyView removes everything queued on it.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentKinoHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Network callbacks post their work to this handler, so lists, adapters and views change
        // on the thread that ran onCreateViewLazy.
        handler = new Handler();
        // 轮播图三部曲
        ViewPager viewPager = findViewById(R.id.view_pager);
        List<Integer> mImgIds = Arrays.asList(
                R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher);


        MyPagerAdapter mAdapter = new MyPagerAdapter(getApplicationContext(), mImgIds);
        viewPager.setAdapter(mAdapter);


        // mHandler runs the carousel only while the page's view is there (see onDestroyView).
        Handler handler = mHandler;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int currentItem = viewPager.getCurrentItem();
                currentItem++;
                // Wraps to the first image after the last one: if getCount() is 4, item 3 becomes
                // 4 and is reset to 0.
                if (currentItem == mAdapter.getCount()) {
                    currentItem = 0;
                }
                viewPager.setCurrentItem(currentItem, true);

                // Reposts itself, so the carousel keeps advancing every 3000 ms until its
                // callbacks are removed from mHandler.
                handler.postDelayed(this, 3000);
            }
        };

        handler.postDelayed(runnable, 3000);
        /// 轮播图
        initHome();
        initFilms();
        // 更新刷新
        binding.filmPageRefresh.autoRefresh();
        // 主菜单
        homeMenuAdapter = new HomeMenuAdapter(menu_list,getApplicationContext());
        binding.homeMenuRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),
                MyApplication.text.getLine_count()));
        binding.homeMenuRecyclerView.setAdapter(homeMenuAdapter);
        //视频列表
        filmAdapter = new FilmAdapter(films,getApplicationContext());
        binding.filmRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        binding.filmRecyclerView.setAdapter(filmAdapter);
        //视频正在播放
        incompleteAdapter = new InCompleteAdapter(incomplete,getApplicationContext());

        //每日更新
        filmRandomAdapter = new FilmRandomAdapter(random,getApplicationContext());
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getApplicationContext());
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager incompleteLayoutManager = new LinearLayoutManager(getApplicationContext());
        incompleteLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.filmRecyclerViewIncomplete.setLayoutManager(incompleteLayoutManager);
        binding.filmRecyclerViewIncomplete.setAdapter(incompleteAdapter);


        binding.kinoHomeHeader.setOnRightIconClickListener(() -> {
            try {
                String appId = "YOUR_MINIPROGRAM_ID"; // 替换为小程序的原始id
                String path = "pages/index/index";

                String scheme = "weixin://miniprogram/" + appId + "/" + path;


                Log.e("weixin:", "ok");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(scheme)));
            } catch (ActivityNotFoundException exception) {
                Log.e("weixin:", exception.getLocalizedMessage());
                // 处理没有安装微信客户端或微信版本过低的情况
            }
        });
        ////跳转
        homeMenuAdapter.setRecyclerItemClickListener((position, list) -> {
            // Stores the chosen menu's target and target option in MyApplication and posts
            // OPEN_FILM_CAT_PAGE on the default EventBus. This fragment does not open the category
            // page itself; subscribers to that event do.
            MyApplication.select_category = true;
            TargetBean targetBean = new TargetBean();
            targetBean.setTarget(list.get(position).getTarget());
            targetBean.setId(list.get(position).getTarget_option());
            targetBean.setIndex(3);
            MyApplication.targetBean = targetBean;
            EventBus.getDefault().post(new EventBean(EventBean.OPEN_FILM_CAT_PAGE, targetBean));


        });

        binding.filmPageRefresh.setOnRefreshListener(refreshLayout -> {
            // Resets to page 1 and empties the lists before fetching, so the fresh page-1 answer
            // is not appended after old items. The adapter is notified at once so the grid drops
            // the removed rows.
            page = 1;
            films.clear();
            random.clear();
            filmAdapter.notifyDataSetChanged();
            showLoading();
            getData(() -> {
                dismissLoading();
                binding.filmPageRefresh.finishRefresh();
            });
        });
        // Load more calls getData with the current page, which the last accepted answer has
        // already advanced.
        binding.filmPageRefresh.setOnLoadMoreListener(refreshLayout -> {
            getData(()->{
               binding.filmPageRefresh.finishLoadMore();
            });
        });
        filmAdapter.setRecyclerItemClickListener((position, list) -> {

            // A guest gets the login dialog instead of the player.
            if (!MyApplication.getInstance().isLogin()) {
                showLoginDialog();
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ActivityFilmPlayer.class);
            intent.putExtra("id", list.get(position).getId());
            startActivity(intent);
        });
        //正在播放
        incompleteAdapter.setRecyclerItemClickListener((position,  list)->{
            if (!MyApplication.getInstance().isLogin()) {
                showLoginDialog();
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ActivityFilmPlayer.class);
            intent.putExtra("id", list.get(position).getId());
            // The extra flag tells ActivityFilmPlayer that the film came from the partly watched
            // row.
            intent.putExtra("incomplete", true);
            startActivity(intent);
        });
        //最新更新
        filmRandomAdapter.setRecyclerItemClickListener((position, list)->{
            // The index wraps around the list size; for example, position 7 in a list of 5 picks
            // item 2.
            int index = position % list.size();
            FilmItemBean film = list.get(index);

            if (!MyApplication.getInstance().isLogin()) {
                showLoginDialog();
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ActivityFilmPlayer.class);
            intent.putExtra("id", film.getId());
            startActivity(intent);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on mHandler. This stops the
        // carousel runnable from reposting itself after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows the loading indicator and asks getData for the current page. getData calls finish on
     * both success and failure, so the indicator is hidden either way.
     */
    private void initFilms() {
        showLoading();
        getData(new FinishCallBack() {
            @Override
            public void finish() {
                dismissLoading();
            }
        });
    }


    private void initHome() {
        // Clearing first keeps a repeated call from adding the menus twice.
        menu_list.clear();
        HttpClient.getInstance(getApplicationContext()).get(Constant.FILM_HOST + "home", new HttpClient.MyCallback() {
            @Override
            public void success(String result, String reason) throws IOException {
                handler.post(() -> {
                    Log.e("home:", result);
                    FilmHomeBean bean = new Gson().fromJson(result, FilmHomeBean.class);
                    // Lists and adapters change only when the status is 200; any other status
                    // leaves the page as it was, with no toast.
                    if (bean.getStatus() == 200) {
                        menu_list.addAll(bean.getData().getMenus());
                        homeMenuAdapter.notifyDataSetChanged();
                        if(bean.getData().isHas_in_complete()){

                            // Three or fewer partly watched films are laid out in a 3-column grid
                            // instead of the horizontal row set up in onCreateViewLazy.
                            if(bean.getData().getIncomplete().size() <= 3){
                                binding.filmRecyclerViewIncomplete.setLayoutManager(new GridLayoutManager(getContext(),3));
                            }
                            incomplete.addAll(bean.getData().getIncomplete());
                            incompleteAdapter.notifyDataSetChanged();
                        }else{
                            // When there are no partly watched films, both the row and
                            // homeKinoNewing are hidden.
                            binding.filmRecyclerViewIncomplete.setVisibility(View.GONE);
                            binding.homeKinoNewing.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // On failure a network error toast is shown and the menu grid stays empty.
                handler.post(() -> UyToast.showToast(getContext(), getString(R.string.network_error)));
            }
        });
    }


    /**
     * Requests one page of latest films and appends it to films. After every answer, success or
     * failure, callBack.finish() and finishRefresh run on handler, so callers can end their
     * loading or refresh state.
     */
    public void getData(FinishCallBack callBack){
        param.put("page",page);
        // initFilms and the refresh both ask for page 1 at start: an answer for a page no longer next is dropped
        final int requested = page;
        HttpClient.getInstance(getApplicationContext()).get(Constant.FILM_HOST + "latest" , param, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String reason) throws IOException {
                dismissLoading();
                handler.post(() -> {
                    callBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                    Log.e("result:", result);
                    FilmBean bean = new Gson().fromJson(result, FilmBean.class);
                    // Stale answers and non-200 statuses still end the refresh but change nothing.
                    // Load more is set from the page just received, before page++. With last_page
                    // 3, the answers for pages 1 and 2 keep it on and page 3 turns it off; with
                    // last_page 1 it is off at once.
                    if (bean.getStatus() == 200 && requested == page) {
                        last_page = bean.getData().getLast_page();
                        binding.filmPageRefresh.setEnableLoadMore(last_page > 1 && page < last_page);
                        page++;
                        films.addAll(bean.getData().getFilms());
                        filmAdapter.notifyDataSetChanged();

                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // page is not advanced here, so the next load more asks for the same page again.
                handler.post(() -> {
                    callBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                });
            }
        });
    }

}

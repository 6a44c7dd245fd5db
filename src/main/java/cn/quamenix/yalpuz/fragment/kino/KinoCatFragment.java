/*
 * Shows films in a three-column grid, filtered by three rows of tabs for flags, regions and
 * categories. It first fetches the filter lists from the "category" endpoint and builds one tab
 * row per list. From then on, each tab tap updates the shared query map and reloads from page 1
 * through attachDiscover and getData against the "search" endpoint. Pull-to-refresh starts again
 * at page 1, and load-more appends the next page, with page and last_page tracking progress. An
 * EventBus event can carry a target that selectCategory applies, either at once or, through a
 * global flag, after the tab rows exist.
 */
package cn.quamenix.yalpuz.fragment.kino;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import cn.quamenix.yalpuz.bean.EventBean;
import cn.quamenix.yalpuz.bean.Kino.DiscoverBean;
import cn.quamenix.yalpuz.bean.Kino.FilmBean;
import cn.quamenix.yalpuz.bean.Kino.FilmItemBean;
import cn.quamenix.yalpuz.bean.TargetBean;
import cn.quamenix.yalpuz.databinding.FragmentKinoCategoryBinding;
import cn.quamenix.yalpuz.fragment.LazyFragment;
import cn.quamenix.yalpuz.helpers.FinishCallBack;
import cn.quamenix.yalpuz.utils.HttpClient;
import cn.quamenix.yalpuz.utils.ViewVisibilityOrGone;

import com.google.gson.Gson;
import com.zenlevan.uyview.UighurCharUtilities;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KinoCatFragment extends LazyFragment {
    private FragmentKinoCategoryBinding binding;
    private Handler handler;
    /**
     * These start empty and are replaced by the server lists once the category answer arrives. In
     * each row, the tab at index 0 sends no filter for that row.
     */
    private List<DiscoverBean.Data.Flags> flags = new ArrayList<>();
    private List<DiscoverBean.Data.Regions> regions = new ArrayList<>();
    private List<DiscoverBean.Data.Categories> categories = new ArrayList<>();
    /**
     * All three stay null until the category answer builds the tab rows. onEventMainThread checks
     * the flags helper to tell whether the rows exist yet.
     */
    private FragmentContainerHelper fragmentContainerHelperFlags;
    private FragmentContainerHelper fragmentContainerHelperCategories;
    private FragmentContainerHelper fragmentContainerHelperRegions;
    /**
     * These keep the last chosen ids, but only what is in param is sent with a search.
     */
    private String flag_id = null;
    private String region_id = null;
    private String category_id = null;
    /**
     * This map is the query for every search: "f", "r" and "c" hold the filter ids and "page" the
     * page number. selectCategory swaps in a new empty map.
     */
    private Map<String, Object> param = new HashMap<>();
    //列表
    private FilmAdapter filmAdapter;
    private List<FilmItemBean> list = new ArrayList<>();
    /**
     * page is the next page to request. It starts at 1 and goes up by one after each answer with
     * status 200. last_page is the total number of pages the server last reported.
     */
    private int page = 1;
    private int last_page = 0;
    private ViewVisibilityOrGone viewVisibilityOrGone;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the counterpart to the registration in onResumeLazy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // onResumeLazy can run more than once, and EventBus refuses to register the same
        // subscriber twice, so registration happens only when it isn't already in place.
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (!registered) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentKinoCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A Handler with no arguments binds to the looper of the thread that builds the view.
        // Every network callback below posts its view work through it.
        handler = new Handler();
        // The adapter is given this same list, so clearing or filling the list and then notifying
        // is how the grid is redrawn.
        filmAdapter = new FilmAdapter(list, getApplicationContext());
        binding.filmRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.filmPageRefresh.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));
        binding.filmRecyclerView.setAdapter(filmAdapter);
        // No film load starts here directly. The first search runs from attachDiscover once the
        // category answer has built the tabs.
        initDiscover();
        viewVisibilityOrGone = new ViewVisibilityOrGone(binding.discoverBox);
        // Resetting page to 1 and emptying the list before fetching makes the refreshed results
        // replace the old ones instead of adding to them.
        binding.filmPageRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            list.clear();
            filmAdapter.notifyDataSetChanged();
            getData(() -> binding.filmPageRefresh.finishRefresh());
        });

        binding.filmPageRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps page as it is, so the answer is appended after the films already
                // shown.
                getData(() -> binding.filmPageRefresh.finishLoadMore());
            }
        });

        filmAdapter.setRecyclerItemClickListener((position, films) -> {
            // Playing a film needs a logged-in user; otherwise a login dialog is shown and nothing
            // opens.
            if (!MyApplication.getInstance().isLogin()) {
                showLoginDialog();
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ActivityFilmPlayer.class);
            // The player gets the tapped film's id under the "id" extra.
            intent.putExtra("id", films.get(position).getId());
            startActivity(intent);
        });
    }

    private void initDiscover() {
        HttpClient.getInstance(getApplicationContext()).get(Constant.FILM_HOST + "category", new HttpClient.MyCallback() {
            @Override
            public void success(String response, String message) throws IOException {
                handler.post(() -> {
                    Log.e("discover:", response);
                    DiscoverBean discoverBean = new Gson().fromJson(response, DiscoverBean.class);
                    // Only status 200 builds the tabs. With any other status, the rows stay
                    // unbuilt and no search runs.
                    if (discoverBean.getStatus() == 200) {
                        flags = discoverBean.getData().getFlags();
                        regions = discoverBean.getData().getRegions();
                        categories = discoverBean.getData().getCategories();
                        // The indicators must exist before attachDiscover, because selectCategory
                        // may run inside it and calls handlePageSelected on all three helpers.
                        initMagicIndicator();
                        attachDiscover();
                    }
                });

            }

            // A failed category request does nothing, so no tab rows are built and no films are
            // loaded.
            @Override
            public void failed(IOException exception) {

            }
        });
    }

    /**
     * Each helper is tied to one indicator view and decides which tab in it shows as selected.
     */
    private void initMagicIndicator() {
        fragmentContainerHelperFlags = new FragmentContainerHelper();
        fragmentContainerHelperRegions = new FragmentContainerHelper();
        fragmentContainerHelperCategories = new FragmentContainerHelper();
        initMagicIndicatorFlag(fragmentContainerHelperFlags);
        initMagicIndicatorRegion(fragmentContainerHelperRegions);
        initMagicIndicatorCategory(fragmentContainerHelperCategories);

    }

    /*
     * flags
     * */
    private void initMagicIndicatorFlag(FragmentContainerHelper fragmentContainerHelper) {
        // The flag, region and category rows are built the same way and differ only in their list,
        // query key and view. A tap highlights the tab, then sets or removes that row's key and
        // reloads. For example, tapping flag tab 2 puts "f" to flags.get(2).getId(), while tapping
        // tab 0 removes "f" so the search is not limited by flag.
        binding.magicindicatorFlag.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Gson leaves a field null when the JSON lacks it, so a null list counts as zero
                // tabs.
                return flags == null ? 0 : flags.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(flags.get(index).getName());
                simplePagerTitleView.setTypeface(UighurCharUtilities.getTypeFace(getContext()));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#e94220"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing true animates the switch of the highlighted tab.
                        fragmentContainerHelper.handlePageSelected(index, true);
                        flag_id = flags.get(index).getId();
                        if (index == 0) {
                            // Tab 0 sends no flag filter, so the key is taken out of the query
                            // rather than given that tab's id.
                            param.remove("f");
                        } else {
                            param.put("f", flag_id);
                        }
                        attachDiscover();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#ebe4e3"));
                return indicator;

            }
        });
        binding.magicindicatorFlag.setNavigator(commonNavigator);
        fragmentContainerHelper.attachMagicIndicator(binding.magicindicatorFlag);
    }

    /*
     * regions
     * */
    private void initMagicIndicatorRegion(FragmentContainerHelper fragmentContainerHelper) {
        // Same as the flag row, but it drives the "r" key from the regions list.
        binding.magicindicatorRegion.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return regions == null ? 0 : regions.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(regions.get(index).getName());
                simplePagerTitleView.setTypeface(UighurCharUtilities.getTypeFace(getContext()));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#e94220"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragmentContainerHelper.handlePageSelected(index, true);
                        region_id = regions.get(index).getId();
                        Log.e("region_id", region_id + "");
                        if (index == 0) {
                            param.remove("r");
                        } else {
                            param.put("r", region_id);
                        }
                        attachDiscover();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#ebe4e3"));
                return indicator;
            }
        });
        binding.magicindicatorRegion.setNavigator(commonNavigator);
        fragmentContainerHelper.attachMagicIndicator(binding.magicindicatorRegion);
    }

    /*Categories*/
    private void initMagicIndicatorCategory(FragmentContainerHelper fragmentContainerHelper) {
        // Same as the flag row, but it drives the "c" key from the categories list.
        binding.magicindicatorCategory.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categories == null ? 0 : categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(categories.get(index).getName());
                simplePagerTitleView.setTypeface(UighurCharUtilities.getTypeFace(getContext()));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#e94220"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragmentContainerHelper.handlePageSelected(index, true);
                        category_id = categories.get(index).getId();
                        if (index == 0) {
                            param.remove("c");
                        } else {
                            param.put("c", category_id);
                        }
                        attachDiscover();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#ebe4e3"));
                return indicator;
            }
        });
        binding.magicindicatorCategory.setNavigator(commonNavigator);
        fragmentContainerHelper.attachMagicIndicator(binding.magicindicatorCategory);
    }

    /*发现筛选*/
    private void attachDiscover() {
        // Any change of filter starts a fresh result set: the grid is emptied and paging goes back
        // to page 1.
        list.clear();
        filmAdapter.notifyDataSetChanged();
        page = 1;
        // The flag is cleared before selectCategory runs. selectCategory ends by calling
        // attachDiscover again, and with the flag now false that second call loads data instead of
        // looping.
        if (MyApplication.select_category) {
            MyApplication.select_category = false;
            selectCategory();
        } else {
            // A normal reload shows a loading dialog, and the finish callback closes it when the
            // search returns or fails.
            showLoading();
            getData(new FinishCallBack() {
                @Override
                public void finish() {
                    dismissLoading();
                }
            });
        }
        Log.e("this is getData", "");
    }

    public void getData(FinishCallBack finishCallBack) {
        // The current page is written into the shared map on every call, so the request carries it
        // together with whatever filters are set.
        param.put("page", page);
        HttpClient.getInstance(getApplicationContext()).get(Constant.FILM_HOST + "search", param, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String message) throws IOException {
                // The loading dialog is closed here on the callback's own thread, before the work
                // posted to the handler runs.
                dismissLoading();
                handler.post(() -> {
                    finishCallBack.finish();
                    // The refresh spinner is stopped here as well as through the callback, so it
                    // stops whichever path started the load.
                    binding.filmPageRefresh.finishRefresh();
                    Log.e("result:", result);
                    FilmBean bean = new Gson().fromJson(result, FilmBean.class);
                    if (bean.getStatus() == 200) {
                        last_page = bean.getData().getLast_page();
                        // Worked example with last_page 3: the request for page 1 gives 1 < 3,
                        // which leaves load-more on, and page becomes 2. Page 2 gives 2 < 3, still
                        // on, and page becomes 3. Page 3 gives 3 < 3, so load-more is turned off.
                        // If last_page is 1, it is off after the first answer.
                        binding.filmPageRefresh.setEnableLoadMore(last_page > 1 && page < last_page);
                        page++;
                        // The new films are appended, which is why refresh and filter changes must
                        // clear the list first.
                        list.addAll(bean.getData().getFilms());
                        filmAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(IOException exception) {
                // On failure page is left unchanged, so the next load-more asks for the same page
                // again. Like success, it touches the views on the main thread.
                handler.post(() -> {
                    finishCallBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                });
            }
        });
    }

    //从发现过来的接收
    public void selectCategory() {
        // This applies one outside target as the only filter. The query and every row go back to
        // tab 0, then the row named by the target is searched for a matching id, and a match
        // selects that tab and sets its key.
        page = 1;
        list.clear();
        // This needs MyApplication.targetBean to be set before the call, as onEventMainThread
        // does; reading it when it is null would fail at toString.
        TargetBean bean = MyApplication.targetBean;
        Log.e("this", " is select category");
        Log.e("this", bean.toString());
        // A new map drops every earlier filter and the old "page" entry. getData writes the page
        // back in before each request.
        param = new HashMap<>();
        // Passing false moves the highlight without animation. This needs the helpers already
        // built, which the callers make sure of.
        fragmentContainerHelperCategories.handlePageSelected(0, false);
        fragmentContainerHelperFlags.handlePageSelected(0, false);
        fragmentContainerHelperRegions.handlePageSelected(0, false);
        // A target of "flag" searches flags, "region" searches regions, and any other value
        // searches categories. If nothing matches, every row stays on tab 0 and the search is
        // unfiltered.
        if (bean.getTarget().equals("flag")) {
            for (int i = 1; i < flags.size(); i++) {
                if (flags.get(i).getId().equals(bean.getId())) {
                    fragmentContainerHelperFlags.handlePageSelected(i, false);
                    flag_id = flags.get(i).getId();
                    Log.e("region_id", region_id + "");
                    if (i == 0) {
                        param.remove("f");
                    } else {
                        param.put("f", flag_id);
                    }

                }
            }
        } else if (MyApplication.targetBean.getTarget().equals("region")) {
            for (int i = 1; i < regions.size(); i++) {
                if (regions.get(i).getId().equals(bean.getId())) {
                    fragmentContainerHelperRegions.handlePageSelected(i, false);
                    region_id = regions.get(i).getId();
                    Log.e("region_id", region_id + "");
                    if (i == 0) {
                        param.remove("r");
                    } else {
                        param.put("r", region_id);
                    }
                }
            }
        } else {
            for (int i = 1; i < categories.size(); i++) {
                if (categories.get(i).getId().equals(bean.getId())) {
                    fragmentContainerHelperCategories.handlePageSelected(i, false);
                    category_id = categories.get(i).getId();
                    Log.e("region_id", region_id + "");
                    if (i == 0) {
                        param.remove("c");
                    } else {
                        param.put("c", category_id);
                    }
                }
            }
        }
        // By this point select_category is false, so attachDiscover goes straight to the loading
        // path and searches with the new query.
        attachDiscover();
    }

    /**
     * Type 1002 carries a discover-page target as JSON. It is stored globally and applied straight
     * away when the indicators exist, or else when the category answer builds them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean event) {
        // Only this event type is handled; every other event is ignored.
        if (event.getType() == EventBean.OPEN_FILM_CAT_PAGE_SELECT) {
            // The payload is turned into a string and parsed as JSON into the target.
            String data = event.getData().toString();
            MyApplication.targetBean = new Gson().fromJson(data, TargetBean.class);
            // Before the category answer has built the indicators, attachDiscover applies the
            // target once it does.
            if (fragmentContainerHelperFlags == null) {
                MyApplication.select_category = true;
                return;
            }
            // The tab rows already exist, so the target is applied now and the grid reloads right
            // away.
            selectCategory();
        }

    }
}

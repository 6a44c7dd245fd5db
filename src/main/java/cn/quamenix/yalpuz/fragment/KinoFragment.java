/*
 * Hosts four child pages in a ViewPager under a MagicIndicator tab strip, opening on the last
 * page, and opens film search for logged-in users. For non-VIP users it loads an interstitial ad
 * one second after the view is built and shows it once rendered. It is registered with EventBus
 * from lazy resume until onDestroy. While registered, it answers a request to open the category
 * page by moving there and posting a follow-up event with the same target. The titles and
 * fragments lists feed the tab adapter and the pager adapter and must stay aligned.
 */
package cn.quamenix.yalpuz.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.activity.kino.ActivityFilmSearch;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.bean.EventBean;
import cn.quamenix.yalpuz.databinding.FragmentKinoBinding;
import cn.quamenix.yalpuz.fragment.kino.KinoCatFragment;
import cn.quamenix.yalpuz.fragment.kino.KinoCollectionFragment;
import cn.quamenix.yalpuz.fragment.kino.KinoHomeFragment;
import cn.quamenix.yalpuz.fragment.kino.KinoMyFragment;
import cn.quamenix.yalpuz.helpers.StatusBarUtil;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KinoFragment extends LazyFragment implements UnifiedInterstitialADListener {
    private FragmentKinoBinding binding;
    private List<String> titles = new ArrayList<>();
    private int dataTypeNumber[] = {4, 3, 2, 1};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of KinoCatFragment in fragments (0 my, 1 collection, 2 category, 3 home), used when an
     * event asks for the category page.
     */
    private int TUR_FRAGMENT = 2;

    /**
     * Created by getIAD, shown from onRenderSuccess and destroyed in onDestroy; posId records the
     * position id it was built for.
     */
    private UnifiedInterstitialAD iad;
    private String posId;

    private Handler handler;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the application-wide flag for this page.
        MyApplication.kino_page = false;
        if (iad != null) {
            iad.destroy();
        }
        // Pairs with the register in onResumeLazy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An ad still waiting for its second is not loaded for a view that is gone; a view built
        // again asks for it again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Lazy resume can run many times, and EventBus rejects a second register of the same
        // subscriber with an exception; this check prevents that.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentKinoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created on the calling thread's looper; onDestroyView removes everything it still holds.
        handler = new Handler();

        // VIP users never get the ad. For others, getIAD builds or reuses the ad one second later,
        // and loadAD starts a load that leads to onRenderSuccess when rendering works.
        if (!MyApplication.getInstance().isVip()){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iad = getIAD();
                    iad.loadAD();
                }
            },1000);
        }

        // Titles line up with fragments index by index, so tab i shows title i for page i. Adding
        // a page means adding to both lists at the same position. A view built again starts them
        // afresh.
        titles.clear();
        fragments.clear();
        titles.add("مېنىڭ");
        titles.add("توپلام");
        titles.add("تۈرلەر");
        titles.add("باشبەت");

        fragments.add(new KinoMyFragment());
        fragments.add(new KinoCollectionFragment());
        fragments.add(new KinoCatFragment());
        fragments.add(new KinoHomeFragment());

        // The spacer view takes the status bar's height, so the content below starts under the
        // status bar.
        int mHeight = StatusBarUtil.getStatusBarHeight(getApplicationContext());
        LinearLayout llHeight = findViewById(R.id.st_height);
        ViewGroup.LayoutParams layoutParams = llHeight.getLayoutParams();
        layoutParams.height = mHeight;
        llHeight.setLayoutParams(layoutParams);

        // Arrays.asList(titles) wraps the list object as a single element. Reversing that
        // wrapper leaves the order of titles unchanged.
        Collections.reverse(Arrays.asList(titles));

        // 初始化
        binding.viewPagerKino.setOffscreenPageLimit(4);
        // getItem returns the same prebuilt instances, so the pages keep their state across
        // swipes. The pages are this fragment's children.
        binding.viewPagerKino.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // 初始化Tab
        initMagicIndicator();

        // Without a login, the login dialog opens instead and search never starts.
        binding.fragmentKinoSearchBtn.setOnClickListener(view -> {
            if (!MyApplication.getInstance().isLogin()){
                showLoginDialog();
                return;
            }
            startActivity(new Intent(getApplicationContext(),ActivityFilmSearch.class));
        });

    }

    // 初始化顶部导航栏
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            //页面数
            @Override
            public int getCount() {
                // The tab count follows titles, so it must equal the pager's fragment count.
                return titles.size();
            }

            //头部
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab inflates its own layout, and the TextView is captured final so the
                // selection callbacks restyle that same view.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null);
                final TextView text = customLayout.findViewById(R.id.title_text);
                text.setText(titles.get(index));
                text.setTextSize(14);
                text.setTextColor(Color.BLACK);
                commonPagerTitleView.setContentView(customLayout);
                // The index is the tab's own position, which matches the pager page because both
                // lists share one order.
                commonPagerTitleView.setOnClickListener(v -> {
                    // 切换
                    binding.viewPagerKino.setCurrentItem(index);
                });

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab grows to 18 in the accent red. A deselected tab returns
                        // to 14 in gray, replacing the black set above.
                        text.setTextSize(18);
                        text.setTextColor(getResources().getColor(R.color.iz_red));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        text.setTextSize(14);
                        text.setTextColor(Color.GRAY);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            //底部
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line is exactly 25dp wide under the title with a 5px height. Its start and
                // end edges follow accelerating and decelerating curves as the page moves.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 25));
                linePagerIndicator.setLineHeight(5);
                linePagerIndicator.setColors(getResources().getColor(R.color.iz_red));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        commonNavigator.setScrollPivotX(0.35f);
        binding.magicindicatorKino.setNavigator(commonNavigator);
        // Binding lets pager scrolling drive the indicator and the title callbacks; clicks go the
        // other way through the listeners above.
        ViewPagerHelper.bind(binding.magicindicatorKino, binding.viewPagerKino);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set stays transparent, so the dividers are blank 15dp gaps
        // between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getContext(), 15);
            }
        });

        //默认选中
        binding.viewPagerKino.setCurrentItem(titles.size() - 1, false);

    }


    /**
     * Runs on the main thread, so it may touch the pager. Only OPEN_FILM_CAT_PAGE is handled and
     * other event types are ignored. The page jump has no animation, and a second event then
     * carries the same target string to OPEN_FILM_CAT_PAGE_SELECT subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean bean) {
        if (bean.getType() == EventBean.OPEN_FILM_CAT_PAGE) {
            // getData must be non-null here, since toString is called on it.
            String target = bean.getData().toString();
            Log.e("target string:", target);

            //fragment跳转
            binding.viewPagerKino.setCurrentItem(TUR_FRAGMENT, false);
            // 通知跳转
            EventBus.getDefault().post(new EventBean(EventBean.OPEN_FILM_CAT_PAGE_SELECT, target));
        }
    }

    /**
     * Returns the existing ad when its recorded position id equals the current one. Otherwise the
     * old ad is closed and destroyed, and a new one is built for the activity with this class as
     * listener.
     */
    private UnifiedInterstitialAD getIAD() {
        String posID = Constant.GDT_POS_Unified;
        if (this.iad != null && posId.equals(posID)){
            return iad;
        }else{
            this.posId = posID;
        }
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        if (iad == null) {
            iad = new UnifiedInterstitialAD(getActivity(), posID, this);
        }
        return iad;
    }

    /**
     * Shows only an ad that reports itself valid, in the hosting activity.
     */
    private void showAD(){
        Log.e("ShowAD",iad.isValid()+":  sfsd");
        if (iad != null && iad.isValid()) {
            iad.show(getActivity());
        }
    }

    @Override
    public void onADReceive() {

    }

    /**
     * The ad is displayed as soon as rendering succeeds; no other callback shows it.
     */
    @Override
    public void onRenderSuccess() {
        showAD();
    }

    /**
     * Render failure, no-ad and the remaining callbacks take no action, and no reload is
     * attempted.
     */
    @Override
    public void onRenderFail() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onVideoCached() {

    }
}

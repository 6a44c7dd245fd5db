/*
 * Picks the pages to show from the intent's fragment extra and hands them to a view pager. Only
 * the download and kino values change the result; any other value falls through to the film-lists
 * page.
 */
package cn.quamenix.yalpuz.activity.my;

import android.view.View;

import cn.quamenix.yalpuz.activity.BaseActivity;
import cn.quamenix.yalpuz.adapter.ContentPagerAdapter;
import cn.quamenix.yalpuz.databinding.ActivityTelepListBinding;
import cn.quamenix.yalpuz.fragment.DownloadMusicFragment;
import cn.quamenix.yalpuz.fragment.KinoFragment;
import cn.quamenix.yalpuz.fragment.LazyFragment;
import cn.quamenix.yalpuz.fragment.kino.KinoMyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the user's pages: extra "fragment" = "download" shows the local music and video pages,
 * "kino" the films page with its four tabs, "save" (or none) the user's film lists.
 */
public class ActivityFragmentHost extends BaseActivity {
    /**
     * Intent extra key; the three constants below are its values. SAVE is matched only through the
     * final else branch.
     */
    public static final String FRAGMENT = "fragment";
    public static final String SAVE = "save";
    public static final String DOWNLOAD = "download";
    public static final String KINO = "kino";

    @Override
    public void initViews() {
        ActivityTelepListBinding binding = ActivityTelepListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<LazyFragment> fragments = new ArrayList<>();
        // Calling equals on the constant makes a missing extra (null) give false instead of
        // throwing.
        if (DOWNLOAD.equals(getIntent().getStringExtra(FRAGMENT))) {
            // Two pages from one fragment class, told apart by type: music first, then video.
            fragments.add(DownloadMusicFragment.getInstance(DownloadMusicFragment.TYPE_MUSIC));
            fragments.add(DownloadMusicFragment.getInstance(DownloadMusicFragment.TYPE_VIDEO));
        } else if (KINO.equals(getIntent().getStringExtra(FRAGMENT))) {
            fragments.add(new KinoFragment());
        } else {
            fragments.add(new KinoMyFragment());
        }
        binding.viewPager.setAdapter(new ContentPagerAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    public void processClick(View v) {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initListeners() {

    }
}

package cn.quamenix.yalpuz.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.quamenix.yalpuz.fragment.LazyFragment;

import java.util.List;

/**
 * The main pages; FragmentPagerAdapter tells each page when it is visible, so LazyFragment builds
 * it then.
 */
public class ContentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is held as given, not copied; its order is the order of the pages.
     */
    private final List<LazyFragment> fragments;

    public ContentPagerAdapter(FragmentManager fm, List<LazyFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * This always returns the same instance for a position; FragmentPagerAdapter asks only when it
     * has no fragment there yet.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

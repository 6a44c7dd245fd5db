/*
 * Supplies ViewPager pages, one ImageView per drawable resource id, cropped to fill.
 * instantiateItem adds each view to the container and returns it as the page key, isViewFromObject
 * matches keys by identity, and destroyItem removes the same view.
 */
package cn.quamenix.yalpuz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<Integer> mImageResIds;

    public MyPagerAdapter(Context context, List<Integer> imageResIds) {
        mContext = context;
        mImageResIds = imageResIds;
    }

    @Override
    public int getCount() {
        return mImageResIds.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(mImageResIds.get(position));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A PagerAdapter must add the page view itself; returning it without adding would leave
        // the page blank.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the view itself, so an identity check is enough.
        return view == object;
    }
}

/*
 * Adapter for the guide pager: one stretched image per drawable in IMAGES. Each image view is
 * created when the pager asks for a page and removed when the pager drops it.
 */
package cn.vellabex.agent.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.vellabex.agent.R;
import cn.vellabex.agent.utils.BitmapUtility;

/**
 * The guide pages, one image each.
 */
public class SamplePagerAdapter extends PagerAdapter {
    private static final int[] IMAGES = {R.drawable.guide1, R.drawable.guide2, R.drawable.guide3};

    @Override
    public int getCount() {
        return IMAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so comparing identities is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // FIT_XY stretches the image to fill the whole page, whatever its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(BitmapUtility.decode(container.getResources(), IMAGES[position], 1));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }
}

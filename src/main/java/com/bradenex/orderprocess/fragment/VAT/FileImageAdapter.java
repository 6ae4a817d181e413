/*
 * Pages through a list of Bitmaps, one zoomable ImageViewTouch per page. instantiateItem inflates
 * a page, shows the bitmap at that position and adds the page to the container. That page view is
 * also the key ViewPager hands back, so isViewFromObject compares identity and destroyItem removes
 * the same view.
 */
package com.bradenex.orderprocess.fragment.VAT;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewpager.widget.PagerAdapter;

import com.bradenex.orderprocess.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.List;

public class FileImageAdapter extends PagerAdapter {

    private List<Bitmap> listImage;
    private Context mContext;

    public FileImageAdapter(Context context, List<Bitmap> listImage) {
        mContext = context;
        this.listImage = listImage;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return listImage == null ? 0 : listImage.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without attaching; the page is added to the container explicitly below.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_photo_scale_flexible, container, false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);
        ImageViewTouch mImage = (ImageViewTouch) layout.findViewById(R.id.image_iv);
        // FIT_IF_BIGGER scales a bitmap down to fit the view but never enlarges a smaller one.
        mImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_IF_BIGGER);
        // The last two arguments are the minimum and maximum zoom, so pinching stays between 1x
        // and 2x.
        mImage.setImageBitmap(listImage.get(position), mImage.getDisplayMatrix(), 1, 2);

        container.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the exact view instantiateItem returned for that page.
        return (view == object);
    }
}

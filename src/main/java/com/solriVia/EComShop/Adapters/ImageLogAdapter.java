/*
 * Supplies a ViewPager with one page per image URL. Each page is inflated from a layout and added
 * to the pager at once, then filled later when Picasso finishes loading its URL into a detached
 * ImageView. The decoded bitmap is then handed to the zoomable SubsamplingScaleImageView inside
 * the page. The pager's page objects are the inflated root views themselves, and both the identity
 * check and the removal treat them as LinearLayouts.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solriVia.EComShop.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageLogAdapter extends PagerAdapter {
    Context mContext;
    LayoutInflater mLayoutInflater;
    ArrayList<String> imageUrls = new ArrayList<>();

    public ImageLogAdapter(Context context, ArrayList<String> urls) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.imageUrls = urls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object returned by instantiateItem is the page view itself, so identity is the test.
        // The cast means the layout's root must be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final View itemView = mLayoutInflater.inflate(R.layout.fragment_image_view, container, false);
        String url = imageUrls.get(position);
        // This view is never added to any layout; it only receives Picasso's drawable so the
        // bitmap can be pulled out in onSuccess.
        final ImageView imageView = new ImageView (mContext);
        Picasso.get().load(url).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                final SubsamplingScaleImageView imageMain = itemView.findViewById(R.id.fragment_image_view_img);
                imageMain.setImage(ImageSource.bitmap(bitmap));
            }

            @Override
            public void onError(Exception e) {

            }
        });
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }
}

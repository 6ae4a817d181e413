/*
 * A ViewPager adapter that shows one zoomable image per string, where each string is either a
 * local file path or a web URL. For each page it inflates a layout and uses Picasso to load the
 * image into a detached ImageView. On success it hands that bitmap to the page's
 * SubsamplingScaleImageView, and the page view itself serves as the pager's key object.
 */
package com.bradenex.orderprocess.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bradenex.orderprocess.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class ImageLogAdapter  extends PagerAdapter {
    ArrayList<String> imageUrls = new ArrayList<>();
    Context mContext;
    LayoutInflater mLayoutInflater;

    public ImageLogAdapter(Context context,  ArrayList<String> imageUrls) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The caller's list is stored by reference, so changes to it must be followed by
        // notifyDataSetChanged for the pager to see them.
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so a page matches its object only when
        // they are the same instance.
        return view == object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching it, then added to the container explicitly further down.
        final View itemView = mLayoutInflater.inflate(R.layout.item_scale_image_view, container, false);
        String url = imageUrls.get(position);
        // This ImageView is never shown; it only receives Picasso's result so that its bitmap can
        // be taken for the zoomable view.
        final ImageView imgs = new ImageView(mContext);
        // Any string without "http" is treated as a file path; a string that starts with https
        // also contains "http" and so loads from the network.
        if(!url.contains("http")) {
            File file = new File(url);
            Picasso.get().load(file).into(imgs, new Callback() {
                @Override
                public void onSuccess() {
                    // The cast assumes Picasso placed a BitmapDrawable in the target view.
                    Bitmap bitmap = ((BitmapDrawable) imgs.getDrawable()).getBitmap();
                    SubsamplingScaleImageView im = itemView.findViewById(R.id.item_scale_image_view_img);
                    im.setImage(ImageSource.bitmap(bitmap));
                }

                @Override
                public void onError(Exception e) {
                    // A failed load is only logged, so the page stays blank.
                    Log.d("TAG", "onError: " + e.getMessage());
                }
            });
        }else{
            Picasso.get().load(url).into(imgs, new Callback() {
                @Override
                public void onSuccess() {
                    Bitmap bitmap = ((BitmapDrawable) imgs.getDrawable()).getBitmap();
                    SubsamplingScaleImageView im = itemView.findViewById(R.id.item_scale_image_view_img);
                    im.setImage(ImageSource.bitmap(bitmap));
                }

                @Override
                public void onError(Exception e) {
                    Log.d("TAG", "onError: " + e.getMessage());
                }
            });
        }
        // The page is added before loading finishes, and the callback fills in the image later.
        container.addView(itemView);

        return itemView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of item_scale_image_view to be a LinearLayout; any other root
        // type would throw here.
        container.removeView((LinearLayout) object);
    }
}

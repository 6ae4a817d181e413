/*
 * Supplies inline images for Html-parsed text by returning an empty placeholder drawable at once
 * and letting Picasso fill it asynchronously. Each placeholder is a Picasso Target. When the
 * bitmap loads, it becomes the drawn content and its bounds take the bitmap's intrinsic size. If a
 * TextView was given, its text is then set again so the new size is laid out.
 */
package com.bradenex.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bradenex.common.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class PicassoImageGetter implements Html.ImageGetter {

    private Context mContext;

    /**
     * With this constructor textView stays null, so loaded images are not refreshed on screen.
     */
    public PicassoImageGetter(Context context) {
        mContext = context;
    }

    private TextView textView = null;

    public PicassoImageGetter(TextView textView) {
        this.textView = textView;
        mContext = textView.getContext();
    }

    @Override
    public Drawable getDrawable(String source) {
        BitmapDrawablePlaceHolder drawable = new BitmapDrawablePlaceHolder();
        Picasso.get()
                .load(source)
                .placeholder(R.drawable.placeholder_image)
                .into(drawable);
        return drawable;
    }

    private class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {

        protected Drawable drawable;

        /**
         * Paints nothing until a bitmap has loaded, and nothing if the load fails.
         */
        @Override
        public void draw(final Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            if (textView != null) {
                textView.setText(textView.getText());
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            Drawable d = new BitmapDrawable(mContext.getResources(), bitmap);
            setDrawable(d);
        }
    }
}

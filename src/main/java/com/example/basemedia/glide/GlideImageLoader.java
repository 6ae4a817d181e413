/*
 * load() shows the progress bar and calls onConnecting, then starts a Glide request. Its listener
 * hides the bar and calls onFinnished or onFailded. Both the bar and the callback may be null, and
 * the callback used is whichever one is set when each event fires.
 */
package com.example.basemedia.glide;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads an image url into an ImageView with Glide, showing the progress bar while it loads and
 * telling the callback when it starts, finishes or fails.
 */
public class GlideImageLoader {

    private final ImageView imageView;
    private final ProgressBar progressBar;
    private onCallbackLoadImg callback;

    public GlideImageLoader(ImageView imageView, ProgressBar progressBar) {
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public void setOnCallbackLoadImg(onCallbackLoadImg callback) {
        this.callback = callback;
    }

    public void load(final String url, RequestOptions options) {
        // A null url or options does nothing: the bar keeps its state and no callback fires.
        if (url == null || options == null) {
            return;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (callback != null) {
            callback.onConnecting();
        }
        // into() on the same view replaces any earlier request for it, so only the newest load
        // shows.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        if (callback != null) {
                            callback.onFailded();
                        }
                        // Returning false lets Glide carry on as usual and show any error drawable
                        // set in the options.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        if (callback != null) {
                            callback.onFinnished();
                        }
                        // Returning false lets Glide set the loaded drawable on the view itself.
                        return false;
                    }
                })
                .into(imageView);
    }

    public interface onCallbackLoadImg {
        void onConnecting();

        void onFinnished();

        void onFailded();
    }
}

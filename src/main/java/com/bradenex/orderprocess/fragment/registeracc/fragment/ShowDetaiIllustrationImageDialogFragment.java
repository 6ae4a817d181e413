/*
 * Shows one image from a URL full screen in a zoomable view, with a close button that dismisses
 * the dialog. instance stores the link, and setupViews loads it with Picasso once the views exist.
 * An empty link leaves the view blank.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ShowDetaiIllustrationImageDialogFragment extends BaseDialogFragment2 {
    /**
     * Empty by default, which setupViews treats as no image to load.
     */
    private String imageLink = "";
    private ImageButton btnClose;
    private SubsamplingScaleImageView imgContent;

    public static ShowDetaiIllustrationImageDialogFragment instance(String url) {
        ShowDetaiIllustrationImageDialogFragment fragment = new ShowDetaiIllustrationImageDialogFragment();
        fragment.imageLink = url;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_show_detail_illustration_image;
    }

    @Override
    protected void setupViews(View view) {
        btnClose = view.findViewById(R.id.fragment_dialog_show_detail_illustration_image_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        imgContent = view.findViewById(R.id.fragment_dialog_show_detail_illustration_image_content);
        if(!"".equals(imageLink)){
            // load into a temporary ImageView, then hand the bitmap to the zoomable view
            final ImageView imgs = new ImageView(getContext());
            // Picasso needs an ImageView target, and SubsamplingScaleImageView is not one, so the
            // bitmap is read back from the throwaway view once loading succeeds.
            Picasso.get().load(imageLink).into(imgs, new Callback() {
                @Override
                public void onSuccess() {
                    // The cast assumes the drawable Picasso set is a BitmapDrawable;
                    // ImageSource.bitmap then lets the zoomable view display it.
                    Bitmap bitmap = ((BitmapDrawable) imgs.getDrawable()).getBitmap();
                    imgContent.setImage(ImageSource.bitmap(bitmap));
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }

    }

    @Override
    protected float setHeight() {
        return 1.0f;
    }

    @Override
    protected float setWidth() {
        return 1.0f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void startPresent() {

    }
}

/*
 * Shows a banner image in a dialog and hands off to a details popup. The banner travels through
 * the arguments and is read back in setupViews. Both the details button and the image open
 * DetailsBannerPopup for the same banner and then close this dialog, while the close button only
 * closes it. The image is loaded by URL only when the banner has a non-empty popup image.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.BannerObj;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.GhtkButton;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PopupBanner extends BaseDialogFragment2 {

    public interface OnlistenerXFastReview {
        void onCLick();
    }

    @BindView(R.id.imageBanner)
    ImageView imageBanner;
    @BindView(R.id.btnDetails)
    GhtkButton btnDetails;

    OnlistenerXFastReview onlistenerXFastReview;

    /**
     * Starts as an empty banner. newInstance replaces it first, and setupViews replaces it again
     * with the copy read from the arguments.
     */
    BannerObj bannerObj = new BannerObj();

    public static PopupBanner newInstance(BannerObj bannerObj) {
        Bundle args = new Bundle();
        // The banner is also kept in the arguments, so a recreated popup reads it back.
        args.putSerializable("banner", bannerObj);
        PopupBanner fragment = new PopupBanner();
        fragment.setArguments(args);
        fragment.bannerObj = bannerObj;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_banner;
    }

    @Override
    protected void setupViews(View view) {
        bannerObj = (BannerObj) getArguments().getSerializable("banner");
        btnDetails.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                DetailsBannerPopup dialog = DetailsBannerPopup.newInstance(bannerObj);
                showDialogFragment(dialog);
                // Closes this dialog once the details popup has been requested, so only the
                // details remain on screen.
                dismissPopup();
            }
        });
        imageBanner.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                DetailsBannerPopup dialog = DetailsBannerPopup.newInstance(bannerObj);
                showDialogFragment(dialog);
                dismissPopup();
            }
        });
        // getImagePopup must not return null. An empty string skips loading and leaves the image
        // view as the layout defines it.
        if (!bannerObj.getImagePopup().isEmpty()) {
            GlideHelper.loadUrl(bannerObj.getImagePopup(), imageBanner);
        }
    }

    @Override
    protected void startPresent() {

    }

    @OnClick(R.id.btnClose)
    void dismissPopup() {
        dismiss();
    }

    public void setOnlistenerXFastReview(OnlistenerXFastReview onlistenerXFastReview) {
        this.onlistenerXFastReview = onlistenerXFastReview;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }
}

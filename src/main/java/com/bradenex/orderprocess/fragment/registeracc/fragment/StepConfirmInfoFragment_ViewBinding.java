/*
 * Binds a StepConfirmInfoFragment's view fields to views found under a layout root, wires their
 * click handlers, and later undoes both. The constructor looks up each view by resource id and
 * stores it in the matching fragment field. For six clickable views it also keeps its own
 * reference and attaches a DebouncingOnClickListener that forwards to a fragment method. unbind is
 * meant to run once after construction: it nulls every fragment field the constructor set,
 * detaches the six listeners and clears its target, so a second call throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class StepConfirmInfoFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment, set by the constructor and nulled by unbind; its null state is how
     * unbind detects that bindings were already cleared.
     */
    private StepConfirmInfoFragment target;

    /**
     * These six fields hold the views that got click listeners, kept only so unbind can detach
     * them after the fragment's own fields have been nulled.
     */
    private View viewAddImageFront;
    private View viewIdCardTitle;
    private View viewFrontCard;
    private View viewAfterCard;
    private View viewAddImageAfter;
    private View viewConfirmIdCard;

    public StepConfirmInfoFragment_ViewBinding(final StepConfirmInfoFragment target, View source) {
        this.target = target;

        View view;
        // Each Utils.findRequired* call fails with an error that includes the quoted description
        // when the id is absent under source or the view has the wrong type, so a layout lacking
        // any of these ids cannot be bound.
        target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.fragment_step_confirm_info_btn_next_step, "field 'btnNextStep'", Button.class);
        target.viewConfirmEmail = Utils.findRequiredView(source, R.id.viewConfirmEmail, "field 'viewConfirmEmail'");
        target.viewConfirmTel = Utils.findRequiredView(source, R.id.viewConfirmTel, "field 'viewConfirmTel'");
        target.viewConfirmAddress = Utils.findRequiredView(source, R.id.viewConfirmAddress, "field 'viewConfirmAddress'");
        target.viewConfirmBank = Utils.findRequiredView(source, R.id.viewConfirmBank, "field 'viewConfirmBank'");
        // The title is both a field and a click target, so it is fetched as a plain View first and
        // castView then checks that it is a GhtkTextView before the field is assigned.
        view = Utils.findRequiredView(source, R.id.fragment_step_confirm_info_id_card_title, "field 'mIdCardTitleTv' and method 'showOrHideIdConfirmView'");
        target.mIdCardTitleTv = Utils.castView(view, R.id.fragment_step_confirm_info_id_card_title, "field 'mIdCardTitleTv'", GhtkTextView.class);
        viewIdCardTitle = view;
        // The debouncing listener ignores a click that arrives before clicks are re-enabled, so a
        // quick double tap toggles the ID view only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.showOrHideIdConfirmView();
            }
        });
        target.mInfoIdCardIv = Utils.findRequiredViewAsType(source, R.id.fragment_step_confirm_info_id_card_option, "field 'mInfoIdCardIv'", ImageView.class);
        target.mIdCardLineView = Utils.findRequiredView(source, R.id.fragment_step_confirm_id_card_line, "field 'mIdCardLineView'");
        target.mIdCardView = Utils.findRequiredView(source, R.id.fragment_step_confirm_info_id_card_view, "field 'mIdCardView'");
        // Four views (front image, back image and the two add-image views) share addImageIdCard;
        // the clicked view is passed on, so that one handler serves all four and must tell them
        // apart by that argument.
        view = Utils.findRequiredView(source, R.id.front_card_iv, "field 'mFrontCardIv' and method 'addImageIdCard'");
        target.mFrontCardIv = Utils.castView(view, R.id.front_card_iv, "field 'mFrontCardIv'", ImageView.class);
        viewFrontCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addImageIdCard(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.after_card_iv, "field 'mAfterCardIv' and method 'addImageIdCard'");
        target.mAfterCardIv = Utils.castView(view, R.id.after_card_iv, "field 'mAfterCardIv'", ImageView.class);
        viewAfterCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addImageIdCard(clicked);
            }
        });
        // This field is a plain View, so no castView is needed; the chained assignment sets the
        // fragment field and the local view in one step.
        target.mAddImageFrontView = view = Utils.findRequiredView(source, R.id.add_image_front_view, "field 'mAddImageFrontView' and method 'addImageIdCard'");
        viewAddImageFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addImageIdCard(clicked);
            }
        });
        target.mAddImageAfterView = view = Utils.findRequiredView(source, R.id.add_image_after_view, "field 'mAddImageAfterView' and method 'addImageIdCard'");
        viewAddImageAfter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addImageIdCard(clicked);
            }
        });
        // Unlike the image views, this button calls uploadImage with no argument.
        view = Utils.findRequiredView(source, R.id.fragment_step_confirm_id_card_next_step_btn, "field 'mConfirmIdCardBtn' and method 'uploadImage'");
        target.mConfirmIdCardBtn = Utils.castView(view, R.id.fragment_step_confirm_id_card_next_step_btn, "field 'mConfirmIdCardBtn'", GhtkTextView.class);
        viewConfirmIdCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.uploadImage();
            }
        });
        // The remaining views are bound without listeners, so any click behaviour they need has to
        // be set by the fragment itself.
        target.textReviewCMT = Utils.findRequiredView(source, R.id.textReviewCMT, "field 'textReviewCMT'");
        target.viewAvatar = Utils.findRequiredView(source, R.id.viewAvatar, "field 'viewAvatar'");
        target.addImagePersonalAfterView = Utils.findRequiredView(source, R.id.addImagePersonalAfterView, "field 'addImagePersonalAfterView'");
        target.viewImagePersonal = Utils.findRequiredView(source, R.id.viewImagePersonal, "field 'viewImagePersonal'");
        target.addImagePersonal = Utils.findRequiredViewAsType(source, R.id.addImagePersonal, "field 'addImagePersonal'", ImageView.class);
        target.addImageAvatarAfterview = Utils.findRequiredView(source, R.id.addImageAvatarAfterview, "field 'addImageAvatarAfterview'");
        target.viewImageAvatar = Utils.findRequiredView(source, R.id.viewImageAvatar, "field 'viewImageAvatar'");
        target.addImageAvatar = Utils.findRequiredViewAsType(source, R.id.addImageAvatar, "field 'addImageAvatar'", ImageView.class);
        target.iconUpdateAvatar = Utils.findRequiredViewAsType(source, R.id.iconUpdateAvatar, "field 'iconUpdateAvatar'", ImageView.class);
        target.textTitleUpdateAvatar = Utils.findRequiredViewAsType(source, R.id.textTitleUpdateAvatar, "field 'textTitleUpdateAvatar'", TextView.class);
        target.btnCameraAvatar = Utils.findRequiredViewAsType(source, R.id.btnCameraAvatar, "field 'btnCameraAvatar'", ImageView.class);
        target.btnCameraPersonal = Utils.findRequiredViewAsType(source, R.id.btnCameraPersonal, "field 'btnCameraPersonal'", ImageView.class);
        target.btnStepConfirmAvatar = Utils.findRequiredViewAsType(source, R.id.btnStepConfirmAvatar, "field 'btnStepConfirmAvatar'", TextView.class);
    }

    @Override
    public void unbind() {
        StepConfirmInfoFragment target = this.target;
        // A second unbind, or one after the target was cleared, fails here instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the bindings count as released even if a later step
        // throws.
        this.target = null;

        target.btnNextStep = null;
        target.viewConfirmEmail = null;
        target.viewConfirmTel = null;
        target.viewConfirmAddress = null;
        target.viewConfirmBank = null;
        target.mIdCardTitleTv = null;
        target.mInfoIdCardIv = null;
        target.mIdCardLineView = null;
        target.mIdCardView = null;
        target.mFrontCardIv = null;
        target.mAfterCardIv = null;
        target.mAddImageFrontView = null;
        target.mAddImageAfterView = null;
        target.mConfirmIdCardBtn = null;
        target.textReviewCMT = null;
        target.viewAvatar = null;
        target.addImagePersonalAfterView = null;
        target.viewImagePersonal = null;
        target.addImagePersonal = null;
        target.addImageAvatarAfterview = null;
        target.viewImageAvatar = null;
        target.addImageAvatar = null;
        target.iconUpdateAvatar = null;
        target.textTitleUpdateAvatar = null;
        target.btnCameraAvatar = null;
        target.btnCameraPersonal = null;
        target.btnStepConfirmAvatar = null;

        // Listeners are removed through this class's own references because the fragment fields
        // were nulled above; detaching them also drops each anonymous listener's captured
        // reference to the fragment.
        viewIdCardTitle.setOnClickListener(null);
        viewIdCardTitle = null;
        viewFrontCard.setOnClickListener(null);
        viewFrontCard = null;
        viewAfterCard.setOnClickListener(null);
        viewAfterCard = null;
        viewAddImageFront.setOnClickListener(null);
        viewAddImageFront = null;
        viewAddImageAfter.setOnClickListener(null);
        viewAddImageAfter = null;
        viewConfirmIdCard.setOnClickListener(null);
        viewConfirmIdCard = null;
    }
}

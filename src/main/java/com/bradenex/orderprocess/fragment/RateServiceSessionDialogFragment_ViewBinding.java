/*
 * Binds views of a layout to fields of RateServiceSessionDialogFragment and clears them again. The
 * constructor looks up each required view by id in source, checks its type and stores it on the
 * fragment, and unbind nulls those same fields. The constructor must run before unbind, and unbind
 * may run only once per binding.
 */
package com.bradenex.orderprocess.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class RateServiceSessionDialogFragment_ViewBinding implements Unbinder {

    /**
     * Held only so unbind can reach the fragment; null after unbind marks the binding as released.
     */
    private RateServiceSessionDialogFragment target;

    /**
     * Every lookup is required: if source lacks one of these ids or the view has another type,
     * Butter Knife throws, and fields set before that point stay assigned.
     */
    public RateServiceSessionDialogFragment_ViewBinding(RateServiceSessionDialogFragment target, View source) {
        this.target = target;

        // The quoted text is used only to name the field in the error message when the lookup
        // fails.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", GhtkTextView.class);
        target.mOption5Tv = Utils.findRequiredViewAsType(source, R.id.option_1_tv, "field 'mOption5Tv'", GhtkTextView.class);
        target.mOption1Tv = Utils.findRequiredViewAsType(source, R.id.option_5_tv, "field 'mOption1Tv'", GhtkTextView.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'btnClose'", ImageView.class);
        target.star5 = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_img_star_1, "field 'star5'", ImageView.class);
        target.star1 = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_img_star_5, "field 'star1'", ImageView.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_btn_send, "field 'btnSend'", GhtkButton.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_txt_title, "field 'textViewTitle'", GhtkTextView.class);
        target.textViewPackageDescription = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_txt_package_description, "field 'textViewPackageDescription'", GhtkTextView.class);

        target.mNoteReviewEdt = Utils.findRequiredViewAsType(source, R.id.note_review_edt, "field 'mNoteReviewEdt'", GhtkEditText.class);
        target.mReviewRv = Utils.findRequiredViewAsType(source, R.id.review_rv, "field 'mReviewRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RateServiceSessionDialogFragment target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The local copy keeps the fragment reachable for the field clearing below. this.target is
        // cleared first so any later unbind call hits the check above.
        this.target = null;

        target.textTitle = null;
        target.mOption5Tv = null;
        target.mOption1Tv = null;
        target.btnClose = null;
        target.star5 = null;
        target.star1 = null;
        target.btnSend = null;
        target.textViewTitle = null;
        target.textViewPackageDescription = null;

        target.mNoteReviewEdt = null;
        target.mReviewRv = null;
    }

}

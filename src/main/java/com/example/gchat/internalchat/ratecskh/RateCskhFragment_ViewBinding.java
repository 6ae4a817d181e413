/*
 * Attaches a RateCskhFragment's six view fields and four click handlers to its layout, and
 * detaches them in unbind. The confirm view serves as both the mConfirmBtn field and the sendRate
 * trigger, so it is looked up once and then cast. The good and bad rate views both call
 * rateStateSelect with the clicked view, and the fragment tells them apart by id. Every listener
 * is debounced, and the four clicked views are kept in fields so unbind can clear their listeners.
 */
package com.example.gchat.internalchat.ratecskh;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;

public class RateCskhFragment_ViewBinding implements Unbinder {
    private RateCskhFragment target;

    /**
     * These four views are kept only so unbind can remove the listeners set on them.
     */
    private View viewConfirm;

    private View viewClose;

    private View viewGoodRate;

    private View viewBadRate;

    @UiThread
    public RateCskhFragment_ViewBinding(final RateCskhFragment target, View source) {
        this.target = target;

        View view;
        target.mCskhUserRv = Utils.findRequiredViewAsType(source, R.id.cskh_user_rv, "field 'mCskhUserRv'", RecyclerView.class);
        target.mRateReasonRv = Utils.findRequiredViewAsType(source, R.id.rate_reason_rv, "field 'mRateReasonRv'", RecyclerView.class);
        target.mNoteEdt = Utils.findRequiredViewAsType(source, R.id.note_edt, "field 'mNoteEdt'", GhtkEditText.class);
        target.mGoodRateIv = Utils.findRequiredViewAsType(source, R.id.good_rate_iv, "field 'mGoodRateIv'", ImageView.class);
        target.mBadRateIv = Utils.findRequiredViewAsType(source, R.id.bad_rate_iv, "field 'mBadRateIv'", ImageView.class);
        // One lookup serves both the field and the click handler; castView then throws if the view
        // is not a GhtkButton.
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmBtn' and method 'sendRate'");
        target.mConfirmBtn = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmBtn'", GhtkButton.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendRate();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'back'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.good_rate_view, "method 'rateStateSelect'");
        viewGoodRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so the fragment can compare its id with
                // good_rate_view.
                target.rateStateSelect(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bad_rate_view, "method 'rateStateSelect'");
        viewBadRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This is the same handler as the good view; the id of v gives the result false
                // here.
                target.rateStateSelect(v);
            }
        });
    }

    @Override
    public void unbind() {
        RateCskhFragment target = this.target;
        // A second unbind throws, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCskhUserRv = null;
        target.mRateReasonRv = null;
        target.mNoteEdt = null;
        target.mGoodRateIv = null;
        target.mBadRateIv = null;
        target.mConfirmBtn = null;

        // Removing the listeners means these views no longer reach the fragment through the
        // listeners, which hold target.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewGoodRate.setOnClickListener(null);
        viewGoodRate = null;
        viewBadRate.setOnClickListener(null);
        viewBadRate = null;
    }
}

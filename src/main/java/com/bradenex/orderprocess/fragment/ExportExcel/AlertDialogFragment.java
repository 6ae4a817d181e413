/*
 * Shows a dialog with a message text and two tappable areas: one only closes it, the other closes
 * it and then asks the caller to go back to filtering. newInstance fills both the mDes field and
 * the arguments bundle, and setupViews uses the field first, falling back to the arguments when
 * the field is null, as it is after the system recreates the fragment from its arguments. The
 * listener is not in the bundle, so a recreated instance has none.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment;
import com.bradenex.orderprocess.R;

public class AlertDialogFragment extends BaseDialogFragment {
    @BindView(R.id.des_tv)
    TextView mDesTv;

    private static final String ARG_MESSAGE = "message";

    private OnActionEventListener mOnActionEventListener;
    private String mDes;

    public interface OnActionEventListener {
        void onBackToFilter();
    }

    /**
     * Message is kept in the arguments and the listener in a field. The listener may be null; the
     * back-to-filter action then only closes the dialog.
     */
    public static AlertDialogFragment newInstance(String message, OnActionEventListener onActionEventListener) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.mDes = message;
        fragment.mOnActionEventListener = onActionEventListener;
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_dialog_fragment;
    }

    @Override
    protected void setupViews(View view) {
        if (mDes == null && getArguments() != null) {
            mDes = getArguments().getString(ARG_MESSAGE);
        }
        mDesTv.setText(mDes);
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
        return 0.9f;
    }

    @Override
    protected void startPresent() {

    }

    @OnClick(R.id.open_email_ll)
    void backToFilter() {
        // Dismissing with state loss allowed keeps the tap from throwing if the host's state was
        // already saved; the listener is told only after the dismiss call.
        dismissAllowingStateLoss();
        if (mOnActionEventListener != null) {
            mOnActionEventListener.onBackToFilter();
        }
    }

    @OnClick(R.id.close_popup_ll)
    void closeDialog() {
        dismissAllowingStateLoss();
    }
}

package com.bradenex.orderprocess.fragment.ExportExcel;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment;
import com.bradenex.orderprocess.R;

/**
 * Dialog showing one message with a back-to-filter action and a close action.
 */
public class AlertDialogFragment extends BaseDialogFragment {
    @BindView(R.id.des_tv)
    TextView mDesTv;

    private OnActionEventListener mOnActionEventListener;
    private String mDes;

    public interface OnActionEventListener {
        void onBackToFilter();
    }

    /**
     * Message and listener are stored in fields. The listener may be null; the back-to-filter
     * action then only closes the dialog.
     */
    public static AlertDialogFragment newInstance(String message, OnActionEventListener onActionEventListener) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.mDes = message;
        fragment.mOnActionEventListener = onActionEventListener;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_dialog_fragment;
    }

    @Override
    protected void setupViews(View view) {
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
        // Dismisses before notifying, so the listener runs after the dialog has been asked to
        // close.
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

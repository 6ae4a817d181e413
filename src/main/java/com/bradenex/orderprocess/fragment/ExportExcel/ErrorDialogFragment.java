package com.bradenex.orderprocess.fragment.ExportExcel;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;

public class ErrorDialogFragment extends BaseDialogFragment2 {
    @BindView(R.id.error_msg_tv)
    TextView mErrorMsgTv;

    /**
     * One shared instance for the whole process, created on first request.
     */
    private static ErrorDialogFragment sErrorDialogFragment;

    private String mErrorMsg;

    @OnClick(R.id.close_tv)
    void closeErrorDialog() {
        dismissAllowingStateLoss();
    }

    /**
     * Always returns that same instance, and each call overwrites its message, so the last message
     * passed wins for every caller.
     */
    public static ErrorDialogFragment newInstance(String message) {
        if (sErrorDialogFragment == null) {
            sErrorDialogFragment = new ErrorDialogFragment();
        }
        sErrorDialogFragment.mErrorMsg = message;
        return sErrorDialogFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.error_dialog_fragment;
    }

    @Override
    protected void setupViews(View view) {
        // The text view is filled only here, from whatever message was stored last.
        mErrorMsgTv.setText(mErrorMsg);
    }

    @Override
    protected void startPresent() {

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
        return 0;
    }
}

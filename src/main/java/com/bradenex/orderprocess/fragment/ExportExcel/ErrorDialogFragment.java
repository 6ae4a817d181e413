/*
 * Shows an error message in a dialog with a single close control. newInstance puts the message in
 * the arguments, copies it to mErrorMsg and records the instance in a static field; setupViews
 * then reads the arguments again and overwrites the field before filling the text view. Width and
 * height both return 0, and no translation animation is requested.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;

public class ErrorDialogFragment extends BaseDialogFragment2 {
    @BindView(R.id.error_msg_tv)
    TextView mErrorMsgTv;

    private static final String ARG_ERROR_MSG = "error_msg";

    /**
     * The most recently created instance.
     */
    private static ErrorDialogFragment sErrorDialogFragment;

    private String mErrorMsg;

    @OnClick(R.id.close_tv)
    void closeErrorDialog() {
        dismissAllowingStateLoss();
    }

    /**
     * Returns a new instance on each call, holding the passed message in its arguments.
     */
    public static ErrorDialogFragment newInstance(String message) {
        // The static is reassigned on every call, so it points at the latest instance created, not
        // necessarily one that is on screen.
        sErrorDialogFragment = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ERROR_MSG, message);
        sErrorDialogFragment.setArguments(args);
        sErrorDialogFragment.mErrorMsg = message;
        return sErrorDialogFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.error_dialog_fragment;
    }

    @Override
    protected void setupViews(View view) {
        // The text view is filled only here, from the message stored in the arguments.
        Bundle args = getArguments();
        // Without arguments the value set by newInstance stays in use; with arguments that lack
        // the key, getString returns null and the text view is cleared.
        if (args != null) {
            mErrorMsg = args.getString(ARG_ERROR_MSG);
        }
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

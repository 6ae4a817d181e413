/*
 * Shows a confirmation dialog with a message and up to two buttons, each shown only when its label
 * has been set. Callers build it through newInstance and the chained setters, which only store
 * values. setupViews binds the views with ButterKnife and copies those values in, so setter calls
 * made after the views are built don't reach them. Taps on either button go to the one
 * OnClickListener, which receives this fragment and decides what happens next, including whether
 * to dismiss it.
 */
package com.solriVia.EComShop.Fragments.Dialogs.App;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import org.apache.commons.lang3.StringUtils;

public class ConfirmCommonDialogFragment extends BaseDialogFragment {
    @BindView(R.id.content_tv)
    GhtkTextView mContentTv;
    @BindView(R.id.ok_message_txt)
    GhtkTextView mOkMessageTxt;
    @BindView(R.id.cancel_message_txt)
    GhtkTextView mCancelMessageTxt;
    @BindView(R.id.continue_view)
    View mContinueView;
    @BindView(R.id.cancel_view)
    View mCancelView;

    /**
     * Null by default, and while it is null both buttons do nothing when tapped.
     */
    private OnClickListener mOnClickListener;
    private String message;

    private String okTxt;
    private String cancelTxt;

    @OnClick(R.id.continue_view)
    public void onConfirm() {
        if (mOnClickListener != null) {
            mOnClickListener.onContinue(this);
        }
    }

    @OnClick(R.id.cancel_view)
    public void onCancel() {
        if (mOnClickListener != null) {
            mOnClickListener.onCancel(this);
        }
    }

    public static ConfirmCommonDialogFragment newInstance(String message) {
        ConfirmCommonDialogFragment f = new ConfirmCommonDialogFragment();
        f.setMessage(message);
        return f;
    }

    public ConfirmCommonDialogFragment setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    protected void setupViews(View root) {
        // Binding has to come first, because the view fields below stay null until it runs.
        ButterKnife.bind(this, root);
        mContentTv.setText(message);
        // StringUtils.isEmpty treats null and "" alike, so a button with no label is GONE. For
        // example, setOkTxt("OK") with no cancel text leaves only the continue button.
        if (!StringUtils.isEmpty(okTxt)) {
            mOkMessageTxt.setText(okTxt);
            mContinueView.setVisibility(View.VISIBLE);
        } else {
            mContinueView.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(cancelTxt)) {
            mCancelMessageTxt.setText(cancelTxt);
            mCancelView.setVisibility(View.VISIBLE);
        } else {
            mCancelView.setVisibility(View.GONE);
        }
    }

    public ConfirmCommonDialogFragment setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    public ConfirmCommonDialogFragment setOkTxt(String okTxt) {
        this.okTxt = okTxt;
        return this;
    }

    public ConfirmCommonDialogFragment setCancelTxt(String cancelTxt) {
        this.cancelTxt = cancelTxt;
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_confirm_common_dialog;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    /**
     * Both callbacks receive the dialog itself, so the handler can dismiss it.
     */
    public interface OnClickListener {
        void onContinue(BaseDialogFragment fragment);

        void onCancel(BaseDialogFragment fragment);
    }
}

/*
 * Shows a message with continue and cancel actions at 90% of the screen width and sends each tap
 * to a listener. The message must be set before the view is created, because setupViews copies it
 * into the text view only once.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class ConfirmDialogFragment extends BaseDialogFragment {

    @BindView (R.id.content_tv)
    GhtkTextView mContentTv;

    private String message;
    private OnClickListener mOnClickListener;

    /**
     * Each callback receives the dialog itself; no tap dismisses it here, so the listener decides
     * whether to close it.
     */
    public interface OnClickListener {
        void onContinue(BaseDialogFragment fragment);
        void onCancel(BaseDialogFragment fragment);
    }

    @OnClick (R.id.continue_view)
    public void onConfirm() {
        // If no listener is set, the tap does nothing and the dialog stays open.
        if (mOnClickListener != null) {
            mOnClickListener.onContinue(this);
        }
    }

    @OnClick (R.id.cancel_view)
    public void onCancel() {
        if (mOnClickListener != null) {
            mOnClickListener.onCancel(this);
        }
    }

    /**
     * Chaining works because setMessage returns the same instance.
     */
    public static ConfirmDialogFragment newInstance(String message) {
        return new ConfirmDialogFragment().setMessage(message);
    }

    public ConfirmDialogFragment setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    protected void setupViews(View view) {
        mContentTv.setText(message);
    }

    public ConfirmDialogFragment setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_confirm_dialog;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }
}

/*
 * Dialog that shows an HTML-formatted message at 90% of the width and with wrapped-content height.
 * The close button dismisses it. When the view is destroyed, OnReloadDataListener.onReload fires.
 * The message is set through setMessage before the dialog is shown and survives recreation through
 * the saved-state bundle. The listener is not saved, so a recreated instance never calls onReload.
 */
package vn.bradenex.epay.wallet.recharge;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.FragmentDialogNotifyChargeBinding;

public class NotifyChargeDialogFragment extends BaseDialogFragment<NotifyChargeViewModel, FragmentDialogNotifyChargeBinding> {

    private static final String KEY_MESSAGE = "message";

    private String message;
    private OnReloadDataListener mOnReloadDataListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores from the bundle only while message is still null, so a value already passed to
        // setMessage takes precedence.
        if (savedInstanceState != null && message == null) {
            message = savedInstanceState.getString(KEY_MESSAGE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_MESSAGE, message);
    }


    @Override
    public int getIdLayout() {
        return R.layout.fragment_dialog_notify_charge;
    }

    @Override
    protected float getWidth() {
        return 0.9f;
    }

    @Override
    protected float getHeight() {
        return SIZE_WRAP_CONTENT;
    }

    @Override
    public void doViewCreated(View view) {
        // The message is rendered as HTML, so tags in it become formatting and are not shown as
        // text.
        binding.contentTv.setText(Html.fromHtml(message));
        binding.closeTv.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView also runs when the view is rebuilt, for example on rotation, so onReload
        // can fire without the user closing the dialog.
        if (mOnReloadDataListener != null) {
            this.mOnReloadDataListener.onReload();
        }
    }

    public NotifyChargeDialogFragment setMessage(String message) {
        this.message = message;
        return this;
    }

    public NotifyChargeDialogFragment setOnReloadDataListener(OnReloadDataListener onReloadDataListener) {
        mOnReloadDataListener = onReloadDataListener;
        return this;
    }

    public interface OnReloadDataListener {
        void onReload();
    }
}

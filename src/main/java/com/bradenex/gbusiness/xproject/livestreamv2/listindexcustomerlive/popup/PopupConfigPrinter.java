/*
 * Shows a dialog where the user confirms or enters a printer IP address, sends a print request as
 * a local broadcast, and waits for a reply broadcast. The caller gets the dialog from instance(),
 * which stores the listener, and calls setFromLivestream and setEnableInput before the views are
 * set up, because setupViews reads both flags. onCreate registers one receiver for the callback
 * and error actions, and the right button sends the VIEW_PRINT_COMMENT intent after the IP passes
 * validation. The receiver reports success to the listener, and onDestroyView unregisters it and
 * reports an error when the printer preferences show no printer in use.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.databinding.GFragmentDialogConfigPrinterLiveBinding;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

public class PopupConfigPrinter extends BaseDialogFragment2 {
    /**
     * Assigned in setupViews from the inflated layout, so it is null before that point.
     */
    GFragmentDialogConfigPrinterLiveBinding binding;
    /**
     * Picks between an editable mode, with the IP field, radio group and print request, and a
     * read-only mode where the right button only closes the dialog.
     */
    public boolean enableInput = true;
    /**
     * Set only through instance(), so a dialog created any other way has no listener and the null
     * checks skip every callback.
     */
    private OnListenerConnection onListenerConnection;

    /**
     * Decides which stored IP fills the field at first, whether port 9100 is saved, and the value
     * of the isLiveStream extra.
     */
    private boolean fromLivestream = false;

    /**
     * Receives both the callback and the error action, and hides the progress dialog for either
     * one. Only the callback action shows its msg extra, and it calls onSuccess and dismisses the
     * dialog only when a listener is present.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showProgressDialog(false);
            if (intent.getAction().equals("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK")) {
                String mMessage = intent.getStringExtra("msg");
                showDialogMessage(mMessage, true);
                if (onListenerConnection != null) {
                    onListenerConnection.onSuccess();
                    dismiss();
                }
            }
        }


    };

    /**
     * Factory that creates the dialog and attaches the listener that receives the print result.
     */
    public static PopupConfigPrinter instance(OnListenerConnection onListenerConnection) {
        PopupConfigPrinter popupConfigPrinter = new PopupConfigPrinter();
        popupConfigPrinter.onListenerConnection = onListenerConnection;
        return popupConfigPrinter;
    }

    /**
     * Has an effect only when called before setupViews runs.
     */
    public void setFromLivestream(boolean fromLivestream) {
        this.fromLivestream = fromLivestream;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same receiver is registered under two separate filters so that it gets both actions.
        // The single unregisterReceiver call in onDestroyView removes both registrations.
        LocalBroadcastManager
                .getInstance(requireContext())
                .registerReceiver(broadcastReceiver, new
                        IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK"));
        LocalBroadcastManager
                .getInstance(requireContext())
                .registerReceiver(broadcastReceiver, new
                        IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_ERROR"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_fragment_dialog_config_printer_live;
    }

    @Override
    protected void setupViews(View view) {
        binding = DataBindingUtil.bind(view);

        // Pop-in effect over 250 ms, scaling and fading the dialog window from 0 to 1; it is
        // skipped when there is no window yet.
        if (getDialog() != null && getDialog().getWindow() != null)
            ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(),
                    PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f),
                    PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
            ).setDuration(250).start();

        // Livestream mode reads getPrinterIPLiveStream with true, and other mode reads
        // getPrinterIpAddress with false; both modes start with the normal-print radio button
        // checked.
        String strPrinterIP = "";

        if (fromLivestream) {
            strPrinterIP = SharedPrefGChat.getPrinterIPLiveStream(getContext(), true);
            binding.rbPrintNormalLive.setChecked(true);
        } else {
            strPrinterIP = SharedPrefGChat.getPrinterIpAddress(getContext(), false);
            binding.rbPrintNormalLive.setChecked(true);
        }
        // An empty stored IP leaves whatever text the layout already has.
        if (!StringUtils.isEmpty(strPrinterIP)) {
            binding.ipAddress.setText(strPrinterIP);
        }
        if (enableInput) {
            binding.llEditConfig.setVisibility(View.VISIBLE);
            binding.rgPrinter.setVisibility(View.VISIBLE);
            binding.txtPrinterConfig.setText("Máy in đang bị lỗi hoặc bạn đã nhập sai IP. Vui lòng kiểm tra lại.");
        } else {
            binding.llEditConfig.setVisibility(View.GONE);
            binding.rgPrinter.setVisibility(View.GONE);
            binding.txtPrinterConfig.setText("Máy in đang bị lỗi hoặc bạn đã nhập sai IP, Port. Vui lòng kiểm tra lại.");
        }

        binding.buttonLeft.setOnClickListener(v -> dismissDialog());

        // Checks run in order: empty text, then the trimmed text through Utils.isValidIpAddress.
        // Only a valid address shows the progress dialog, which the receiver hides when a reply
        // arrives.
        binding.buttonRight.setOnClickListener(v -> {
            if (enableInput) {
                if (StringUtils.isEmpty(binding.ipAddress.getText())) {
                    showMessageError("Vui lòng nhập địa chỉ IP của máy in.");
                } else {
                    String strIPPrint = binding.ipAddress.getText().toString().trim();
                    boolean isValid = Utils.isValidIpAddress(strIPPrint);
                    if (isValid) {
                        showProgressDialog(true);
                        if (fromLivestream) {
                            // In livestream mode the port is stored as 9100 before the request is
                            // sent.
                            SharedPrefGChat.savePrinterPort("9100");
                        }

                        Intent intent = new Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT");
                        intent.putExtra("ip", strIPPrint);
                        // Example: a livestream dialog with the order radio button checked sends
                        // the entered ip, isLiveStream 1 and isPrintOrder true. A non-livestream
                        // normal print sends isLiveStream 0 and isPrintOrder false.
                        intent.putExtra("isLiveStream", fromLivestream ? 1 : 0);
                        if (binding.rbPrintOrderLive.isChecked()) {
                            intent.putExtra("isPrintOrder", true);
                        } else {
                            intent.putExtra("isPrintOrder", false);
                        }
                        if (ContextUtils.isValidContext(getContext())) {
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        }
                    } else {
                        showMessageError("Địa chỉ IP không hợp lệ.");
                    }
                }

            } else {
                dismissDialog();
            }

        });

        // Switching the radio button refills the field from the matching stored IP, passing
        // fromLivestream as the second argument. If that stored value is empty, the field keeps
        // the text it already has.
        binding.rgPrinter.setOnCheckedChangeListener((group, checkedId) -> {
            int radioButtonID = group.getCheckedRadioButtonId();
            String ipPrinter = "";
            if (radioButtonID == R.id.rbPrintNormalLive) {
                ipPrinter = SharedPrefGChat.getPrinterIpAddress(getContext(), fromLivestream);
            } else if (radioButtonID == R.id.rbPrintOrderLive) {
                ipPrinter = SharedPrefGChat.getPrinterIPLiveStream(getContext(), fromLivestream);
            }
            if (!StringUtils.isEmpty(ipPrinter)) {
                binding.ipAddress.setText(ipPrinter);
            }
        });
    }

    /**
     * Shrinks the window to a scale of 0.2 and fades it out over 300 ms before dismissing it.
     */
    private void dismissDialog() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(),
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 0.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 0.2f),
                    PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
            );
            // Dismiss only once the shrink animation has finished
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Skips dismiss() when the context is no longer usable by the time the
                    // animation ends.
                    if (Utils.isValidContextForExecute(getContext())) {
                        dismiss();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.setDuration(300).start();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setEnableInput(boolean enableInput) {
        this.enableInput = enableInput;
    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected void startPresent() {
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the two registrations in onCreate, so no reply reaches a dialog whose view
        // has been destroyed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
        // Runs on every view destruction, including after a successful print. onError fires only
        // when both preference checks for the current mode return false.
        if (!SharedPrefGChat.isPrinterUsing(this.getContext(), fromLivestream) &&
                !SharedPrefGChat.isPrinterUsingLive(this.getContext(), fromLivestream)) {
            if (onListenerConnection != null) {
                onListenerConnection.onError();
            }
        }
    }

    /**
     * onSuccess comes from the callback broadcast and onError from onDestroyView, so one dialog
     * can deliver both.
     */
    public interface OnListenerConnection {
        void onSuccess();

        void onError();
    }
}

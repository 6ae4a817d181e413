/*
 * Built by chaining doCreate with the setters, each of which returns the same instance; the title
 * and message are read only when the view is created and the width only when the dialog starts, so
 * the setters belong before the dialog is shown.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.Dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.customview.GTextView;
import gchat.ghtk.ecomcarrier.orther.sosshop.View.EComBaseDialogFragment;

/**
 * A message with an optional title and a close button. The width is a share of the screen's when
 * setWidthPercent was given one; the listener hears when the message is closed.
 */
public class AppMessageDialog extends EComBaseDialogFragment {

    public interface IFDialogActionListener {
        void onClose();
    }

    private String title = "";
    private String message = "";
    /**
     * Zero or less keeps the window at the width the base dialog and layout give it.
     */
    private float widthPercent = 0;
    private IFDialogActionListener dialogActionListener;

    public static AppMessageDialog doCreate() {
        return new AppMessageDialog();
    }

    public AppMessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AppMessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public AppMessageDialog setWidthPercent(float widthPercent) {
        this.widthPercent = widthPercent;
        return this;
    }

    public AppMessageDialog setDialogActionListener(IFDialogActionListener dialogActionListener) {
        this.dialogActionListener = dialogActionListener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.ecomcarrier_dialog_message, container, false);
        // An empty title leaves the title view with whatever text the layout gives it.
        if (!title.isEmpty()) {
            ((GTextView) view.findViewById(R.id.dialog_message_txt_title)).setText(title);
        }
        ((GTextView) view.findViewById(R.id.layout_dialog_message_txt_content)).setText(message);
        // The dialog is dismissed before the listener runs; dismissAllowingStateLoss lets it close
        // even after the host's state has been saved.
        view.findViewById(R.id.layout_dialog_message_btn_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (dialogActionListener != null) dialogActionListener.onClose();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing waits until after super.onStart, when the dialog's window exists; for example 0.9
        // on a 1080-pixel-wide screen gives 972 pixels (the int cast truncates), and the height
        // wraps the content.
        if (widthPercent > 0 && getDialog() != null && getDialog().getWindow() != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            getDialog().getWindow().setLayout((int) (metrics.widthPixels * widthPercent), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}

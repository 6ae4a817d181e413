/*
 * Builds and shows a message dialog with an optional title and a close button, sized to a fraction
 * of the screen width. doCreate is the only way to get an instance, and it records the context
 * and, when a WindowManager is given, the screen width. The setters store settings in fields, and
 * most of them return this for chaining. show builds a new Dialog from those fields on each call,
 * and isShowing, cleared by the dismiss listener, stops one instance from opening a second dialog
 * while the first is visible.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.Gallery;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.customview.GTextView;

/**
 * This is a dialog used to show a message
 */
public class MessageDialog {
    /**
     * Called after the dialog closes, whether through the close button or any other dismissal.
     */
    public interface IFOnDismissListener {
        void onDismiss();
    }
    private Context context;
    private String title = "";
    private String msg = "";
    private boolean isShowMessageHtml = false;
    private int deviceWidth = 0;
    /**
     * Fraction of the screen width the dialog takes; 0.8 on a 1080-pixel screen gives 864 pixels.
     */
    private float widthPerDevice = 0.8f;
    private int width = 0;
    private IFOnDismissListener mListener;
    private boolean isShowing = false;

    private MessageDialog() {

    }

    /**
     * Returns void, so it cannot be part of a setter chain.
     */
    public void setDialogTitle(String title) {
        this.title = title;
    }

    public MessageDialog showMessageAsHtml(boolean isShow) {
        this.isShowMessageHtml = isShow;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.msg = message;
        return this;
    }

    public void setDeviceWidth(int deviceWidth) {
        this.deviceWidth = deviceWidth;
    }

    /**
     * With a null windowManager, deviceWidth stays 0 and show falls back to the context's display
     * metrics.
     */
    public static MessageDialog doCreate(Context context, WindowManager windowManager) {

        MessageDialog dlg = new MessageDialog();
        if (windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            dlg.deviceWidth = metrics.widthPixels;
        }
        dlg.context = context;
        return dlg;
    }

    public MessageDialog setWidthPercent(float value) {
        this.widthPerDevice = value;
        return this;
    }

    public MessageDialog setDismissListener(IFOnDismissListener pListener) {
        this.mListener = pListener;
        return this;
    }

    public void show() {
        // Calls made while this instance's dialog is visible are ignored.
        if (isShowing)
            return;
        if (context == null)
        	return;

        try {
            final Dialog dialogMessage = new Dialog(context);
            dialogMessage.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogMessage.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

            dialogMessage.setContentView(R.layout.ecomcarrier_dialog_message);
            dialogMessage.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    isShowing = false;
                    if (mListener != null)
                        mListener.onDismiss();
                }
            });

            // With an empty message, no dialog is shown and isShowing stays false. An empty title
            // leaves the layout's own title text in place.
            if (!msg.equals("")) {
                if (!title.equals("")) {
                    GTextView txtTitle = (GTextView) dialogMessage.findViewById(R.id.dialog_message_txt_title);
                    txtTitle.setText(title);
                }

                GTextView tvContent = (GTextView) dialogMessage.findViewById(R.id.layout_dialog_message_txt_content);
                // When HTML is on, tags in the message are rendered as formatting rather than
                // shown as text.
                if (isShowMessageHtml) {
                    String content = msg;
                    tvContent.setText(Html.fromHtml(content));
                } else {
                    tvContent.setText(msg);
                }

                LinearLayout closeBtn = (LinearLayout) dialogMessage.findViewById(R.id.layout_dialog_message_btn_close);
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialogMessage.dismiss();
                    }
                });

                dialogMessage.show();

                // Set only after show returns; the dismiss listener sets it back to false.
                isShowing = true;

                // Copies the window's current attributes after show so that only the width
                // changes.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialogMessage.getWindow().getAttributes());
                int screenWidth = deviceWidth > 0 ? deviceWidth : context.getResources().getDisplayMetrics().widthPixels;
                width = (int) (screenWidth * widthPerDevice);
                lp.width = width;
                dialogMessage.getWindow().setAttributes(lp);
            }
        }
        catch (Exception e) {
            // Any exception while building or showing is printed and swallowed, so the caller gets
            // neither a dialog nor an error.
            System.out.println(e.getMessage());
        }

    }
}

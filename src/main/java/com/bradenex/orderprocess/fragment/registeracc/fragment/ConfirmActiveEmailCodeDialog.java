/*
 * Builds and shows a plain Dialog warning that an entered activation code contains special
 * characters. One button only closes the dialog, and the other notifies a navigator callback and
 * then closes. Instances come only from doCreate, which captures the screen width that show later
 * uses to set the dialog to 80 percent of that width. The code is HTML-escaped before it goes
 * inside the bold markup.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ConfirmActiveEmailCodeDialog{
    private Context context;
    /**
     * Screen width in pixels captured by doCreate; show derives the dialog width from it.
     */
    private int deviceWidth = 0;
    private String active_code = "";
    private  IFConfirmActiveEmailNavigator listener;
    private ConfirmActiveEmailCodeDialog (){}

    private ConfirmActiveEmailCodeDialog(Context context, int deviceWidth){
        this.context = context;
        this.deviceWidth = deviceWidth;
    }

    public void setDialogNavigator(IFConfirmActiveEmailNavigator listener ){
        this.listener = listener;
    }
    public static ConfirmActiveEmailCodeDialog doCreate(String active_code, Context context, WindowManager windowManager){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills displayMetrics with the current display size, from which only widthPixels is kept.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        ConfirmActiveEmailCodeDialog dialog = new ConfirmActiveEmailCodeDialog(context, displayMetrics.widthPixels);
        dialog.active_code = active_code;
        return dialog;
    }

    public void show(){
        // Without a context no dialog can be built, so show does nothing.
        if(context == null)
            return;

        // tạo dialog
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Window features must be requested before setContentView, so the no-title request comes
        // before the layout is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_active_email_code);

        //ánh xạ Views
        GhtkTextView textContent = dialog.findViewById(R.id.dialog_confirm_active_email_code_txt_content);
        // Both buttons are text views that get click listeners below.
        GhtkTextView btnTestOK = dialog.findViewById(R.id.dialog_confirm_active_email_code_txt_ok_retest);
        GhtkTextView btnSend = dialog.findViewById(R.id.dialog_confirm_active_email_code_txt_send);


        // xử lí các sự kiện
        textContent.setText(Html.fromHtml("Mã kích hoạt bạn nhập: <b>"+ TextUtils.htmlEncode(String.valueOf(this.active_code)) +"</b> có chứa ký tự đặc biệt."));

        btnTestOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigator is optional; without it this button only closes the dialog.
                if(listener != null){
                    listener.doSentActiveCode();
                }
                dialog.dismiss();
            }
        });

        // hiển thị
        dialog.show();

        // chỉnh kích thước dialog
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        // Copying the current window attributes keeps the other layout settings, so only the width
        // changes.
        p.copyFrom(dialog.getWindow().getAttributes());
        // On a 1080-pixel-wide screen this gives (int)(1080 * 0.8) = 864 pixels.
        p.width = (int)(this.deviceWidth * 0.8);
        dialog.getWindow().setAttributes(p);

    }
}

/*
 * Shows a small Android dialog with a wheel of package counts from 1 to 30 and reports the chosen
 * count as text through an IFDialogFragmentCallBack. doCreate captures the context and the screen
 * width. Each show() then builds a fresh Dialog, fills the wheel, preselects currenValue and sizes
 * the window to 60% of the screen width. The isShowing flag is set after showing and cleared by
 * the dismiss listener, and it keeps two copies from opening at once.
 */
package com.solriVia.EComShop.Fragments.Dialogs.NewPackage;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.solriVia.EComShop.Fragments.IF.IFDialogFragmentCallBack;
import com.solriVia.EComShop.R;
import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class SelectPackageNumberDialog {
    private Context context;
    private IFDialogFragmentCallBack listener;

    private LoopView numberPicker;
    private GhtkTextView txtClose;
    private GhtkTextView txtSelect;

    private boolean isShowing = false;
    private int deviceWidth = 0;

    /**
     * Count preselected when the dialog opens, as the decimal text of a number from 1 to 30. It is
     * not updated when the user picks a count.
     */
    public String currenValue = "1";
    private ArrayList<String> packageNumberList = new ArrayList<>();

    /**
     * This is the only place the context and screen width are set. An instance made with the plain
     * constructor has no context, so its show() returns without doing anything.
     */
    public static SelectPackageNumberDialog doCreate(Context context, WindowManager windowManager) {
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        SelectPackageNumberDialog dialog = new SelectPackageNumberDialog();
        dialog.deviceWidth = dm.widthPixels;
        dialog.context = context;

        return dialog;
    }

    public void setDialogCallbackListener(IFDialogFragmentCallBack listener) {
        this.listener = listener;
    }

    public void show() {
        // Stops a second dialog from opening while one is up; the dismiss listener clears the
        // flag.
        if (isShowing)
            return;

        if (context == null)
            return;

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_select_package_number);

        //init number picker with values 1..30
        packageNumberList.clear();
        // Maps the current value to a zero-based wheel position, so "5" becomes 4. A value outside
        // 1 to 30 leaves the position at 0.
        int index = 0;
        for (int i = 1; i <= 30; i++) {
            packageNumberList.add(i+"");

            if (currenValue.equals(i+"")) {
                index = i - 1;
            }
        }

        numberPicker = dialog.findViewById(R.id.dialog_select_package_number_pick);
        // Only a non-zero position is passed on, so both "1" and an unmatched value leave the
        // initial position unset.
        if (index > 0)
            numberPicker.setInitPosition(index);
        numberPicker.setDataList(packageNumberList);

        txtClose = dialog.findViewById(R.id.dialog_select_package_number_txt_close);
        txtSelect = dialog.findViewById(R.id.dialog_select_package_number_txt_select);

        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        txtSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The wheel reports a zero-based position, so adding one gives back the number
                    // shown: position 4 gives "5". Without a listener the pick is dropped, but the
                    // dialog still closes.
                    int selected = numberPicker.getSelectedItem();
                    listener.onFinish((selected + 1) + "");
                }
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isShowing = false;
            }
        });

        //show dialog
        dialog.show();
        isShowing = true;

        //set dialog width to 60% of the screen
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the other window settings and changes only
        // the width. The width is truncated to whole pixels, so a 1080-pixel screen gives 648.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.6f);
        dialog.getWindow().setAttributes(layoutParams);


    }
}

/*
 * Shows a small Android dialog with a wheel of weights from 0.05 to 20 in steps of 0.05, and hands
 * the chosen entry's text to an IFDialogFragmentCallBack. doCreate captures the context and the
 * screen width. setCurrentWeight, if called before show(), decides which entry is preselected.
 * Each show() builds a new Dialog and wheel. The isShowing flag, cleared on dismiss, stops a
 * second dialog from opening while the first is up.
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
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectWeightDialog {
    private Context context;
    private IFDialogFragmentCallBack<String> listener;

    private LoopView pickerView;

    private GhtkTextView txtClose;
    private GhtkTextView txtSelect;

    private boolean isShowing = false;
    private int deviceWidth = 0;
    /**
     * Text matched against the formatted wheel entries to choose the starting position, so it must
     * equal an entry exactly to have any effect.
     */
    private String currentWeight = "0.0";

    public static SelectWeightDialog doCreate(Context context, WindowManager windowManager) {
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        SelectWeightDialog dialog = new SelectWeightDialog();
        dialog.deviceWidth = dm.widthPixels;
        dialog.context = context;

        return dialog;
    }

    public void setDialogCallBackListener(IFDialogFragmentCallBack<String> listener) {
        this.listener = listener;
    }

    public void setCurrentWeight(String currentWeight) {
        this.currentWeight = currentWeight;
    }

    public void show() {
        if (isShowing)
            return;

        if (context == null)
            return;

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_select_weight);

        //init weight picker with steps of 0.05
        pickerView = dialog.findViewById(R.id.dialog_select_weight_pickerview);
        int index = 0;
        final List<String> items = new ArrayList<>();

        // Adds 400 entries, 0.05 times each of 1 to 400, each turned into text by
        // Utils.format2Digit. The listener later receives this text, not the number.
        for (int i = 1; i <= 400; i++) {
            items.add(Utils.format2Digit(0.05f * i));
        }

        pickerView.setDataList(items);
        // Stops at the first entry equal to currentWeight. With no match, index stays 0, the first
        // entry.
        for (int i = 0; i < items.size(); i++) {
            if (currentWeight.equals(items.get(i))) {
                index = i;
                break;
            }
        }
        // Unlike the package-count dialog, the position is passed on even when it is 0.
        pickerView.setInitPosition(index);

        txtClose = dialog.findViewById(R.id.dialog_select_weight_txt_close);
        txtSelect = dialog.findViewById(R.id.dialog_select_weight_txt_select);

        //set on listener
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        txtSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the text at the wheel position in the same list that filled the wheel,
                // which is why items is final and captured here.
                int selectedValueIndex = pickerView.getSelectedItem();
                String selectedValue = items.get(selectedValueIndex);
                if (listener != null) {
                    listener.onFinish(selectedValue);
                }
                dialog.dismiss();
            }
        });

        // Clears the guard however the dialog closes: by either button or by being cancelled.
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
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // Width is 60% of the screen width captured in doCreate, truncated to whole pixels, so a
        // 720-pixel screen gives 432.
        layoutParams.width = (int)(deviceWidth * 0.6f);
        dialog.getWindow().setAttributes(layoutParams);
    }
}

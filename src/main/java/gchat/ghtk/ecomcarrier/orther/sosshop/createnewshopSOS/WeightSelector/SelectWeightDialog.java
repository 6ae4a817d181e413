/*
 * Builds and shows a dialog whose scrolling picker lists weights from 0.0 to 20.0 in tenths,
 * preselects the stored current weight, and passes the picked string to the callback. Instances
 * come from doCreate, which records the context and the screen width that show later reads. show
 * returns at once when a dialog from this object is already open or no context is set. The dismiss
 * listener clears the open flag, so show can run again after the dialog closes.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.WeightSelector;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.customview.GTextView;
import gchat.ghtk.ecomcarrier.customview.LoopView.LoopView;
import gchat.ghtk.gservice.oldcontroller.IFSimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class SelectWeightDialog {
    private LoopView pickerView;
    private Context context;
    private GTextView txtClose;
    private GTextView txtSelect;
    private IFSimpleCallback listener;
    private boolean isShowing = false;
    /**
     * The default equals the first picker item, so a dialog shown without setCurrentWeight starts
     * at index 0.
     */
    private String currentWeight = "0.0";
    /**
     * Set only by doCreate from the display metrics; show uses it to size the window.
     */
    private int deviceWidth = 0;

    public void setDialogCallBackListener(IFSimpleCallback listener) {
        this.listener = listener;
    }

    public void setCurrentWeight(String weight) {
        this.currentWeight = weight;
    }


    public static SelectWeightDialog doCreate(Context context, WindowManager wm) {
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        SelectWeightDialog dialog = new SelectWeightDialog();
        dialog.deviceWidth = dm.widthPixels;
        dialog.context = context;
        return dialog;
    }

    public void show() {
        // isShowing stays true from dialog.show() until the dismiss listener runs, so repeated
        // calls meanwhile open nothing.
        if (this.isShowing) return;
        if (context == null) return;

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.ecomcarrier_dialog_select_weight);

        // init pickerView
        pickerView = dialog.findViewById(R.id.dialog_select_weight_pickerview);
        // weights from 0.0 to 20.0 in steps of 0.1
        final List<String> items = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            for (int j = 0; j < 10; j++) {
                items.add(i+"."+j);
            }
        }
        items.add("20.0");
        pickerView.setDataList(items);
        int currentIndex = 0;
        // The match is an exact string compare, so "1.2" maps to index 12, while "1.20" or "1"
        // match nothing and the picker starts at index 0.
        for (int i=0; i<items.size(); i++){
            String itm = items.get(i);
            if (currentWeight.equals(itm)){
                currentIndex=i;
                break;
            }
        }
        pickerView.setInitPosition(currentIndex);

        // init controls:
        this.txtClose = dialog.findViewById(R.id.dialog_select_weight_txt_close);
        this.txtSelect = dialog.findViewById(R.id.dialog_select_weight_txt_select);
        // config:
        this.txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        this.txtSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker was given this same list, so its selected index maps straight back to
                // the string; index 12 returns "1.2".
                int selected = pickerView.getSelectedItem();
                final String theData = items.get(selected);
                if (listener!=null) listener.onSuccess(theData);
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the flag here covers both buttons and any other way the dialog is
                // dismissed.
                isShowing = false;
            }
        });
        dialog.show();
        isShowing = true;
        // set width
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the current attributes first means only the width changes; on a 1080 px wide
        // screen the width becomes 648 px.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) (deviceWidth * 0.6f);
        dialog.getWindow().setAttributes(lp);
    }


}

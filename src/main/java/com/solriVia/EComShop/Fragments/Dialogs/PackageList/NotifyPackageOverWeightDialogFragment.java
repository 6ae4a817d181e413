/*
 * Shows a fixed over-weight notice from its layout, whose only control is a close button that
 * dismisses the dialog. instance() creates the fragment with no arguments, and setupViews wires
 * the button on the given dialog view.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.view.View;
import android.widget.Button;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;

public class NotifyPackageOverWeightDialogFragment extends BaseDialogFragment {
    private Button btnClose;

    /**
     * Takes no arguments, so nothing needs restoring when the dialog is recreated.
     */
    public static NotifyPackageOverWeightDialogFragment instance(){
        NotifyPackageOverWeightDialogFragment frag = new NotifyPackageOverWeightDialogFragment();
        return frag;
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
    protected int getLayout() {
        return R.layout.fragment_dialog_notify_package_over_weight;
    }

    @Override
    protected void setupViews(View dialogView) {
        btnClose = (Button) dialogView.findViewById(R.id.fragment_dialog_notify_package_over_weight_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}

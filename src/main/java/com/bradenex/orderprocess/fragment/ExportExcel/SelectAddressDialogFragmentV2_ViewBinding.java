/*
 * Binds SelectAddressDialogFragmentV2's recycler view field and connects the close and choose
 * views to closeDialog and chooseAddress through debouncing click listeners. unbind clears the
 * field and detaches both listeners, and it can run only once.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class SelectAddressDialogFragmentV2_ViewBinding implements Unbinder {
    private SelectAddressDialogFragmentV2 target;

    /**
     * Both click views are kept only here, because the dialog has no fields for them; unbind needs
     * them to remove the listeners.
     */
    private View view8315;
    private View view8314;

    @UiThread
    public SelectAddressDialogFragmentV2_ViewBinding(final SelectAddressDialogFragmentV2 target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view is not a RecyclerView.
        target.mAddressRv = Utils.findRequiredViewAsType(source, R.id.addressRv, "field 'mAddressRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fragment_dialog_select_address_closeTv, "method 'closeDialog'");
        view8315 = view;
        // Debouncing means a quick double tap calls closeDialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_dialog_select_address_chooseTv, "method 'chooseAddress'");
        view8314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseAddress();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAddressDialogFragmentV2 target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddressRv = null;

        // Removing the listeners drops the views' references to the dialog.
        view8315.setOnClickListener(null);
        view8315 = null;
        view8314.setOnClickListener(null);
        view8314 = null;
    }
}

/*
 * Connects the confirm dialog's OK and Cancel views to doDelete and doDismiss, and removes those
 * connections on unbind. The constructor needs a view tree that contains both ids, and unbind may
 * run only once.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class ConfirmDeleteShopNoteDialogFragment_ViewBinding implements Unbinder {
    private ConfirmDeleteShopNoteDialogFragment target;
    private View view2131297477;
    private View view2131297476;

    public ConfirmDeleteShopNoteDialogFragment_ViewBinding(final ConfirmDeleteShopNoteDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming the method in its message.
        // DebouncingOnClickListener drops a second click that arrives before the first one is
        // handled.
        view = Utils.findRequiredView(source, R.id.fragment_dialog_confirm_delete_shop_note_txt_ok, "method 'doDelete'");
        view2131297477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doDelete(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_dialog_confirm_delete_shop_note_txt_cancel, "method 'doDismiss'");
        view2131297476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doDismiss(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null. Clearing the listeners and fields
        // drops this object's references to the dialog and its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297477.setOnClickListener(null);
        view2131297477 = null;
        view2131297476.setOnClickListener(null);
        view2131297476 = null;
    }
}

/*
 * Asks the user to confirm deleting a shop note, and on OK sends the string "del" to the
 * registered listener before closing. Cancel only closes. The layout, the 0.65 width value and the
 * 0 height value are handed to BaseDialogFragment through its overrides.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

import android.view.View;

import butterknife.OnClick;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;

public class ConfirmDeleteShopNoteDialogFragment extends BaseDialogFragment {
    private IFDialogCallBackListener<String> listener;

    public void setDialogListener(IFDialogCallBackListener<String> listener) {
        this.listener = listener;
    }

    @Override
    protected void setupViews(View rootView) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_confirm_delete_shop_note;
    }

    @Override
    protected float setWidth() {
        return 0.65f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @OnClick(R.id.fragment_dialog_confirm_delete_shop_note_txt_ok)
    void doDelete(View V) {
        // With no listener set, OK neither reports nor dismisses, so the dialog stays open.
        if (listener != null) {
            listener.onDataResult("del");
            this.dismiss();
        }
    }

    @OnClick(R.id.fragment_dialog_confirm_delete_shop_note_txt_cancel)
    void doDismiss(View V) {
        this.dismiss();
    }
}

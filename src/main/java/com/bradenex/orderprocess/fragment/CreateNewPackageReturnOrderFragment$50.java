/*
 * Picker callback for one order row of a CreateNewPackageReturnOrderFragment. The chosen string
 * goes into that row's edit_quantity field, and the picker is then dismissed. Because the holder
 * and the dialog are captured when the callback is built, each instance serves only the row and
 * picker it was created for.
 */
package com.bradenex.orderprocess.fragment;

import com.bradenex.orderprocess.view.PickerDialog;

class CreateNewPackageReturnOrderFragment$50 implements PickerDialog.OnchooseClickListener {
    final CreateNewPackageReturnOrderFragment this$0;
    final CreateNewPackageReturnOrderFragment.OrderViewHolder val$newOrderViewHolder;
    final PickerDialog val$pickerDialog;

    CreateNewPackageReturnOrderFragment$50(CreateNewPackageReturnOrderFragment createNewPackageReturnOrderFragment, CreateNewPackageReturnOrderFragment.OrderViewHolder orderViewHolder, PickerDialog pickerDialog) {
        this.this$0 = createNewPackageReturnOrderFragment;
        this.val$newOrderViewHolder = orderViewHolder;
        this.val$pickerDialog = pickerDialog;
    }

    @Override
    public void onChooseClick(String str) {
        this.val$newOrderViewHolder.edit_quantity.setText(str);
        this.val$pickerDialog.dismiss();
    }
}

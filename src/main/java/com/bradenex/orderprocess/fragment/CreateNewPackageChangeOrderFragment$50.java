/*
 * Picker callback for one order row of a CreateNewPackageChangeOrderFragment. The chosen string is
 * written into that row's edit_quantity field, and then the picker is closed. The row holder and
 * the dialog are fixed at construction, so one instance serves exactly one row and one picker.
 */
package com.bradenex.orderprocess.fragment;

import com.bradenex.orderprocess.view.PickerDialog;

class CreateNewPackageChangeOrderFragment$50 implements PickerDialog.OnchooseClickListener {
    final CreateNewPackageChangeOrderFragment this$0;
    final CreateNewPackageChangeOrderFragment.OrderViewHolder val$newOrderViewHolder;
    final PickerDialog val$pickerDialog;

    CreateNewPackageChangeOrderFragment$50(CreateNewPackageChangeOrderFragment changeOrderFragment, CreateNewPackageChangeOrderFragment.OrderViewHolder orderViewHolder, PickerDialog pickerDialog) {
        this.this$0 = changeOrderFragment;
        this.val$newOrderViewHolder = orderViewHolder;
        this.val$pickerDialog = pickerDialog;
    }

    @Override
    public void onChooseClick(String str) {
        this.val$newOrderViewHolder.edit_quantity.setText(str);
        this.val$pickerDialog.dismiss();
    }
}

/*
 * Picker callback for one order row of a CreateNewPackageFragment. It writes the chosen string
 * into that row's edit_quantity field and then closes the picker. Both the holder and the dialog
 * are captured at construction, so one instance is tied to a single row and picker.
 */
package com.bradenex.orderprocess.fragment;

import com.bradenex.orderprocess.view.PickerDialog;

class CreateNewPackageFragment$50 implements PickerDialog.OnchooseClickListener {
    final CreateNewPackageFragment this$0;
    final CreateNewPackageFragment.OrderViewHolder val$newOrderViewHolder;
    final PickerDialog val$pickerDialog;

    CreateNewPackageFragment$50(CreateNewPackageFragment createNewPackageFragment, CreateNewPackageFragment.OrderViewHolder orderViewHolder, PickerDialog pickerDialog) {
        this.this$0 = createNewPackageFragment;
        this.val$newOrderViewHolder = orderViewHolder;
        this.val$pickerDialog = pickerDialog;
    }

    @Override
    public void onChooseClick(String str) {
        this.val$newOrderViewHolder.edit_quantity.setText(str);
        this.val$pickerDialog.dismiss();
    }
}

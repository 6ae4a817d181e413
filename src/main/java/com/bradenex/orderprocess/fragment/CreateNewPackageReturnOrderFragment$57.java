/*
 * Handles a CreateNewPackageReturnOrderFragment request result. onSuccess builds a notice, via the
 * fragment's newDialogBuilder, that the selected return address is missing details, with an edit
 * button. The button opens AddPickAddressDialogFragment in edit mode for the selected hub's
 * address. The $57$1 callback then reloads the address through getPickupAddress(). onFailure does
 * nothing.
 */
package com.bradenex.orderprocess.fragment;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;

import gchat.ghtk.gservice.model.PickAddress;

class CreateNewPackageReturnOrderFragment$57 implements IFSimpleCallbackController {
    final CreateNewPackageReturnOrderFragment this$0;

    class EditAddressClickListener implements DialogInterface.OnClickListener {
        EditAddressClickListener() {
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            AddPickAddressDialogFragment instance = AddPickAddressDialogFragment.instance();
            // The done callback is registered before the address is filled in; the dialog is only
            // shown at the end, so this order changes nothing.
            instance.setOnCallbackSelectAddress(new CreateNewPackageReturnOrderFragment$57$1(CreateNewPackageReturnOrderFragment$57.this));
            PickAddress pickAddress = new PickAddress();
            // The address to edit is identified by the selected hub's hub_code, so selectedHub
            // must already be set when the button is pressed.
            pickAddress.id = CreateNewPackageReturnOrderFragment$57.this.this$0.selectedHub.hub_code;
            instance.newPickAddress = pickAddress;
            instance.isEditAddress = true;
            instance.isInvalideAddress = true;
            instance.show(CreateNewPackageReturnOrderFragment$57.this.this$0.getActivity().getSupportFragmentManager(), "");
        }
    }

    CreateNewPackageReturnOrderFragment$57(CreateNewPackageReturnOrderFragment createNewPackageReturnOrderFragment) {
        this.this$0 = createNewPackageReturnOrderFragment;
    }

    @Override
    public void onFailure(String str) {
    }

    @Override
    public void onSuccess(String str) {
        AlertDialog.Builder newDialogBuilder = this.this$0.newDialogBuilder("Thông báo", "Địa chỉ trả hàng đang chọn bị thiếu thông tin. Vui lòng cập nhật lại để ExampleShip trả hàng nhanh chóng, chính xác hơn.");
        // A null builder means no notice is shown and the edit option is never offered.
        if (newDialogBuilder != null) {
            newDialogBuilder.setNegativeButton("Sửa", new EditAddressClickListener());
            newDialogBuilder.show();
        }
    }
}

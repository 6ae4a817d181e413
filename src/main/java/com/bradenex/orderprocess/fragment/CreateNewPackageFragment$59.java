/*
 * Handles a CreateNewPackageFragment request result. onSuccess builds a notice, through the
 * fragment's newDialogBuilder, that the selected pickup address is missing details, and gives it
 * an edit button. That button opens AddPickAddressDialogFragment in edit mode for the selected
 * hub. The $59$1 callback then reloads the pickup address once editing is done. onFailure does
 * nothing.
 */
package com.bradenex.orderprocess.fragment;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;

import gchat.ghtk.gservice.model.PickAddress;

class CreateNewPackageFragment$59 implements IFSimpleCallbackController {
    final CreateNewPackageFragment this$0;

    class EditAddressClickListener implements DialogInterface.OnClickListener {
        EditAddressClickListener() {
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            AddPickAddressDialogFragment instance = AddPickAddressDialogFragment.instance();
            PickAddress pickAddress = new PickAddress();
            instance.setOnCallbackSelectAddress(new CreateNewPackageFragment$59$1(CreateNewPackageFragment$59.this));
            // The address to edit is keyed by the selected hub's hub_code, so selectedHub must be
            // non-null when the button is tapped.
            pickAddress.id = CreateNewPackageFragment$59.this.this$0.selectedHub.hub_code;
            instance.newPickAddress = pickAddress;
            instance.isEditAddress = true;
            instance.isInvalideAddress = true;
            // The host activity's support fragment manager shows the dialog, so the fragment must
            // still be attached at that moment.
            instance.show(CreateNewPackageFragment$59.this.this$0.getActivity().getSupportFragmentManager(), "");
        }
    }

    CreateNewPackageFragment$59(CreateNewPackageFragment createNewPackageFragment) {
        this.this$0 = createNewPackageFragment;
    }

    @Override
    public void onFailure(String str) {
    }

    @Override
    public void onSuccess(String str) {
        AlertDialog.Builder newDialogBuilder = this.this$0.newDialogBuilder("Thông báo", "Địa chỉ lấy hàng đang chọn bị thiếu thông tin. Vui lòng cập nhật lại để ExampleShip lấy hàng nhanh chóng, chính xác hơn.");
        // When newDialogBuilder returns null, no notice is shown and the edit path is never
        // offered.
        if (newDialogBuilder != null) {
            newDialogBuilder.setNegativeButton("Sửa", new EditAddressClickListener());
            newDialogBuilder.show();
        }
    }
}

/*
 * Handles the result of a CreateNewPackageChangeOrderFragment request. onSuccess uses the
 * fragment's newDialogBuilder to build a notice that the selected pickup address lacks details,
 * and adds an edit button. Pressing that button opens AddPickAddressDialogFragment in edit mode
 * for the selected hub's address. When editing ends, the $57$1 callback makes the fragment reload
 * its pickup address. onFailure shows nothing.
 */
package com.bradenex.orderprocess.fragment;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;

import gchat.ghtk.gservice.model.PickAddress;

class CreateNewPackageChangeOrderFragment$57 implements IFSimpleCallbackController {
    final CreateNewPackageChangeOrderFragment this$0;

    class EditAddressClickListener implements DialogInterface.OnClickListener {
        EditAddressClickListener() {
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            AddPickAddressDialogFragment instance = AddPickAddressDialogFragment.instance();
            PickAddress pickAddress = new PickAddress();
            instance.setOnCallbackSelectAddress(new CreateNewPackageChangeOrderFragment$57$1(CreateNewPackageChangeOrderFragment$57.this));
            // The address to edit is identified only by the selected hub's hub_code, so
            // selectedHub must be set by the time the button is pressed.
            pickAddress.id = CreateNewPackageChangeOrderFragment$57.this.this$0.selectedHub.hub_code;
            instance.newPickAddress = pickAddress;
            instance.isEditAddress = true;
            instance.isInvalideAddress = true;
            // The dialog is shown through the host activity's support fragment manager, so the
            // fragment must still be attached when the button is tapped.
            instance.show(CreateNewPackageChangeOrderFragment$57.this.this$0.getActivity().getSupportFragmentManager(), "");
        }
    }

    CreateNewPackageChangeOrderFragment$57(CreateNewPackageChangeOrderFragment changeOrderFragment) {
        this.this$0 = changeOrderFragment;
    }

    @Override
    public void onFailure(String str) {
    }

    @Override
    public void onSuccess(String str) {
        AlertDialog.Builder newDialogBuilder = this.this$0.newDialogBuilder("Thông báo", "Địa chỉ lấy hàng đang chọn bị thiếu thông tin. Vui lòng cập nhật lại để ExampleShip lấy hàng nhanh chóng, chính xác hơn.");
        // A null builder skips the notice, and with it the whole edit path.
        if (newDialogBuilder != null) {
            newDialogBuilder.setNegativeButton("Sửa", new EditAddressClickListener());
            newDialogBuilder.show();
        }
    }
}

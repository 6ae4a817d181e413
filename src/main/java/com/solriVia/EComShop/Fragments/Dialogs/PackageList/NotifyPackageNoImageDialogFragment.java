/*
 * Shows a prompt with the number of packages that lack a photo, plus a dismiss action and one that
 * starts a camera-only ImagePicker whose result goes to the package fragment. newInstance sets the
 * count and fragment directly and also stores them as an argument and as the target fragment.
 * setupViews reads these back when the fields are unset, such as after the dialog is recreated. A
 * permission result with request code 333 starts the camera again.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.PackageFragment;
import com.solriVia.EComShop.R;
import com.esafirm.imagepicker.features.ImagePicker;
import com.bradenex.ui.views.GhtkTextView;

public class NotifyPackageNoImageDialogFragment extends BaseDialogFragment {
    private LinearLayout btnIgnore;
    private LinearLayout btnTakePicture;
    private GhtkTextView txtContent;
    private PackageFragment packageFragment;

    private int noPictureNumber = 0;
    private NotifyPackageNoImageDialogFragment currentDialogFragment = this;

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_notify_package_no_image;
    }

    @Override
    protected void setupViews(View dialogView) {
        // The argument wins over the field, and the field's current value is the fallback when the
        // key is absent.
        if (getArguments() != null) {
            noPictureNumber = getArguments().getInt("noPictureNumber", noPictureNumber);
        }
        if (packageFragment == null) {
            packageFragment = (PackageFragment) getTargetFragment();
        }
        txtContent = (GhtkTextView) dialogView.findViewById(R.id.fragment_dialog_notify_package_no_image_txt_message_content);
        txtContent.setText("Bạn đang có " + noPictureNumber + " đơn hàng chưa có ảnh. Đơn hàng có ảnh sẽ được xử lý nhanh hơn. Vui lòng bấm đăng ảnh !!!");

        btnIgnore = (LinearLayout) dialogView.findViewById(R.id.fragment_dialog_notify_package_no_image_btn_ignore);
        btnIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnTakePicture = (LinearLayout) dialogView.findViewById(R.id.fragment_dialog_notify_package_no_image_take_picture);
        btnTakePicture.setOnClickListener(takePicture);
    }

    public static NotifyPackageNoImageDialogFragment newInstance(int noPictureNumber, PackageFragment packageFragment) {
        NotifyPackageNoImageDialogFragment frag = new NotifyPackageNoImageDialogFragment();
        frag.noPictureNumber = noPictureNumber;
        frag.packageFragment = packageFragment;
        Bundle args = new Bundle();
        args.putInt("noPictureNumber", noPictureNumber);
        frag.setArguments(args);
        frag.setTargetFragment(packageFragment, 0);
        return frag;
    }

//    Take Picture

    private View.OnClickListener takePicture = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            doTakePicture();
        }
    };

    private void doTakePicture() {
        // The picker is started from packageFragment, so its result arrives in that fragment under
        // request code 15290, not in this dialog.
        ImagePicker.cameraOnly().start(packageFragment, 15290);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera is started again for code 333 whatever grantResults holds.
        switch (requestCode) {
            case 333:
                doTakePicture();
                break;
        }
    }
}

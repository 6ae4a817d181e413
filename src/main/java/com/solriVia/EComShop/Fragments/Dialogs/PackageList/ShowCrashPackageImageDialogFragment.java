/*
 * A full-screen dialog shows one image read from a local file path, with a button that closes it.
 * The path is stored by instance() and loaded in setupViews.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ShowCrashPackageImageDialogFragment extends BaseDialogFragment {
    private ImageButton btnClose;
    private ImageView imgView;
    private String imagePath = "";

    /**
     * Builds a new dialog on every call and does not cache it.
     */
    public static ShowCrashPackageImageDialogFragment instance(String imagePath){
        ShowCrashPackageImageDialogFragment f = new ShowCrashPackageImageDialogFragment();
        f.imagePath = imagePath;
        return f;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_show_crash_package_image;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected void setupViews(View view) {
        btnClose = (ImageButton) view.findViewById(R.id.fragment_dialog_show_crash_package_image_btn_close);
        imgView = (ImageView) view.findViewById(R.id.fragment_dialog_show_crash_package_image_img_content);

        // imagePath is treated as a file-system path. Picasso loads it asynchronously and shows
        // the ic_no_image placeholder while the load is in progress.
        Uri uri = Uri.fromFile(new File(imagePath));
        Picasso.get().load(uri).placeholder(R.mipmap.ic_no_image).into(imgView);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

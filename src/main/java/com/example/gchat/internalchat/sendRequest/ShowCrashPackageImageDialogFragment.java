/*
 * Shows one image file from local storage full-screen with a close button. The path is stored in
 * the fragment's arguments by the factory and reread when the views are set up, then Picasso loads
 * it with a placeholder until it is ready.
 */
package com.example.gchat.internalchat.sendRequest;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.example.gchat.R;
import com.bradenex.base.BaseDialogFragment2;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ShowCrashPackageImageDialogFragment extends BaseDialogFragment2 {
  private ImageButton btnClose;
  private ImageView imgView;
  /**
   * Starts empty and is replaced from the arguments when they hold a path.
   */
  private String imagePath = "";
  /**
   * The path is kept in the arguments Bundle so it survives recreation; use this factory to
   * create the dialog.
   */
  public static ShowCrashPackageImageDialogFragment instance(String imagePath){
    ShowCrashPackageImageDialogFragment fragment = new ShowCrashPackageImageDialogFragment();
    // Also set directly, so the path is known even before the arguments are read.
    fragment.imagePath = imagePath;
    Bundle args = new Bundle();
    args.putString("imagePath", imagePath);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.internal_fragment_dialog_show_crash_package_image;
  }

  @Override
  protected void setupViews(View view) {

  }

  @Override
  protected void startPresent() {
    // Views are looked up here rather than in setupViews, which is left empty.
    btnClose = (ImageButton) mRootView.findViewById(R.id.fragment_dialog_show_crash_package_image_btn_close);
    imgView = (ImageView) mRootView.findViewById(R.id.fragment_dialog_show_crash_package_image_img_content);
    // The argument value is used only when present, otherwise the field value stays.
    if (getArguments() != null && getArguments().getString("imagePath") != null) {
      imagePath = getArguments().getString("imagePath");
    }
    // The path is treated as a local file, so a content or network address would not load through
    // this Uri.
    Uri imageUri = Uri.fromFile(new File(imagePath));
    Picasso.get()
        .load(imageUri)
        .placeholder(R.drawable.placeholder_image)
        .into(imgView);
    // dismissAllowingStateLoss closes the dialog even after the host has saved its state, where a
    // plain dismiss would throw.
    btnClose.setOnClickListener(view -> dismissAllowingStateLoss());
  }

  @Override
  protected boolean needTranslationAnimation() {
    return true;
  }

  @Override
  protected float setHeight() {
    return 1;
  }

  @Override
  protected float setWidth() {
    return 1;
  }
}

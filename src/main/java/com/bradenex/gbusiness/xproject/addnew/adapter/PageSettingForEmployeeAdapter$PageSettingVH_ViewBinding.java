/*
 * Binds the four views of one page row by finding each id in the inflated row and casting it to
 * the field's declared type, then drops those references on unbind. The constructor fills the
 * holder's fields. Unbind clears them and can succeed only once per binding.
 */
package com.bradenex.gbusiness.xproject.addnew.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class PageSettingForEmployeeAdapter$PageSettingVH_ViewBinding implements Unbinder {
  private PageSettingForEmployeeAdapter.PageSettingVH target;

  public PageSettingForEmployeeAdapter$PageSettingVH_ViewBinding(
      PageSettingForEmployeeAdapter.PageSettingVH target, View source) {
    this.target = target;

    target.mCheckBoxSelectPageIV = Utils.findRequiredViewAsType(source, R.id.checkbox_select_page_iv, "field 'mCheckBoxSelectPageIV'", ImageView.class);
    target.mImagePageAvatarCI = Utils.findRequiredViewAsType(source, R.id.image_page_avatar_ci, "field 'mImagePageAvatarCI'", CircleImageView.class);
    target.mImagePageNameTV = Utils.findRequiredViewAsType(source, R.id.image_page_name_tv, "field 'mImagePageNameTV'", GhtkTextView.class);
    target.mPlatformPageCI = Utils.findRequiredViewAsType(source, R.id.platform_page_ci, "field 'mPlatformPageCI'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    PageSettingForEmployeeAdapter.PageSettingVH target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind finds null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBoxSelectPageIV = null;
    target.mImagePageAvatarCI = null;
    target.mImagePageNameTV = null;
    target.mPlatformPageCI = null;
  }
}

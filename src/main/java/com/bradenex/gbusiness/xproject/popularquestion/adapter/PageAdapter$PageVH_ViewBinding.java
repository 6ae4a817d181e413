/*
 * Connects a page row holder to its five views. The constructor finds each view by id in the
 * inflated row and writes it into the holder, and unbind() clears the same fields. A missing id or
 * a view of the wrong class makes the lookup throw, so the row layout has to provide all five.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class PageAdapter$PageVH_ViewBinding implements Unbinder {
  private PageAdapter.PageVH target;

  @UiThread
  public PageAdapter$PageVH_ViewBinding(PageAdapter.PageVH target, View source) {
    this.target = target;

    target.mAvatarPageIv = Utils.findRequiredViewAsType(source, R.id.avatar_page_iv, "field 'mAvatarPageIv'", CircleImageView.class);
    target.mPageNameTV = Utils.findRequiredViewAsType(source, R.id.item_page_name_tv, "field 'mPageNameTV'", GhtkTextView.class);
    target.mAccountNameTV = Utils.findRequiredViewAsType(source, R.id.item_account_name_tv, "field 'mAccountNameTV'", GhtkTextView.class);
    target.mBackGround = Utils.findRequiredViewAsType(source, R.id.background_ctl, "field 'mBackGround'", ConstraintLayout.class);
    // The divider is looked up as a plain View with no cast, since only its visibility is changed.
    target.mLineBottomPageV = Utils.findRequiredView(source, R.id.line_bottom_page, "field 'mLineBottomPageV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PageAdapter.PageVH target = this.target;
    // Calling unbind() twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarPageIv = null;
    target.mPageNameTV = null;
    target.mAccountNameTV = null;
    target.mBackGround = null;
    target.mLineBottomPageV = null;
  }
}

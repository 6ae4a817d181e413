/*
 * Connects BookMarkVH's view fields to views in an inflated row. The constructor looks each
 * field's view up by resource id and fails if any is missing. unbind nulls those fields and
 * releases the holder, so a second unbind throws IllegalStateException.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BookMarkVH_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private BookMarkVH target;

  @UiThread
  public BookMarkVH_ViewBinding(BookMarkVH target, View source) {
    this.target = target;

    // findRequiredViewAsType checks the view's type as well as its presence; the quoted field name
    // appears in the failure message.
    target.mUserReadMsgRv = Utils.findRequiredViewAsType(source, R.id.user_read_msg_rv, "field 'mUserReadMsgRv'", RecyclerView.class);
    target.mMarkTimeTv = Utils.findRequiredViewAsType(source, R.id.mark_time_tv, "field 'mMarkTimeTv'", TextView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mMomentViewLl = Utils.findRequiredViewAsType(source, R.id.moment_view, "field 'mMomentViewLl'", LinearLayout.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mTimeLeftTv = Utils.findRequiredViewAsType(source, R.id.time_left_tv, "field 'mTimeLeftTv'", TextView.class);
    target.mRightArrowIv = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'mRightArrowIv'");
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mAvatarCskh = Utils.findRequiredViewAsType(source, R.id.avatar_sender_ci, "field 'mAvatarCskh'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMarkVH target = this.target;
    // Clearing target first makes unbind usable only once; the fields are then set to null so the
    // holder no longer holds the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserReadMsgRv = null;
    target.mMarkTimeTv = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mMomentViewLl = null;
    target.mShopNameTv = null;
    target.mTimeLeftTv = null;
    target.mRightArrowIv = null;
    target.mDivider = null;
    target.mAvatarCskh = null;
  }
}

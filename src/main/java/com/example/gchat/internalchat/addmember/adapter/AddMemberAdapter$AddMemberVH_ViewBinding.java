/*
 * Wires the five view fields of an AddMemberVH to the views inside one member row, and can later
 * clear them. The constructor looks up each field in the source view by resource id. unbind
 * releases them, and a holder can be unbound only once.
 */
package com.example.gchat.internalchat.addmember.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AddMemberAdapter$AddMemberVH_ViewBinding implements Unbinder {
  private AddMemberAdapter.AddMemberVH target;

  @UiThread
  public AddMemberAdapter$AddMemberVH_ViewBinding(AddMemberAdapter.AddMemberVH target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row, and the typed lookups also fail when
    // the view found is not of the given class. The quoted text names the field in that error.
    target.mSelectedViewRl = Utils.findRequiredView(source, R.id.selected_view_rl, "field 'mSelectedViewRl'");
    target.mSelectedIv = Utils.findRequiredViewAsType(source, R.id.selected_iv, "field 'mSelectedIv'", ImageView.class);
    target.mMemberAvatarIv = Utils.findRequiredViewAsType(source, R.id.member_avatar_iv, "field 'mMemberAvatarIv'", SimpleDraweeView.class);
    target.mMemberNameTv = Utils.findRequiredViewAsType(source, R.id.member_name_tv, "field 'mMemberNameTv'", TextView.class);
    target.mMemberPositionTv = Utils.findRequiredViewAsType(source, R.id.member_position_tv, "field 'mMemberPositionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMemberAdapter.AddMemberVH target = this.target;
    // A second unbind call ends here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedViewRl = null;
    target.mSelectedIv = null;
    target.mMemberAvatarIv = null;
    target.mMemberNameTv = null;
    target.mMemberPositionTv = null;
  }
}

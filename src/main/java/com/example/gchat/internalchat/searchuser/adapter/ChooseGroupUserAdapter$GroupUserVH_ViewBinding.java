/*
 * Looks up the five views of a group row by ID: the nested user list, the select-all icon, the
 * group title, the header container and the expand arrow. unbind clears all of them.
 */
package com.example.gchat.internalchat.searchuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ChooseGroupUserAdapter$GroupUserVH_ViewBinding implements Unbinder {
  private ChooseGroupUserAdapter.GroupUserVH target;

  public ChooseGroupUserAdapter$GroupUserVH_ViewBinding(ChooseGroupUserAdapter.GroupUserVH target,
      View source) {
    this.target = target;

    target.mUserRv = Utils.findRequiredViewAsType(source, R.id.user_rv, "field 'mUserRv'", RecyclerView.class);
    target.mSelectAllCb = Utils.findRequiredViewAsType(source, R.id.select_all_cb, "field 'mSelectAllCb'", ImageView.class);
    target.mGroupUserNameTv = Utils.findRequiredViewAsType(source, R.id.group_user_name_tv, "field 'mGroupUserNameTv'", TextView.class);
    // The header is bound as a plain View with findRequiredView, so no type check or cast is done
    // for it.
    target.mHeaderLl = Utils.findRequiredView(source, R.id.header_ll, "field 'mHeaderLl'");
    target.mArrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'mArrowIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseGroupUserAdapter.GroupUserVH target = this.target;
    // Guards against a second unbind, which would otherwise null out fields on a holder already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserRv = null;
    target.mSelectAllCb = null;
    target.mGroupUserNameTv = null;
    target.mHeaderLl = null;
    target.mArrowIv = null;
  }
}

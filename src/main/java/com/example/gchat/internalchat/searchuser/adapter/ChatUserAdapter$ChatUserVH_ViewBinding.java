/*
 * Looks up the user name text and selection icon inside a ChatUserVH item view by ID, then clears
 * both fields when unbound.
 */
package com.example.gchat.internalchat.searchuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ChatUserAdapter$ChatUserVH_ViewBinding implements Unbinder {
  private ChatUserAdapter.ChatUserVH target;

  public ChatUserAdapter$ChatUserVH_ViewBinding(ChatUserAdapter.ChatUserVH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mSelectedIv = Utils.findRequiredViewAsType(source, R.id.selected_iv, "field 'mSelectedIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatUserAdapter.ChatUserVH target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserNameTv = null;
    target.mSelectedIv = null;
  }
}

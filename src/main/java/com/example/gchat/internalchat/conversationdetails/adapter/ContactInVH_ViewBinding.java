/*
 * Sets ContactInVH's avatar and sender name views from the layout, after the ContactVH binding has
 * set the inherited ones. Unbind clears them and then delegates to the parent binding.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ContactInVH_ViewBinding extends ContactVH_ViewBinding {
  private ContactInVH target;

  @UiThread
  public ContactInVH_ViewBinding(ContactInVH target, View source) {
    super(target, source);

    this.target = target;

    target.ivAvatarSender = Utils.findRequiredViewAsType(source, R.id.avatar_sender_ci, "field 'ivAvatarSender'", SimpleDraweeView.class);
    target.tvNameSender = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'tvNameSender'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactInVH target = this.target;
    // A repeated unbind throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatarSender = null;
    target.tvNameSender = null;

    // The parent binding is released after this class's own fields.
    super.unbind();
  }
}

/*
 * Looks up the incoming text row's four extra views in the row layout, stores them on the holder,
 * and clears them again on unbind. The constructor chains up before its own lookups, and unbind
 * nulls its own fields before chaining up, so each level undoes its work in reverse order.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The text row's binding runs first; then the incoming row's sender name, avatar and bot buttons.
 */
public class TextInVH_ViewBinding extends TextVH_ViewBinding {
  private TextInVH target;

  @UiThread
  public TextInVH_ViewBinding(TextInVH target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the quoted field name goes into that error.
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mShopNameCloneTv = Utils.findRequiredViewAsType(source, R.id.shop_name_clone_tv, "field 'mShopNameCloneTv'", TextView.class);
    target.mAvatarCskh = Utils.findRequiredViewAsType(source, R.id.avatar_cskh, "field 'mAvatarCskh'", SimpleDraweeView.class);
    target.mBotChatRv = Utils.findRequiredViewAsType(source, R.id.bot_chat_rv, "field 'mBotChatRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TextInVH target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopNameTv = null;
    target.mShopNameCloneTv = null;
    target.mAvatarCskh = null;
    target.mBotChatRv = null;

    super.unbind();
  }
}

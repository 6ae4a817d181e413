/*
 * Binds the ten view fields of a quick-response row holder to views found by id inside the row's
 * root view, and sets them back to null on unbind. The constructor fills every field at once and
 * keeps the holder, so that unbind can clear the same fields later. Unbind works once per binding:
 * after it runs, the stored holder is null, so a second call throws.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class QuickResponseMessageAdapter$QuickResponseMessageVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private QuickResponseMessageAdapter.QuickResponseMessageVH target;

  @UiThread
  public QuickResponseMessageAdapter$QuickResponseMessageVH_ViewBinding(QuickResponseMessageAdapter.QuickResponseMessageVH target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops construction with an
    // error whose text names the field given here.
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mMessageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mMessageTv'", TextView.class);
    // The divider and the dark overlay are only shown or hidden, so they are looked up as plain
    // View with no type check.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.linearTag = Utils.findRequiredViewAsType(source, R.id.linear_tag, "field 'linearTag'", LinearLayout.class);
    target.cardViewImg = Utils.findRequiredViewAsType(source, R.id.rl_img_reply, "field 'cardViewImg'", CardView.class);
    target.imgReply =  Utils.findRequiredViewAsType(source, R.id.img_reply,"field 'imgReply'", ImageView.class);
    target.viewBlackParentImgReply =  Utils.findRequiredView(source, R.id.view_black_parent,"field 'viewBlackParentImgReply'");
    target.txtCountImgReply =  Utils.findRequiredViewAsType(source, R.id.txt_count_img_reply,"field 'txtCountImgReply'", GhtkTextView.class);
    target.imgEdit=Utils.findRequiredViewAsType(source,R.id.imgEdit,"field 'imgEdit'",ImageView.class);
  }

  @Override
  public void unbind() {
    QuickResponseMessageAdapter.QuickResponseMessageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above instead of clearing
    // a holder twice.
    this.target = null;

    target.mIconIv = null;
    target.mMessageTv = null;
    target.mDivider = null;
    target.tvTag = null;
    target.linearTag = null;
    target.cardViewImg = null;
    target.imgReply = null;
    target.viewBlackParentImgReply = null;
    target.txtCountImgReply = null;
    target.imgEdit=null;
  }
}

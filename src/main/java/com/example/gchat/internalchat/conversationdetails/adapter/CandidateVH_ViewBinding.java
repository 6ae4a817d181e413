/*
 * Assigns CandidateVH's header, arrow, detail, map, document list, avatar, name and content views
 * from the item layout, after the base binding has set the inherited fields. Unbind clears them
 * and then lets the base binding clear its own.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CandidateVH_ViewBinding extends MessageBaseVH_ViewBinding {
  private CandidateVH target;

  @UiThread
  public CandidateVH_ViewBinding(CandidateVH target, View source) {
    super(target, source);

    this.target = target;

    // Untyped lookups are used for views kept only as View, while typed lookups also check the
    // class. Any missing id throws and names the field.
    target.rlMessageCandidateItmCV = Utils.findRequiredView(source, R.id.rlMessageCandidateItmCV, "field 'rlMessageCandidateItmCV'");
    target.ivMessageCandidateItmCv = Utils.findRequiredViewAsType(source, R.id.ivMessageCandidateItmCv, "field 'ivMessageCandidateItmCv'", ImageView.class);
    target.rlMessageCandidateItmDetail = Utils.findRequiredView(source, R.id.rlMessageCandidateItmDetail, "field 'rlMessageCandidateItmDetail'");
    target.rlMessageCandidateItmMap = Utils.findRequiredView(source, R.id.rlMessageCandidateItmMap, "field 'rlMessageCandidateItmMap'");
    target.mDocumentRv = Utils.findRequiredViewAsType(source, R.id.document_rv, "field 'mDocumentRv'", RecyclerView.class);
    // The avatar view must be a SimpleDraweeView, because the avatar is loaded into that type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_sender_ci, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'tvName'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CandidateVH target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMessageCandidateItmCV = null;
    target.ivMessageCandidateItmCv = null;
    target.rlMessageCandidateItmDetail = null;
    target.rlMessageCandidateItmMap = null;
    target.mDocumentRv = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.mContentTv = null;

    // Subclass fields are cleared first, then the base binding releases the inherited fields.
    super.unbind();
  }
}

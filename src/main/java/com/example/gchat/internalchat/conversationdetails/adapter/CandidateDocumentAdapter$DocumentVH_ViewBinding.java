/*
 * Looks up a document row's name text and attachment list by id and assigns them to a DocumentVH.
 * It nulls both fields again on unbind.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class CandidateDocumentAdapter$DocumentVH_ViewBinding implements Unbinder {
  private CandidateDocumentAdapter.DocumentVH target;

  @UiThread
  public CandidateDocumentAdapter$DocumentVH_ViewBinding(CandidateDocumentAdapter.DocumentVH target,
      View source) {
    this.target = target;

    // These are required lookups. A missing id, or a view of the wrong class, throws and names the
    // field, so the row layout must contain both views.
    target.mDocumentNameTv = Utils.findRequiredViewAsType(source, R.id.document_name_tv, "field 'mDocumentNameTv'", TextView.class);
    target.rcMessageCandidateItmCVImage = Utils.findRequiredViewAsType(source, R.id.rcMessageCandidateItmCVImage, "field 'rcMessageCandidateItmCVImage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CandidateDocumentAdapter.DocumentVH target = this.target;
    // The reference is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDocumentNameTv = null;
    target.rcMessageCandidateItmCVImage = null;
  }
}

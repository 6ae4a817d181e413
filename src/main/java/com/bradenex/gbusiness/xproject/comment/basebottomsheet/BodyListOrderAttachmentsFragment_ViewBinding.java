/*
 * Butter Knife binding for BodyListOrderAttachmentsFragment. The constructor finds each required
 * view in the source layout, assigns it to the fragment's field, and sends cancel-view clicks to
 * cancel(). unbind clears those fields, detaches the click listener, and throws if called a second
 * time.
 */
package com.bradenex.gbusiness.xproject.comment.basebottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class BodyListOrderAttachmentsFragment_ViewBinding implements Unbinder {
  private BodyListOrderAttachmentsFragment target;

  private View actionCancelView;

  @UiThread
  public BodyListOrderAttachmentsFragment_ViewBinding(final BodyListOrderAttachmentsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSearchEdt = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mSearchEdt'", GhtkEditText.class);
    target.mAttachRv = Utils.findRequiredViewAsType(source, R.id.attachRv, "field 'mAttachRv'", RecyclerView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clearPhoneIv, "field 'clear'", ImageView.class);
    // Looked up as a plain View so it can be cast for the field and also kept in actionCancelView
    // for detaching the listener during unbind.
    view = Utils.findRequiredView(source, R.id.action_cancel_tv, "field 'actionCancelTV' and method 'cancel'");
    target.actionCancelTV = Utils.castView(view, R.id.action_cancel_tv, "field 'actionCancelTV'", GhtkTextView.class);
    actionCancelView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so cancel()
    // is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    target.mOrderTv = Utils.findRequiredViewAsType(source, R.id.no_order_tv, "field 'mOrderTv'", GhtkTextView.class);
    target.mParentLayoutRL = Utils.findRequiredViewAsType(source, R.id.parent_layout_rl, "field 'mParentLayoutRL'", RelativeLayout.class);
    target.mSearchOrderLayoutLL = Utils.findRequiredViewAsType(source, R.id.search_order_layout_ll, "field 'mSearchOrderLayoutLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyListOrderAttachmentsFragment target = this.target;
    // The cleared target marks a finished unbind, so a second call fails here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdt = null;
    target.mAttachRv = null;
    target.clear = null;
    target.actionCancelTV = null;
    target.mOrderTv = null;
    target.mParentLayoutRL = null;
    target.mSearchOrderLayoutLL = null;

    // Detaching the listener drops its reference to the fragment held through target.
    actionCancelView.setOnClickListener(null);
    actionCancelView = null;
  }
}

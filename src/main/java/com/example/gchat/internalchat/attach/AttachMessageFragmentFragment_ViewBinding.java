/*
 * Connects the fragment's annotated fields and click handlers to views in its layout, and undoes
 * both on unbind. Four views get DebouncingOnClickListener instances that call clear, sendRequest,
 * closeDialogAttach and setAttachDTOS on the fragment. The binding keeps its own references to
 * those four views so unbind can detach their listeners.
 */
package com.example.gchat.internalchat.attach;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class AttachMessageFragmentFragment_ViewBinding implements Unbinder {
  private AttachMessageFragmentFragment target;

  private View clearView;

  private View requestMsgView;

  private View closeView;

  private View sendAttachView;

  public AttachMessageFragmentFragment_ViewBinding(final AttachMessageFragmentFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.attachRv, "field 'recyclerView'", RecyclerView.class);
    target.ivEmail = Utils.findRequiredViewAsType(source, R.id.email_iv, "field 'ivEmail'", ImageView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'tvSend'", GhtkTextView.class);
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.attach_iv, "field 'ivAttach'", ImageView.class);
    target.tvAttach = Utils.findRequiredViewAsType(source, R.id.attach_tv, "field 'tvAttach'", GhtkTextView.class);
    target.ivNextSend = Utils.findRequiredViewAsType(source, R.id.next_send, "field 'ivNextSend'", ImageView.class);
    target.ivNextAttach = Utils.findRequiredViewAsType(source, R.id.iv_next_attach, "field 'ivNextAttach'", ImageView.class);
    // Looked up untyped first, because the same view needs a click listener; castView then checks
    // it is an ImageView.
    view = Utils.findRequiredView(source, R.id.clearPhoneIv, "field 'clear' and method 'clear'");
    target.clear = Utils.castView(view, R.id.clearPhoneIv, "field 'clear'", ImageView.class);
    clearView = view;
    // The debouncing listener filters rapid repeat clicks before calling the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", GhtkEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_request_messages, "field 'mRequestMsgBtn' and method 'sendRequest'");
    target.mRequestMsgBtn = view;
    requestMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRequest();
      }
    });
    // The close icon has no field in the fragment and is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.item_list_page_close_iv, "method 'closeDialogAttach'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialogAttach();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_attach_view, "method 'setAttachDTOS'");
    sendAttachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAttachDTOS();
      }
    });
  }

  @Override
  public void unbind() {
    AttachMessageFragmentFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivEmail = null;
    target.tvSend = null;
    target.ivAttach = null;
    target.tvAttach = null;
    target.ivNextSend = null;
    target.ivNextAttach = null;
    target.clear = null;
    target.search = null;
    target.mRequestMsgBtn = null;

    // Removing the listeners stops these views from calling the fragment, which each anonymous
    // listener captured as target.
    clearView.setOnClickListener(null);
    clearView = null;
    requestMsgView.setOnClickListener(null);
    requestMsgView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    sendAttachView.setOnClickListener(null);
    sendAttachView = null;
  }
}

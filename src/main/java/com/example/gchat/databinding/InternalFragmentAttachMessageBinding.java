/*
 * Gives typed access to fourteen named views of the internal_fragment_attach_message layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up every required child, fails fast with the resource name of the first missing one,
 * and otherwise builds the holder through the private constructor. All fields are final and set
 * once, so a holder always refers to the view tree it was bound to.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalFragmentAttachMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView attachIv;

  @NonNull
  public final RecyclerView attachRv;

  @NonNull
  public final GhtkTextView attachTv;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout btnRequestMessages;

  @NonNull
  public final ImageView clearPhoneIv;

  @NonNull
  public final ImageView emailIv;

  @NonNull
  public final ImageButton itemListPageCloseIv;

  @NonNull
  public final ImageView ivNextAttach;

  @NonNull
  public final ImageView nextSend;

  @NonNull
  public final GhtkEditText search;

  @NonNull
  public final LinearLayout sendAttachView;

  @NonNull
  public final GhtkTextView sendTv;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private InternalFragmentAttachMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull ImageView attachIv, @NonNull RecyclerView attachRv,
      @NonNull GhtkTextView attachTv, @NonNull LinearLayout bottom,
      @NonNull LinearLayout btnRequestMessages, @NonNull ImageView clearPhoneIv,
      @NonNull ImageView emailIv, @NonNull ImageButton itemListPageCloseIv,
      @NonNull ImageView ivNextAttach, @NonNull ImageView nextSend, @NonNull GhtkEditText search,
      @NonNull LinearLayout sendAttachView, @NonNull GhtkTextView sendTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.attachIv = attachIv;
    this.attachRv = attachRv;
    this.attachTv = attachTv;
    this.bottom = bottom;
    this.btnRequestMessages = btnRequestMessages;
    this.clearPhoneIv = clearPhoneIv;
    this.emailIv = emailIv;
    this.itemListPageCloseIv = itemListPageCloseIv;
    this.ivNextAttach = ivNextAttach;
    this.nextSend = nextSend;
    this.search = search;
    this.sendAttachView = sendAttachView;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentAttachMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentAttachMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout's own root; with true it would
    // return parent and bind would search the wrong view. Parent still supplies layout params.
    View root = inflater.inflate(R.layout.internal_fragment_attach_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentAttachMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just
    // searched, so the code after the block knows which view was absent. Success returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.app_bar;
      // The generic result is cast to the declared type at assignment. A view of another type
      // under this id throws ClassCastException here before the null check runs.
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.attach_iv;
      ImageView attachIv = ViewBindings.findChildViewById(rootView, id);
      if (attachIv == null) {
        break missingId;
      }

      id = R.id.attachRv;
      RecyclerView attachRv = ViewBindings.findChildViewById(rootView, id);
      if (attachRv == null) {
        break missingId;
      }

      id = R.id.attach_tv;
      GhtkTextView attachTv = ViewBindings.findChildViewById(rootView, id);
      if (attachTv == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both btn_request_messages and
      // send_tv were absent, only btn_request_messages would be named.
      id = R.id.btn_request_messages;
      LinearLayout btnRequestMessages = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestMessages == null) {
        break missingId;
      }

      id = R.id.clearPhoneIv;
      ImageView clearPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneIv == null) {
        break missingId;
      }

      id = R.id.email_iv;
      ImageView emailIv = ViewBindings.findChildViewById(rootView, id);
      if (emailIv == null) {
        break missingId;
      }

      id = R.id.item_list_page_close_iv;
      ImageButton itemListPageCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (itemListPageCloseIv == null) {
        break missingId;
      }

      id = R.id.iv_next_attach;
      ImageView ivNextAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivNextAttach == null) {
        break missingId;
      }

      id = R.id.next_send;
      ImageView nextSend = ViewBindings.findChildViewById(rootView, id);
      if (nextSend == null) {
        break missingId;
      }

      id = R.id.search;
      GhtkEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.send_attach_view;
      LinearLayout sendAttachView = ViewBindings.findChildViewById(rootView, id);
      if (sendAttachView == null) {
        break missingId;
      }

      id = R.id.send_tv;
      GhtkTextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new InternalFragmentAttachMessageBinding((LinearLayout) rootView, appBar, attachIv,
          attachRv, attachTv, bottom, btnRequestMessages, clearPhoneIv, emailIv, itemListPageCloseIv,
          ivNextAttach, nextSend, search, sendAttachView, sendTv);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a layout
    // lacking send_tv passes every earlier step, breaks at the last one, and the message names
    // send_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view therefore fails at bind time rather than at the first use
    // of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

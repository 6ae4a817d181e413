/*
 * Gives typed access to sixteen named views of the internal_fragment_chat_internal layout, whose
 * root is a LinearLayout, including two SuperRecyclerView lists. inflate builds the view tree and
 * passes its root to bind. bind checks each required child in a fixed order and throws with the
 * resource name of the first absent one. Otherwise it passes all of them to the private
 * constructor. The holder keeps no other state, and each call to bind creates a new holder over
 * the same views.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public final class InternalFragmentChatInternalBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the cast that bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final GhtkTextView fragmentListNotificationTxtTitle;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final SuperRecyclerView rcvChannel;

  @NonNull
  public final SuperRecyclerView rcvSearch;

  @NonNull
  public final GhtkTextView textCancelSearch;

  @NonNull
  public final TextView textNotifyDataChannel;

  @NonNull
  public final TextView textNotifyDataSearch;

  @NonNull
  public final GhtkTextView textViewNewMsg;

  @NonNull
  public final RelativeLayout viewChannel;

  @NonNull
  public final RelativeLayout viewListSearch;

  @NonNull
  public final LinearLayout viewNewMsg;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final LinearLayout viewUnSearch;

  /**
   * All seventeen arguments, root included, have been found non-null by bind before this runs. The
   * parameter order must match the call at the end of bind.
   */
  private InternalFragmentChatInternalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull GhtkTextView fragmentListNotificationTxtTitle,
      @NonNull ImageView iconClose, @NonNull ImageView iconSearch,
      @NonNull ImageView imageClearTextSearch, @NonNull SuperRecyclerView rcvChannel,
      @NonNull SuperRecyclerView rcvSearch, @NonNull GhtkTextView textCancelSearch,
      @NonNull TextView textNotifyDataChannel, @NonNull TextView textNotifyDataSearch,
      @NonNull GhtkTextView textViewNewMsg, @NonNull RelativeLayout viewChannel,
      @NonNull RelativeLayout viewListSearch, @NonNull LinearLayout viewNewMsg,
      @NonNull LinearLayout viewSearch, @NonNull LinearLayout viewUnSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.fragmentListNotificationTxtTitle = fragmentListNotificationTxtTitle;
    this.iconClose = iconClose;
    this.iconSearch = iconSearch;
    this.imageClearTextSearch = imageClearTextSearch;
    this.rcvChannel = rcvChannel;
    this.rcvSearch = rcvSearch;
    this.textCancelSearch = textCancelSearch;
    this.textNotifyDataChannel = textNotifyDataChannel;
    this.textNotifyDataSearch = textNotifyDataSearch;
    this.textViewNewMsg = textViewNewMsg;
    this.viewChannel = viewChannel;
    this.viewListSearch = viewListSearch;
    this.viewNewMsg = viewNewMsg;
    this.viewSearch = viewSearch;
    this.viewUnSearch = viewUnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentChatInternalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentChatInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; with true it would return
    // parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.internal_fragment_chat_internal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentChatInternalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // just not found.
    missingId: {
      id = R.id.edtSearch;
      // The result is cast to EditText at assignment. A view of another type with this id throws
      // ClassCastException here instead of reaching the null check.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fragment_list_notification_txt_title;
      GhtkTextView fragmentListNotificationTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListNotificationTxtTitle == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.imageClearTextSearch;
      ImageView imageClearTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageClearTextSearch == null) {
        break missingId;
      }

      id = R.id.rcvChannel;
      // rcvChannel is checked before rcvSearch, so if both lists are missing, the error names
      // rcvChannel only.
      SuperRecyclerView rcvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rcvChannel == null) {
        break missingId;
      }

      id = R.id.rcvSearch;
      SuperRecyclerView rcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearch == null) {
        break missingId;
      }

      id = R.id.textCancelSearch;
      GhtkTextView textCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (textCancelSearch == null) {
        break missingId;
      }

      id = R.id.textNotifyDataChannel;
      TextView textNotifyDataChannel = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyDataChannel == null) {
        break missingId;
      }

      id = R.id.textNotifyDataSearch;
      TextView textNotifyDataSearch = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyDataSearch == null) {
        break missingId;
      }

      id = R.id.textViewNewMsg;
      GhtkTextView textViewNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewMsg == null) {
        break missingId;
      }

      id = R.id.viewChannel;
      RelativeLayout viewChannel = ViewBindings.findChildViewById(rootView, id);
      if (viewChannel == null) {
        break missingId;
      }

      id = R.id.viewListSearch;
      RelativeLayout viewListSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewListSearch == null) {
        break missingId;
      }

      id = R.id.viewNewMsg;
      LinearLayout viewNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewNewMsg == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewUnSearch;
      LinearLayout viewUnSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewUnSearch == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. The two SuperRecyclerView
      // arguments share a type, as do the RelativeLayout and LinearLayout groups, so swapping two
      // of them would still compile and only misassign fields at run time.
      return new InternalFragmentChatInternalBinding((LinearLayout) rootView, edtSearch,
          fragmentListNotificationTxtTitle, iconClose, iconSearch, imageClearTextSearch, rcvChannel,
          rcvSearch, textCancelSearch, textNotifyDataChannel, textNotifyDataSearch, textViewNewMsg,
          viewChannel, viewListSearch, viewNewMsg, viewSearch, viewUnSearch);
    }
    // Example: a layout without viewUnSearch passes every earlier check, breaks at the final step,
    // and the message ends with the full resource name of viewUnSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a partly filled holder, so every public field
    // of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

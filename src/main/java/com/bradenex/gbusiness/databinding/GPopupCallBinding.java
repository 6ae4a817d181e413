/*
 * Holds typed references to the views of the g_popup_call layout, whose root is a LinearLayout.
 * The inflate overloads inflate the layout and hand its root to bind. bind finds btn_cancel, line,
 * rlCall, rlShowPhone and title_tv in that order and stores the root itself as popupChatDetails.
 * It returns a binding only when all five are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class GPopupCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final View line;

  /**
   * The root view itself, not a child: bind fills it by casting, so it equals what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout popupChatDetails;

  @NonNull
  public final LinearLayout rlCall;

  @NonNull
  public final LinearLayout rlShowPhone;

  @NonNull
  public final GhtkTextView titleTv;

  private GPopupCallBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnCancel,
      @NonNull View line, @NonNull LinearLayout popupChatDetails, @NonNull LinearLayout rlCall,
      @NonNull LinearLayout rlShowPhone, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.line = line;
    this.popupChatDetails = popupChatDetails;
    this.rlCall = rlCall;
    this.rlShowPhone = rlShowPhone;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GPopupCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPopupCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout is returned instead of the parent. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.g_popup_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPopupCallBinding bind(@NonNull View rootView) {
    // After a break, id holds the first id in lookup order whose view was not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This cast runs after btn_cancel and line are found. A root of another class throws
      // ClassCastException here, before rlCall, rlShowPhone and title_tv are checked.
      LinearLayout popupChatDetails = (LinearLayout) rootView;

      id = R.id.rlCall;
      LinearLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rlShowPhone;
      LinearLayout rlShowPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlShowPhone == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is passed twice and fills both rootView and popupChatDetails.
      return new GPopupCallBinding((LinearLayout) rootView, btnCancel, line, popupChatDetails,
          rlCall, rlShowPhone, titleTv);
    }
    // Example: if rlShowPhone is absent, btn_cancel, line and rlCall succeed and id is
    // R.id.rlShowPhone at the break. The message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

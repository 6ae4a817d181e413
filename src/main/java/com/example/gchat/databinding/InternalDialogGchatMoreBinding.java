/*
 * Binds the more-options chat dialog, exposing its btnCreateSupject and btnReply rows as
 * LinearLayouts under a LinearLayout root. inflate loads the layout resource and passes the root
 * to bind. bind returns the binding only when both rows are found by id; otherwise it throws,
 * naming the first missing one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalDialogGchatMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCreateSupject;

  @NonNull
  public final LinearLayout btnReply;

  private InternalDialogGchatMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCreateSupject, @NonNull LinearLayout btnReply) {
    this.rootView = rootView;
    this.btnCreateSupject = btnCreateSupject;
    this.btnReply = btnReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalDialogGchatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalDialogGchatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.internal_dialog_gchat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalDialogGchatMoreBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    missingId: {
      // btn_create_supject is looked up first, so it is the one named when both rows are absent.
      id = R.id.btn_create_supject;
      LinearLayout btnCreateSupject = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSupject == null) {
        break missingId;
      }

      id = R.id.btn_reply;
      LinearLayout btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new InternalDialogGchatMoreBinding((LinearLayout) rootView, btnCreateSupject,
          btnReply);
    }
    // The numeric id left by the break is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

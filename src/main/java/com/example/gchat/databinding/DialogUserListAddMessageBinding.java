/*
 * Binds the dialog_user_list_add_message layout, a LinearLayout root with a height-capped list and
 * one text view, into two typed final fields. Both inflate overloads end in bind, which checks
 * both children by id in a fixed order and throws naming the first missing one.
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
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;

public final class DialogUserListAddMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewMaxHeight rvUserListAddMsgDlg;

  @NonNull
  public final GhtkTextView tvUserListAddMsgDlg;

  private DialogUserListAddMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewMaxHeight rvUserListAddMsgDlg,
      @NonNull GhtkTextView tvUserListAddMsgDlg) {
    this.rootView = rootView;
    this.rvUserListAddMsgDlg = rvUserListAddMsgDlg;
    this.tvUserListAddMsgDlg = tvUserListAddMsgDlg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserListAddMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root element's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserListAddMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's LinearLayout, which bind casts. Attaching
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_list_add_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserListAddMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the list is missing, id still holds R.id.rvUserListAddMsgDlg at the break, and the text
    // view is never looked up.
    missingId: {
      id = R.id.rvUserListAddMsgDlg;
      RecyclerViewMaxHeight rvUserListAddMsgDlg = ViewBindings.findChildViewById(rootView, id);
      if (rvUserListAddMsgDlg == null) {
        break missingId;
      }

      id = R.id.tvUserListAddMsgDlg;
      GhtkTextView tvUserListAddMsgDlg = ViewBindings.findChildViewById(rootView, id);
      if (tvUserListAddMsgDlg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogUserListAddMessageBinding((LinearLayout) rootView, rvUserListAddMsgDlg,
          tvUserListAddMsgDlg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name; for a missing text view it ends in
    // id/tvUserListAddMsgDlg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_dialog_noti_pick_money_over_order layout in the same pattern as the larger
 * bindings: inflate produces the root without attaching it, and bind resolves three GhtkTextView
 * children by id in order. The first child that is not found ends the lookups, and bind throws a
 * NullPointerException carrying that id's resource name. Otherwise the root and all three views go
 * into final fields of a new instance.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Holds the root and three text views. Because the only constructor is private and called from
 * bind alone, every field is non-null once an instance exists.
 */
public final class FragmentDialogNotiPickMoneyOverOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView fragmentDialogNotiPickMoneyOverTxtOk;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * All three view parameters share one type, so the call in bind must pass them in this order to
   * land in the right fields.
   */
  private FragmentDialogNotiPickMoneyOverOrderBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView fragmentDialogNotiPickMoneyOverTxtOk,
      @NonNull GhtkTextView textContent, @NonNull GhtkTextView tvTitle) {
    this.rootView = rootView;
    this.fragmentDialogNotiPickMoneyOverTxtOk = fragmentDialogNotiPickMoneyOverTxtOk;
    this.textContent = textContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNotiPickMoneyOverOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNotiPickMoneyOverOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the argument. The parent, if given, only shapes the
    // root's LayoutParams, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_dialog_noti_pick_money_over_order, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNotiPickMoneyOverOrderBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // A break from any check skips the return and falls through to the throw below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.fragment_dialog_noti_pick_money_over_txt_ok;
      GhtkTextView fragmentDialogNotiPickMoneyOverTxtOk = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogNotiPickMoneyOverTxtOk == null) {
        break missingId;
      }

      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new FragmentDialogNotiPickMoneyOverOrderBinding((LinearLayout) rootView,
          fragmentDialogNotiPickMoneyOverTxtOk, textContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

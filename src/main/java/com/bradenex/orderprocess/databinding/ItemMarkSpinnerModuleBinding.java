/*
 * Binds the item_mark_spinner_module layout: a RelativeLayout root holding a check ImageView, a
 * line View and a GhtkTextView for the content. inflate creates the tree without attaching,
 * optionally adds it to the parent, and hands it to bind. bind looks the three children up in
 * order and returns the holder only if all are found. Otherwise it throws a NullPointerException
 * whose message carries the resource name of the first missing id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemMarkSpinnerModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icCheckIv;

  @NonNull
  public final View itemSimpleSpinnerLine;

  @NonNull
  public final GhtkTextView itemSimpleSpinnerTxtContent;

  private ItemMarkSpinnerModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icCheckIv, @NonNull View itemSimpleSpinnerLine,
      @NonNull GhtkTextView itemSimpleSpinnerTxtContent) {
    this.rootView = rootView;
    this.icCheckIv = icCheckIv;
    this.itemSimpleSpinnerLine = itemSimpleSpinnerLine;
    this.itemSimpleSpinnerTxtContent = itemSimpleSpinnerTxtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkSpinnerModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkSpinnerModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets it provide layout parameters for the new root.
    View root = inflater.inflate(R.layout.item_mark_spinner_module, parent, false);
    if (attachToParent) {
      // Used only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkSpinnerModuleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      // For example, if ic_check_iv is found but item_simple_spinner_line is not, id is left at
      // R.id.item_simple_spinner_line and the content view is never looked up.
      id = R.id.ic_check_iv;
      ImageView icCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (icCheckIv == null) {
        break missingId;
      }

      id = R.id.item_simple_spinner_line;
      View itemSimpleSpinnerLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleSpinnerLine == null) {
        break missingId;
      }

      id = R.id.item_simple_spinner_txt_content;
      GhtkTextView itemSimpleSpinnerTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleSpinnerTxtContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemMarkSpinnerModuleBinding((RelativeLayout) rootView, icCheckIv,
          itemSimpleSpinnerLine, itemSimpleSpinnerTxtContent);
    }
    // The message names the missing view by resource name, built from the id still set when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

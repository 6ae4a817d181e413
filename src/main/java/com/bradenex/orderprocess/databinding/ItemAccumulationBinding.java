/*
 * Gives typed access to the item_accumulation layout: a ConstraintLayout root with a LinearLayout
 * and two GhtkTextView children. inflate builds the layout and passes its root to bind, which
 * resolves the three children by id in order and throws a NullPointerException naming the first
 * one absent. On success the views are kept in final fields.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemAccumulationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCoverText;

  @NonNull
  public final GhtkTextView txtContent;

  @NonNull
  public final GhtkTextView txtTime;

  private ItemAccumulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCoverText, @NonNull GhtkTextView txtContent,
      @NonNull GhtkTextView txtTime) {
    this.rootView = rootView;
    this.llCoverText = llCoverText;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccumulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccumulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root rather than the parent; when an
    // attach is asked for, it is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_accumulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccumulationBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so an early break leaves the missing view's id for
    // the message after the block.
    missingId: {
      id = R.id.ll_cover_text;
      LinearLayout llCoverText = ViewBindings.findChildViewById(rootView, id);
      if (llCoverText == null) {
        break missingId;
      }

      id = R.id.txt_content;
      GhtkTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_time;
      GhtkTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemAccumulationBinding((ConstraintLayout) rootView, llCoverText, txtContent,
          txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

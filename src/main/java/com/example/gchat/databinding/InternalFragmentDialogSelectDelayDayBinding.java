/*
 * Binds the delay-day selection dialog layout to typed fields: a NumberPicker, a choose label,
 * left and right image views, an inner relative layout and a title view. inflate creates the view
 * tree and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * checks six ids in the order they are declared, and only when all six resolve does it build the
 * holder, whose fields are fixed for its lifetime.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalFragmentDialogSelectDelayDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final NumberPicker fragmentDialogSelectDelayDayNumberpicker;

  @NonNull
  public final GhtkTextView fragmentDialogSelectDelayDayTxtChoose;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView rightIv;

  /**
   * Refers to the child with id root_view; it is distinct from root, the outer LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView titleTv;

  private InternalFragmentDialogSelectDelayDayBinding(@NonNull LinearLayout root,
      @NonNull NumberPicker fragmentDialogSelectDelayDayNumberpicker,
      @NonNull GhtkTextView fragmentDialogSelectDelayDayTxtChoose, @NonNull ImageView leftIv,
      @NonNull ImageView rightIv, @NonNull RelativeLayout rootView,
      @NonNull GhtkTextView titleTv) {
    this.root = root;
    this.fragmentDialogSelectDelayDayNumberpicker = fragmentDialogSelectDelayDayNumberpicker;
    this.fragmentDialogSelectDelayDayTxtChoose = fragmentDialogSelectDelayDayTxtChoose;
    this.leftIv = leftIv;
    this.rightIv = rightIv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InternalFragmentDialogSelectDelayDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentDialogSelectDelayDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent during inflation while never attaching there lets the inflater read parent's
    // layout params; attachment happens only through the explicit addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.internal_fragment_dialog_select_delay_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentDialogSelectDelayDayBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in sequence; the first null result jumps past the return with id set to that
    // view's id, so if the picker and label exist but right_iv does not, the message names
    // right_iv.
    missingId: {
      id = R.id.fragment_dialog_select_delay_day_numberpicker;
      NumberPicker fragmentDialogSelectDelayDayNumberpicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSelectDelayDayNumberpicker == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_select_delay_day_txt_choose;
      GhtkTextView fragmentDialogSelectDelayDayTxtChoose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSelectDelayDayTxtChoose == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.root_view;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reaching this constructor call means all six views were found; the cast requires the root
      // to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new InternalFragmentDialogSelectDelayDayBinding((LinearLayout) rootView,
          fragmentDialogSelectDelayDayNumberpicker, fragmentDialogSelectDelayDayTxtChoose, leftIv,
          rightIv, rootView_, titleTv);
    }
    // The numeric id is turned into its resource name so the exception identifies the missing view
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

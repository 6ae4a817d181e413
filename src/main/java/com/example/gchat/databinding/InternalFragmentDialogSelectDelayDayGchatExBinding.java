/*
 * Wraps the internal_fragment_dialog_select_delay_day_gchat_ex layout in typed fields: a
 * NumberPicker, a choose label, two image views, an inner relative layout and a title view. It
 * requires the same ids and lookup order as the plain delay-day binding, but inflates a different
 * layout resource. inflate always delegates to bind, which either returns a holder whose fields
 * are all non-null or throws on the first id it cannot find, so the holder never holds a partial
 * set of views.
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

public final class InternalFragmentDialogSelectDelayDayGchatExBinding implements ViewBinding {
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
   * Holds the inner view with id root_view; code that needs the whole dialog tree should use
   * getRoot, which returns the outer LinearLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView titleTv;

  private InternalFragmentDialogSelectDelayDayGchatExBinding(@NonNull LinearLayout root,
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
  public static InternalFragmentDialogSelectDelayDayGchatExBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentDialogSelectDelayDayGchatExBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but does not attach; the addView call is the only
    // attachment step, and it dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.internal_fragment_dialog_select_delay_day_gchat_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentDialogSelectDelayDayGchatExBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns the six null checks into a single exit: each break leaves id equal
    // to the id that failed, for example R.id.fragment_dialog_select_delay_day_txt_choose when the
    // label is absent but the picker is present.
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

      // All six views have been found when control gets here; the LinearLayout cast is the last
      // check and throws ClassCastException for any other root type.
      return new InternalFragmentDialogSelectDelayDayGchatExBinding((LinearLayout) rootView,
          fragmentDialogSelectDelayDayNumberpicker, fragmentDialogSelectDelayDayTxtChoose, leftIv,
          rightIv, rootView_, titleTv);
    }
    // Resolving the id to its resource name makes the exception readable: it names the missing
    // view as package:id/entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes two views of the delay-day dialog variant that has a close button: a NumberPicker and a
 * plain TextView label. Unlike the other delay-day bindings, it keeps no title or side image views
 * and has no separate inner root field. inflate hands the new tree to bind, which requires both
 * ids to resolve.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalFragmentDialogSelectDelayDayBtnCloseBinding implements ViewBinding {
  /**
   * Here rootView is the outer LinearLayout itself and is what getRoot returns, unlike the
   * bindings above, where a field with that name points at an inner child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker fragmentDialogSelectDelayDayNumberpicker;

  @NonNull
  public final TextView fragmentDialogSelectDelayDayTxtChoose;

  private InternalFragmentDialogSelectDelayDayBtnCloseBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker fragmentDialogSelectDelayDayNumberpicker,
      @NonNull TextView fragmentDialogSelectDelayDayTxtChoose) {
    this.rootView = rootView;
    this.fragmentDialogSelectDelayDayNumberpicker = fragmentDialogSelectDelayDayNumberpicker;
    this.fragmentDialogSelectDelayDayTxtChoose = fragmentDialogSelectDelayDayTxtChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentDialogSelectDelayDayBtnCloseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentDialogSelectDelayDayBtnCloseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached, and attachToParent decides whether it is added to parent; a true
    // flag with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.internal_fragment_dialog_select_delay_day_btn_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentDialogSelectDelayDayBtnCloseBinding bind(@NonNull View rootView) {
    int id;
    // Only two ids are checked; when a lookup fails, id keeps the failing id for the exception, so
    // a missing picker is reported before the label is even looked up.
    missingId: {
      id = R.id.fragment_dialog_select_delay_day_numberpicker;
      NumberPicker fragmentDialogSelectDelayDayNumberpicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSelectDelayDayNumberpicker == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_select_delay_day_txt_choose;
      TextView fragmentDialogSelectDelayDayTxtChoose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSelectDelayDayTxtChoose == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a different root type throws
      // ClassCastException after both lookups have passed.
      return new InternalFragmentDialogSelectDelayDayBtnCloseBinding((LinearLayout) rootView,
          fragmentDialogSelectDelayDayNumberpicker, fragmentDialogSelectDelayDayTxtChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

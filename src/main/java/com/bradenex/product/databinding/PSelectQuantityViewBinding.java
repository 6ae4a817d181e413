/*
 * Holds typed references to the seven named child views of the p_select_quantity_view layout: a
 * RelativeLayout root with two GhtkEditText inputs, a CustomSpinner, layout containers and an
 * ImageView. Callers either inflate the layout through inflate, which hands the new tree to bind,
 * or pass an already inflated tree straight to bind. bind resolves every view once, so the
 * binding's fields stay fixed for its whole life and are never null.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.product.view.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;

public final class PSelectQuantityViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout conditionPickerRl;

  @NonNull
  public final LinearLayout conditionSettingRl;

  @NonNull
  public final CustomSpinner condtionPickerSn;

  @NonNull
  public final GhtkEditText inputMaximumValueEdt;

  @NonNull
  public final GhtkEditText inputMinimumValueEdt;

  @NonNull
  public final LinearLayout inputSpaceValueRl;

  @NonNull
  public final ImageView selectSpaceClose;

  /**
   * Private so instances come only from bind, after every view has been found; each argument is
   * stored as is.
   */
  private PSelectQuantityViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout conditionPickerRl, @NonNull LinearLayout conditionSettingRl,
      @NonNull CustomSpinner condtionPickerSn, @NonNull GhtkEditText inputMaximumValueEdt,
      @NonNull GhtkEditText inputMinimumValueEdt, @NonNull LinearLayout inputSpaceValueRl,
      @NonNull ImageView selectSpaceClose) {
    this.rootView = rootView;
    this.conditionPickerRl = conditionPickerRl;
    this.conditionSettingRl = conditionSettingRl;
    this.condtionPickerSn = condtionPickerSn;
    this.inputMaximumValueEdt = inputMaximumValueEdt;
    this.inputMinimumValueEdt = inputMinimumValueEdt;
    this.inputSpaceValueRl = inputSpaceValueRl;
    this.selectSpaceClose = selectSpaceClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PSelectQuantityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PSelectQuantityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the root view, not the parent, is returned and
    // can be bound; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.p_select_quantity_view, parent, false);
    // Attaching is done by hand here, so a true flag needs a non-null parent; with null, addView
    // is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PSelectQuantityViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the resource id before its lookup, so when a view is missing the break
    // leaves id naming that view. Lookups run in field order, and the first missing view stops the
    // search.
    missingId: {
      id = R.id.condition_picker_rl;
      RelativeLayout conditionPickerRl = ViewBindings.findChildViewById(rootView, id);
      if (conditionPickerRl == null) {
        break missingId;
      }

      id = R.id.condition_setting_rl;
      LinearLayout conditionSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (conditionSettingRl == null) {
        break missingId;
      }

      id = R.id.condtion_picker_sn;
      CustomSpinner condtionPickerSn = ViewBindings.findChildViewById(rootView, id);
      if (condtionPickerSn == null) {
        break missingId;
      }

      id = R.id.input_maximum_value_edt;
      GhtkEditText inputMaximumValueEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputMaximumValueEdt == null) {
        break missingId;
      }

      id = R.id.input_minimum_value_edt;
      GhtkEditText inputMinimumValueEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputMinimumValueEdt == null) {
        break missingId;
      }

      id = R.id.input_space_value_rl;
      LinearLayout inputSpaceValueRl = ViewBindings.findChildViewById(rootView, id);
      if (inputSpaceValueRl == null) {
        break missingId;
      }

      id = R.id.select_space_close;
      ImageView selectSpaceClose = ViewBindings.findChildViewById(rootView, id);
      if (selectSpaceClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type fails here
      // with ClassCastException.
      return new PSelectQuantityViewBinding((RelativeLayout) rootView, conditionPickerRl,
          conditionSettingRl, condtionPickerSn, inputMaximumValueEdt, inputMinimumValueEdt,
          inputSpaceValueRl, selectSpaceClose);
    }
    // Reached only through a break. Example: if select_space_close is absent, six lookups succeed,
    // id still holds R.id.select_space_close, and getResourceName gives its package-qualified name
    // ending in id/select_space_close for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated filter layout whose root is a LinearLayout and exposes thirteen of its child
 * views as non-null final fields, so callers can reach them without repeated lookups. Callers
 * either inflate the layout through one of the two inflate overloads, both of which end in bind,
 * or call bind on a view they inflated themselves. bind resolves every required ID in a fixed
 * order and builds the instance only when all of them are found. Otherwise it throws, naming the
 * first missing ID. The instance holds no other state and never changes after construction.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkSpinner;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Immutable holder: every field is final and is set once by the private constructor, which only
 * bind calls.
 */
public final class FilterPackageV2FragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is cast from the view passed to bind, so
   * that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView fragmentDialogFilterPackageBtnSubmit;

  @NonNull
  public final GhtkEditText fragmentDialogFilterPackageEdtName;

  @NonNull
  public final GhtkEditText fragmentDialogFilterPackageEdtPackageId;

  @NonNull
  public final GhtkEditText fragmentDialogFilterPackageEdtTel;

  @NonNull
  public final ImageView fragmentDialogFilterPackageIconPackageStatus;

  @NonNull
  public final GhtkTextView fragmentDialogFilterPackageLlClear;

  @NonNull
  public final RelativeLayout fragmentDialogFilterPackageSpnSelectState;

  @NonNull
  public final GhtkTextView fragmentDialogFilterPackageTxtStateSelected;

  @NonNull
  public final GhtkSpinner stateSpin;

  @NonNull
  public final GhtkTextView timeFromTv;

  @NonNull
  public final GhtkTextView timeToTv;

  @NonNull
  public final LinearLayout viewName;

  @NonNull
  public final LinearLayout viewPhone;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private FilterPackageV2FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView fragmentDialogFilterPackageBtnSubmit,
      @NonNull GhtkEditText fragmentDialogFilterPackageEdtName,
      @NonNull GhtkEditText fragmentDialogFilterPackageEdtPackageId,
      @NonNull GhtkEditText fragmentDialogFilterPackageEdtTel,
      @NonNull ImageView fragmentDialogFilterPackageIconPackageStatus,
      @NonNull GhtkTextView fragmentDialogFilterPackageLlClear,
      @NonNull RelativeLayout fragmentDialogFilterPackageSpnSelectState,
      @NonNull GhtkTextView fragmentDialogFilterPackageTxtStateSelected,
      @NonNull GhtkSpinner stateSpin, @NonNull GhtkTextView timeFromTv,
      @NonNull GhtkTextView timeToTv, @NonNull LinearLayout viewName,
      @NonNull LinearLayout viewPhone) {
    this.rootView = rootView;
    this.fragmentDialogFilterPackageBtnSubmit = fragmentDialogFilterPackageBtnSubmit;
    this.fragmentDialogFilterPackageEdtName = fragmentDialogFilterPackageEdtName;
    this.fragmentDialogFilterPackageEdtPackageId = fragmentDialogFilterPackageEdtPackageId;
    this.fragmentDialogFilterPackageEdtTel = fragmentDialogFilterPackageEdtTel;
    this.fragmentDialogFilterPackageIconPackageStatus = fragmentDialogFilterPackageIconPackageStatus;
    this.fragmentDialogFilterPackageLlClear = fragmentDialogFilterPackageLlClear;
    this.fragmentDialogFilterPackageSpnSelectState = fragmentDialogFilterPackageSpnSelectState;
    this.fragmentDialogFilterPackageTxtStateSelected = fragmentDialogFilterPackageTxtStateSelected;
    this.stateSpin = stateSpin;
    this.timeFromTv = timeFromTv;
    this.timeToTv = timeToTv;
    this.viewName = viewName;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: no parent is given, so the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static FilterPackageV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPackageV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the explicit addView below. With attachToParent false, the caller must add root itself.
    View root = inflater.inflate(R.layout.filter_package_v2_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPackageV2FragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being checked. When a lookup fails, the block is left with id still naming that
    // view, and the error after the block reports it.
    int id;
    // Labeled block used as an early exit: any missing view breaks out past the return to the
    // throw below.
    missingId: {
      id = R.id.fragment_dialog_filter_package_btn_submit;
      // findChildViewById searches beneath rootView, and a null result means the layout has no
      // view of this ID there.
      GhtkTextView fragmentDialogFilterPackageBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterPackageBtnSubmit == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_filter_package_edt_name;
      GhtkEditText fragmentDialogFilterPackageEdtName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterPackageEdtName == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_filter_package_edt_packageId;
      GhtkEditText fragmentDialogFilterPackageEdtPackageId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterPackageEdtPackageId == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_filter_package_edt_tel;
      GhtkEditText fragmentDialogFilterPackageEdtTel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterPackageEdtTel == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_filter_package_icon_package_status;
      ImageView fragmentDialogFilterPackageIconPackageStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterPackageIconPackageStatus == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_filter_package_ll_clear;
      GhtkTextView fragmentDialogFilterPackageLlClear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterPackageLlClear == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_filter_package_spn_select_state;
      RelativeLayout fragmentDialogFilterPackageSpnSelectState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterPackageSpnSelectState == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_filter_package_txt_state_selected;
      GhtkTextView fragmentDialogFilterPackageTxtStateSelected = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterPackageTxtStateSelected == null) {
        break missingId;
      }

      id = R.id.stateSpin;
      GhtkSpinner stateSpin = ViewBindings.findChildViewById(rootView, id);
      if (stateSpin == null) {
        break missingId;
      }

      id = R.id.timeFromTv;
      GhtkTextView timeFromTv = ViewBindings.findChildViewById(rootView, id);
      if (timeFromTv == null) {
        break missingId;
      }

      id = R.id.timeToTv;
      GhtkTextView timeToTv = ViewBindings.findChildViewById(rootView, id);
      if (timeToTv == null) {
        break missingId;
      }

      id = R.id.viewName;
      LinearLayout viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewPhone;
      LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FilterPackageV2FragmentBinding((LinearLayout) rootView,
          fragmentDialogFilterPackageBtnSubmit, fragmentDialogFilterPackageEdtName,
          fragmentDialogFilterPackageEdtPackageId, fragmentDialogFilterPackageEdtTel,
          fragmentDialogFilterPackageIconPackageStatus, fragmentDialogFilterPackageLlClear,
          fragmentDialogFilterPackageSpnSelectState, fragmentDialogFilterPackageTxtStateSelected,
          stateSpin, timeFromTv, timeToTv, viewName, viewPhone);
    }
    // Only the first missing view in check order is reported. For example, if the submit button
    // exists but the name field does not, the second check breaks out and the message names
    // fragment_dialog_filter_package_edt_name, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the five views of the export_excel_success_dialog_fragment layout: two LinearLayout rows,
 * close_popup_ll and open_email_ll, and three text views. inflate inflates the layout and hands
 * the root to bind. bind searches for each id in declaration order and builds the binding only
 * when all five are present. Otherwise it throws NullPointerException with the name of the first
 * missing id. The root is exposed through getRoot() as a LinearLayout.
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

public final class ExportExcelSuccessDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closePopupLl;

  @NonNull
  public final GhtkTextView exportEmailTv;

  @NonNull
  public final GhtkTextView fragmentSearchPackageTxtTitle;

  @NonNull
  public final LinearLayout openEmailLl;

  @NonNull
  public final GhtkTextView packageCountTv;

  private ExportExcelSuccessDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closePopupLl, @NonNull GhtkTextView exportEmailTv,
      @NonNull GhtkTextView fragmentSearchPackageTxtTitle, @NonNull LinearLayout openEmailLl,
      @NonNull GhtkTextView packageCountTv) {
    this.rootView = rootView;
    this.closePopupLl = closePopupLl;
    this.exportEmailTv = exportEmailTv;
    this.fragmentSearchPackageTxtTitle = fragmentSearchPackageTxtTitle;
    this.openEmailLl = openEmailLl;
    this.packageCountTv = packageCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportExcelSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides later where the view
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportExcelSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the next step, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.export_excel_success_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportExcelSuccessDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the lookups decides which id is reported: if close_popup_ll and
    // package_count_tv are both missing, only close_popup_ll is named.
    missingId: {
      id = R.id.close_popup_ll;
      LinearLayout closePopupLl = ViewBindings.findChildViewById(rootView, id);
      if (closePopupLl == null) {
        break missingId;
      }

      id = R.id.export_email_tv;
      GhtkTextView exportEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (exportEmailTv == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_txt_title;
      GhtkTextView fragmentSearchPackageTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageTxtTitle == null) {
        break missingId;
      }

      id = R.id.open_email_ll;
      LinearLayout openEmailLl = ViewBindings.findChildViewById(rootView, id);
      if (openEmailLl == null) {
        break missingId;
      }

      id = R.id.package_count_tv;
      GhtkTextView packageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (packageCountTv == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ExportExcelSuccessDialogFragmentBinding((LinearLayout) rootView, closePopupLl,
          exportEmailTv, fragmentSearchPackageTxtTitle, openEmailLl, packageCountTv);
    }
    // The resource name makes the message identify which of the five ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

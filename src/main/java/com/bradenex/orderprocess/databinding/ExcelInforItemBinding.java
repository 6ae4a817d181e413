/*
 * Holds the icon and name text view of the excel_infor_item layout under its LinearLayout root.
 * inflate inflates the layout and passes the root to bind. bind looks up excel_infor_iv and then
 * excel_infor_name_tv and builds the binding. If either view is missing it throws
 * NullPointerException naming the first one it did not find.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ExcelInforItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView excelInforIv;

  @NonNull
  public final GhtkTextView excelInforNameTv;

  private ExcelInforItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView excelInforIv, @NonNull GhtkTextView excelInforNameTv) {
    this.rootView = rootView;
    this.excelInforIv = excelInforIv;
    this.excelInforNameTv = excelInforNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcelInforItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcelInforItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.excel_infor_item, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcelInforItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run icon first, so a layout missing both views reports excel_infor_iv.
    missingId: {
      id = R.id.excel_infor_iv;
      ImageView excelInforIv = ViewBindings.findChildViewById(rootView, id);
      if (excelInforIv == null) {
        break missingId;
      }

      id = R.id.excel_infor_name_tv;
      GhtkTextView excelInforNameTv = ViewBindings.findChildViewById(rootView, id);
      if (excelInforNameTv == null) {
        break missingId;
      }

      // A non-LinearLayout root fails here with ClassCastException, after both lookups.
      return new ExcelInforItemBinding((LinearLayout) rootView, excelInforIv, excelInforNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

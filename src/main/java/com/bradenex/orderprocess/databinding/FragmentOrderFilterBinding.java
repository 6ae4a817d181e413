/*
 * Gives typed access to the views of the fragment_order_filter layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes its root to bind. bind resolves twelve
 * required children by ID, one after another, and throws naming the first ID it cannot find. The
 * resulting fields are final and never null, so callers can use them without checks as long as the
 * instance came from bind.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

/**
 * Instances come only from the static bind, so every public field refers to a view inside the tree
 * returned by getRoot.
 */
public final class FragmentOrderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView emptyPackageTv;

  @NonNull
  public final LinearLayout exportExcelFl;

  @NonNull
  public final GhtkTextView filterHeaderDesTv;

  @NonNull
  public final RelativeLayout fragmentFilterPackageRlAction;

  @NonNull
  public final GhtkButton fragmentSearchPackageBtnHandlePackageSelected;

  @NonNull
  public final GhtkTextView fragmentSearchPackageLabelDh;

  @NonNull
  public final ImageView fragmentSearchPackageShowIcon;

  @NonNull
  public final GhtkTextView fragmentSearchPackageTxtChooseTv;

  @NonNull
  public final GhtkTextView fragmentSearchPackageTxtPackageNumber;

  @NonNull
  public final GhtkTextView fragmentSearchPackageTxtTitle;

  @NonNull
  public final ImageButton fragmentsSearchPackageBtnClose;

  @NonNull
  public final SuperRecyclerView packageRv;

  /**
   * Private constructor that only stores references. All null checks happen in bind before it is
   * called.
   */
  private FragmentOrderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView emptyPackageTv, @NonNull LinearLayout exportExcelFl,
      @NonNull GhtkTextView filterHeaderDesTv, @NonNull RelativeLayout fragmentFilterPackageRlAction,
      @NonNull GhtkButton fragmentSearchPackageBtnHandlePackageSelected,
      @NonNull GhtkTextView fragmentSearchPackageLabelDh,
      @NonNull ImageView fragmentSearchPackageShowIcon,
      @NonNull GhtkTextView fragmentSearchPackageTxtChooseTv,
      @NonNull GhtkTextView fragmentSearchPackageTxtPackageNumber,
      @NonNull GhtkTextView fragmentSearchPackageTxtTitle,
      @NonNull ImageButton fragmentsSearchPackageBtnClose,
      @NonNull SuperRecyclerView packageRv) {
    this.rootView = rootView;
    this.emptyPackageTv = emptyPackageTv;
    this.exportExcelFl = exportExcelFl;
    this.filterHeaderDesTv = filterHeaderDesTv;
    this.fragmentFilterPackageRlAction = fragmentFilterPackageRlAction;
    this.fragmentSearchPackageBtnHandlePackageSelected = fragmentSearchPackageBtnHandlePackageSelected;
    this.fragmentSearchPackageLabelDh = fragmentSearchPackageLabelDh;
    this.fragmentSearchPackageShowIcon = fragmentSearchPackageShowIcon;
    this.fragmentSearchPackageTxtChooseTv = fragmentSearchPackageTxtChooseTv;
    this.fragmentSearchPackageTxtPackageNumber = fragmentSearchPackageTxtPackageNumber;
    this.fragmentSearchPackageTxtTitle = fragmentSearchPackageTxtTitle;
    this.fragmentsSearchPackageBtnClose = fragmentsSearchPackageBtnClose;
    this.packageRv = packageRv;
  }

  /**
   * Returns the top-level LinearLayout of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller responsible for placing
   * getRoot() in a container.
   */
  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case, so the returned view is the layout root
    // that bind expects. It is never the parent, and the parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_order_filter, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFilterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error message after the labelled block can report
    // exactly which view was not found.
    int id;
    // Each failed lookup breaks out of this block. Control then skips the constructor call and
    // reaches the exception instead.
    missingId: {
      // Lookups run in a fixed order. If both empty_package_tv and package_rv were absent, only
      // empty_package_tv would be reported, because the search stops at the first miss.
      id = R.id.empty_package_tv;
      GhtkTextView emptyPackageTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyPackageTv == null) {
        break missingId;
      }

      id = R.id.export_excel_fl;
      LinearLayout exportExcelFl = ViewBindings.findChildViewById(rootView, id);
      if (exportExcelFl == null) {
        break missingId;
      }

      id = R.id.filter_header_des_tv;
      GhtkTextView filterHeaderDesTv = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderDesTv == null) {
        break missingId;
      }

      id = R.id.fragment_filter_package_rl_action;
      RelativeLayout fragmentFilterPackageRlAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterPackageRlAction == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_btn_handle_package_selected;
      GhtkButton fragmentSearchPackageBtnHandlePackageSelected = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageBtnHandlePackageSelected == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_label_dh;
      GhtkTextView fragmentSearchPackageLabelDh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageLabelDh == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_show_icon;
      ImageView fragmentSearchPackageShowIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageShowIcon == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_txt_chooseTv;
      GhtkTextView fragmentSearchPackageTxtChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageTxtChooseTv == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_txt_package_number;
      GhtkTextView fragmentSearchPackageTxtPackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageTxtPackageNumber == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_txt_title;
      GhtkTextView fragmentSearchPackageTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageTxtTitle == null) {
        break missingId;
      }

      id = R.id.fragments_search_package_btn_close;
      ImageButton fragmentsSearchPackageBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsSearchPackageBtnClose == null) {
        break missingId;
      }

      // Last lookup, for the list view from the superrecyclerview library. It must also be present
      // for bind to succeed.
      id = R.id.package_rv;
      SuperRecyclerView packageRv = ViewBindings.findChildViewById(rootView, id);
      if (packageRv == null) {
        break missingId;
      }

      // Casts the view that was passed in to LinearLayout. A layout whose root is a different type
      // fails here with ClassCastException.
      return new FragmentOrderFilterBinding((LinearLayout) rootView, emptyPackageTv, exportExcelFl,
          filterHeaderDesTv, fragmentFilterPackageRlAction,
          fragmentSearchPackageBtnHandlePackageSelected, fragmentSearchPackageLabelDh,
          fragmentSearchPackageShowIcon, fragmentSearchPackageTxtChooseTv,
          fragmentSearchPackageTxtPackageNumber, fragmentSearchPackageTxtTitle,
          fragmentsSearchPackageBtnClose, packageRv);
    }
    // Converts the numeric ID of the failed lookup into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as a fatal error, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares the data-binding class for R.layout.add_report_item and holds seven views as final
 * fields: the ConstraintLayout root, a GhtkEditText, an ImageView, two RelativeLayouts, a
 * GhtkTextView and a LoadingSpinView from the kprogresshud library. All inflate overloads go
 * through ViewDataBinding.inflateInternal with that layout ID, and the bind overloads go through
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in when no component is
 * given.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.kaopiz.kprogresshud.LoadingSpinView;

public abstract class AddReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView clearTag;

  @NonNull
  public final GhtkEditText etAddTag;

  @NonNull
  public final LoadingSpinView loadingViewLv;

  @NonNull
  public final RelativeLayout rlEditText;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final GhtkTextView tvSave;

  /**
   * Views arrive already resolved from the inflated tree; AddReportItemBindingImpl supplies them
   * from its binding slots and passes 0 local fields.
   */
  protected AddReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView clearTag, GhtkEditText etAddTag,
      LoadingSpinView loadingViewLv, RelativeLayout rlEditText, RelativeLayout rlSave,
      GhtkTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clearTag = clearTag;
    this.etAddTag = etAddTag;
    this.loadingViewLv = loadingViewLv;
    this.rlEditText = rlEditText;
    this.rlSave = rlSave;
    this.tvSave = tvSave;
  }

  @NonNull
  public static AddReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so any attaching happens inside
    // inflateInternal when requested.
    return ViewDataBinding.<AddReportItemBinding>inflateInternal(inflater, R.layout.add_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<AddReportItemBinding>inflateInternal(inflater, R.layout.add_report_item, null, false, component);
  }

  public static AddReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result for the add_report_item layout ID is cast to this type.
    return (AddReportItemBinding)bind(component, view, R.layout.add_report_item);
  }
}

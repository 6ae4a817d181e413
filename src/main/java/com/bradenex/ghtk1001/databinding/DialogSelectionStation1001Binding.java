/*
 * Gives typed, final access to the dialog_selection_station_1001 views: a GhtkEditText, a close
 * ImageView, a ProgressBar, a RecyclerView and a GhtkTextView. inflate creates a new view tree
 * from the layout and bind wraps one that already exists. Both go through ViewDataBinding with the
 * layout id. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * fields are final and assigned only in the protected constructor, which
 * DialogSelectionStation1001BindingImpl calls with its mapped views. Callers reach the search box,
 * list and empty-state text through these fields.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of dialog_selection_station_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class DialogSelectionStation1001Binding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkEditText edtInviteMemberBookingDlgSearch;

  @NonNull
  public final android.widget.ImageView ivSelectionStationDlgClose;

  @NonNull
  public final android.widget.ProgressBar pbInviteMEmberBookingProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcSelectionStationDlg;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvSelectionStationDlgNoEmpty;

  /**
   * Constructor arguments follow the field order, not the id order; the subclass must pass each
   * view in the matching position.
   */
  protected DialogSelectionStation1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkEditText edtInviteMemberBookingDlgSearch,
      android.widget.ImageView ivSelectionStationDlgClose,
      android.widget.ProgressBar pbInviteMEmberBookingProgress,
      androidx.recyclerview.widget.RecyclerView rcSelectionStationDlg,
      com.bradenex.ui.views.GhtkTextView tvSelectionStationDlgNoEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInviteMemberBookingDlgSearch = edtInviteMemberBookingDlgSearch;
    this.ivSelectionStationDlgClose = ivSelectionStationDlgClose;
    this.pbInviteMEmberBookingProgress = pbInviteMEmberBookingProgress;
    this.rcSelectionStationDlg = rcSelectionStationDlg;
    this.tvSelectionStationDlgNoEmpty = tvSelectionStationDlgNoEmpty;
  }

  @NonNull
  public static DialogSelectionStation1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so the same layout and
    // rules apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionStation1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. If it is non-null and attachToRoot is false, root only contributes layout
    // parameters.
    return ViewDataBinding.<DialogSelectionStation1001Binding>inflateInternal(inflater, R.layout.dialog_selection_station_1001, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionStation1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionStation1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is not attached anywhere until the caller adds it.
    return ViewDataBinding.<DialogSelectionStation1001Binding>inflateInternal(inflater, R.layout.dialog_selection_station_1001, null, false, component);
  }

  @NonNull
  public static DialogSelectionStation1001Binding bind(@NonNull View view) {
    // Binds with the default component; the view must already be a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionStation1001Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and its result is cast to this type.
    return (DialogSelectionStation1001Binding)bind(component, view, R.layout.dialog_selection_station_1001);
  }
}

/*
 * Abstract data binding base for bottom_sheet_dialog_user_poll_list that exposes its two
 * RecyclerViews, one named for tabs and one for content. Its factories either inflate the layout
 * through ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding's bind.
 * When the caller gives no component, they pass DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;

public abstract class BottomSheetDialogUserPollListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcUserPollListContent;

  @NonNull
  public final RecyclerView rcUserPollListTab;

  /**
   * A subclass supplies the two lists and its observable field count, and both lists are final
   * once set.
   */
  protected BottomSheetDialogUserPollListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcUserPollListContent, RecyclerView rcUserPollListTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcUserPollListContent = rcUserPollListContent;
    this.rcUserPollListTab = rcUserPollListTab;
  }

  @NonNull
  public static BottomSheetDialogUserPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogUserPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogUserPollListBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_user_poll_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogUserPollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogUserPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root where it is needed.
    return ViewDataBinding.<BottomSheetDialogUserPollListBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_user_poll_list, null, false, component);
  }

  public static BottomSheetDialogUserPollListBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogUserPollListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding chosen by the layout id, and the cast gives it this
    // type.
    return (BottomSheetDialogUserPollListBinding)bind(component, view, R.layout.bottom_sheet_dialog_user_poll_list);
  }
}

/*
 * Exposes each id-tagged view of layout_qltt_dialog_fragment as a public final field, plus one
 * bindable QlttOrderAdapter reference whose setter a subclass supplies. All the static inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or bind with that layout resource. Callers
 * therefore receive the concrete binding mapped to the layout without naming it. Overloads that
 * take no component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.qlttorder.QlttOrderAdapter;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutQlttDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkTextView btnStepConfirmAvatar;

  @NonNull
  public final LinearLayout cancelLl;

  @NonNull
  public final View divider;

  @NonNull
  public final GhtkTextView emptyTv;

  @NonNull
  public final CustomSpinner filterOrderSp;

  @NonNull
  public final GhtkTextView filterTv;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView qlttOrderRv;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final RelativeLayout viewTitle;

  @Bindable
  protected QlttOrderAdapter mAdapter;

  protected LayoutQlttDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, GhtkTextView btnStepConfirmAvatar,
      LinearLayout cancelLl, View divider, GhtkTextView emptyTv, CustomSpinner filterOrderSp,
      GhtkTextView filterTv, LinearLayout llMain, RecyclerView qlttOrderRv,
      GhtkTextView textTitle, RelativeLayout viewTitle) {
    // The base class receives the root view and the number of observable fields to track before
    // the view references are stored. The subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnStepConfirmAvatar = btnStepConfirmAvatar;
    this.cancelLl = cancelLl;
    this.divider = divider;
    this.emptyTv = emptyTv;
    this.filterOrderSp = filterOrderSp;
    this.filterTv = filterTv;
    this.llMain = llMain;
    this.qlttOrderRv = qlttOrderRv;
    this.textTitle = textTitle;
    this.viewTitle = viewTitle;
  }

  /**
   * The implementation in this package stores the adapter, sets its dirty bit and requests a
   * rebind that hands the adapter to qlttOrderRv.
   */
  public abstract void setAdapter(@Nullable QlttOrderAdapter adapter);

  @Nullable
  public QlttOrderAdapter getAdapter() {
    // Returns the stored reference without running any bindings. The value is null until
    // setAdapter is first called.
    return mAdapter;
  }

  @NonNull
  public static LayoutQlttDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload only adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQlttDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<LayoutQlttDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_qltt_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQlttDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQlttDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the views detached, without layout parameters
    // from any parent.
    return ViewDataBinding.<LayoutQlttDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_qltt_dialog_fragment, null, false, component);
  }

  @NonNull
  public static LayoutQlttDialogFragmentBinding bind(@NonNull View view) {
    // This overload only adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQlttDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated. The cast requires the view to be the root of
    // layout_qltt_dialog_fragment.
    return (LayoutQlttDialogFragmentBinding)bind(component, view, R.layout.layout_qltt_dialog_fragment);
  }
}

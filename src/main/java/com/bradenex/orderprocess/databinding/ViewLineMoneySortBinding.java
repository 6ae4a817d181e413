/*
 * Declares the typed view fields for the data-binding layout view_line_money_sort. Unlike the
 * ViewBinding classes, it extends ViewDataBinding and is abstract, so its inflate and bind methods
 * obtain an instance from the data-binding library instead of constructing one here. Every
 * overload takes its binding component either from the caller or from
 * DataBindingUtil.getDefaultComponent, and then goes through the library with this layout id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ViewLineMoneySortBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFilterDate;

  @NonNull
  public final RecyclerView listViewMoney;

  @NonNull
  public final CircleView ripleDot;

  @NonNull
  public final GhtkTextView textFilterDate;

  @NonNull
  public final GhtkTextView textUpdateLineMoney;

  @NonNull
  public final RelativeLayout viewHeader;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the views
   * that the subclass found.
   */
  protected ViewLineMoneySortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFilterDate, RecyclerView listViewMoney, CircleView ripleDot,
      GhtkTextView textFilterDate, GhtkTextView textUpdateLineMoney, RelativeLayout viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterDate = btnFilterDate;
    this.listViewMoney = listViewMoney;
    this.ripleDot = ripleDot;
    this.textFilterDate = textFilterDate;
    this.textUpdateLineMoney = textUpdateLineMoney;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ViewLineMoneySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, which does the
    // real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLineMoneySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the data binding for it, cast to this
    // type.
    return ViewDataBinding.<ViewLineMoneySortBinding>inflateInternal(inflater, R.layout.view_line_money_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLineMoneySortBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the detached overload, which uses no parent
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLineMoneySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLineMoneySortBinding>inflateInternal(inflater, R.layout.view_line_money_sort, null, false, component);
  }

  public static ViewLineMoneySortBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLineMoneySortBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind takes the layout id to find the binding for this view, and returns
    // the general ViewDataBinding type, so the result is cast here.
    return (ViewLineMoneySortBinding)bind(component, view, R.layout.view_line_money_sort);
  }
}

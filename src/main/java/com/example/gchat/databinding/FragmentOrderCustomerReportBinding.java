/*
 * Provides typed access to eleven views of fragment_order_customer_report: two selectable rows
 * with icons, a note field, a tag list, remove and confirm text views, two container layouts and
 * the root layout. Static overloads inflate the layout or wrap an existing root. Those without a
 * component argument fill in DataBindingUtil's default component and forward to deprecated
 * variants, which call ViewDataBinding's inflateInternal or bind. All views are assigned once in
 * the constructor and never reassigned.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentOrderCustomerReportBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView actionConfirmTv;

  @NonNull
  public final GhtkTextView actionRemoveTv;

  @NonNull
  public final LinearLayout actionSelectHappyLl;

  @NonNull
  public final LinearLayout actionSelectReportLl;

  @NonNull
  public final GhtkEditText inputNoteEdt;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final LinearLayout parentViewId;

  @NonNull
  public final ImageView selectHappyIv;

  @NonNull
  public final ImageView selectReportIv;

  @NonNull
  public final LinearLayout viewPassiveLl;

  @NonNull
  public final LinearLayout viewPositiveLl;

  /**
   * Views arrive in field-name order. Several parameters share a type, such as five LinearLayouts
   * and two ImageViews, so the subclass must keep positions exact, because a swap would not be
   * caught by the type checker.
   */
  protected FragmentOrderCustomerReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView actionConfirmTv, GhtkTextView actionRemoveTv,
      LinearLayout actionSelectHappyLl, LinearLayout actionSelectReportLl,
      GhtkEditText inputNoteEdt, RecyclerView listTag, LinearLayout parentViewId,
      ImageView selectHappyIv, ImageView selectReportIv, LinearLayout viewPassiveLl,
      LinearLayout viewPositiveLl) {
    // The local field count given here lets the base class size its list of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionConfirmTv = actionConfirmTv;
    this.actionRemoveTv = actionRemoveTv;
    this.actionSelectHappyLl = actionSelectHappyLl;
    this.actionSelectReportLl = actionSelectReportLl;
    this.inputNoteEdt = inputNoteEdt;
    this.listTag = listTag;
    this.parentViewId = parentViewId;
    this.selectHappyIv = selectHappyIv;
    this.selectReportIv = selectReportIv;
    this.viewPassiveLl = viewPassiveLl;
    this.viewPositiveLl = viewPositiveLl;
  }

  @NonNull
  public static FragmentOrderCustomerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here so callers do not need their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderCustomerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is not added to root, but root still shapes its layout
    // parameters.
    return ViewDataBinding.<FragmentOrderCustomerReportBinding>inflateInternal(inflater, R.layout.fragment_order_customer_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCustomerReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null container and false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderCustomerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout parameters are left unresolved.
    return ViewDataBinding.<FragmentOrderCustomerReportBinding>inflateInternal(inflater, R.layout.fragment_order_customer_report, null, false, component);
  }

  @NonNull
  public static FragmentOrderCustomerReportBinding bind(@NonNull View view) {
    // Expects the root view of fragment_order_customer_report, which is matched through its layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderCustomerReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind.
    return (FragmentOrderCustomerReportBinding)bind(component, view, R.layout.fragment_order_customer_report);
  }
}

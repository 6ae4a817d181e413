/*
 * Exposes the named views of the fragment_auto_payment layout as final typed fields, and supplies
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * short inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with this layout's resource id. Fields are set once in the
 * protected constructor, which only a subclass can call after it has located each view.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentAutoPaymentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Parameters arrive in alphabetical field order, not layout order. Two share type
   * LinearLayoutCompat and two share GhtkTextView, so a swapped argument still compiles but leaves
   * a field holding the wrong view.
   */
  protected FragmentAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtSearch, AppCompatImageView ivClose, LinearLayoutCompat llContent,
      LinearLayoutCompat llEmpty, RecyclerView rvBill, GhtkTextView tvMessage,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.rvBill = rvBill;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated root; when attachToRoot is true, root also
    // becomes the new view's parent.
    return ViewDataBinding.<FragmentAutoPaymentBinding>inflateInternal(inflater, R.layout.fragment_auto_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoPaymentBinding>inflateInternal(inflater, R.layout.fragment_auto_payment, null, false, component);
  }

  public static FragmentAutoPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_auto_payment inflation; the generic result is cast
    // to this type.
    return (FragmentAutoPaymentBinding)bind(component, view, R.layout.fragment_auto_payment);
  }
}

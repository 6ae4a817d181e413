/*
 * Exposes the four views of dialog_details_product as final typed fields: a FrameLayout header, an
 * ImageButton, a RecyclerView and a title text view. It also provides static factories that
 * inflate the layout or bind to an existing instance of it. Component-free overloads fetch
 * DataBindingUtil's default component and forward to deprecated twins. Those twins pass
 * R.layout.dialog_details_product to ViewDataBinding.inflateInternal or bind.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogDetailsProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageButton icClose;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final GhtkTextView title;

  /**
   * Each field is final and assigned only here, so all four views must be resolved from the tree
   * before construction; _localFieldCount passes straight to ViewDataBinding.
   */
  protected DialogDetailsProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout header, ImageButton icClose, RecyclerView rvProduct,
      GhtkTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.icClose = icClose;
    this.rvProduct = rvProduct;
    this.title = title;
  }

  /**
   * A non-null root supplies layout params; the tree is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static DialogDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailsProductBinding>inflateInternal(inflater, R.layout.dialog_details_product, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static DialogDetailsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailsProductBinding>inflateInternal(inflater, R.layout.dialog_details_product, null, false, component);
  }

  /**
   * Maps a view already inflated from dialog_details_product, using the default component; the
   * fixed layout id tells ViewDataBinding which layout to expect.
   */
  public static DialogDetailsProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailsProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDetailsProductBinding)bind(component, view, R.layout.dialog_details_product);
  }
}

/*
 * Exposes the four views of the fragment_dialog_take_free_ship layout as final fields, and offers
 * static factories that either inflate that layout or bind a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * its deprecated twin. That twin hands the layout id to ViewDataBinding, so the instance returned
 * comes from the data binding library's layout mapping rather than from this class.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentDialogTakeFreeShipBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnClose;

  @NonNull
  public final ImageView imgTakeFreeShip;

  @NonNull
  public final GhtkTextView txtContent;

  @NonNull
  public final GhtkTextView txtTitle;

  /**
   * Subclasses pass in the view handles they have already located; the super call records the
   * binding component, the root and the count of observable local fields.
   */
  protected FragmentDialogTakeFreeShipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView btnClose, ImageView imgTakeFreeShip, GhtkTextView txtContent,
      GhtkTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgTakeFreeShip = imgTakeFreeShip;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentDialogTakeFreeShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged to the inflater, so passing true adds the layout to
    // root, and root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogTakeFreeShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogTakeFreeShipBinding>inflateInternal(inflater, R.layout.fragment_dialog_take_free_ship, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogTakeFreeShipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached and gets no layout params from a container,
    // so the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogTakeFreeShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogTakeFreeShipBinding>inflateInternal(inflater, R.layout.fragment_dialog_take_free_ship, null, false, component);
  }

  public static FragmentDialogTakeFreeShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogTakeFreeShipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because ViewDataBinding.bind picks
    // the binding class from the layout id.
    return (FragmentDialogTakeFreeShipBinding)bind(component, view, R.layout.fragment_dialog_take_free_ship);
  }
}

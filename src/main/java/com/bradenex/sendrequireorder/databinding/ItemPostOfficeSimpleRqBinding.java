/*
 * Declares the typed handle for the item_post_office_simple_rq layout, exposing a single text
 * view, textName, alongside the root returned by getRoot(). Its factories either inflate the
 * layout or wrap an existing view. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass
 * R.layout.item_post_office_simple_rq to ViewDataBinding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPostOfficeSimpleRqBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView textName;

  /**
   * The subclass passes bindings[1] here, the view mapped from R.id.textName.
   */
  protected ItemPostOfficeSimpleRqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
  }

  /**
   * Inflates detached with no parent, so parent-dependent attributes on the layout's root element
   * are not applied.
   */
  @NonNull
  public static ItemPostOfficeSimpleRqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostOfficeSimpleRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostOfficeSimpleRqBinding>inflateInternal(inflater, R.layout.item_post_office_simple_rq, null, false, component);
  }

  /**
   * Use a parent with attachToRoot false when an adapter will add the view later; the root then
   * gets LayoutParams from that parent.
   */
  @NonNull
  public static ItemPostOfficeSimpleRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostOfficeSimpleRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostOfficeSimpleRqBinding>inflateInternal(inflater, R.layout.item_post_office_simple_rq, root, attachToRoot, component);
  }

  /**
   * Use this on a view already inflated from item_post_office_simple_rq.
   */
  @NonNull
  public static ItemPostOfficeSimpleRqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostOfficeSimpleRqBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPostOfficeSimpleRqBinding)bind(component, view, R.layout.item_post_office_simple_rq);
  }
}

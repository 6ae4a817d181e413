/*
 * Holds the title, content and divider views of the item_autocomplete_layout row and gives static
 * ways to get a binding for it. The constructor stores each view once in a public final field, so
 * list code can set texts and divider visibility without looking views up. The inflate overloads
 * reach inflateInternal with R.layout.item_autocomplete_layout, the shorter ones filling in
 * DataBindingUtil's default component. The bind overloads wrap a row view already inflated from
 * that layout.
 */
package com.bradenex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.base.R;

/**
 * Binding for item_autocomplete_layout, a suggestion row of the autocomplete views: title, content and
 * the divider that the last row hides.
 */
public abstract class ItemAutocompleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order: line, tvContent, tvTitle.
   */
  protected ItemAutocompleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false takes only layout parameters from root.
    return ViewDataBinding.<ItemAutocompleteLayoutBinding>inflateInternal(inflater, R.layout.item_autocomplete_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned row carries no layout parameters from a container.
    return ViewDataBinding.<ItemAutocompleteLayoutBinding>inflateInternal(inflater, R.layout.item_autocomplete_layout, null, false, component);
  }

  public static ItemAutocompleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutocompleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the result is cast to this type.
    return (ItemAutocompleteLayoutBinding)bind(component, view, R.layout.item_autocomplete_layout);
  }
}

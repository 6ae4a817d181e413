/*
 * Gives typed access to five views of the item_location layout: two ImageViews, a title and a
 * description GhtkTextView, and a plain View. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an existing view through ViewDataBinding.bind. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to the
 * overload that takes one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocationItm;

  @NonNull
  public final ImageView ivLocationItmSend;

  @NonNull
  public final GhtkTextView tvLocationItmDes;

  @NonNull
  public final GhtkTextView tvLocationItmTitle;

  @NonNull
  public final View vLocationItmLine;

  /**
   * The five views arrive in alphabetical order of field name and are stored unchanged; two
   * ImageViews and two GhtkTextViews sit next to each other, so a swapped argument would compile.
   */
  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocationItm, ImageView ivLocationItmSend, GhtkTextView tvLocationItmDes,
      GhtkTextView tvLocationItmTitle, View vLocationItmLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocationItm = ivLocationItm;
    this.ivLocationItmSend = ivLocationItmSend;
    this.tvLocationItmDes = tvLocationItmDes;
    this.tvLocationItmTitle = tvLocationItmTitle;
    this.vLocationItmLine = vLocationItmLine;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters and
    // returns it unattached.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is detached, and its root layout attributes are not resolved against
    // a container.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for this view and item_location is of this type;
    // otherwise it throws ClassCastException.
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}

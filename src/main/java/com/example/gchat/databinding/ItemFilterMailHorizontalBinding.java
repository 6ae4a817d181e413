/*
 * Provides typed fields for the item_filter_mail_horizontal layout: a ConstraintLayout container,
 * a title text view and an image view. The static inflate methods build this tree from the layout
 * resource, while bind attaches to a tree built elsewhere. Overloads without a component supply
 * DataBindingUtil's default component. Whichever entry point is chosen, creation ends in a single
 * library call keyed by the layout id. Because this class is abstract, that call returns an
 * instance of a concrete subclass.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemFilterMailHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constFilterMailHorizontalItm;

  @NonNull
  public final ImageView ivFilterMailHorizontalItmDropDown;

  @NonNull
  public final GhtkTextView tvFilterMailHorizontalItmTitle;

  /**
   * The superclass records the root and component first, then the container, image and title are
   * stored as given.
   */
  protected ItemFilterMailHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constFilterMailHorizontalItm,
      ImageView ivFilterMailHorizontalItmDropDown, GhtkTextView tvFilterMailHorizontalItmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constFilterMailHorizontalItm = constFilterMailHorizontalItm;
    this.ivFilterMailHorizontalItmDropDown = ivFilterMailHorizontalItmDropDown;
    this.tvFilterMailHorizontalItmTitle = tvFilterMailHorizontalItmTitle;
  }

  @NonNull
  public static ItemFilterMailHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. Otherwise root, if any, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterMailHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterMailHorizontalBinding>inflateInternal(inflater, R.layout.item_filter_mail_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterMailHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterMailHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterMailHorizontalBinding>inflateInternal(inflater, R.layout.item_filter_mail_horizontal, null, false, component);
  }

  @NonNull
  public static ItemFilterMailHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterMailHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_filter_mail_horizontal tree, because the cast narrows the
    // library's result to this type.
    return (ItemFilterMailHorizontalBinding)bind(component, view, R.layout.item_filter_mail_horizontal);
  }
}

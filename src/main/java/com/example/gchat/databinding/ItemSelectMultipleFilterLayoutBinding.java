/*
 * Declares the typed views of item_select_multiple_filter_layout for the data binding library: a
 * container, a divider, an avatar, a name text and a selection icon. The static inflate and bind
 * entry points pass the layout id to ViewDataBinding, and the library resolves that id to a
 * concrete subclass such as ItemSelectMultipleFilterLayoutBindingImpl, which fills these fields
 * through the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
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
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemSelectMultipleFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AvatarView productAvatarIv;

  @NonNull
  public final GhtkTextView productNameTv;

  @NonNull
  public final ImageView selectIv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
   * because this layout observes none.
   */
  protected ItemSelectMultipleFilterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, View divider,
      AvatarView productAvatarIv, GhtkTextView productNameTv, ImageView selectIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.productAvatarIv = productAvatarIv;
    this.productNameTv = productNameTv;
    this.selectIv = selectIv;
  }

  @NonNull
  public static ItemSelectMultipleFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMultipleFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true,
    // then binds it; the component is passed to the binding for use by binding adapters.
    return ViewDataBinding.<ItemSelectMultipleFilterLayoutBinding>inflateInternal(inflater, R.layout.item_select_multiple_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectMultipleFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMultipleFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the new root has no layout params from a
    // container.
    return ViewDataBinding.<ItemSelectMultipleFilterLayoutBinding>inflateInternal(inflater, R.layout.item_select_multiple_filter_layout, null, false, component);
  }

  public static ItemSelectMultipleFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectMultipleFilterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this class, so view must be the root of an
    // inflated item_select_multiple_filter_layout.
    return (ItemSelectMultipleFilterLayoutBinding)bind(component, view, R.layout.item_select_multiple_filter_layout);
  }
}

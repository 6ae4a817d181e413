/*
 * Declares the typed views of item_select_one_filter_layout for the data binding library: a
 * content text, a divider and a selection image. Every inflate and bind overload forwards the
 * layout id to ViewDataBinding, and the library builds the concrete subclass that fills these
 * fields. Overloads without a component use DataBindingUtil.getDefaultComponent.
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

public abstract class ItemSelectOneFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView selectRb;

  /**
   * Subclasses pass the views they found for this layout; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected ItemSelectOneFilterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView contentTv, View divider, ImageView selectRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.divider = divider;
    this.selectRb = selectRb;
  }

  @NonNull
  public static ItemSelectOneFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectOneFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true, and the component is passed to
    // the binding for use by binding adapters.
    return ViewDataBinding.<ItemSelectOneFilterLayoutBinding>inflateInternal(inflater, R.layout.item_select_one_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectOneFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectOneFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout params from a container.
    return ViewDataBinding.<ItemSelectOneFilterLayoutBinding>inflateInternal(inflater, R.layout.item_select_one_filter_layout, null, false, component);
  }

  public static ItemSelectOneFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectOneFilterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated item_select_one_filter_layout, since
    // the layout id picks the class that is built.
    return (ItemSelectOneFilterLayoutBinding)bind(component, view, R.layout.item_select_one_filter_layout);
  }
}

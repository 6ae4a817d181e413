/*
 * Exposes the two text views of the new_item_filter_post layout as non-null fields. The inflate
 * overloads pass R.layout.new_item_filter_post to ViewDataBinding.inflateInternal, and bind passes
 * an existing view to ViewDataBinding.bind. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The concrete subclass
 * sets the fields once through the protected constructor.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class NewItemFilterPostBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvFilterPostItmName;

  @NonNull
  public final GhtkTextView tvFilterPostItmSort;

  /**
   * Only stores the views it is given; the root view is not kept as a field in this class.
   */
  protected NewItemFilterPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvFilterPostItmName, GhtkTextView tvFilterPostItmSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterPostItmName = tvFilterPostItmName;
    this.tvFilterPostItmSort = tvFilterPostItmSort;
  }

  @NonNull
  public static NewItemFilterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemFilterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewItemFilterPostBinding>inflateInternal(inflater, R.layout.new_item_filter_post, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemFilterPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout parameters declared on the layout's root are not
    // applied until a parent supplies them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemFilterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewItemFilterPostBinding>inflateInternal(inflater, R.layout.new_item_filter_post, null, false, component);
  }

  public static NewItemFilterPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemFilterPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result. The layout id decides which binding class the library builds for
    // the view.
    return (NewItemFilterPostBinding)bind(component, view, R.layout.new_item_filter_post);
  }
}

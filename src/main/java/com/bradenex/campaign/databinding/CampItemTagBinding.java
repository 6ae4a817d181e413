/*
 * Abstract data-binding holder for the camp_item_tag layout, which exposes its container and text
 * view as final fields set once by the constructor. Every inflate overload ends in inflateInternal
 * with the same layout id. The overloads without a component fill in DataBindingUtil's default
 * component. bind wraps a view that is already inflated in the same way and casts the result to
 * this type.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class CampItemTagBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final GhtkTextView tvContent;

  protected CampItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llContainer, GhtkTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CampItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking variant, so the default component is chosen once, at the
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for its root. When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<CampItemTagBinding>inflateInternal(inflater, R.layout.camp_item_tag, root, attachToRoot, component);
  }

  @NonNull
  public static CampItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CampItemTagBinding>inflateInternal(inflater, R.layout.camp_item_tag, null, false, component);
  }

  public static CampItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampItemTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding created for this layout id extends this type.
    return (CampItemTagBinding)bind(component, view, R.layout.camp_item_tag);
  }
}

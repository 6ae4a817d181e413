/*
 * Abstract data-binding class for the fragment_assign_tag_v3 layout, holding final references to
 * eleven of its views and static factories that either inflate the layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_assign_tag_v3, and the data binding library creates the concrete
 * subclass. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * so the globally registered component (possibly null) is used.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.widgets.GhtkTagView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentAssignTagV3Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout assignTagTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final GhtkTextView saveTagTv;

  @NonNull
  public final GhtkTextView submitTv;

  @NonNull
  public final GhtkEditText tagEt;

  @NonNull
  public final GhtkTagView tagView;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final GhtkTextView titleTv;

  protected FragmentAssignTagV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout assignTagTv, LinearLayout bottomLl, ImageView closeIv, ImageView ivLoading,
      RelativeLayout rlContent, GhtkTextView saveTagTv, GhtkTextView submitTv, GhtkEditText tagEt,
      GhtkTagView tagView, RelativeLayout titleRl, GhtkTextView titleTv) {
    // The base constructor stores the component and root view first; the view references are
    // assigned afterwards in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.assignTagTv = assignTagTv;
    this.bottomLl = bottomLl;
    this.closeIv = closeIv;
    this.ivLoading = ivLoading;
    this.rlContent = rlContent;
    this.saveTagTv = saveTagTv;
    this.submitTv = submitTv;
    this.tagEt = tagEt;
    this.tagView = tagView;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentAssignTagV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null if none
    // was ever registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignTagV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to it.
    return ViewDataBinding.<FragmentAssignTagV3Binding>inflateInternal(inflater, R.layout.fragment_assign_tag_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignTagV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignTagV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and gets no parent-derived
    // layout params.
    return ViewDataBinding.<FragmentAssignTagV3Binding>inflateInternal(inflater, R.layout.fragment_assign_tag_v3, null, false, component);
  }

  public static FragmentAssignTagV3Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignTagV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind looks up the binding class registered for
    // R.layout.fragment_assign_tag_v3.
    return (FragmentAssignTagV3Binding)bind(component, view, R.layout.fragment_assign_tag_v3);
  }
}

/*
 * Declares typed, final handles to seven views of the dialog_fragment_hub_selection layout, a
 * list, an empty-state text, two arrow images and their containers, together with the static entry
 * points that create a binding. Each inflate overload that lacks a component fills in
 * DataBindingUtil's default component and forwards to an overload that passes the fixed layout
 * resource to inflateInternal. bind wraps a view already inflated from that layout. A concrete
 * subclass locates the views and supplies them through the protected constructor, after which the
 * fields never change.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogFragmentHubSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerFrame;

  @NonNull
  public final FrameLayout containerTl;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final CardView layoutParent;

  @NonNull
  public final RecyclerView rvHubList;

  @NonNull
  public final GhtkTextView tvNoData;

  /**
   * The views arrive already located by the subclass; _localFieldCount, the number of observable
   * fields the subclass tracks, is passed through unchanged.
   */
  protected DialogFragmentHubSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerFrame, FrameLayout containerTl,
      ImageView ivArrowBottom, ImageView ivArrowTop, CardView layoutParent, RecyclerView rvHubList,
      GhtkTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.containerTl = containerTl;
    this.ivArrowBottom = ivArrowBottom;
    this.ivArrowTop = ivArrowTop;
    this.layoutParent = layoutParent;
    this.rvHubList = rvHubList;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static DialogFragmentHubSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHubSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentHubSelectionBinding>inflateInternal(inflater, R.layout.dialog_fragment_hub_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentHubSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHubSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container itself.
    return ViewDataBinding.<DialogFragmentHubSelectionBinding>inflateInternal(inflater, R.layout.dialog_fragment_hub_selection, null, false, component);
  }

  public static DialogFragmentHubSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentHubSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast narrows the
    // library's general return type.
    return (DialogFragmentHubSelectionBinding)bind(component, view, R.layout.dialog_fragment_hub_selection);
  }
}

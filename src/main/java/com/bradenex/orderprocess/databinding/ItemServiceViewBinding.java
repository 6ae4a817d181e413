/*
 * Declares the data-binding class for item_service_view. It exposes the root LinearLayout
 * clContainer and seven children: an edit field, two image views, an inner LinearLayout and three
 * GhtkTextViews. All inflate overloads reach ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads reach ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The library picks the concrete instance, and every field
 * is final, so the set of views is fixed once the binding is built.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemServiceViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final GhtkEditText edtInput;

  @NonNull
  public final ImageView imvArrowRight;

  @NonNull
  public final ImageView imvCheckbox;

  @NonNull
  public final LinearLayout llSelectOption;

  @NonNull
  public final GhtkTextView tvSelectOption;

  @NonNull
  public final GhtkTextView tvSubtitle;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass each view
   * in the matching position, or the wrong view lands in a field.
   */
  protected ItemServiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContainer, GhtkEditText edtInput, ImageView imvArrowRight,
      ImageView imvCheckbox, LinearLayout llSelectOption, GhtkTextView tvSelectOption,
      GhtkTextView tvSubtitle, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.edtInput = edtInput;
    this.imvArrowRight = imvArrowRight;
    this.imvCheckbox = imvCheckbox;
    this.llSelectOption = llSelectOption;
    this.tvSelectOption = tvSelectOption;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, but the binding still wraps the inflated
    // layout.
    return ViewDataBinding.<ItemServiceViewBinding>inflateInternal(inflater, R.layout.item_service_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root's layout params are not resolved against any parent.
    return ViewDataBinding.<ItemServiceViewBinding>inflateInternal(inflater, R.layout.item_service_view, null, false, component);
  }

  public static ItemServiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServiceViewBinding)bind(component, view, R.layout.item_service_view);
  }
}

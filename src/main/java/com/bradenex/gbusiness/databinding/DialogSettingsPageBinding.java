/*
 * Holds typed references to the views of the dialog_settings_page layout and provides static
 * factories that either inflate that layout or bind an existing view of it, each returning this
 * type. The overloads without a component pass DataBindingUtil's default component to a sibling
 * that carries a component parameter. The inflate pair ends in inflateInternal and the bind pair
 * in the base bind method, both with R.layout.dialog_settings_page.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogSettingsPageBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout flParent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llAddPage;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final View optionView;

  @NonNull
  public final RecyclerView rvPages;

  @NonNull
  public final GhtkTextView tvEmpty;

  /**
   * Stores the view references handed in by a concrete subclass. _localFieldCount tells the base
   * class how many observable fields that subclass tracks.
   */
  protected DialogSettingsPageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout flParent, @NonNull ImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull View lineBottom, @NonNull LinearLayout llAddPage,
      @NonNull LinearLayout llParent, @NonNull View optionView, @NonNull RecyclerView rvPages,
      @NonNull GhtkTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.lineBottom = lineBottom;
    this.llAddPage = llAddPage;
    this.llParent = llParent;
    this.optionView = optionView;
    this.rvPages = rvPages;
    this.tvEmpty = tvEmpty;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also receives the inflated
   * view.
   */
  @NonNull
  public static DialogSettingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingsPageBinding>inflateInternal(inflater, R.layout.dialog_settings_page, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, because the overload it reaches passes null and false. The caller
   * must add the root view to a container itself.
   */
  @NonNull
  public static DialogSettingsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSettingsPageBinding>inflateInternal(inflater, R.layout.dialog_settings_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_settings_page. The base bind call is given that
   * layout id, and its result is cast to this type.
   */
  public static DialogSettingsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingsPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSettingsPageBinding)bind(component, view, R.layout.dialog_settings_page);
  }
}

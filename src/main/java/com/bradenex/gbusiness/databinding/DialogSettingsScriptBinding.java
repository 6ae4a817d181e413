/*
 * Declares the typed handle for the dialog_settings_script layout: nine final fields reference its
 * views, and static inflate and bind factories produce instances. Each factory ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.dialog_settings_script. When the
 * caller gives no component, the factory passes DataBindingUtil.getDefaultComponent().
 * DialogSettingsScriptBindingImpl extends this class, finds the views, and passes them to the
 * protected constructor in parameter order.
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

public abstract class DialogSettingsScriptBinding extends ViewDataBinding {
  /**
   * Root container of the layout; the subclass fills it from binding slot 0 and clears its tag
   * after mapping.
   */
  @NonNull
  public final ConstraintLayout flParent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as plain View, so callers get only View methods on it; optionView is declared the same
   * way.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddScript;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final View optionView;

  /**
   * List of scripts; whoever owns the dialog must attach its adapter, because this class sets
   * none.
   */
  @NonNull
  public final RecyclerView rvScript;

  @NonNull
  public final GhtkTextView tvApply;

  /**
   * _localFieldCount is the number of observable fields that the subclass watches;
   * DialogSettingsScriptBindingImpl passes 0.
   */
  protected DialogSettingsScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flParent, ImageView ivAdd, AppCompatImageView ivBack, View line,
      LinearLayout llAddScript, LinearLayout llParent, View optionView, RecyclerView rvScript,
      GhtkTextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.line = line;
    this.llAddScript = llAddScript;
    this.llParent = llParent;
    this.optionView = optionView;
    this.rvScript = rvScript;
    this.tvApply = tvApply;
  }

  @NonNull
  public static DialogSettingsScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of the common overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, creates the binding for it and returns it cast to this
    // type.
    return ViewDataBinding.<DialogSettingsScriptBinding>inflateInternal(inflater, R.layout.dialog_settings_script, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingsScriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view where it
    // is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSettingsScriptBinding>inflateInternal(inflater, R.layout.dialog_settings_script, null, false, component);
  }

  public static DialogSettingsScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingsScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_settings_script layout; the base bind looks up or
    // creates the binding for that layout id, and the result is cast to this type.
    return (DialogSettingsScriptBinding)bind(component, view, R.layout.dialog_settings_script);
  }
}

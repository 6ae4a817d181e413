/*
 * Holds typed references to the eight views of the weight-picking dialog layout, including an edit
 * text and a `GHTKLoopView`. Static factories inflate `R.layout.dialog_pick_weight` or bind to an
 * already-inflated tree, all through `inflateInternal` or the base `bind`. They fall back to
 * `DataBindingUtil.getDefaultComponent()` when no component is passed. The concrete subclass
 * returned by those factories fills the fields.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

/**
 * Abstract with a protected constructor, so instances come only from the factories below.
 */
public abstract class DialogPickWeightBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtWeight;

  @NonNull
  public final RelativeLayout grPickWeight;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icReset;

  @NonNull
  public final GHTKLoopView lvPickWeight;

  /**
   * Despite its name, `tvConfirm` is a `RelativeLayout`, so only layout-container methods apply to
   * it; `tvDone` is the text view.
   */
  @NonNull
  public final RelativeLayout tvConfirm;

  @NonNull
  public final GhtkTextView tvDone;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Positional view arguments: `grPickWeight`/`tvConfirm`, `icBack`/`icReset` and
   * `tvDone`/`tvTitle` share types, so a swap would still compile.
   */
  protected DialogPickWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtWeight, RelativeLayout grPickWeight, AppCompatImageView icBack,
      AppCompatImageView icReset, GHTKLoopView lvPickWeight, RelativeLayout tvConfirm,
      GhtkTextView tvDone, GhtkTextView tvTitle) {
    // The base constructor must run before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtWeight = edtWeight;
    this.grPickWeight = grPickWeight;
    this.icBack = icBack;
    this.icReset = icReset;
    this.lvPickWeight = lvPickWeight;
    this.tvConfirm = tvConfirm;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  /**
   * `attachToRoot` false means the parent only supplies layout parameters; the caller attaches the
   * root itself.
   */
  @NonNull
  public static DialogPickWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets `inflateInternal` return this class without a cast.
    return ViewDataBinding.<DialogPickWeightBinding>inflateInternal(inflater, R.layout.dialog_pick_weight, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the three-argument form called with those values.
    return ViewDataBinding.<DialogPickWeightBinding>inflateInternal(inflater, R.layout.dialog_pick_weight, null, false, component);
  }

  public static DialogPickWeightBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the base `bind` returns.
    return (DialogPickWeightBinding)bind(component, view, R.layout.dialog_pick_weight);
  }
}

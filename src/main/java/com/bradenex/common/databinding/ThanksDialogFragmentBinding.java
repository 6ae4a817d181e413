/*
 * Declares the view fields of the thanks_dialog_fragment layout for data binding: four image
 * views, two auto-fitting text views, two GhtkTextViews, a CurveTextView and two LinearLayout
 * groups. Every static inflate and bind overload ends in a ViewDataBinding call that carries this
 * layout's ID. The library creates a concrete subclass that fills these fields. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). After inflation,
 * callers read and change the views directly through the public final fields, since the layout
 * exposes no variables here.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.R;
import com.bradenex.ui.views.AutofitTextView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.CurveTextView;

public abstract class ThanksDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout dayLl;

  @NonNull
  public final AutofitTextView dayTv;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView oneBillionOrderIv;

  @NonNull
  public final GhtkTextView orderFinishNumberDes2Tv;

  @NonNull
  public final AutofitTextView orderFinishNumberTv;

  @NonNull
  public final CurveTextView thankDesTv;

  @NonNull
  public final GhtkTextView thankSupportDesTv;

  @NonNull
  public final ImageView yourSupportIv;

  /**
   * The parameters arrive in alphabetical field order. A subclass must pass each view in exactly
   * that position, because adjacent parameters share types (for example closeIv and logoIv are
   * both ImageView), so a swap would still compile.
   */
  protected ThanksDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, LinearLayout dayLl, AutofitTextView dayTv, LinearLayout infoContainer,
      ImageView logoIv, ImageView oneBillionOrderIv, GhtkTextView orderFinishNumberDes2Tv,
      AutofitTextView orderFinishNumberTv, CurveTextView thankDesTv,
      GhtkTextView thankSupportDesTv, ImageView yourSupportIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.dayLl = dayLl;
    this.dayTv = dayTv;
    this.infoContainer = infoContainer;
    this.logoIv = logoIv;
    this.oneBillionOrderIv = oneBillionOrderIv;
    this.orderFinishNumberDes2Tv = orderFinishNumberDes2Tv;
    this.orderFinishNumberTv = orderFinishNumberTv;
    this.thankDesTv = thankDesTv;
    this.thankSupportDesTv = thankSupportDesTv;
    this.yourSupportIv = yourSupportIv;
  }

  @NonNull
  public static ThanksDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so all three-argument inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThanksDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout ID under root, honouring attachToRoot, and returns the
    // binding the library built for it.
    return ViewDataBinding.<ThanksDialogFragmentBinding>inflateInternal(inflater, R.layout.thanks_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ThanksDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThanksDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached, so the caller must place getRoot() in a
    // parent itself.
    return ViewDataBinding.<ThanksDialogFragmentBinding>inflateInternal(inflater, R.layout.thanks_dialog_fragment, null, false, component);
  }

  public static ThanksDialogFragmentBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThanksDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind finds the binding for this layout ID on the view and returns the general
    // type, hence the cast.
    return (ThanksDialogFragmentBinding)bind(component, view, R.layout.thanks_dialog_fragment);
  }
}

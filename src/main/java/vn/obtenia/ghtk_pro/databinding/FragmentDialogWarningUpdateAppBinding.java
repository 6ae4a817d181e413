/*
 * Provides the data-binding handle for the update-app warning dialog layout, exposing a message
 * text, an update-now text and a new-version text as final fields. All four inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_dialog_warning_update_app. Both
 * bind overloads reach the base class's bind with the same id. The overloads that take no
 * component supply DataBindingUtil.getDefaultComponent().
 * FragmentDialogWarningUpdateAppBindingImpl creates each instance and fills the fields through the
 * protected constructor.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDialogWarningUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView fragmentDialogWarningUpdateAppTxtMessage;

  @NonNull
  public final GhtkTextView fragmentDialogWarningUpdateAppTxtUpdateNow;

  @NonNull
  public final GhtkTextView newVersionTv;

  /**
   * The Impl passes its views in the order message, update-now, new-version, which differs from
   * their slot order of 2, 3, 1.
   */
  protected FragmentDialogWarningUpdateAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView fragmentDialogWarningUpdateAppTxtMessage,
      GhtkTextView fragmentDialogWarningUpdateAppTxtUpdateNow, GhtkTextView newVersionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDialogWarningUpdateAppTxtMessage = fragmentDialogWarningUpdateAppTxtMessage;
    this.fragmentDialogWarningUpdateAppTxtUpdateNow = fragmentDialogWarningUpdateAppTxtUpdateNow;
    this.newVersionTv = newVersionTv;
  }

  @NonNull
  public static FragmentDialogWarningUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogWarningUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogWarningUpdateAppBinding>inflateInternal(inflater, R.layout.fragment_dialog_warning_update_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogWarningUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogWarningUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogWarningUpdateAppBinding>inflateInternal(inflater, R.layout.fragment_dialog_warning_update_app, null, false, component);
  }

  public static FragmentDialogWarningUpdateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogWarningUpdateAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_dialog_warning_update_app.
    return (FragmentDialogWarningUpdateAppBinding)bind(component, view, R.layout.fragment_dialog_warning_update_app);
  }
}

/*
 * Gives typed access to the two text views of the fragment_dialog_download_b2c_app layout through
 * the data binding library. The overloads without a component argument fetch DataBindingUtil's
 * default component and pass it to their component-taking twins. Those twins end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The library then
 * builds the concrete binding for that layout, which calls the protected constructor to store both
 * views in final fields.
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

public abstract class FragmentDialogDownloadB2cAppBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView fragmentDialogWarningUpdateAppTxtMessage;

  @NonNull
  public final GhtkTextView fragmentDialogWarningUpdateAppTxtUpdateNow;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected FragmentDialogDownloadB2cAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView fragmentDialogWarningUpdateAppTxtMessage,
      GhtkTextView fragmentDialogWarningUpdateAppTxtUpdateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDialogWarningUpdateAppTxtMessage = fragmentDialogWarningUpdateAppTxtMessage;
    this.fragmentDialogWarningUpdateAppTxtUpdateNow = fragmentDialogWarningUpdateAppTxtUpdateNow;
  }

  @NonNull
  public static FragmentDialogDownloadB2cAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogDownloadB2cAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated hierarchy is added to
    // root, when false root only shapes the layout parameters.
    return ViewDataBinding.<FragmentDialogDownloadB2cAppBinding>inflateInternal(inflater, R.layout.fragment_dialog_download_b2c_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDownloadB2cAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogDownloadB2cAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no parent-derived layout parameters, and the caller
    // must attach it later.
    return ViewDataBinding.<FragmentDialogDownloadB2cAppBinding>inflateInternal(inflater, R.layout.fragment_dialog_download_b2c_app, null, false, component);
  }

  public static FragmentDialogDownloadB2cAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogDownloadB2cAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the layout id, and the cast assumes the view was
    // inflated from fragment_dialog_download_b2c_app.
    return (FragmentDialogDownloadB2cAppBinding)bind(component, view, R.layout.fragment_dialog_download_b2c_app);
  }
}

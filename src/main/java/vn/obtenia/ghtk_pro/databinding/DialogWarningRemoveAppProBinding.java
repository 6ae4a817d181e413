/*
 * Declares the data-binding type for dialog_warning_remove_app_pro, exposing a content text view
 * and two button-like text views as final fields. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind, so the runtime creates the concrete subclass. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent.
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

@SuppressWarnings("unused")
public abstract class DialogWarningRemoveAppProBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnDowloadApp;

  @NonNull
  public final GhtkTextView btnOk;

  @NonNull
  public final GhtkTextView tvContent;

  /**
   * The views come in already resolved; the constructor only keeps them and passes the local field
   * count upward.
   */
  protected DialogWarningRemoveAppProBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView btnDowloadApp, GhtkTextView btnOk, GhtkTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDowloadApp = btnDowloadApp;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogWarningRemoveAppProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; this overload and the deprecated one below differ only in that
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarningRemoveAppProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWarningRemoveAppProBinding>inflateInternal(inflater, R.layout.dialog_warning_remove_app_pro, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWarningRemoveAppProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarningRemoveAppProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so no layout parameters are derived from a
    // container.
    return ViewDataBinding.<DialogWarningRemoveAppProBinding>inflateInternal(inflater, R.layout.dialog_warning_remove_app_pro, null, false, component);
  }

  public static DialogWarningRemoveAppProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarningRemoveAppProBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from dialog_warning_remove_app_pro, the layout id the runtime
    // uses to pick the binding.
    return (DialogWarningRemoveAppProBinding)bind(component, view, R.layout.dialog_warning_remove_app_pro);
  }
}

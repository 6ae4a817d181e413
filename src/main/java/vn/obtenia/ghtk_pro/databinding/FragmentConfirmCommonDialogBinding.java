/*
 * Declares the views of the common confirm dialog for data binding, namely a content text plus
 * cancel and continue rows each with its own text, and static ways to get an instance. Every
 * inflate variant reaches inflateInternal with fragment_confirm_common_dialog. The variants
 * without a component argument supply DataBindingUtil's default one, and bind casts the binding
 * tied to an existing view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentConfirmCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView cancelMessageTxt;

  @NonNull
  public final LinearLayout cancelView;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final LinearLayout continueView;

  @NonNull
  public final GhtkTextView okMessageTxt;

  /**
   * Subclasses supply the five views already located in the tree and their count of observed local
   * fields.
   */
  protected FragmentConfirmCommonDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView cancelMessageTxt, LinearLayout cancelView,
      GhtkTextView contentTv, LinearLayout continueView, GhtkTextView okMessageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelMessageTxt = cancelMessageTxt;
    this.cancelView = cancelView;
    this.contentTv = contentTv;
    this.continueView = continueView;
    this.okMessageTxt = okMessageTxt;
  }

  @NonNull
  public static FragmentConfirmCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_confirm_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the dialog layout detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentConfirmCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_confirm_common_dialog, null, false, component);
  }

  public static FragmentConfirmCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmCommonDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding for this view and layout is of this type.
    return (FragmentConfirmCommonDialogBinding)bind(component, view, R.layout.fragment_confirm_common_dialog);
  }
}

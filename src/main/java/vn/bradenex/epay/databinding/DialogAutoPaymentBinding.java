/*
 * Typed view holder for dialog_auto_payment, exposing close and emoji images, the root container,
 * the header and two text views as non-null final fields. Every inflate and bind overload ends in
 * ViewDataBinding helpers with this layout id, and the non-deprecated ones supply
 * DataBindingUtil's default component.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class DialogAutoPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvEmoji;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final GTextView tvClose;

  @NonNull
  public final GTextView tvMessage;

  /**
   * A subclass must pass the six views in this alphabetical parameter order; _localFieldCount
   * counts observed fields for the base class.
   */
  protected DialogAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvClose, AppCompatImageView imvEmoji, LinearLayout llContainer,
      RelativeLayout rlHeader, GTextView tvClose, GTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.imvEmoji = imvEmoji;
    this.llContainer = llContainer;
    this.rlHeader = rlHeader;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one, so this matches passing null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog view is added to root at once; with false, root is used
    // only for layout parameters.
    return ViewDataBinding.<DialogAutoPaymentBinding>inflateInternal(inflater, R.layout.dialog_auto_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is detached and lacks parent layout
    // parameters.
    return ViewDataBinding.<DialogAutoPaymentBinding>inflateInternal(inflater, R.layout.dialog_auto_payment, null, false, component);
  }

  public static DialogAutoPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the lookup and the cast to succeed.
    return (DialogAutoPaymentBinding)bind(component, view, R.layout.dialog_auto_payment);
  }
}

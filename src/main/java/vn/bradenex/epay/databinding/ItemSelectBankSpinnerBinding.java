/*
 * Gives typed access to the logo image, selection image and bank name text view of the
 * item_select_bank_spinner layout. Instances come either from inflating that layout or from
 * binding a view already inflated from it. All four inflate overloads reach
 * ViewDataBinding.inflateInternal, and both bind overloads reach ViewDataBinding.bind, with
 * DataBindingUtil's default component filled in when none is passed.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class ItemSelectBankSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvBankLogo;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final GTextView tvBankName;

  /**
   * Only a subclass builds this, handing over views it has already found; the final fields keep
   * them for good.
   */
  protected ItemSelectBankSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvBankLogo, AppCompatImageView ivSelected, GTextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBankLogo = imvBankLogo;
    this.ivSelected = ivSelected;
    this.tvBankName = tvBankName;
  }

  @NonNull
  public static ItemSelectBankSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result depends on what DataBindingUtil
    // currently has set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBankSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only shapes
    // its layout parameters.
    return ViewDataBinding.<ItemSelectBankSpinnerBinding>inflateInternal(inflater, R.layout.item_select_bank_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBankSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBankSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view is created without parent layout parameters and left
    // detached.
    return ViewDataBinding.<ItemSelectBankSpinnerBinding>inflateInternal(inflater, R.layout.item_select_bank_spinner, null, false, component);
  }

  public static ItemSelectBankSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBankSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is item_select_bank_spinner, which the cast assumes.
    return (ItemSelectBankSpinnerBinding)bind(component, view, R.layout.item_select_bank_spinner);
  }
}

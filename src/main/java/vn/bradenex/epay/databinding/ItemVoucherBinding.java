/*
 * Exposes the views of the item_voucher layout plus one bindable ProductInTelecom model, and
 * provides static factories to inflate or attach that layout. The subclass's setModel stores the
 * model in mModel and schedules the view update, and getModel returns whatever was stored.
 * Factories without a component argument forward to deprecated overloads using DataBindingUtil's
 * default component.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom;
import com.google.android.material.imageview.ShapeableImageView;

import vn.bradenex.epay.R;

public abstract class ItemVoucherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final ShapeableImageView imvVoucher;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final GTextView tvAmount;

  @NonNull
  public final GTextView tvName;

  @Bindable
  protected ProductInTelecom mModel;

  protected ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSelect, ShapeableImageView imvVoucher, LinearLayout lnRoot,
      GTextView tvAmount, GTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.imvVoucher = imvVoucher;
    this.lnRoot = lnRoot;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  /**
   * Abstract because storing the model must also mark it dirty and request a rebind, which the
   * subclass does.
   */
  public abstract void setModel(@Nullable ProductInTelecom model);

  /**
   * Returns the last model set, or null before any setModel call; reading it does not trigger a
   * rebind.
   */
  @Nullable
  public ProductInTelecom getModel() {
    return mModel;
  }

  /**
   * Inflates under root; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, producing a detached view.
   */
  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, null, false, component);
  }

  /**
   * Wraps an existing item_voucher view instead of inflating a new one.
   */
  public static ItemVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoucherBinding)bind(component, view, R.layout.item_voucher);
  }
}

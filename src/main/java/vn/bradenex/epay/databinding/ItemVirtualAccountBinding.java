/*
 * Holds direct references to the views of the item_virtual_account layout and offers static
 * factories that inflate that layout or wrap an already inflated view. Each factory without a
 * component argument forwards to its deprecated overload with DataBindingUtil's default component.
 * Those overloads hand the layout resource to ViewDataBinding, which returns the binding object
 * for it. The view fields are set once in the constructor, so callers can read them as soon as
 * inflate or bind returns.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

/**
 * Abstract so that a subclass supplies the rebinding logic; this type only exposes the views and
 * the factories.
 */
public abstract class ItemVirtualAccountBinding extends ViewDataBinding {
  /**
   * Container for the bank details; like every view field below it is final and assigned only by
   * the constructor.
   */
  @NonNull
  public final ConstraintLayout cstInfo;

  @NonNull
  public final AppCompatImageView imvBankThumb;

  @NonNull
  public final AppCompatImageView imvQr;

  @NonNull
  public final LinearLayout lnlAccountNumber;

  @NonNull
  public final LinearLayout lnlError;

  @NonNull
  public final GTextView tvAccountHolder;

  @NonNull
  public final GTextView tvAccountHolderTitle;

  @NonNull
  public final GTextView tvAccountNumber;

  @NonNull
  public final GTextView tvAccountNumberTitle;

  @NonNull
  public final GTextView tvBankName;

  @NonNull
  public final GTextView tvBankNameTitle;

  @NonNull
  public final GTextView tvCopy;

  @NonNull
  public final GTextView tvError;

  @NonNull
  public final GTextView tvToggle;

  @NonNull
  public final GTextView tvToggleQr;

  @NonNull
  public final GTextView tvTopUpMessage;

  @NonNull
  public final View vPadding;

  @NonNull
  public final View vStroke;

  /**
   * Receives views already located in the inflated tree and stores them in order; _localFieldCount
   * goes to ViewDataBinding, which uses it to size its observed-field tracking.
   */
  protected ItemVirtualAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cstInfo, AppCompatImageView imvBankThumb, AppCompatImageView imvQr,
      LinearLayout lnlAccountNumber, LinearLayout lnlError, GTextView tvAccountHolder,
      GTextView tvAccountHolderTitle, GTextView tvAccountNumber, GTextView tvAccountNumberTitle,
      GTextView tvBankName, GTextView tvBankNameTitle, GTextView tvCopy, GTextView tvError,
      GTextView tvToggle, GTextView tvToggleQr, GTextView tvTopUpMessage, View vPadding,
      View vStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cstInfo = cstInfo;
    this.imvBankThumb = imvBankThumb;
    this.imvQr = imvQr;
    this.lnlAccountNumber = lnlAccountNumber;
    this.lnlError = lnlError;
    this.tvAccountHolder = tvAccountHolder;
    this.tvAccountHolderTitle = tvAccountHolderTitle;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvBankName = tvBankName;
    this.tvBankNameTitle = tvBankNameTitle;
    this.tvCopy = tvCopy;
    this.tvError = tvError;
    this.tvToggle = tvToggle;
    this.tvToggleQr = tvToggleQr;
    this.tvTopUpMessage = tvTopUpMessage;
    this.vPadding = vPadding;
    this.vStroke = vStroke;
  }

  /**
   * Inflates under root; when attachToRoot is false, root only supplies layout parameters, as with
   * LayoutInflater.
   */
  @NonNull
  public static ItemVirtualAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVirtualAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource tells ViewDataBinding which binding class to build for the inflated
    // tree.
    return ViewDataBinding.<ItemVirtualAccountBinding>inflateInternal(inflater, R.layout.item_virtual_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemVirtualAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVirtualAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes this overload produce a detached view.
    return ViewDataBinding.<ItemVirtualAccountBinding>inflateInternal(inflater, R.layout.item_virtual_account, null, false, component);
  }

  /**
   * Wraps an existing item_virtual_account view instead of inflating a new one.
   */
  public static ItemVirtualAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVirtualAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding building the binding that matches the given layout
    // resource.
    return (ItemVirtualAccountBinding)bind(component, view, R.layout.item_virtual_account);
  }
}

/*
 * Holds the logo image, the name text and the root container of the item_wallet_categoty layout,
 * and offers static factories that inflate that layout or attach to an existing view. Overloads
 * without a component argument use DataBindingUtil's default component, and the others hand the
 * layout resource to ViewDataBinding. The layout declares no bindable variable, so callers fill
 * these views directly.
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

import com.bradenex.common.gui.views.GRelativeLayout;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class ItemWalletCategotyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvLogoCategory;

  /**
   * Receives slot 0 of the bindings array in the subclass, so it is the layout's root view.
   */
  @NonNull
  public final GRelativeLayout rlMobileData;

  @NonNull
  public final GTextView tvCategoryName;

  /**
   * Stores the three located views once; _localFieldCount is passed through to ViewDataBinding.
   */
  protected ItemWalletCategotyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvLogoCategory, GRelativeLayout rlMobileData, GTextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvLogoCategory = imvLogoCategory;
    this.rlMobileData = rlMobileData;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * Inflates under root; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemWalletCategotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletCategotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletCategotyBinding>inflateInternal(inflater, R.layout.item_wallet_categoty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, producing a detached view.
   */
  @NonNull
  public static ItemWalletCategotyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletCategotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletCategotyBinding>inflateInternal(inflater, R.layout.item_wallet_categoty, null, false, component);
  }

  /**
   * Wraps an existing item_wallet_categoty view instead of inflating a new one.
   */
  public static ItemWalletCategotyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletCategotyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletCategotyBinding)bind(component, view, R.layout.item_wallet_categoty);
  }
}

/*
 * Exposes twenty views of the mobile-card dialog layout as public final fields: layouts, text and
 * image views, an edit text and a RecyclerView. It offers static ways to get them by inflating
 * R.layout.mobile_card_dialog_fragment or by binding an existing view. Each inflate and bind
 * overload ends in a ViewDataBinding helper with that layout id, and the shorter overloads first
 * supply DataBindingUtil's default component. A concrete subclass finds the views and passes them
 * through the protected constructor. The layout's root view is not one of these fields and is
 * reached through ViewDataBinding's getRoot.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class MobileCardDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final GTextView confirmChargeTv;

  /**
   * The only editable field in this binding, typed GEditText rather than GTextView.
   */
  @NonNull
  public final GEditText edtPhone;

  @NonNull
  public final ImageView imvMobileNetworkLogo;

  @NonNull
  public final ImageView imvMobileNetworkLogoCard;

  @NonNull
  public final ImageView imvShowContact;

  @NonNull
  public final LinearLayout lnInputTopup;

  @NonNull
  public final LinearLayout lnMoney;

  @NonNull
  public final LinearLayout lnRowCountCard;

  @NonNull
  public final LinearLayout lnSelectCountCard;

  @NonNull
  public final LinearLayout lnSelectNetwork;

  @NonNull
  public final LinearLayout lnSelectNetworkCard;

  /**
   * A LinearLayout inside the tree, separate from the root view that getRoot returns.
   */
  @NonNull
  public final LinearLayout lnSelectNetworkCardRoot;

  @NonNull
  public final LinearLayout lnUsername;

  /**
   * A RecyclerView reference only; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final GTextView tvFee;

  @NonNull
  public final GTextView tvMoney;

  @NonNull
  public final GTextView tvName;

  @NonNull
  public final GTextView tvSelectCountCard;

  @NonNull
  public final GTextView tvTitleSelectCardNumber;

  /**
   * The twenty views are taken in alphabetical order of field name, from bottomLayout to
   * tvTitleSelectCardNumber, not in their order in the layout. A subclass has to line its array
   * slots up with this parameter order, and adding a view means inserting it at its alphabetical
   * place. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected MobileCardDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, GTextView confirmChargeTv,
      GEditText edtPhone, ImageView imvMobileNetworkLogo, ImageView imvMobileNetworkLogoCard,
      ImageView imvShowContact, LinearLayout lnInputTopup, LinearLayout lnMoney,
      LinearLayout lnRowCountCard, LinearLayout lnSelectCountCard, LinearLayout lnSelectNetwork,
      LinearLayout lnSelectNetworkCard, LinearLayout lnSelectNetworkCardRoot,
      LinearLayout lnUsername, RecyclerView rvCard, GTextView tvFee, GTextView tvMoney,
      GTextView tvName, GTextView tvSelectCountCard, GTextView tvTitleSelectCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.confirmChargeTv = confirmChargeTv;
    this.edtPhone = edtPhone;
    this.imvMobileNetworkLogo = imvMobileNetworkLogo;
    this.imvMobileNetworkLogoCard = imvMobileNetworkLogoCard;
    this.imvShowContact = imvShowContact;
    this.lnInputTopup = lnInputTopup;
    this.lnMoney = lnMoney;
    this.lnRowCountCard = lnRowCountCard;
    this.lnSelectCountCard = lnSelectCountCard;
    this.lnSelectNetwork = lnSelectNetwork;
    this.lnSelectNetworkCard = lnSelectNetworkCard;
    this.lnSelectNetworkCardRoot = lnSelectNetworkCardRoot;
    this.lnUsername = lnUsername;
    this.rvCard = rvCard;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSelectCountCard = tvSelectCountCard;
    this.tvTitleSelectCardNumber = tvTitleSelectCardNumber;
  }

  /**
   * When root is non-null and attachToRoot is false, root only provides layout parameters and the
   * inflated view stays detached. With true, LayoutInflater adds it to root.
   */
  @NonNull
  public static MobileCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MobileCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MobileCardDialogFragmentBinding>inflateInternal(inflater, R.layout.mobile_card_dialog_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until the caller
   * places it.
   */
  @NonNull
  public static MobileCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MobileCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MobileCardDialogFragmentBinding>inflateInternal(inflater, R.layout.mobile_card_dialog_fragment, null, false, bindingComponent);
  }

  /**
   * Binds a view that already holds mobile_card_dialog_fragment and casts the library's result to
   * this type.
   */
  public static MobileCardDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MobileCardDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MobileCardDialogFragmentBinding)bind(bindingComponent, view, R.layout.mobile_card_dialog_fragment);
  }
}

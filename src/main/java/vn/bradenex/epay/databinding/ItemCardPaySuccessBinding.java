/*
 * Declares the typed holder for the item_card_pay_success layout and exposes eleven of its views
 * as public fields. These are the text views codeCardTv, seriCardTv, moneyTv, nameNetworkTv and
 * payNowTv, the image views copyCodeIv, copySeriIv, shareIv and networkLogoIv, the payNowView
 * container and a lineItem divider. Static factories inflate the layout or attach to an existing
 * view; those without a component argument use DataBindingUtil.getDefaultComponent(). No bindable
 * variables are declared.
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

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class ItemCardPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final GTextView codeCardTv;

  @NonNull
  public final ImageView copyCodeIv;

  @NonNull
  public final ImageView copySeriIv;

  @NonNull
  public final View lineItem;

  @NonNull
  public final GTextView moneyTv;

  @NonNull
  public final GTextView nameNetworkTv;

  @NonNull
  public final ImageView networkLogoIv;

  @NonNull
  public final GTextView payNowTv;

  @NonNull
  public final LinearLayout payNowView;

  @NonNull
  public final GTextView seriCardTv;

  @NonNull
  public final ImageView shareIv;

  /**
   * The parameters follow alphabetical field order. A subclass must pass the views in exactly this
   * order, because several share a type and a swap would still compile.
   */
  protected ItemCardPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView codeCardTv, ImageView copyCodeIv, ImageView copySeriIv, View lineItem,
      GTextView moneyTv, GTextView nameNetworkTv, ImageView networkLogoIv, GTextView payNowTv,
      LinearLayout payNowView, GTextView seriCardTv, ImageView shareIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeCardTv = codeCardTv;
    this.copyCodeIv = copyCodeIv;
    this.copySeriIv = copySeriIv;
    this.lineItem = lineItem;
    this.moneyTv = moneyTv;
    this.nameNetworkTv = nameNetworkTv;
    this.networkLogoIv = networkLogoIv;
    this.payNowTv = payNowTv;
    this.payNowView = payNowView;
    this.seriCardTv = seriCardTv;
    this.shareIv = shareIv;
  }

  @NonNull
  public static ItemCardPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_card_pay_success into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemCardPaySuccessBinding>inflateInternal(inflater, R.layout.item_card_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<ItemCardPaySuccessBinding>inflateInternal(inflater, R.layout.item_card_pay_success, null, false, component);
  }

  public static ItemCardPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the item_card_pay_success layout id. The cast assumes view was
    // inflated from that layout.
    return (ItemCardPaySuccessBinding)bind(component, view, R.layout.item_card_pay_success);
  }
}

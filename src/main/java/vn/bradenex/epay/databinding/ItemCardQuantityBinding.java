/*
 * Abstract typed handle for the item_card_quantity layout. It exposes the root LinearLayout and
 * the payment text view as final fields, and holds the bindable CardQuantity model that a subclass
 * renders. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_card_quantity, so a binding can only come from that layout.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.adapter.CardQuantity;

public abstract class ItemCardQuantityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GTextView tvPayment;

  @Bindable
  protected CardQuantity mModel;

  protected ItemCardQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, GTextView tvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvPayment = tvPayment;
  }

  /**
   * The implementation in this package stores the model, raises its dirty bit and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable CardQuantity model);

  @Nullable
  public CardQuantity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCardQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ItemCardQuantityBinding>inflateInternal(inflater, R.layout.item_card_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's own root layout params have nothing to be resolved
    // against and the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardQuantityBinding>inflateInternal(inflater, R.layout.item_card_quantity, null, false, component);
  }

  public static ItemCardQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against R.layout.item_card_quantity; the cast relies on that check
    // returning this binding type.
    return (ItemCardQuantityBinding)bind(component, view, R.layout.item_card_quantity);
  }
}

/*
 * Declares the abstract data-binding base for item_suggest_action_shop, exposing its single text
 * view contentTv. Every inflate and bind overload ends in the data binding library with this
 * layout id. The overloads without a component argument pass DataBindingUtil's default component
 * along. The library creates the actual binding instance, which is why each result is cast back to
 * this type.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

import org.jetbrains.annotations.NotNull;

public abstract class ItemSuggestActionShopBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView contentTv;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of observed
   * fields. contentTv is whatever view the library resolved for it.
   */
  protected ItemSuggestActionShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
  }

  @NonNull
  @NotNull
  public static ItemSuggestActionShopBinding inflate(@NonNull @NotNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that callers need not supply one; behaviour otherwise
    // matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  ;

  @NonNull
  @Deprecated
  public static ItemSuggestActionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // tied to that layout id. It attaches the view to root only when attachToRoot is true.
    return (ItemSuggestActionShopBinding)ViewDataBinding.<ItemSuggestActionShopBinding>inflateInternal(inflater, R.layout.item_suggest_action_shop, root, attachToRoot, component);
  }

  @NonNull
  @NotNull
  public static ItemSuggestActionShopBinding inflate(@NonNull @NotNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  ;

  @NonNull
  @Deprecated
  public static ItemSuggestActionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return (ItemSuggestActionShopBinding)ViewDataBinding.<ItemSuggestActionShopBinding>inflateInternal(inflater, R.layout.item_suggest_action_shop, null, false, component);
  }

  public static ItemSuggestActionShopBinding bind(@NonNull @NotNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  ;

  @Deprecated
  public static ItemSuggestActionShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind helper looks up the binding registered for this layout id
    // and applies it to an already inflated view.
    return (ItemSuggestActionShopBinding)bind(component, view, R.layout.item_suggest_action_shop);
  }
}

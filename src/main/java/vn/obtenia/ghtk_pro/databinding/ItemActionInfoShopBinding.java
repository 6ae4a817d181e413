/*
 * Declares the shape of a binding for a layout with three text views, exposed as final fields that
 * a subclass constructor sets once. Every inflate and bind overload sends the
 * item_action_info_shop layout id to the ViewDataBinding helpers, which create the concrete
 * binding and map the views. Overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ItemActionInfoShopBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView textNotifyUpdate;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvExtra;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. ItemActionInfoShopBindingImpl passes 0
   * because it observes no fields.
   */
  protected ItemActionInfoShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView textNotifyUpdate, GhtkTextView textTitle, GhtkTextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textNotifyUpdate = textNotifyUpdate;
    this.textTitle = textTitle;
    this.tvExtra = tvExtra;
  }

  @NonNull
  public static ItemActionInfoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionInfoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in a single step. A null
    // component is acceptable here.
    return ViewDataBinding.<ItemActionInfoShopBinding>inflateInternal(inflater, R.layout.item_action_info_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionInfoShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionInfoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // returned root itself.
    return ViewDataBinding.<ItemActionInfoShopBinding>inflateInternal(inflater, R.layout.item_action_info_shop, null, false, component);
  }

  public static ItemActionInfoShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionInfoShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding, which is why the result is cast
    // to this type.
    return (ItemActionInfoShopBinding)bind(component, view, R.layout.item_action_info_shop);
  }
}

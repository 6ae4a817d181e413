/*
 * Gives typed access to the views of the item_manage_account layout through the data binding
 * library. The abstract class holds one final field per view, and a subclass fills them through
 * the protected constructor. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the matching concrete binding. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward it, so every path ends in
 * inflateInternal or the base bind call.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ItemManageAccountBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView accountNameTv;

  @NonNull
  public final ImageView iconNotifyIv;

  @NonNull
  public final GhtkTextView phoneTv;

  @NonNull
  public final RelativeLayout removeAccountView;

  @NonNull
  public final RelativeLayout settingNotifyView;

  @NonNull
  public final CircleImageView typeShopIv;

  protected ItemManageAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView accountNameTv, ImageView iconNotifyIv, GhtkTextView phoneTv,
      RelativeLayout removeAccountView, RelativeLayout settingNotifyView,
      CircleImageView typeShopIv) {
    // The local field count goes to ViewDataBinding, which sizes its table of watched observable
    // fields from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameTv = accountNameTv;
    this.iconNotifyIv = iconNotifyIv;
    this.phoneTv = phoneTv;
    this.removeAccountView = removeAccountView;
    this.settingNotifyView = settingNotifyView;
    this.typeShopIv = typeShopIv;
  }

  @NonNull
  public static ItemManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_manage_account under root, attaching it only when
    // attachToRoot is true, and returns the binding built for that layout, cast to this type.
    return ViewDataBinding.<ItemManageAccountBinding>inflateInternal(inflater, R.layout.item_manage_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the views detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ItemManageAccountBinding>inflateInternal(inflater, R.layout.item_manage_account, null, false, component);
  }

  public static ItemManageAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemManageAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by the layout id, so view must be the root of an
    // inflated item_manage_account layout or the cast here can fail.
    return (ItemManageAccountBinding)bind(component, view, R.layout.item_manage_account);
  }
}

/*
 * Declares typed handles to six views of the item_account_info layout for use with the data
 * binding library. The class is abstract: instances come from ViewDataBinding.inflateInternal and
 * bind, which return a concrete subclass for this layout. Every overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent. It then delegates to the deprecated
 * Object-typed overload, which passes R.layout.item_account_info to ViewDataBinding.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.imageview.ShapeableImageView;

import vn.obtenia.ghtk_pro.R;

public abstract class ItemAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvArrow;

  @NonNull
  public final ShapeableImageView imvAvatar;

  @NonNull
  public final GhtkTextView tvDescriptionAccount;

  @NonNull
  public final GhtkTextView tvInfo;

  @NonNull
  public final GhtkTextView tvNameShop;

  @NonNull
  public final View viewDivider;

  /**
   * Protected, so only subclasses create instances. _bindingComponent, _root and _localFieldCount
   * go to ViewDataBinding unchanged, and each view argument is stored as given.
   */
  protected ItemAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvArrow, ShapeableImageView imvAvatar, GhtkTextView tvDescriptionAccount,
      GhtkTextView tvInfo, GhtkTextView tvNameShop, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvArrow = imvArrow;
    this.imvAvatar = imvAvatar;
    this.tvDescriptionAccount = tvDescriptionAccount;
    this.tvInfo = tvInfo;
    this.tvNameShop = tvNameShop;
    this.viewDivider = viewDivider;
  }

  /**
   * Uses the default binding component, so any component set globally through DataBindingUtil also
   * applies to inflation from this overload.
   */
  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_account_info against root, attaching only when attachToRoot is
    // true, and returns the binding for the new view.
    return ViewDataBinding.<ItemAccountInfoBinding>inflateInternal(inflater, R.layout.item_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view stays detached and its root layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<ItemAccountInfoBinding>inflateInternal(inflater, R.layout.item_account_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view should come from item_account_info, because
   * that layout id is the one passed along with it.
   */
  public static ItemAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting an ItemAccountInfoBinding subclass for this
    // view.
    return (ItemAccountInfoBinding)bind(component, view, R.layout.item_account_info);
  }
}

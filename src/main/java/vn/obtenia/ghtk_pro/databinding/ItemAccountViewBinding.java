/*
 * Declares typed handles to nine views of the item_account_view layout for use with the data
 * binding library. The class is abstract, and instances come from ViewDataBinding.inflateInternal
 * and bind. Every overload without a component argument substitutes
 * DataBindingUtil.getDefaultComponent. It then forwards to the deprecated Object-typed overload,
 * which supplies R.layout.item_account_view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ItemAccountViewBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView accountNameTv;

  @NonNull
  public final ConstraintLayout activeView;

  @NonNull
  public final GhtkTextView clickToLoginView;

  @NonNull
  public final GhtkTextView countNotifyTv;

  @NonNull
  public final ImageView icRightView;

  @NonNull
  public final GhtkTextView phoneTv;

  /**
   * redDotView and rippleDotView share the CircleView type, so nothing in the types separates
   * them. Only their order in the constructor decides which view each field holds.
   */
  @NonNull
  public final CircleView redDotView;

  @NonNull
  public final CircleView rippleDotView;

  @NonNull
  public final CircleImageView typeShopIv;

  /**
   * Protected, so only subclasses create instances. The first three arguments go straight to
   * ViewDataBinding, and each view argument is stored as given, in the order the fields are
   * declared.
   */
  protected ItemAccountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView accountNameTv, ConstraintLayout activeView, GhtkTextView clickToLoginView,
      GhtkTextView countNotifyTv, ImageView icRightView, GhtkTextView phoneTv, CircleView redDotView,
      CircleView rippleDotView, CircleImageView typeShopIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameTv = accountNameTv;
    this.activeView = activeView;
    this.clickToLoginView = clickToLoginView;
    this.countNotifyTv = countNotifyTv;
    this.icRightView = icRightView;
    this.phoneTv = phoneTv;
    this.redDotView = redDotView;
    this.rippleDotView = rippleDotView;
    this.typeShopIv = typeShopIv;
  }

  /**
   * Uses the default binding component, so a component set globally through DataBindingUtil
   * reaches views inflated by this overload.
   */
  @NonNull
  public static ItemAccountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_account_view against root and attaches it only when
    // attachToRoot is true. It returns the binding for the new view.
    return ViewDataBinding.<ItemAccountViewBinding>inflateInternal(inflater, R.layout.item_account_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view comes back detached, and the caller must add it to a
    // container before it is shown.
    return ViewDataBinding.<ItemAccountViewBinding>inflateInternal(inflater, R.layout.item_account_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The view should come from
   * item_account_view, because that layout id is what the deprecated overload passes on.
   */
  public static ItemAccountViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAccountViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting an ItemAccountViewBinding subclass for the given
    // view.
    return (ItemAccountViewBinding)bind(component, view, R.layout.item_account_view);
  }
}

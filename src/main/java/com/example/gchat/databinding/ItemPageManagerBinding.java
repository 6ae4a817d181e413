/*
 * Gives typed access to the views of the item_page_manager layout. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which creates the concrete subclass and hands the
 * located views to the protected constructor, where they are kept in final fields that callers
 * read directly. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one, so all inflation ends in inflateInternal
 * or bind with this layout id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPageManagerBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView actionOperationPageTv;

  @NonNull
  public final CircleImageView avatarPage;

  @NonNull
  public final LinearLayout inforPageManager;

  @NonNull
  public final GhtkTextView itemAccountNameTv;

  @NonNull
  public final GhtkTextView itemListPageNameShop;

  @NonNull
  public final GhtkTextView itemListPageNameShopManagerTv;

  @NonNull
  public final CircleImageView platformNetworkSocialIv;

  /**
   * The view parameters come in alphabetical field order, not layout order, and the subclass casts
   * its found views into exactly these positions, so reordering parameters or adding a field means
   * changing that call as well.
   */
  protected ItemPageManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView actionOperationPageTv, CircleImageView avatarPage, LinearLayout inforPageManager,
      GhtkTextView itemAccountNameTv, GhtkTextView itemListPageNameShop,
      GhtkTextView itemListPageNameShopManagerTv, CircleImageView platformNetworkSocialIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOperationPageTv = actionOperationPageTv;
    this.avatarPage = avatarPage;
    this.inforPageManager = inforPageManager;
    this.itemAccountNameTv = itemAccountNameTv;
    this.itemListPageNameShop = itemListPageNameShop;
    this.itemListPageNameShopManagerTv = itemListPageNameShopManagerTv;
    this.platformNetworkSocialIv = platformNetworkSocialIv;
  }

  @NonNull
  public static ItemPageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally on DataBindingUtil and may be null, which
    // the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is
    // returned unattached, for example for a list item that its adapter attaches later.
    return ViewDataBinding.<ItemPageManagerBinding>inflateInternal(inflater, R.layout.item_page_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes have no parent to be applied
    // against.
    return ViewDataBinding.<ItemPageManagerBinding>inflateInternal(inflater, R.layout.item_page_manager, null, false, component);
  }

  @NonNull
  public static ItemPageManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for this layout id, so the cast only
    // holds for a view inflated from item_page_manager.
    return (ItemPageManagerBinding)bind(component, view, R.layout.item_page_manager);
  }
}

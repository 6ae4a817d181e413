/*
 * Gives typed access to the nine id'd views of the item_page_manager_v2 layout, which compared
 * with item_page_manager has no actionOperationPageTv but adds ivNotification, ivRight and
 * tvCountPage. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds the concrete subclass and hands the found views to the protected constructor for storage
 * in final fields. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPageManagerV2Binding extends ViewDataBinding {
  /**
   * Field names match the view ids in the layout, with underscores becoming camel case, so
   * renaming an id renames the field.
   */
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
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final CircleImageView platformNetworkSocialIv;

  @NonNull
  public final GhtkTextView tvCountPage;

  /**
   * The parameters follow alphabetical field order; the subclass must cast its slots into the same
   * positions, so any change here needs a matching change in that call.
   */
  protected ItemPageManagerV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarPage, LinearLayout inforPageManager, GhtkTextView itemAccountNameTv,
      GhtkTextView itemListPageNameShop, GhtkTextView itemListPageNameShopManagerTv,
      ImageView ivNotification, ImageView ivRight, CircleImageView platformNetworkSocialIv,
      GhtkTextView tvCountPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarPage = avatarPage;
    this.inforPageManager = inforPageManager;
    this.itemAccountNameTv = itemAccountNameTv;
    this.itemListPageNameShop = itemListPageNameShop;
    this.itemListPageNameShopManagerTv = itemListPageNameShopManagerTv;
    this.ivNotification = ivNotification;
    this.ivRight = ivRight;
    this.platformNetworkSocialIv = platformNetworkSocialIv;
    this.tvCountPage = tvCountPage;
  }

  @NonNull
  public static ItemPageManagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set globally; the four-argument overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageManagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller attaches the
    // returned root view itself.
    return ViewDataBinding.<ItemPageManagerV2Binding>inflateInternal(inflater, R.layout.item_page_manager_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageManagerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageManagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied against a
    // parent.
    return ViewDataBinding.<ItemPageManagerV2Binding>inflateInternal(inflater, R.layout.item_page_manager_v2, null, false, component);
  }

  @NonNull
  public static ItemPageManagerV2Binding bind(@NonNull View view) {
    // Meant for a view already inflated from item_page_manager_v2, for example an item view
    // created elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageManagerV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_page_manager_v2, since bind chooses the
    // binding class from this layout id.
    return (ItemPageManagerV2Binding)bind(component, view, R.layout.item_page_manager_v2);
  }
}

/*
 * Declares the view fields of the item_new_campagin row, plus static inflate and bind entry
 * points. One field, loutGroupPage, is itself a binding for an included layout rather than a view.
 * The inflate overloads create a tree from R.layout.item_new_campagin via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.campaign.databinding;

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

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemNewCampaginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final LinearLayout llAvatar;

  /**
   * This is the child binding for the included layout_group_avatar_pages. The subclass keeps its
   * invalidation, pending state, lifecycle owner and execution in step with this binding.
   */
  @NonNull
  public final LayoutGroupAvatarPagesBinding loutGroupPage;

  @NonNull
  public final GhtkTextView moreEmployeeTv;

  @NonNull
  public final RecyclerView rcvAvatarEmployee;

  @NonNull
  public final GhtkTextView tvNameCampaign;

  /**
   * The subclass passes 1 for _localFieldCount because it observes loutGroupPage as local field 0.
   */
  protected ItemNewCampaginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, LinearLayout llAvatar, LayoutGroupAvatarPagesBinding loutGroupPage,
      GhtkTextView moreEmployeeTv, RecyclerView rcvAvatarEmployee, GhtkTextView tvNameCampaign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.llAvatar = llAvatar;
    this.loutGroupPage = loutGroupPage;
    this.moreEmployeeTv = moreEmployeeTv;
    this.rcvAvatarEmployee = rcvAvatarEmployee;
    this.tvNameCampaign = tvNameCampaign;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated view.
   */
  @NonNull
  public static ItemNewCampaginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewCampaginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewCampaginBinding>inflateInternal(inflater, R.layout.item_new_campagin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewCampaginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewCampaginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewCampaginBinding>inflateInternal(inflater, R.layout.item_new_campagin, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_new_campagin.
   */
  public static ItemNewCampaginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewCampaginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewCampaginBinding)bind(component, view, R.layout.item_new_campagin);
  }
}

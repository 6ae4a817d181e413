/*
 * Holds the circular image, two images, a RelativeLayout and a text view of camp_item_page, with
 * static factories to inflate the layout or bind an existing tree to it. Each factory resolves to
 * a ViewDataBinding call with R.layout.camp_item_page. The deprecated overloads take the binding
 * component explicitly, and the others supply DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Holds the views of R.layout.camp_item_page that its callers look up.
 */
public abstract class CampItemPageBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.CircleImageView imageView;

  @NonNull
  public final android.widget.ImageView ivCheck;

  /**
   * The field name is the camel-case form of the snake-case layout id platform_network_social_iv,
   * which CampItemPageBindingImpl maps to slot 3.
   */
  @NonNull
  public final android.widget.ImageView platformNetworkSocialIv;

  @NonNull
  public final android.widget.RelativeLayout rlAvatarPage;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTintedSpinner;

  /**
   * Receives the five views in slot order 1 to 5. rlAvatarPage is a container inside the tree and
   * is distinct from the root LinearLayout that CampItemPageBindingImpl keeps.
   */
  protected CampItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.ui.views.CircleImageView imageView, android.widget.ImageView ivCheck, android.widget.ImageView platformNetworkSocialIv, android.widget.RelativeLayout rlAvatarPage, com.bradenex.ui.views.GhtkTextView tvTintedSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivCheck = ivCheck;
    this.platformNetworkSocialIv = platformNetworkSocialIv;
    this.rlAvatarPage = rlAvatarPage;
    this.tvTintedSpinner = tvTintedSpinner;
  }

  @NonNull
  public static CampItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and the tree is returned detached.
    return ViewDataBinding.<CampItemPageBinding>inflateInternal(inflater, R.layout.camp_item_page, root, attachToRoot, component);
  }

  @NonNull
  public static CampItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CampItemPageBinding>inflateInternal(inflater, R.layout.camp_item_page, null, false, component);
  }

  public static CampItemPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampItemPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CampItemPageBinding)bind(component, view, R.layout.camp_item_page);
  }
}

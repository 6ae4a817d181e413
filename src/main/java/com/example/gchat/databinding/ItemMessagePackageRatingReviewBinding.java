/*
 * Declares the typed view fields of the package rating and review message row for the data binding
 * library. The class is abstract and its constructor is protected, so callers get instances from
 * the static inflate and bind methods. Those methods delegate to ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind with R.layout.item_message_package_rating_review. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), so the deprecated overloads
 * that take one are where a different component can be supplied.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemMessagePackageRatingReviewBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final View divider;

  /**
   * A nested binding object for a sub-layout rather than a single view; the views inside that
   * sub-layout are reached through its own fields.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final ConstraintLayout quoteContainerConstrain;

  @NonNull
  public final RecyclerView ratingRv;

  @NonNull
  public final GhtkTextView ratingTv;

  @NonNull
  public final ImageView reviewIv;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final ImageView viewPackageArrowIv;

  @NonNull
  public final GhtkTextView viewPackageTv;

  @NonNull
  public final ImageView viewShopArrowIv;

  @NonNull
  public final GhtkTextView viewShopTv;

  /**
   * Passes the component, root and local field count on to ViewDataBinding, and stores the
   * remaining arguments as given; this constructor does no null checks of its own.
   */
  protected ItemMessagePackageRatingReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarSenderCi, GhtkTextView contentTv, View divider,
      LayoutMomentViewBinding momentView, ConstraintLayout quoteContainerConstrain,
      RecyclerView ratingRv, GhtkTextView ratingTv, ImageView reviewIv, FullNameView shopNameTv,
      ImageView viewPackageArrowIv, GhtkTextView viewPackageTv, ImageView viewShopArrowIv,
      GhtkTextView viewShopTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSenderCi = avatarSenderCi;
    this.contentTv = contentTv;
    this.divider = divider;
    this.momentView = momentView;
    this.quoteContainerConstrain = quoteContainerConstrain;
    this.ratingRv = ratingRv;
    this.ratingTv = ratingTv;
    this.reviewIv = reviewIv;
    this.shopNameTv = shopNameTv;
    this.viewPackageArrowIv = viewPackageArrowIv;
    this.viewPackageTv = viewPackageTv;
    this.viewShopArrowIv = viewShopArrowIv;
    this.viewShopTv = viewShopTv;
  }

  /**
   * root is annotated NonNull here, and the default component is used.
   */
  @NonNull
  public static ItemMessagePackageRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagePackageRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and handles attaching to root according to attachToRoot,
    // then returns the binding for the inflated layout.
    return ViewDataBinding.<ItemMessagePackageRatingReviewBinding>inflateInternal(inflater, R.layout.item_message_package_rating_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessagePackageRatingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagePackageRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no layout params from a parent.
    return ViewDataBinding.<ItemMessagePackageRatingReviewBinding>inflateInternal(inflater, R.layout.item_message_package_rating_review, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout by other means, using the default component.
   */
  public static ItemMessagePackageRatingReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessagePackageRatingReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type, so the result is
    // cast to this class.
    return (ItemMessagePackageRatingReviewBinding)bind(component, view, R.layout.item_message_package_rating_review);
  }
}

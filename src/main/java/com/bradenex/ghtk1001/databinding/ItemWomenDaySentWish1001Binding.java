/*
 * Gives typed, non-null references to the seven views of the item_women_day_sent_wish_1001 layout.
 * These are an AvatarView, three GhtkTextViews, a flower ImageView, a ConstraintLayout Barrier and
 * a plain divider View. The inflate overloads go through ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads wrap a view that is already inflated. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass calls the protected
 * constructor with views it pulls out of the mapped view array.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemWomenDaySentWish1001Binding extends ViewDataBinding {
  @NonNull
  public final AvatarView avSentWomenDayWishItmAvatar;

  @NonNull
  public final Barrier barrierSentWomenDayWishItmBottom;

  @NonNull
  public final ImageView ivSentWomenDayWishItmFlower;

  @NonNull
  public final GhtkTextView tvSentWomenDayWishItmContent;

  @NonNull
  public final GhtkTextView tvSentWomenDayWishItmName;

  @NonNull
  public final GhtkTextView tvSentWomenDayWishItmPosition;

  @NonNull
  public final View vSentWomenDayWishItmDivider;

  /**
   * Parameters arrive in alphabetical name order, not in layout order, so the subclass has to pick
   * each one from its mapped array by slot number.
   */
  protected ItemWomenDaySentWish1001Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avSentWomenDayWishItmAvatar,
      Barrier barrierSentWomenDayWishItmBottom, ImageView ivSentWomenDayWishItmFlower,
      GhtkTextView tvSentWomenDayWishItmContent, GhtkTextView tvSentWomenDayWishItmName,
      GhtkTextView tvSentWomenDayWishItmPosition, View vSentWomenDayWishItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Three of these parameters are GhtkTextView. Swapping content, name or position in a caller
    // would still compile and would show the wrong text view under a field name.
    this.avSentWomenDayWishItmAvatar = avSentWomenDayWishItmAvatar;
    this.barrierSentWomenDayWishItmBottom = barrierSentWomenDayWishItmBottom;
    this.ivSentWomenDayWishItmFlower = ivSentWomenDayWishItmFlower;
    this.tvSentWomenDayWishItmContent = tvSentWomenDayWishItmContent;
    this.tvSentWomenDayWishItmName = tvSentWomenDayWishItmName;
    this.tvSentWomenDayWishItmPosition = tvSentWomenDayWishItmPosition;
    this.vSentWomenDayWishItmDivider = vSentWomenDayWishItmDivider;
  }

  @NonNull
  public static ItemWomenDaySentWish1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWomenDaySentWish1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the parentless overload below, so this layout id must
    // stay the layout that these fields describe.
    return ViewDataBinding.<ItemWomenDaySentWish1001Binding>inflateInternal(inflater, R.layout.item_women_day_sent_wish_1001, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWomenDaySentWish1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWomenDaySentWish1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params.
    return ViewDataBinding.<ItemWomenDaySentWish1001Binding>inflateInternal(inflater, R.layout.item_women_day_sent_wish_1001, null, false, component);
  }

  public static ItemWomenDaySentWish1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWomenDaySentWish1001Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWomenDaySentWish1001Binding)bind(component, view, R.layout.item_women_day_sent_wish_1001);
  }
}

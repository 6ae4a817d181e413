/*
 * Typed view holder for the fragment_advance_money layout, giving direct access to fifteen
 * identified views, among them several text views, a list, a frame container and two linear
 * layouts. It declares no bindable variables, so nothing in it sets view content and callers work
 * with the views directly. The static inflate and bind factories all end in ViewDataBinding with
 * this layout's resource id.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class FragmentAdvanceMoneyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final GTextView balanceTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout cstPackages;

  @NonNull
  public final LinearLayout lnlBalance;

  @NonNull
  public final FrameLayout otpContainerView;

  /**
   * This class sets no adapter on the list.
   */
  @NonNull
  public final RecyclerView rcvOptions;

  @NonNull
  public final GTextView tvAdvance;

  @NonNull
  public final GTextView tvAdvanceGuide;

  @NonNull
  public final GTextView tvAmountTitle;

  @NonNull
  public final GTextView tvGoodsAmount;

  @NonNull
  public final GTextView tvGoodsAmountTitle;

  @NonNull
  public final GTextView tvService;

  @NonNull
  public final GTextView tvServiceTitle;

  @NonNull
  public final View vDevider1;

  /**
   * Views arrive already cast by the subclass; the local field count is passed to the base class
   * unchanged.
   */
  protected FragmentAdvanceMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIv, GTextView balanceTv, LinearLayout bottomLayout,
      ConstraintLayout cstPackages, LinearLayout lnlBalance, FrameLayout otpContainerView,
      RecyclerView rcvOptions, GTextView tvAdvance, GTextView tvAdvanceGuide, GTextView tvAmountTitle,
      GTextView tvGoodsAmount, GTextView tvGoodsAmountTitle, GTextView tvService,
      GTextView tvServiceTitle, View vDevider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.balanceTv = balanceTv;
    this.bottomLayout = bottomLayout;
    this.cstPackages = cstPackages;
    this.lnlBalance = lnlBalance;
    this.otpContainerView = otpContainerView;
    this.rcvOptions = rcvOptions;
    this.tvAdvance = tvAdvance;
    this.tvAdvanceGuide = tvAdvanceGuide;
    this.tvAmountTitle = tvAmountTitle;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsAmountTitle = tvGoodsAmountTitle;
    this.tvService = tvService;
    this.tvServiceTitle = tvServiceTitle;
    this.vDevider1 = vDevider1;
  }

  /**
   * Entry point that uses the default component; attachToRoot decides whether the new tree is
   * added to root.
   */
  @NonNull
  public static FragmentAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with fragment_advance_money as the layout id.
    return ViewDataBinding.<FragmentAdvanceMoneyBinding>inflateInternal(inflater, R.layout.fragment_advance_money, root, attachToRoot, component);
  }

  /**
   * Builds a tree with no parent view that is not attached to anything.
   */
  @NonNull
  public static FragmentAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvanceMoneyBinding>inflateInternal(inflater, R.layout.fragment_advance_money, null, false, component);
  }

  /**
   * Binds an existing tree instead of inflating one; the result is cast to this type, so the view
   * must come from fragment_advance_money.
   */
  public static FragmentAdvanceMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component, which may be null.
   */
  @Deprecated
  public static FragmentAdvanceMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdvanceMoneyBinding)bind(component, view, R.layout.fragment_advance_money);
  }
}

/*
 * Holds typed references to the views of the fragment_info_buy_ticket_car layout, plus two
 * bindable variables: a BuyTicketCarViewApi and a BuyTicketCarViewModel. The static inflate
 * methods create the views from that layout resource through ViewDataBinding.inflateInternal, and
 * bind wraps a view hierarchy that already exists. Both routes return this abstract type, and a
 * subclass supplies setView and setViewModel. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, so each route ends in a
 * single base-class call.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewApi;
import vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewModel;

/**
 * Abstract because setView and setViewModel have no body here: a subclass decides how each
 * variable is stored and applied to the views, while the getters below only read the protected
 * fields.
 */
public abstract class FragmentInfoBuyTicketCarBinding extends ViewDataBinding {
  @NonNull
  public final GTextView btnApplyDiscount;

  @NonNull
  public final GTextView btnPayment;

  @NonNull
  public final GEditText edtCouponCode;

  /**
   * A ConstraintLayout Group has no drawing of its own; setting its visibility applies to the
   * views it references, so one call can show or hide several views together.
   */
  @NonNull
  public final Group groupDetailPrice;

  @NonNull
  public final Group groupInfoRoute;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgDetailPrice;

  @NonNull
  public final AppCompatImageView imgNameGarage;

  @NonNull
  public final ImageView imgRoute;

  @NonNull
  public final View lineDiscount;

  @NonNull
  public final View lineNumber;

  @NonNull
  public final View lineRoute;

  @NonNull
  public final View lineRouteStart;

  @NonNull
  public final View lineSeat;

  @NonNull
  public final View lineTime;

  @NonNull
  public final LinearLayout llRoute;

  /**
   * This is a nested binding for an included layout rather than a plain View, so its child views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutTimeBuyTicketCarBinding llTime;

  @NonNull
  public final FrameLayout otpContainerView;

  @NonNull
  public final NestedScrollView scrollContainerView;

  @NonNull
  public final GTextView tvDetailPrice;

  @NonNull
  public final GTextView tvDiscount;

  @NonNull
  public final GTextView tvDiscountCode;

  @NonNull
  public final GTextView tvDiscountTitle;

  @NonNull
  public final GTextView tvInfoRoute;

  @NonNull
  public final GTextView tvMoney;

  @NonNull
  public final GTextView tvMoneyTitle;

  @NonNull
  public final GTextView tvNameGarage;

  @NonNull
  public final GTextView tvNumber;

  @NonNull
  public final GTextView tvNumberTitle;

  @NonNull
  public final GTextView tvRouteEnd;

  @NonNull
  public final GTextView tvRouteStart;

  @NonNull
  public final GTextView tvSeatCode;

  @NonNull
  public final GTextView tvSeatCodeTitle;

  @NonNull
  public final GTextView tvTemporary;

  @NonNull
  public final GTextView tvTemporaryTitle;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Read by getView; assigning it is left to the subclass implementation of setView.
   */
  @Bindable
  protected BuyTicketCarViewApi mView;

  /**
   * Read by getViewModel; assigning it is left to the subclass implementation of setViewModel.
   */
  @Bindable
  protected BuyTicketCarViewModel mViewModel;

  /**
   * Every view reference arrives already resolved. The constructor does no lookup; it only stores
   * each argument in its matching final field.
   */
  protected FragmentInfoBuyTicketCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GTextView btnApplyDiscount, GTextView btnPayment, GEditText edtCouponCode,
      Group groupDetailPrice, Group groupInfoRoute, AppCompatImageView imgBack,
      ImageView imgDetailPrice, AppCompatImageView imgNameGarage, ImageView imgRoute,
      View lineDiscount, View lineNumber, View lineRoute, View lineRouteStart, View lineSeat,
      View lineTime, LinearLayout llRoute, LayoutTimeBuyTicketCarBinding llTime,
      FrameLayout otpContainerView, NestedScrollView scrollContainerView, GTextView tvDetailPrice,
      GTextView tvDiscount, GTextView tvDiscountCode, GTextView tvDiscountTitle,
      GTextView tvInfoRoute, GTextView tvMoney, GTextView tvMoneyTitle, GTextView tvNameGarage,
      GTextView tvNumber, GTextView tvNumberTitle, GTextView tvRouteEnd, GTextView tvRouteStart,
      GTextView tvSeatCode, GTextView tvSeatCodeTitle, GTextView tvTemporary,
      GTextView tvTemporaryTitle, GTextView tvTitle, View viewLine) {
    // The base class receives the binding component, the root view and the count of local
    // observable fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyDiscount = btnApplyDiscount;
    this.btnPayment = btnPayment;
    this.edtCouponCode = edtCouponCode;
    this.groupDetailPrice = groupDetailPrice;
    this.groupInfoRoute = groupInfoRoute;
    this.imgBack = imgBack;
    this.imgDetailPrice = imgDetailPrice;
    this.imgNameGarage = imgNameGarage;
    this.imgRoute = imgRoute;
    this.lineDiscount = lineDiscount;
    this.lineNumber = lineNumber;
    this.lineRoute = lineRoute;
    this.lineRouteStart = lineRouteStart;
    this.lineSeat = lineSeat;
    this.lineTime = lineTime;
    this.llRoute = llRoute;
    this.llTime = llTime;
    this.otpContainerView = otpContainerView;
    this.scrollContainerView = scrollContainerView;
    this.tvDetailPrice = tvDetailPrice;
    this.tvDiscount = tvDiscount;
    this.tvDiscountCode = tvDiscountCode;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvInfoRoute = tvInfoRoute;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvNameGarage = tvNameGarage;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvRouteEnd = tvRouteEnd;
    this.tvRouteStart = tvRouteStart;
    this.tvSeatCode = tvSeatCode;
    this.tvSeatCodeTitle = tvSeatCodeTitle;
    this.tvTemporary = tvTemporary;
    this.tvTemporaryTitle = tvTemporaryTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Takes null, so a caller can clear the variable as well as set it.
   */
  public abstract void setView(@Nullable BuyTicketCarViewApi view);

  /**
   * Returns null until a subclass setView has stored a value, or after null was passed to it.
   */
  @Nullable
  public BuyTicketCarViewApi getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable BuyTicketCarViewModel viewModel);

  @Nullable
  public BuyTicketCarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root. Otherwise root is only
   * consulted for layout parameters, if it is given.
   */
  @NonNull
  public static FragmentInfoBuyTicketCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBuyTicketCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, always with the same layout resource. The type argument
    // lets the base call return this binding type directly, so no cast is needed.
    return ViewDataBinding.<FragmentInfoBuyTicketCarBinding>inflateInternal(inflater, R.layout.fragment_info_buy_ticket_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBuyTicketCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The root element's layout parameters from the XML are therefore not
    // applied until the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBuyTicketCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the parentless overload above, so the caller must
    // add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentInfoBuyTicketCarBinding>inflateInternal(inflater, R.layout.fragment_info_buy_ticket_car, null, false, component);
  }

  /**
   * Use this for a view that has already been inflated from this layout, instead of inflating a
   * second copy.
   */
  public static FragmentInfoBuyTicketCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBuyTicketCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns the general ViewDataBinding type, so the cast narrows it to this
    // binding. The layout resource id is passed along with the view.
    return (FragmentInfoBuyTicketCarBinding)bind(component, view, R.layout.fragment_info_buy_ticket_car);
  }
}

/*
 * Exposes typed, non-null references to the views of the notification_detail_fragment layout. It
 * also offers static factories that build the binding either by inflating that layout or by
 * wrapping a view already inflated from it. Every factory ends in one of two ViewDataBinding entry
 * points, both keyed by R.layout.notification_detail_fragment: inflateInternal to inflate, or bind
 * for an existing view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed overloads. The abstract
 * constructor only stores view references handed to it by a concrete subclass, which must locate
 * the views in the inflated tree.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationContentLayout;
import vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationItemLayout;

/**
 * Callers reach views through these public fields after creating the binding, e.g. binding.header,
 * instead of calling findViewById. The fields are final, so each keeps pointing to the same view
 * for the binding's lifetime.
 */
public abstract class NotificationDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkNotificationContentLayout codLayout;

  @NonNull
  public final GhtkNotificationContentLayout collectionLayout;

  @NonNull
  public final LinearLayout feeContentLayout;

  @NonNull
  public final GhtkNotificationContentLayout feeLayout;

  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final GhtkNotificationItemLayout insuranceContentLayout;

  @NonNull
  public final GhtkTextView moneyTitle;

  @NonNull
  public final LinearLayout moneyTitleLayout;

  @NonNull
  public final LinearLayout moneyView;

  @NonNull
  public final GhtkTextView operatorTitle;

  @NonNull
  public final LinearLayout operatorTitleLayout;

  /**
   * The order fields form four groups by prefix: orderArise, orderSuccess, orderProcessing and
   * orderCancle. Each group has one GhtkNotificationContentLayout, one LinearLayout ending in
   * ContentLayout, and GhtkNotificationItemLayout entries. orderCancle has only pick and delivery
   * items, while the other three groups have three items each.
   */
  @NonNull
  public final GhtkNotificationItemLayout orderAriseContentDeliveryLayout;

  @NonNull
  public final LinearLayout orderAriseContentLayout;

  @NonNull
  public final GhtkNotificationItemLayout orderAriseContentPayLayout;

  @NonNull
  public final GhtkNotificationItemLayout orderAriseContentPickLayout;

  @NonNull
  public final GhtkNotificationContentLayout orderAriseLayout;

  @NonNull
  public final GhtkNotificationItemLayout orderCancleContentDeliveryLayout;

  @NonNull
  public final LinearLayout orderCancleContentLayout;

  @NonNull
  public final GhtkNotificationItemLayout orderCancleContentPickLayout;

  @NonNull
  public final GhtkNotificationContentLayout orderCancleLayout;

  @NonNull
  public final GhtkNotificationItemLayout orderProcessingContentDeliveringLayout;

  @NonNull
  public final LinearLayout orderProcessingContentLayout;

  @NonNull
  public final GhtkNotificationItemLayout orderProcessingContentPayingLayout;

  @NonNull
  public final GhtkNotificationItemLayout orderProcessingContentPickingLayout;

  @NonNull
  public final GhtkNotificationContentLayout orderProcessingLayout;

  @NonNull
  public final GhtkNotificationItemLayout orderSuccessContentDeliveriedLayout;

  @NonNull
  public final LinearLayout orderSuccessContentLayout;

  @NonNull
  public final GhtkNotificationItemLayout orderSuccessContentPayedLayout;

  @NonNull
  public final GhtkNotificationItemLayout orderSuccessContentPickedLayout;

  @NonNull
  public final GhtkNotificationContentLayout orderSuccessLayout;

  /**
   * returnFeeContentLayout, shipFeeContentLayout, transferFeeContentLayout and
   * insuranceContentLayout are the four item layouts whose names match the fee group.
   * feeContentLayout and feeLayout are that group's LinearLayout and content layout.
   */
  @NonNull
  public final GhtkNotificationItemLayout returnFeeContentLayout;

  @NonNull
  public final GhtkNotificationItemLayout shipFeeContentLayout;

  @NonNull
  public final GhtkNotificationItemLayout transferFeeContentLayout;

  /**
   * Assigns each view to its same-named field. The view parameters are in alphabetical field-name
   * order, not layout order, so a subclass must pass them exactly in this sequence.
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks;
   * NotificationDetailFragmentBindingImpl passes 0.
   */
  protected NotificationDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkNotificationContentLayout codLayout,
      GhtkNotificationContentLayout collectionLayout, LinearLayout feeContentLayout,
      GhtkNotificationContentLayout feeLayout, SimpleHeaderBackView header,
      GhtkNotificationItemLayout insuranceContentLayout, GhtkTextView moneyTitle,
      LinearLayout moneyTitleLayout, LinearLayout moneyView, GhtkTextView operatorTitle,
      LinearLayout operatorTitleLayout, GhtkNotificationItemLayout orderAriseContentDeliveryLayout,
      LinearLayout orderAriseContentLayout, GhtkNotificationItemLayout orderAriseContentPayLayout,
      GhtkNotificationItemLayout orderAriseContentPickLayout,
      GhtkNotificationContentLayout orderAriseLayout,
      GhtkNotificationItemLayout orderCancleContentDeliveryLayout,
      LinearLayout orderCancleContentLayout, GhtkNotificationItemLayout orderCancleContentPickLayout,
      GhtkNotificationContentLayout orderCancleLayout,
      GhtkNotificationItemLayout orderProcessingContentDeliveringLayout,
      LinearLayout orderProcessingContentLayout,
      GhtkNotificationItemLayout orderProcessingContentPayingLayout,
      GhtkNotificationItemLayout orderProcessingContentPickingLayout,
      GhtkNotificationContentLayout orderProcessingLayout,
      GhtkNotificationItemLayout orderSuccessContentDeliveriedLayout,
      LinearLayout orderSuccessContentLayout,
      GhtkNotificationItemLayout orderSuccessContentPayedLayout,
      GhtkNotificationItemLayout orderSuccessContentPickedLayout,
      GhtkNotificationContentLayout orderSuccessLayout,
      GhtkNotificationItemLayout returnFeeContentLayout,
      GhtkNotificationItemLayout shipFeeContentLayout,
      GhtkNotificationItemLayout transferFeeContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codLayout = codLayout;
    this.collectionLayout = collectionLayout;
    this.feeContentLayout = feeContentLayout;
    this.feeLayout = feeLayout;
    this.header = header;
    this.insuranceContentLayout = insuranceContentLayout;
    this.moneyTitle = moneyTitle;
    this.moneyTitleLayout = moneyTitleLayout;
    this.moneyView = moneyView;
    this.operatorTitle = operatorTitle;
    this.operatorTitleLayout = operatorTitleLayout;
    this.orderAriseContentDeliveryLayout = orderAriseContentDeliveryLayout;
    this.orderAriseContentLayout = orderAriseContentLayout;
    this.orderAriseContentPayLayout = orderAriseContentPayLayout;
    this.orderAriseContentPickLayout = orderAriseContentPickLayout;
    this.orderAriseLayout = orderAriseLayout;
    this.orderCancleContentDeliveryLayout = orderCancleContentDeliveryLayout;
    this.orderCancleContentLayout = orderCancleContentLayout;
    this.orderCancleContentPickLayout = orderCancleContentPickLayout;
    this.orderCancleLayout = orderCancleLayout;
    this.orderProcessingContentDeliveringLayout = orderProcessingContentDeliveringLayout;
    this.orderProcessingContentLayout = orderProcessingContentLayout;
    this.orderProcessingContentPayingLayout = orderProcessingContentPayingLayout;
    this.orderProcessingContentPickingLayout = orderProcessingContentPickingLayout;
    this.orderProcessingLayout = orderProcessingLayout;
    this.orderSuccessContentDeliveriedLayout = orderSuccessContentDeliveriedLayout;
    this.orderSuccessContentLayout = orderSuccessContentLayout;
    this.orderSuccessContentPayedLayout = orderSuccessContentPayedLayout;
    this.orderSuccessContentPickedLayout = orderSuccessContentPickedLayout;
    this.orderSuccessLayout = orderSuccessLayout;
    this.returnFeeContentLayout = returnFeeContentLayout;
    this.shipFeeContentLayout = shipFeeContentLayout;
    this.transferFeeContentLayout = transferFeeContentLayout;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters, and the returned root view is not added to it.
   */
  @NonNull
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated prefer {@link NotificationDetailFragmentBinding #inflate(LayoutInflater, 
   * ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.notification_detail_fragment and returns the binding for
    // its root, typed by the explicit type argument. A null component is allowed, as the
    // annotation states.
    return ViewDataBinding.<NotificationDetailFragmentBinding>inflateInternal(inflater, R.layout.notification_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the layout parameters declared on the XML root are not
   * turned into LayoutParams at this point.
   */
  @NonNull
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated prefer {@link NotificationDetailFragmentBinding #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated tree detached; the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<NotificationDetailFragmentBinding>inflateInternal(inflater, R.layout.notification_detail_fragment, null, false, component);
  }

  /**
   * For a view that is already the root of this layout, this returns a binding without inflating a
   * second copy.
   */
  @NonNull
  public static NotificationDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated prefer {@link NotificationDetailFragmentBinding #bind(View)}
   */
  @NonNull
  @Deprecated
  public static NotificationDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast. The layout id tells the library which
    // binding class to build for the view.
    return (NotificationDetailFragmentBinding)bind(component, view, R.layout.notification_detail_fragment);
  }
}

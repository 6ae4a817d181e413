/*
 * Exposes the views of the notification_list_cashier_item layout as typed final fields, and offers
 * static factories that produce a binding for that layout. The inflate overloads build new views
 * from the layout resource, while the bind overloads wrap a view tree that already exists.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated forms, which hand the work to ViewDataBinding. A concrete subclass finds the views
 * and passes them to the protected constructor, and callers then reach them through the public
 * fields.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * The class is abstract so that a subclass decides how the view references are found. Each field
 * is assigned exactly once, in the constructor, and is annotated as non-null, so a subclass must
 * pass a real view for every parameter.
 */
public abstract class NotificationListCashierItemBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView notificationListCashierItemAccountTv;

  @NonNull
  public final GhtkTextView notificationListCashierItemAmoutMoneyTv;

  @NonNull
  public final LinearLayout notificationListCashierItemContentLayout;

  @NonNull
  public final ImageView notificationListCashierItemNotifiIcon;

  @NonNull
  public final GhtkTextView notificationListCashierItemOrderCountTv;

  @NonNull
  public final GhtkTextView notificationListCashierItemTimeTv;

  @NonNull
  public final RelativeLayout notificationListCashierItemTitleLayout;

  @NonNull
  public final GhtkTextView notificationListCashierItemTitleTv;

  @NonNull
  public final GhtkTextView notificationListCashierItemTranferMoneyTv;

  /**
   * The base class first records the component, the root and the count of observed fields, and
   * then each view reference is stored. A subclass must pass the views in exactly this parameter
   * order. A mismatch would either fail a cast or quietly swap two GhtkTextView fields, since
   * seven of the nine share that type.
   */
  protected NotificationListCashierItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView notificationListCashierItemAccountTv,
      GhtkTextView notificationListCashierItemAmoutMoneyTv,
      LinearLayout notificationListCashierItemContentLayout,
      ImageView notificationListCashierItemNotifiIcon,
      GhtkTextView notificationListCashierItemOrderCountTv,
      GhtkTextView notificationListCashierItemTimeTv,
      RelativeLayout notificationListCashierItemTitleLayout,
      GhtkTextView notificationListCashierItemTitleTv,
      GhtkTextView notificationListCashierItemTranferMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationListCashierItemAccountTv = notificationListCashierItemAccountTv;
    this.notificationListCashierItemAmoutMoneyTv = notificationListCashierItemAmoutMoneyTv;
    this.notificationListCashierItemContentLayout = notificationListCashierItemContentLayout;
    this.notificationListCashierItemNotifiIcon = notificationListCashierItemNotifiIcon;
    this.notificationListCashierItemOrderCountTv = notificationListCashierItemOrderCountTv;
    this.notificationListCashierItemTimeTv = notificationListCashierItemTimeTv;
    this.notificationListCashierItemTitleLayout = notificationListCashierItemTitleLayout;
    this.notificationListCashierItemTitleTv = notificationListCashierItemTitleTv;
    this.notificationListCashierItemTranferMoneyTv = notificationListCashierItemTranferMoneyTv;
  }

  /**
   * This overload only adds the default component. Per LayoutInflater, when attachToRoot is false
   * the parent is used just for layout parameters, and the returned root is not yet in the
   * hierarchy.
   */
  @NonNull
  public static NotificationListCashierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListCashierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListCashierItemBinding>inflateInternal(inflater, R.layout.notification_list_cashier_item, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and without attaching, so the caller must add the
   * returned root view to a hierarchy itself.
   */
  @NonNull
  public static NotificationListCashierItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListCashierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, matching the one-argument overload
    // above.
    return ViewDataBinding.<NotificationListCashierItemBinding>inflateInternal(inflater, R.layout.notification_list_cashier_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating new views.
   */
  public static NotificationListCashierItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListCashierItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is cast to this type.
    return (NotificationListCashierItemBinding)bind(component, view, R.layout.notification_list_cashier_item);
  }
}

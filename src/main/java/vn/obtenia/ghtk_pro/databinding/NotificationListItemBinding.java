/*
 * Gives typed access to the views of the notification_list_item layout through final fields, and
 * offers static factories that create a binding for it. Inflation builds fresh views from the
 * layout resource, while binding wraps views that already exist. Both paths end in
 * ViewDataBinding, with the default component supplied when none is given. A subclass locates the
 * views and passes them to the protected constructor. The public fields are the only way callers
 * reach the views.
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
 * The class is abstract so that a subclass finds the views. All nine fields are final, are set
 * once in the constructor, and are marked non-null.
 */
public abstract class NotificationListItemBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView notificationListItemCollectionTv;

  @NonNull
  public final LinearLayout notificationListItemContentLayout;

  @NonNull
  public final GhtkTextView notificationListItemDeliveryTv;

  @NonNull
  public final ImageView notificationListItemNotifiIcon;

  @NonNull
  public final GhtkTextView notificationListItemPickTv;

  @NonNull
  public final GhtkTextView notificationListItemServiceFeeTv;

  @NonNull
  public final GhtkTextView notificationListItemTimeTv;

  @NonNull
  public final RelativeLayout notificationListItemTitleLayout;

  @NonNull
  public final GhtkTextView notificationListItemTitleTv;

  /**
   * The super call records the component, the root and the count of observed fields before any
   * view is stored. A subclass must supply the views in this parameter order. Six parameters share
   * the GhtkTextView type, so a slip there would not fail a cast but would show text in the wrong
   * view.
   */
  protected NotificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView notificationListItemCollectionTv,
      LinearLayout notificationListItemContentLayout,
      GhtkTextView notificationListItemDeliveryTv,
      ImageView notificationListItemNotifiIcon, GhtkTextView notificationListItemPickTv,
      GhtkTextView notificationListItemServiceFeeTv, GhtkTextView notificationListItemTimeTv,
      RelativeLayout notificationListItemTitleLayout, GhtkTextView notificationListItemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationListItemCollectionTv = notificationListItemCollectionTv;
    this.notificationListItemContentLayout = notificationListItemContentLayout;
    this.notificationListItemDeliveryTv = notificationListItemDeliveryTv;
    this.notificationListItemNotifiIcon = notificationListItemNotifiIcon;
    this.notificationListItemPickTv = notificationListItemPickTv;
    this.notificationListItemServiceFeeTv = notificationListItemServiceFeeTv;
    this.notificationListItemTimeTv = notificationListItemTimeTv;
    this.notificationListItemTitleLayout = notificationListItemTitleLayout;
    this.notificationListItemTitleTv = notificationListItemTitleTv;
  }

  /**
   * This overload only adds the default component before calling the four-argument form.
   */
  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates notification_list_item and returns its binding. With attachToRoot true,
    // LayoutInflater adds the new views to the given parent.
    return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, root, attachToRoot, component);
  }

  /**
   * The views are inflated with no parent and are not attached, so the caller must place the
   * returned root itself.
   */
  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, null, false, component);
  }

  /**
   * Use this on a view already inflated from notification_list_item. The layout id passed below
   * selects the binding class.
   */
  public static NotificationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationListItemBinding)bind(component, view, R.layout.notification_list_item);
  }
}

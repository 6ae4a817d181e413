/*
 * Holds typed references to the views of the notification_list_operator_item layout and provides
 * static factories for building the binding. The inflate overloads create the view tree from the
 * layout resource, and the bind overloads attach a binding to a tree that was already inflated.
 * Every factory goes through ViewDataBinding, with DataBindingUtil's default component filled in
 * when the caller gives none. A subclass resolves the views and hands them to the protected
 * constructor, and callers then read them from the public fields.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * The class is abstract so that a subclass decides how to locate the views. Every field is final
 * and non-null, and each is written once by the constructor.
 */
public abstract class NotificationListOperatorItemBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView notificationListOperatorItemCollectionTv;

  @NonNull
  public final LinearLayout notificationListOperatorItemContentLayout;

  @NonNull
  public final GhtkTextView notificationListOperatorItemContentTv;

  @NonNull
  public final GhtkTextView notificationListOperatorItemNotiTv;

  @NonNull
  public final ImageView notificationListOperatorItemNotifiIcon;

  @NonNull
  public final GhtkTextView notificationListOperatorItemTimeTv;

  /**
   * This title container is a LinearLayout, unlike the RelativeLayout root that the subclass
   * holds.
   */
  @NonNull
  public final LinearLayout notificationListOperatorItemTitleLayout;

  @NonNull
  public final GhtkTextView notificationListOperatorItemTitleTv;

  /**
   * The base class stores the component, the root and the count of observed fields before the view
   * fields are assigned. A subclass must follow this exact parameter order. Five of the eight
   * parameters are GhtkTextView, so passing two of them in swapped positions would compile and run
   * but fill the wrong views.
   */
  protected NotificationListOperatorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView notificationListOperatorItemCollectionTv,
      LinearLayout notificationListOperatorItemContentLayout,
      GhtkTextView notificationListOperatorItemContentTv,
      GhtkTextView notificationListOperatorItemNotiTv,
      ImageView notificationListOperatorItemNotifiIcon,
      GhtkTextView notificationListOperatorItemTimeTv,
      LinearLayout notificationListOperatorItemTitleLayout,
      GhtkTextView notificationListOperatorItemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationListOperatorItemCollectionTv = notificationListOperatorItemCollectionTv;
    this.notificationListOperatorItemContentLayout = notificationListOperatorItemContentLayout;
    this.notificationListOperatorItemContentTv = notificationListOperatorItemContentTv;
    this.notificationListOperatorItemNotiTv = notificationListOperatorItemNotiTv;
    this.notificationListOperatorItemNotifiIcon = notificationListOperatorItemNotifiIcon;
    this.notificationListOperatorItemTimeTv = notificationListOperatorItemTimeTv;
    this.notificationListOperatorItemTitleLayout = notificationListOperatorItemTitleLayout;
    this.notificationListOperatorItemTitleTv = notificationListOperatorItemTitleTv;
  }

  /**
   * This overload forwards with DataBindingUtil's default component.
   */
  @NonNull
  public static NotificationListOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root for layout parameters, and attaches the new views to it only when
    // attachToRoot is true.
    return ViewDataBinding.<NotificationListOperatorItemBinding>inflateInternal(inflater, R.layout.notification_list_operator_item, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and stays detached, so the caller must add the returned
   * root to a hierarchy.
   */
  @NonNull
  public static NotificationListOperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationListOperatorItemBinding>inflateInternal(inflater, R.layout.notification_list_operator_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from notification_list_operator_item instead of building new
   * views.
   */
  public static NotificationListOperatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListOperatorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to create, and the result is cast to
    // this class.
    return (NotificationListOperatorItemBinding)bind(component, view, R.layout.notification_list_operator_item);
  }
}

/*
 * Gives typed access to the five views of the notification_feedback_item layout. It also offers
 * static factories that build the binding either by inflating that layout or by wrapping a view
 * already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.notification_feedback_item. A concrete subclass finds the views and passes them to the
 * protected constructor, which stores them in final fields.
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
 * Content is set through these public fields; the class itself writes no text or image into them.
 */
public abstract class NotificationFeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView notificationFeedbackItemContentTv;

  @NonNull
  public final ImageView notificationFeedbackItemNotifiIcon;

  @NonNull
  public final GhtkTextView notificationFeedbackItemTimeTv;

  @NonNull
  public final LinearLayout notificationFeedbackItemTitleLayout;

  @NonNull
  public final GhtkTextView notificationFeedbackItemTitleTv;

  /**
   * Parameters follow field-name order, which a subclass must match when passing views.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected NotificationFeedbackItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView notificationFeedbackItemContentTv,
      ImageView notificationFeedbackItemNotifiIcon, GhtkTextView notificationFeedbackItemTimeTv,
      LinearLayout notificationFeedbackItemTitleLayout,
      GhtkTextView notificationFeedbackItemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationFeedbackItemContentTv = notificationFeedbackItemContentTv;
    this.notificationFeedbackItemNotifiIcon = notificationFeedbackItemNotifiIcon;
    this.notificationFeedbackItemTimeTv = notificationFeedbackItemTimeTv;
    this.notificationFeedbackItemTitleLayout = notificationFeedbackItemTitleLayout;
    this.notificationFeedbackItemTitleTv = notificationFeedbackItemTitleTv;
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters, and the returned root is
   * not added to it.
   */
  @NonNull
  public static NotificationFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated prefer {@link NotificationFeedbackItemBinding #inflate(LayoutInflater, ViewGroup, 
   * boolean)}
   */
  @NonNull
  @Deprecated
  public static NotificationFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationFeedbackItemBinding>inflateInternal(inflater, R.layout.notification_feedback_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated prefer {@link NotificationFeedbackItemBinding #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static NotificationFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false attach: the root comes back detached, with no LayoutParams derived
    // from a container.
    return ViewDataBinding.<NotificationFeedbackItemBinding>inflateInternal(inflater, R.layout.notification_feedback_item, null, false, component);
  }

  @NonNull
  public static NotificationFeedbackItemBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout and supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated prefer {@link NotificationFeedbackItemBinding #bind(View)}
   */
  @NonNull
  @Deprecated
  public static NotificationFeedbackItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (NotificationFeedbackItemBinding)bind(component, view, R.layout.notification_feedback_item);
  }
}

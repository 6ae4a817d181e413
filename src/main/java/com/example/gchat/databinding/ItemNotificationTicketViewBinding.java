/*
 * Exposes the views of item_notification_ticket_view as public final fields and provides static
 * factories that either inflate that layout or bind an already inflated view. The plain overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones taking an Object
 * component, which call the ViewDataBinding helpers with this layout id. The concrete instance
 * returned is produced by the data binding runtime for this layout, so the constructor is only
 * reached through a subclass.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemNotificationTicketViewBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final GhtkTextView tvNotificationTicketItmContent;

  @NonNull
  public final GhtkTextView tvNotificationTicketItmInfo;

  @NonNull
  public final GhtkTextView tvNotificationTicketItmTime;

  @NonNull
  public final GhtkTextView tvNotificationTicketItmTitle;

  /**
   * Stores the views exactly as passed; the subclass wires parentLayout to the layout root and the
   * text views and line to its children.
   */
  protected ItemNotificationTicketViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, LinearLayout parentLayout,
      GhtkTextView tvNotificationTicketItmContent, GhtkTextView tvNotificationTicketItmInfo,
      GhtkTextView tvNotificationTicketItmTime, GhtkTextView tvNotificationTicketItmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.parentLayout = parentLayout;
    this.tvNotificationTicketItmContent = tvNotificationTicketItmContent;
    this.tvNotificationTicketItmInfo = tvNotificationTicketItmInfo;
    this.tvNotificationTicketItmTime = tvNotificationTicketItmTime;
    this.tvNotificationTicketItmTitle = tvNotificationTicketItmTitle;
  }

  @NonNull
  public static ItemNotificationTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect in the layout inflater only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ItemNotificationTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationTicketViewBinding>inflateInternal(inflater, R.layout.item_notification_ticket_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationTicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ItemNotificationTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every factory here names the same layout id; switching layouts means updating all of them
    // together.
    return ViewDataBinding.<ItemNotificationTicketViewBinding>inflateInternal(inflater, R.layout.item_notification_ticket_view, null, false, component);
  }

  public static ItemNotificationTicketViewBinding bind(@NonNull View view) {
    // The view must come from item_notification_ticket_view for the cast in the next overload to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static ItemNotificationTicketViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding registered for this layout id, cast here to this type.
    return (ItemNotificationTicketViewBinding)bind(component, view, R.layout.item_notification_ticket_view);
  }
}

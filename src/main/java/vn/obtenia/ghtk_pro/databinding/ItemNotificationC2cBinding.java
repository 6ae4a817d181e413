/*
 * Gives typed access to the views of the item_notification_c2c layout through the data binding
 * library. The abstract class keeps one final field per view: a bottom view, two images and four
 * text views, set by a subclass through the protected constructor. Static inflate overloads
 * inflate R.layout.item_notification_c2c via inflateInternal, and bind wraps an already inflated
 * root. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated ones that take it as an Object.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ItemNotificationC2cBinding extends ViewDataBinding {
  @NonNull
  public final View itemBottom;

  @NonNull
  public final ImageView itemNotificationImgNext;

  @NonNull
  public final ImageView itemNotificationImgTransportType;

  @NonNull
  public final GhtkTextView itemNotificationTxtContent;

  @NonNull
  public final GhtkTextView itemNotificationTxtPackageStatus;

  @NonNull
  public final GhtkTextView itemNotificationTxtTime;

  @NonNull
  public final GhtkTextView itemNotificationTxtTitle;

  protected ItemNotificationC2cBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemBottom, ImageView itemNotificationImgNext, ImageView itemNotificationImgTransportType,
      GhtkTextView itemNotificationTxtContent, GhtkTextView itemNotificationTxtPackageStatus,
      GhtkTextView itemNotificationTxtTime, GhtkTextView itemNotificationTxtTitle) {
    // The base class receives the root and the local field count used to size its table of watched
    // observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottom = itemBottom;
    this.itemNotificationImgNext = itemNotificationImgNext;
    this.itemNotificationImgTransportType = itemNotificationImgTransportType;
    this.itemNotificationTxtContent = itemNotificationTxtContent;
    this.itemNotificationTxtPackageStatus = itemNotificationTxtPackageStatus;
    this.itemNotificationTxtTime = itemNotificationTxtTime;
    this.itemNotificationTxtTitle = itemNotificationTxtTitle;
  }

  @NonNull
  public static ItemNotificationC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only if attachToRoot is true, and
    // returns the binding created for that layout id.
    return ViewDataBinding.<ItemNotificationC2cBinding>inflateInternal(inflater, R.layout.item_notification_c2c, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationC2cBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the views are created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemNotificationC2cBinding>inflateInternal(inflater, R.layout.item_notification_c2c, null, false, component);
  }

  public static ItemNotificationC2cBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNotificationC2cBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, so view must be the root of this
    // layout or the cast can fail.
    return (ItemNotificationC2cBinding)bind(component, view, R.layout.item_notification_c2c);
  }
}

/*
 * Abstract binding for the notification list dialog layout, exposing ten views. These are a header
 * with a close button and title, two label text views with a count view, a NonSwipeableViewPager
 * and the outer LinearLayout. Factory methods reach the implementation for
 * R.layout.list_notification_dialog through ViewDataBinding and cast the result back. Overloads
 * without a component use DataBindingUtil's default component.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NonSwipeableViewPager;

import vn.obtenia.ghtk_pro.R;

public abstract class ListNotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final NonSwipeableViewPager content;

  @NonNull
  public final LinearLayout fragmentPackagesListFlHeader;

  @NonNull
  public final RelativeLayout headerNotificationNormalShop;

  /**
   * lnRoot is the layout's outermost view; the implementation fills it from slot 0 of the mapped
   * array.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final GhtkTextView textNotifytAll;

  @NonNull
  public final GhtkTextView textNotifytImportant;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvCountNotifyImportant;

  @NonNull
  public final LinearLayout viewTextNotify;

  /**
   * Every view has already been found by the subclass; here they are only stored, and
   * _localFieldCount is forwarded to the library for observed fields.
   */
  protected ListNotificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, NonSwipeableViewPager content,
      LinearLayout fragmentPackagesListFlHeader, RelativeLayout headerNotificationNormalShop,
      LinearLayout lnRoot, GhtkTextView textNotifytAll, GhtkTextView textNotifytImportant,
      GhtkTextView textTitle, GhtkTextView tvCountNotifyImportant, LinearLayout viewTextNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.content = content;
    this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
    this.headerNotificationNormalShop = headerNotificationNormalShop;
    this.lnRoot = lnRoot;
    this.textNotifytAll = textNotifytAll;
    this.textNotifytImportant = textNotifytImportant;
    this.textTitle = textTitle;
    this.tvCountNotifyImportant = tvCountNotifyImportant;
    this.viewTextNotify = viewTextNotify;
  }

  @NonNull
  public static ListNotificationDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root still supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNotificationDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id selects the matching implementation, and the type parameter gives the cast
    // back to this type.
    return ViewDataBinding.<ListNotificationDialogBinding>inflateInternal(inflater, R.layout.list_notification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ListNotificationDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNotificationDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Parentless inflation, so the returned binding's root is detached.
    return ViewDataBinding.<ListNotificationDialogBinding>inflateInternal(inflater, R.layout.list_notification_dialog, null, false, component);
  }

  /**
   * The view passed in must be the dialog layout's root, since the layout id, not the view,
   * decides the implementation.
   */
  public static ListNotificationDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListNotificationDialogBinding bind(View view, Object component) {
    return (ListNotificationDialogBinding)bind(component, view, R.layout.list_notification_dialog);
  }
}

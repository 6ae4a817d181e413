/*
 * Declares the view references of the notification-request screen on the data-binding library: a
 * back button and title, a divider, an options row with a request-count text and a spinner-backed
 * selector, a swipe-refresh container and the request list. Instances come from the static inflate
 * and bind methods, which resolve R.layout.fragment_notification_request through ViewDataBinding
 * and return the binding the library creates for that layout.
 * FragmentNotificationRequestBindingImpl extends this class and fills these fields from views it
 * locates by id.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Abstract, so only a subclass can be built; all twelve view fields are final and set once in the
 * constructor.
 */
public abstract class FragmentNotificationRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton fragmentNotificationRequestBtnBack;

  @NonNull
  public final LinearLayout fragmentNotificationRequestListOptions;

  @NonNull
  public final SwipeRefreshLayout fragmentNotificationRequestListRefresh;

  @NonNull
  public final ListView fragmentNotificationRequestListRequest;

  @NonNull
  public final GhtkTextView fragmentNotificationRequestTitle;

  /**
   * Typed as a plain View, so only generic View calls are available on the divider without a cast.
   */
  @NonNull
  public final View fragmentNotificationRequestViewLine;

  @NonNull
  public final ImageView fragmentRequestListIconSpinner;

  @NonNull
  public final LinearLayout fragmentRequestListLlOptionContent;

  @NonNull
  public final LinearLayout fragmentRequestListLlSelect;

  @NonNull
  public final CustomSpinner fragmentRequestListSpOption;

  @NonNull
  public final GhtkTextView fragmentRequestListTxtOptionSelected;

  @NonNull
  public final GhtkTextView fragmentRequestListTxtRequestNumber;

  /**
   * Views are passed by position, so any change to this parameter order must be matched in the
   * subclass that calls it.
   */
  protected FragmentNotificationRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton fragmentNotificationRequestBtnBack,
      LinearLayout fragmentNotificationRequestListOptions,
      SwipeRefreshLayout fragmentNotificationRequestListRefresh,
      ListView fragmentNotificationRequestListRequest,
      GhtkTextView fragmentNotificationRequestTitle, View fragmentNotificationRequestViewLine,
      ImageView fragmentRequestListIconSpinner, LinearLayout fragmentRequestListLlOptionContent,
      LinearLayout fragmentRequestListLlSelect, CustomSpinner fragmentRequestListSpOption,
      GhtkTextView fragmentRequestListTxtOptionSelected,
      GhtkTextView fragmentRequestListTxtRequestNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNotificationRequestBtnBack = fragmentNotificationRequestBtnBack;
    this.fragmentNotificationRequestListOptions = fragmentNotificationRequestListOptions;
    this.fragmentNotificationRequestListRefresh = fragmentNotificationRequestListRefresh;
    this.fragmentNotificationRequestListRequest = fragmentNotificationRequestListRequest;
    this.fragmentNotificationRequestTitle = fragmentNotificationRequestTitle;
    this.fragmentNotificationRequestViewLine = fragmentNotificationRequestViewLine;
    this.fragmentRequestListIconSpinner = fragmentRequestListIconSpinner;
    this.fragmentRequestListLlOptionContent = fragmentRequestListLlOptionContent;
    this.fragmentRequestListLlSelect = fragmentRequestListLlSelect;
    this.fragmentRequestListSpOption = fragmentRequestListSpOption;
    this.fragmentRequestListTxtOptionSelected = fragmentRequestListTxtOptionSelected;
    this.fragmentRequestListTxtRequestNumber = fragmentRequestListTxtRequestNumber;
  }

  @NonNull
  public static FragmentNotificationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, a non-null root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_notification_request and returns the binding instance it
    // creates for that layout.
    return ViewDataBinding.<FragmentNotificationRequestBinding>inflateInternal(inflater, R.layout.fragment_notification_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationRequestBinding>inflateInternal(inflater, R.layout.fragment_notification_request, null, false, component);
  }

  public static FragmentNotificationRequestBinding bind(@NonNull View view) {
    // Uses the default component; the view should have been inflated from
    // fragment_notification_request.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNotificationRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding returned by the library to this type.
    return (FragmentNotificationRequestBinding)bind(component, view, R.layout.fragment_notification_request);
  }
}

/*
 * Binds the five views of session_manage_shipment_item, two images and three text views, as final
 * fields, and supplies inflate and bind factories. Calls without a component resolve
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding, and the runtime picks the concrete class for that layout and fills
 * the fields through the protected constructor.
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

public abstract class SessionManageShipmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final GhtkTextView numberCountTv;

  @NonNull
  public final GhtkTextView numberOrderTv;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * The three GhtkTextView parameters come in the order numberCountTv, numberOrderTv, titleTv.
   * Swapping them still compiles, so the subclass must keep this order.
   */
  protected SessionManageShipmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconIv, ImageView moreIv, GhtkTextView numberCountTv,
      GhtkTextView numberOrderTv, GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.moreIv = moreIv;
    this.numberCountTv = numberCountTv;
    this.numberOrderTv = numberOrderTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static SessionManageShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SessionManageShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches the view only when attachToRoot is true. The runtime builds
    // the binding for this layout id.
    return ViewDataBinding.<SessionManageShipmentItemBinding>inflateInternal(inflater, R.layout.session_manage_shipment_item, root, attachToRoot, component);
  }

  @NonNull
  public static SessionManageShipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SessionManageShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout params.
    return ViewDataBinding.<SessionManageShipmentItemBinding>inflateInternal(inflater, R.layout.session_manage_shipment_item, null, false, component);
  }

  public static SessionManageShipmentItemBinding bind(@NonNull View view) {
    // This binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionManageShipmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the runtime creates the class registered for this layout.
    return (SessionManageShipmentItemBinding)bind(component, view, R.layout.session_manage_shipment_item);
  }
}

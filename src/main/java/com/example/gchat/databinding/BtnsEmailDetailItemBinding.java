/*
 * Holds the three LinearLayout rows of btns_email_detail_item as final fields and supplies static
 * factories that either inflate the layout or wrap a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's resource id. The bind
 * overloads pass the view and the same id to ViewDataBinding.bind and cast the result to this
 * type.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * Typed handle on the views of btns_email_detail_item.
 */
public abstract class BtnsEmailDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout replyLl;

  @NonNull
  public final android.widget.LinearLayout replyAllLl;

  @NonNull
  public final android.widget.LinearLayout forwardLl;

  /**
   * Subclasses pass in the three views they have already looked up, and each is stored once in its
   * final field.
   */
  protected BtnsEmailDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout replyLl, android.widget.LinearLayout replyAllLl, android.widget.LinearLayout forwardLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyLl = replyLl;
    this.replyAllLl = replyAllLl;
    this.forwardLl = forwardLl;
  }

  /**
   * The default component comes from DataBindingUtil. With attachToRoot false, the parent only
   * supplies layout params for the root.
   */
  @NonNull
  public static BtnsEmailDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BtnsEmailDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BtnsEmailDetailItemBinding>inflateInternal(inflater, R.layout.btns_email_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static BtnsEmailDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BtnsEmailDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BtnsEmailDetailItemBinding>inflateInternal(inflater, R.layout.btns_email_detail_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from btns_email_detail_item, because the result
   * is cast to this type.
   */
  public static BtnsEmailDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtnsEmailDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BtnsEmailDetailItemBinding)bind(component, view, R.layout.btns_email_detail_item);
  }
}

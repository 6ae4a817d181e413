/*
 * Abstract data binding for the invite_ightk layout that holds twelve views as public final
 * fields: three ImageViews, three RelativeLayouts and six GhtkTextViews. Each static inflate or
 * bind overload hands off to the data binding library with R.layout.invite_ightk. The library
 * builds the concrete binding, which fills these fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated form, so both forms end in the same two library calls.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InviteIghtkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RelativeLayout rlSendSMS;

  @NonNull
  public final RelativeLayout sample;

  @NonNull
  public final GhtkTextView tv1;

  @NonNull
  public final GhtkTextView tv2;

  @NonNull
  public final GhtkTextView tv3;

  @NonNull
  public final GhtkTextView tv4;

  @NonNull
  public final GhtkTextView tv5;

  @NonNull
  public final GhtkTextView tv6;

  /**
   * The views arrive already found in the inflated tree and are stored unchanged. The concrete
   * subclass passes 0 as _localFieldCount, the number of observable fields it tracks.
   */
  protected InviteIghtkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, ImageView iv1, ImageView iv2, ImageView iv3, RelativeLayout rlSendSMS,
      RelativeLayout sample, GhtkTextView tv1, GhtkTextView tv2, GhtkTextView tv3,
      GhtkTextView tv4, GhtkTextView tv5, GhtkTextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rlSendSMS = rlSendSMS;
    this.sample = sample;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @NonNull
  public static InviteIghtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteIghtkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater rather than being handled by a separate addView
    // call, as it is in the view-binding classes.
    return ViewDataBinding.<InviteIghtkBinding>inflateInternal(inflater, R.layout.invite_ightk, root, attachToRoot, component);
  }

  @NonNull
  public static InviteIghtkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteIghtkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the XML root are not applied until
    // the view is added to a container.
    return ViewDataBinding.<InviteIghtkBinding>inflateInternal(inflater, R.layout.invite_ightk, null, false, component);
  }

  public static InviteIghtkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteIghtkBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can return the binding that belongs to this layout,
    // which the cast then narrows to InviteIghtkBinding.
    return (InviteIghtkBinding)bind(component, view, R.layout.invite_ightk);
  }
}

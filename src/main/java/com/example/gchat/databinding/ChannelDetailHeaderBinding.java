/*
 * Declares the typed fields for the channel_detail_header data-binding layout and the static entry
 * points that create or attach a binding for it. Every inflate and bind overload ends in a
 * ViewDataBinding helper that is given the layout id, picks the concrete subclass and fills these
 * fields. The shorter overloads only supply DataBindingUtil's default component. The fields are
 * final and set once in the constructor, so a binding always points at the views of the hierarchy
 * it was created for.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.OnlineView;
import com.example.gchat.widgets.tag.DisplayTagViewV2;
import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ChannelDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkAddressIv;

  @NonNull
  public final ImageView checkPhoneIv;

  @NonNull
  public final ImageView checkStar;

  @NonNull
  public final GHTKColor colorView;

  @NonNull
  public final FullNameView fnvChannelDetailTitle;

  @NonNull
  public final DisplayTagViewV2 infoTagChannelDt;

  @NonNull
  public final View lineColor;

  @NonNull
  public final LinearLayout shopInfo;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final GhtkTextView txtCountCall;

  @NonNull
  public final OnlineView vChannelDetailOnline;

  protected ChannelDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkAddressIv, ImageView checkPhoneIv, ImageView checkStar, GHTKColor colorView,
      FullNameView fnvChannelDetailTitle, DisplayTagViewV2 infoTagChannelDt, View lineColor,
      LinearLayout shopInfo, LinearLayout statusLl, GhtkTextView txtCountCall,
      OnlineView vChannelDetailOnline) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ChannelDetailHeaderBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAddressIv = checkAddressIv;
    this.checkPhoneIv = checkPhoneIv;
    this.checkStar = checkStar;
    this.colorView = colorView;
    this.fnvChannelDetailTitle = fnvChannelDetailTitle;
    this.infoTagChannelDt = infoTagChannelDt;
    this.lineColor = lineColor;
    this.shopInfo = shopInfo;
    this.statusLl = statusLl;
    this.txtCountCall = txtCountCall;
    this.vChannelDetailOnline = vChannelDetailOnline;
  }

  @NonNull
  public static ChannelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component registered through DataBindingUtil.setDefaultComponent, if any, so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ChannelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast relies on that binding
    // being this type, as ChannelDetailHeaderBindingImpl is.
    return (ChannelDetailHeaderBinding)inflateInternal(inflater, R.layout.channel_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ChannelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and parent layout params are not
    // applied.
    return (ChannelDetailHeaderBinding)inflateInternal(inflater, R.layout.channel_detail_header, null, false, component);
  }

  @NonNull
  public static ChannelDetailHeaderBinding bind(@NonNull View view) {
    // Attaches a binding to a hierarchy already inflated from this layout instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ChannelDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from channel_detail_header, since that id is
    // what selects the binding class.
    return (ChannelDetailHeaderBinding)bind(component, view, R.layout.channel_detail_header);
  }
}

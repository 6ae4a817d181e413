/*
 * Holds typed, final references to every view with an id in the channel message details layout,
 * plus two nested bindings for included sub-layouts, so callers reach views without repeated
 * lookups. A concrete subclass resolves the views and hands them to the protected constructor.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind,
 * using R.layout.g_fragment_channel_message_details. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so the deprecated overloads are only needed to
 * supply a different component.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.RecyclerViewMaxHeight;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GFragmentChannelMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundQotaV;

  @NonNull
  public final GhtkTextView contentQuotaMessStatusTv;

  @NonNull
  public final ExpandableLayout elPin;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final ImageView imageStatusQuotaZaloIv;

  @NonNull
  public final ImageView imvLoading;

  /**
   * This field holds the binding of an included layout rather than a view, so its root and
   * children are reached through this object.
   */
  @NonNull
  public final GMesageSavedSuccessBinding layoutGMesageSavedSuccess;

  @NonNull
  public final View lineQotaV;

  @NonNull
  public final RelativeLayout linearChannelMessage;

  /**
   * This is also a nested binding, but the subclass builds it by calling
   * GMesageInputBottomBinding.bind on the view found under the ll_bottom id, and passes null when
   * that view was not found.
   */
  @NonNull
  public final GMesageInputBottomBinding llBottom;

  @NonNull
  public final LinearLayout llPinRight;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final CardView pinContainerLl;

  @NonNull
  public final View pinLine;

  @NonNull
  public final ImageView pinNameTv;

  @NonNull
  public final RelativeLayout quoteInfoZaloRl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPin;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerViewMaxHeight rvPin;

  @NonNull
  public final GhtkTextView scrollDateHeader;

  @NonNull
  public final GhtkTextView tvClose;

  @NonNull
  public final GhtkTextView tvCountPin;

  @NonNull
  public final GhtkTextView tvPinMessage;

  @NonNull
  public final LinearLayout warningRepZaloLl;

  /**
   * Stores each view the subclass already resolved in its final field. _localFieldCount tells the
   * base class how many observable local fields, indexed from 0, it must track for change
   * notifications, and the subclass sets it to match its onFieldChange cases.
   */
  protected GFragmentChannelMessageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundQotaV, GhtkTextView contentQuotaMessStatusTv,
      ExpandableLayout elPin, ImageView expandIv, ImageView imageStatusQuotaZaloIv,
      ImageView imvLoading, GMesageSavedSuccessBinding layoutGMesageSavedSuccess, View lineQotaV,
      RelativeLayout linearChannelMessage, GMesageInputBottomBinding llBottom,
      LinearLayout llPinRight, LinearLayout llSpace, RecyclerView messageRv,
      CardView pinContainerLl, View pinLine, ImageView pinNameTv, RelativeLayout quoteInfoZaloRl,
      SmartRefreshLayout refreshLayout, RelativeLayout rlPin, RelativeLayout rootView,
      RecyclerViewMaxHeight rvPin, GhtkTextView scrollDateHeader, GhtkTextView tvClose,
      GhtkTextView tvCountPin, GhtkTextView tvPinMessage, LinearLayout warningRepZaloLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundQotaV = backgroundQotaV;
    this.contentQuotaMessStatusTv = contentQuotaMessStatusTv;
    this.elPin = elPin;
    this.expandIv = expandIv;
    this.imageStatusQuotaZaloIv = imageStatusQuotaZaloIv;
    this.imvLoading = imvLoading;
    this.layoutGMesageSavedSuccess = layoutGMesageSavedSuccess;
    this.lineQotaV = lineQotaV;
    this.linearChannelMessage = linearChannelMessage;
    this.llBottom = llBottom;
    this.llPinRight = llPinRight;
    this.llSpace = llSpace;
    this.messageRv = messageRv;
    this.pinContainerLl = pinContainerLl;
    this.pinLine = pinLine;
    this.pinNameTv = pinNameTv;
    this.quoteInfoZaloRl = quoteInfoZaloRl;
    this.refreshLayout = refreshLayout;
    this.rlPin = rlPin;
    this.rootView = rootView;
    this.rvPin = rvPin;
    this.scrollDateHeader = scrollDateHeader;
    this.tvClose = tvClose;
    this.tvCountPin = tvCountPin;
    this.tvPinMessage = tvPinMessage;
    this.warningRepZaloLl = warningRepZaloLl;
  }

  /**
   * Inflates the layout against root. When attachToRoot is true the new view is also added to
   * root; otherwise root only supplies layout parameters for it.
   */
  @NonNull
  public static GFragmentChannelMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared inflate path: inflateInternal inflates the layout resource and returns the binding
   * created for it, cast to this type, with the given component.
   */
  @NonNull
  @Deprecated
  public static GFragmentChannelMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GFragmentChannelMessageDetailsBinding>inflateInternal(inflater, R.layout.g_fragment_channel_message_details, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated detached, so its layout_ attributes get no parent-derived
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static GFragmentChannelMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GFragmentChannelMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GFragmentChannelMessageDetailsBinding>inflateInternal(inflater, R.layout.g_fragment_channel_message_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static GFragmentChannelMessageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks up a binding for this layout id; the cast relies on the view having come
   * from g_fragment_channel_message_details.
   */
  @Deprecated
  public static GFragmentChannelMessageDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GFragmentChannelMessageDetailsBinding)bind(component, view, R.layout.g_fragment_channel_message_details);
  }
}

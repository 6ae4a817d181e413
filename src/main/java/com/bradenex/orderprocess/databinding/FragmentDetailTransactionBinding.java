/*
 * Exposes the views of the fragment_detail_transaction layout as final, typed fields. Among them
 * are a refresh layout, a RecyclerView, header and chat views, and a ReportButton. A concrete
 * subclass supplies them through the protected constructor. The static inflate and bind factories
 * are the entry points. Each passes R.layout.fragment_detail_transaction and a binding component
 * to ViewDataBinding, defaulting the component to DataBindingUtil.getDefaultComponent() when none
 * is given.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.internal.reportbutton.ReportButton;
import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentDetailTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ReportButton btnChat;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout fragmentPackagesListFlHeader;

  @NonNull
  public final RelativeLayout grHeader;

  @NonNull
  public final AppCompatImageView imvChats;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final GhtkTextView textNoData;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvChat;

  /**
   * Only stores the views it is given, in the parameter order the subclass uses. The parent
   * receives the root, the component and the count of observable fields.
   */
  protected FragmentDetailTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReportButton btnChat, ImageView btnClose, FrameLayout flContainer,
      LinearLayout fragmentPackagesListFlHeader, RelativeLayout grHeader,
      AppCompatImageView imvChats, SmartRefreshLayout refreshLayout, RelativeLayout rlChat,
      RecyclerView rvWallet, GhtkTextView textNoData, GhtkTextView textTitle, GhtkTextView tvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.flContainer = flContainer;
    this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
    this.grHeader = grHeader;
    this.imvChats = imvChats;
    this.refreshLayout = refreshLayout;
    this.rlChat = rlChat;
    this.rvWallet = rvWallet;
    this.textNoData = textNoData;
    this.textTitle = textTitle;
    this.tvChat = tvChat;
  }

  @NonNull
  public static FragmentDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its generated binding typed as this
    // class.
    return ViewDataBinding.<FragmentDetailTransactionBinding>inflateInternal(inflater, R.layout.fragment_detail_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the returned root still has to be added somewhere
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailTransactionBinding>inflateInternal(inflater, R.layout.fragment_detail_transaction, null, false, component);
  }

  public static FragmentDetailTransactionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the generated binding to create for view; the result is cast to this
    // type.
    return (FragmentDetailTransactionBinding)bind(component, view, R.layout.fragment_detail_transaction);
  }
}

/*
 * Abstract holder for the bank-linking screen layout. It exposes eleven views as final fields
 * (header, back row, title, search box and icon, divider, bank list, shimmer placeholder, link
 * button and main container) and holds a bindable LinkBankViewModel. A subclass stores the model
 * through setViewModel, and getViewModel returns whatever was last stored. The static inflate and
 * bind helpers pass DataBindingUtil's default component to the deprecated overloads, and those use
 * the fixed fragment_link_bank resource.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.linkbank.LinkBankViewModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentLinkBankBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnLinkBank;

  @NonNull
  public final GhtkEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvListBank;

  @NonNull
  public final ShimmerFrameLayout shimmerBank;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final RelativeLayout viewMain;

  /**
   * Only the subclass's setViewModel should write this field, because it also marks the binding
   * dirty; writing the field directly changes nothing on screen until some other rebind happens.
   */
  @Bindable
  protected LinkBankViewModel mViewModel;

  /**
   * Each view is found by the subclass and stored once; the argument order must match the order of
   * the subclass's casts.
   */
  protected FragmentLinkBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnLinkBank, GhtkEditText etSearch, ImageView ivSearch, View line1,
      LinearLayout llBack, RelativeLayout rlHeader, RelativeLayout rlSearch,
      RecyclerView rvListBank, ShimmerFrameLayout shimmerBank, GhtkTextView tvTitle,
      RelativeLayout viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkBank = btnLinkBank;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.line1 = line1;
    this.llBack = llBack;
    this.rlHeader = rlHeader;
    this.rlSearch = rlSearch;
    this.rvListBank = rvListBank;
    this.shimmerBank = shimmerBank;
    this.tvTitle = tvTitle;
    this.viewMain = viewMain;
  }

  /**
   * An implementation must store the model and schedule a rebind for the views to reflect it; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable LinkBankViewModel viewModel);

  @Nullable
  public LinkBankViewModel getViewModel() {
    // Returns null until a model has been set, or after null was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentLinkBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkBankBinding>inflateInternal(inflater, R.layout.fragment_link_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached and without parent layout parameters.
    return ViewDataBinding.<FragmentLinkBankBinding>inflateInternal(inflater, R.layout.fragment_link_bank, null, false, component);
  }

  public static FragmentLinkBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_link_bank for this cast to hold.
    return (FragmentLinkBankBinding)bind(component, view, R.layout.fragment_link_bank);
  }
}

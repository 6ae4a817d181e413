/*
 * Holds typed, non-null references to the views of the fragment_privacy_chat layout and offers
 * static ways to obtain them. Each inflate and bind overload funnels into a ViewDataBinding helper
 * keyed by R.layout.fragment_privacy_chat. The overloads without a component argument pass
 * DataBindingUtil's default component. The fields are set once by the protected constructor, which
 * a subclass calls with views it has already found in the inflated tree.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.SwitchButton;

/**
 * Abstract, so only a subclass that locates the views can build it.
 */
public abstract class FragmentPrivacyChatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView ivPrivacyChatBack;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final ProgressBar processView;

  @NonNull
  public final RecyclerView rcPrivacyChatBlockShop;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwitchButton swPrivacyChatApprove;

  @NonNull
  public final GhtkTextView tvPrivacyChatApprove;

  @NonNull
  public final GhtkTextView tvPrivacyChatApproveDes;

  @NonNull
  public final GhtkTextView tvPrivacyChatBlock;

  @NonNull
  public final GhtkTextView tvPrivacyChatBlockDes;

  @NonNull
  public final GhtkTextView tvPrivacyChatTitle;

  @NonNull
  public final View vPrivacyChatLine;

  @NonNull
  public final View vPrivacyChatLineBlock;

  /**
   * The view arguments are matched by position, so a subclass must pass them in this exact order;
   * _localFieldCount is the number of observable fields the base class tracks, and
   * FragmentPrivacyChatBindingImpl passes 0.
   */
  protected FragmentPrivacyChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentRl, ImageView ivPrivacyChatBack, LinearLayout lnLoading,
      ProgressBar processView, RecyclerView rcPrivacyChatBlockShop,
      ShimmerFrameLayout shimmerLayout, SwitchButton swPrivacyChatApprove,
      GhtkTextView tvPrivacyChatApprove, GhtkTextView tvPrivacyChatApproveDes,
      GhtkTextView tvPrivacyChatBlock, GhtkTextView tvPrivacyChatBlockDes,
      GhtkTextView tvPrivacyChatTitle, View vPrivacyChatLine, View vPrivacyChatLineBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRl = contentRl;
    this.ivPrivacyChatBack = ivPrivacyChatBack;
    this.lnLoading = lnLoading;
    this.processView = processView;
    this.rcPrivacyChatBlockShop = rcPrivacyChatBlockShop;
    this.shimmerLayout = shimmerLayout;
    this.swPrivacyChatApprove = swPrivacyChatApprove;
    this.tvPrivacyChatApprove = tvPrivacyChatApprove;
    this.tvPrivacyChatApproveDes = tvPrivacyChatApproveDes;
    this.tvPrivacyChatBlock = tvPrivacyChatBlock;
    this.tvPrivacyChatBlockDes = tvPrivacyChatBlockDes;
    this.tvPrivacyChatTitle = tvPrivacyChatTitle;
    this.vPrivacyChatLine = vPrivacyChatLine;
    this.vPrivacyChatLineBlock = vPrivacyChatLineBlock;
  }

  @NonNull
  public static FragmentPrivacyChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against a parent and the caller must attach the root view itself.
    return ViewDataBinding.<FragmentPrivacyChatBinding>inflateInternal(inflater, R.layout.fragment_privacy_chat, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the single-argument form but lets a parent supply layout params; with attachToRoot
    // true the new root is also added to that parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component given here is handed to the base class in place of the default.
    return ViewDataBinding.<FragmentPrivacyChatBinding>inflateInternal(inflater, R.layout.fragment_privacy_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyChatBinding bind(@NonNull View view) {
    // Binds a view that was inflated from fragment_privacy_chat, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for this layout id on view, and the result is cast to this
    // type.
    return (FragmentPrivacyChatBinding)bind(component, view, R.layout.fragment_privacy_chat);
  }
}

/*
 * Declares typed handles for the friend filter screen: a header with back icon, rows with arrows
 * for draft time and the send option, a tag list, a loading image, a phone text and an apply area.
 * The static inflate methods inflate R.layout.fragment_filter_friend, and the bind methods attach
 * to a root view that already exists. Both paths end in ViewDataBinding helpers, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The class is abstract, so
 * callers receive the subclass the mapper registers for this layout, and that subclass supplies
 * the sixteen views in this constructor's parameter order.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentFilterFriendBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionPickDraftTime;

  @NonNull
  public final RelativeLayout actionSendGhtk;

  @NonNull
  public final ImageView arrowDraftTime;

  @NonNull
  public final ImageView arrowSendGhtk;

  @NonNull
  public final GhtkTextView btnFilterFollowTag;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDraftTime;

  @NonNull
  public final LinearLayout llSendGhtk;

  @NonNull
  public final GhtkTextView phoneTv;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final GhtkTextView tvPickDraftTime;

  @NonNull
  public final GhtkTextView tvSendGhtk;

  /**
   * The sixteen views arrive in alphabetical field order. A subclass must pass them in exactly
   * this order, because several neighbours share a type, such as the two arrow ImageViews, so a
   * swap would still compile.
   */
  protected FragmentFilterFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionPickDraftTime, RelativeLayout actionSendGhtk, ImageView arrowDraftTime,
      ImageView arrowSendGhtk, GhtkTextView btnFilterFollowTag, RelativeLayout header,
      ImageView imvLoading, ImageView ivBack, View line, LinearLayout llDraftTime,
      LinearLayout llSendGhtk, GhtkTextView phoneTv, RelativeLayout rlApply, RecyclerView tagRv,
      GhtkTextView tvPickDraftTime, GhtkTextView tvSendGhtk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPickDraftTime = actionPickDraftTime;
    this.actionSendGhtk = actionSendGhtk;
    this.arrowDraftTime = arrowDraftTime;
    this.arrowSendGhtk = arrowSendGhtk;
    this.btnFilterFollowTag = btnFilterFollowTag;
    this.header = header;
    this.imvLoading = imvLoading;
    this.ivBack = ivBack;
    this.line = line;
    this.llDraftTime = llDraftTime;
    this.llSendGhtk = llSendGhtk;
    this.phoneTv = phoneTv;
    this.rlApply = rlApply;
    this.tagRv = tagRv;
    this.tvPickDraftTime = tvPickDraftTime;
    this.tvSendGhtk = tvSendGhtk;
  }

  @NonNull
  public static FragmentFilterFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root provides layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the mapper for the binding of
    // fragment_filter_friend.
    return ViewDataBinding.<FragmentFilterFriendBinding>inflateInternal(inflater, R.layout.fragment_filter_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentFilterFriendBinding>inflateInternal(inflater, R.layout.fragment_filter_friend, null, false, component);
  }

  public static FragmentFilterFriendBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the mapper cannot build a binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id choosing a subclass of this binding in the mapper.
    return (FragmentFilterFriendBinding)bind(component, view, R.layout.fragment_filter_friend);
  }
}

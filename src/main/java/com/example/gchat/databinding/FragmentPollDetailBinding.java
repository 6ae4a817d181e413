/*
 * Declares the data binding type for the fragment_poll_detail layout. It holds eleven views as
 * final fields, which a concrete subclass assigns through the protected constructor. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in the static ViewDataBinding.bind. Those base methods choose and create the concrete class
 * registered for the layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which take the
 * component explicitly.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentPollDetailBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView gtvPollDetailTitle;

  @NonNull
  public final ImageView ivCreatePollExpire;

  @NonNull
  public final ImageView ivPollDetailClose;

  @NonNull
  public final RecyclerView rcPollDetail;

  @NonNull
  public final GhtkTextView tvCreatePollExpireDate;

  @NonNull
  public final GhtkTextView tvCreatePollExpireTime;

  @NonNull
  public final GhtkTextView tvCreatePollExpireTitle;

  @NonNull
  public final View tvPollDetailDivider;

  @NonNull
  public final GhtkTextView tvPollDetailSubject;

  @NonNull
  public final View vCreatePollExpire;

  @NonNull
  public final View vCreatePollExpireDividerVertical;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * FragmentPollDetailBindingImpl passes 0, since it observes nothing.
   */
  protected FragmentPollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView gtvPollDetailTitle, ImageView ivCreatePollExpire, ImageView ivPollDetailClose,
      RecyclerView rcPollDetail, GhtkTextView tvCreatePollExpireDate,
      GhtkTextView tvCreatePollExpireTime, GhtkTextView tvCreatePollExpireTitle,
      View tvPollDetailDivider, GhtkTextView tvPollDetailSubject, View vCreatePollExpire,
      View vCreatePollExpireDividerVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gtvPollDetailTitle = gtvPollDetailTitle;
    this.ivCreatePollExpire = ivCreatePollExpire;
    this.ivPollDetailClose = ivPollDetailClose;
    this.rcPollDetail = rcPollDetail;
    this.tvCreatePollExpireDate = tvCreatePollExpireDate;
    this.tvCreatePollExpireTime = tvCreatePollExpireTime;
    this.tvCreatePollExpireTitle = tvCreatePollExpireTitle;
    this.tvPollDetailDivider = tvPollDetailDivider;
    this.tvPollDetailSubject = tvPollDetailSubject;
    this.vCreatePollExpire = vCreatePollExpire;
    this.vCreatePollExpireDividerVertical = vCreatePollExpireDividerVertical;
  }

  @NonNull
  public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component set through DataBindingUtil, which stays null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, then binds the
    // inflated view, returning the subclass instance registered for this layout id.
    return ViewDataBinding.<FragmentPollDetailBinding>inflateInternal(inflater, R.layout.fragment_poll_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root carries no parent layout params.
    return ViewDataBinding.<FragmentPollDetailBinding>inflateInternal(inflater, R.layout.fragment_poll_detail, null, false, component);
  }

  @NonNull
  public static FragmentPollDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPollDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static base bind looks up the binding class registered for this layout id; the cast
    // relies on that class extending this one.
    return (FragmentPollDetailBinding)bind(component, view, R.layout.fragment_poll_detail);
  }
}

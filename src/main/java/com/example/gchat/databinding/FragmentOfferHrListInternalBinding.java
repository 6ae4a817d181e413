/*
 * Holds the back and create icons, a RecyclerView, three text views and a divider of the
 * fragment_offer_hr_list_internal layout as final fields. Static inflate and bind overloads
 * produce the binding. The short forms add the default component and forward to deprecated
 * variants, which call inflateInternal or bind with the layout id. The constructor assigns each
 * reference once, so the fields reflect a single inflated tree.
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

public abstract class FragmentOfferHrListInternalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOfferHrListBack;

  @NonNull
  public final ImageView ivOfferHrListCreate;

  @NonNull
  public final RecyclerView rcOfferHrList;

  @NonNull
  public final GhtkTextView tvOfferHrListCreate;

  @NonNull
  public final GhtkTextView tvOfferHrListEmpty;

  @NonNull
  public final GhtkTextView tvOfferHrListTitle;

  @NonNull
  public final View vOfferHrListDivider;

  /**
   * The subclass passes views in this parameter order. tvOfferHrListCreate, tvOfferHrListEmpty and
   * tvOfferHrListTitle share a type, so a wrong order would still compile but mislabel views.
   */
  protected FragmentOfferHrListInternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOfferHrListBack, ImageView ivOfferHrListCreate,
      RecyclerView rcOfferHrList, GhtkTextView tvOfferHrListCreate,
      GhtkTextView tvOfferHrListEmpty, GhtkTextView tvOfferHrListTitle, View vOfferHrListDivider) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOfferHrListBack = ivOfferHrListBack;
    this.ivOfferHrListCreate = ivOfferHrListCreate;
    this.rcOfferHrList = rcOfferHrList;
    this.tvOfferHrListCreate = tvOfferHrListCreate;
    this.tvOfferHrListEmpty = tvOfferHrListEmpty;
    this.tvOfferHrListTitle = tvOfferHrListTitle;
    this.vOfferHrListDivider = vOfferHrListDivider;
  }

  @NonNull
  public static FragmentOfferHrListInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form fills in the default component, so callers that never configured one still get a
    // working binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferHrListInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. Root also provides its
    // layout parameters.
    return ViewDataBinding.<FragmentOfferHrListInternalBinding>inflateInternal(inflater, R.layout.fragment_offer_hr_list_internal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferHrListInternalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is detached and unmeasured against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferHrListInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are fixed here, and only the component can vary.
    return ViewDataBinding.<FragmentOfferHrListInternalBinding>inflateInternal(inflater, R.layout.fragment_offer_hr_list_internal, null, false, component);
  }

  @NonNull
  public static FragmentOfferHrListInternalBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the binding is chosen by
    // R.layout.fragment_offer_hr_list_internal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferHrListInternalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding to this type.
    return (FragmentOfferHrListInternalBinding)bind(component, view, R.layout.fragment_offer_hr_list_internal);
  }
}

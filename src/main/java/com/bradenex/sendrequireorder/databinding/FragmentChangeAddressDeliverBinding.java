/*
 * Gives typed access to the eleven named views of the fragment_change_address_deliver layout,
 * either by inflating that layout or by wrapping a view already inflated from it. Every static
 * factory ends in ViewDataBinding's inflateInternal or bind with that one layout id and casts the
 * result to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the actual views through the
 * protected constructor, which only stores them, so the fields are fixed once construction ends.
 */
package com.bradenex.sendrequireorder.databinding;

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

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentChangeAddressDeliverBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so callers reach these views
   * straight from the binding instead of searching the view tree.
   */
  @NonNull
  public final com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl addressCustomeSelect;

  @NonNull
  public final ImageView icCheckAtPost;

  @NonNull
  public final ImageView ivArrowtextBCReceiveAtOffice;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final GhtkTextView textBCReceiveAtOffice;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvFeeChange;

  @NonNull
  public final GhtkEditText tvFirstAddress;

  @NonNull
  public final GhtkTextView tvHeader;

  @NonNull
  public final LinearLayout viewReceiveAtOffice;

  @NonNull
  public final RelativeLayout viewSelectReceiveAtOffice;

  /**
   * Arguments are stored by position, and some neighbours share a type (icCheckAtPost and
   * ivArrowtextBCReceiveAtOffice are both ImageView), so a subclass that swaps two of them still
   * compiles but puts the wrong view in a field; _localFieldCount goes to ViewDataBinding as the
   * count of observed fields.
   */
  protected FragmentChangeAddressDeliverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl addressCustomeSelect,
      ImageView icCheckAtPost, ImageView ivArrowtextBCReceiveAtOffice, RelativeLayout llAddress,
      GhtkTextView textBCReceiveAtOffice, GhtkTextView tvConfirm, GhtkTextView tvFeeChange,
      GhtkEditText tvFirstAddress, GhtkTextView tvHeader, LinearLayout viewReceiveAtOffice,
      RelativeLayout viewSelectReceiveAtOffice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCustomeSelect = addressCustomeSelect;
    this.icCheckAtPost = icCheckAtPost;
    this.ivArrowtextBCReceiveAtOffice = ivArrowtextBCReceiveAtOffice;
    this.llAddress = llAddress;
    this.textBCReceiveAtOffice = textBCReceiveAtOffice;
    this.tvConfirm = tvConfirm;
    this.tvFeeChange = tvFeeChange;
    this.tvFirstAddress = tvFirstAddress;
    this.tvHeader = tvHeader;
    this.viewReceiveAtOffice = viewReceiveAtOffice;
    this.viewSelectReceiveAtOffice = viewSelectReceiveAtOffice;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters
   * and the caller must add the returned view itself.
   */
  @NonNull
  public static FragmentChangeAddressDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeAddressDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeAddressDeliverBinding>inflateInternal(inflater, R.layout.fragment_change_address_deliver, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root view gets no container layout
   * parameters and is attached to nothing.
   */
  @NonNull
  public static FragmentChangeAddressDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeAddressDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeAddressDeliverBinding>inflateInternal(inflater, R.layout.fragment_change_address_deliver, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static FragmentChangeAddressDeliverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeAddressDeliverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangeAddressDeliverBinding)bind(component, view, R.layout.fragment_change_address_deliver);
  }
}

/*
 * Declares the data-binding type for the view_action_confirm_shipment layout and exposes twelve of
 * its views as public fields. The static factories do not build the object themselves: the inflate
 * variants pass the layout id to ViewDataBinding.inflateInternal, and bind passes it to
 * ViewDataBinding.bind. The data binding library then creates the concrete subclass for that
 * layout, ViewActionConfirmShipmentBindingImpl in this package. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent(), so both forms go down the same path.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ViewActionConfirmShipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvDropdownDate;

  @NonNull
  public final LinearLayout llInfoPost;

  @NonNull
  public final LinearLayout llInfoTime;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvPostOffice;

  @NonNull
  public final GhtkTextView tvPostOfficeLabel;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView tvTimeLabel;

  /**
   * Called only by subclasses, which supply the views already cast from their mapped array.
   * _localFieldCount tells ViewDataBinding how many observable fields it must track, and the
   * subclass here passes 0.
   */
  protected ViewActionConfirmShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvDropdownDate, LinearLayout llInfoPost, LinearLayout llInfoTime, LinearLayout llPost,
      LinearLayout llTime, RecyclerView rvImage, GhtkTextView tvConfirm, GhtkTextView tvMessage,
      GhtkTextView tvPostOffice, GhtkTextView tvPostOfficeLabel, GhtkTextView tvTime, GhtkTextView tvTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvDropdownDate = imvDropdownDate;
    this.llInfoPost = llInfoPost;
    this.llInfoTime = llInfoTime;
    this.llPost = llPost;
    this.llTime = llTime;
    this.rvImage = rvImage;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvPostOffice = tvPostOffice;
    this.tvPostOfficeLabel = tvPostOfficeLabel;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  @NonNull
  public static ViewActionConfirmShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout params, and a null root gives the view none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionConfirmShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. The layout id here has to name this
    // layout, or the library would build a different binding class.
    return ViewDataBinding.<ViewActionConfirmShipmentBinding>inflateInternal(inflater, R.layout.view_action_confirm_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionConfirmShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionConfirmShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from any container until the caller adds it somewhere.
    return ViewDataBinding.<ViewActionConfirmShipmentBinding>inflateInternal(inflater, R.layout.view_action_confirm_shipment, null, false, component);
  }

  @NonNull
  public static ViewActionConfirmShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionConfirmShipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that has already been inflated from this layout. The layout id tells the
    // library which binding class to create or return for that view.
    return (ViewActionConfirmShipmentBinding)bind(component, view, R.layout.view_action_confirm_shipment);
  }
}

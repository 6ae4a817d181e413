/*
 * Exposes the seven views of the item_save_message_v2 layout, and ItemSaveMessageV2BindingImpl
 * assigns them from its bindings array. cvParent is the layout root, and the other six views are
 * found by id. Callers reach an instance only through the static inflate or bind overloads. Each
 * overload sends R.layout.item_save_message_v2 to ViewDataBinding, which maps that id to the
 * concrete class, and the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The card root holds rlParent, and that in turn holds ivAttachment, llMessage, ivLeftQuote,
 * tvMessage and tvMoreNumber. All seven are final, non-null references that stay the same for the
 * life of the binding.
 */
public abstract class ItemSaveMessageV2Binding extends ViewDataBinding {
  /**
   * The root view: ItemSaveMessageV2BindingImpl takes it from slot 0, the one slot that has no
   * entry in the id table.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivLeftQuote;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvMoreNumber;

  /**
   * The order is fixed. ItemSaveMessageV2BindingImpl casts bindings[0], [2], [4], [3], [1], [5]
   * and [6] in this parameter order, so adding or reordering a view means changing both classes.
   */
  protected ItemSaveMessageV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvParent, ImageView ivAttachment, ImageView ivLeftQuote, LinearLayout llMessage,
      RelativeLayout rlParent, GhtkTextView tvMessage, GhtkTextView tvMoreNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvParent = cvParent;
    this.ivAttachment = ivAttachment;
    this.ivLeftQuote = ivLeftQuote;
    this.llMessage = llMessage;
    this.rlParent = rlParent;
    this.tvMessage = tvMessage;
    this.tvMoreNumber = tvMoreNumber;
  }

  /**
   * Typical for list rows: pass the parent with attachToRoot false and let the container add the
   * view.
   */
  @NonNull
  public static ItemSaveMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSaveMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate variants name item_save_message_v2, which is how ViewDataBinding knows to
    // create ItemSaveMessageV2BindingImpl.
    return ViewDataBinding.<ItemSaveMessageV2Binding>inflateInternal(inflater, R.layout.item_save_message_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaveMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSaveMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root card gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<ItemSaveMessageV2Binding>inflateInternal(inflater, R.layout.item_save_message_v2, null, false, component);
  }

  @NonNull
  public static ItemSaveMessageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSaveMessageV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_save_message_v2.
    return (ItemSaveMessageV2Binding)bind(component, view, R.layout.item_save_message_v2);
  }
}

/*
 * Declares the data binding type for the item_message_quote layout, exposing an image and four
 * text views as final fields. The static inflate and bind overloads all route to the
 * ViewDataBinding helpers with this layout id. They fill in DataBindingUtil's default component
 * when the caller gives none.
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

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ReadMoreTextView;

public abstract class ItemMessageQuoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessageQuoteItm;

  @NonNull
  public final ReadMoreTextView tvMessageQuoteItmContent;

  @NonNull
  public final GhtkTextView tvMessageQuoteItmOrder;

  @NonNull
  public final GhtkTextView tvMessageQuoteItmSender;

  @NonNull
  public final GhtkTextView tvMessageQuoteItmTypeTicket;

  /**
   * Takes views already found in the layout; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ItemMessageQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessageQuoteItm, ReadMoreTextView tvMessageQuoteItmContent,
      GhtkTextView tvMessageQuoteItmOrder, GhtkTextView tvMessageQuoteItmSender,
      GhtkTextView tvMessageQuoteItmTypeTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageQuoteItm = ivMessageQuoteItm;
    this.tvMessageQuoteItmContent = tvMessageQuoteItmContent;
    this.tvMessageQuoteItmOrder = tvMessageQuoteItmOrder;
    this.tvMessageQuoteItmSender = tvMessageQuoteItmSender;
    this.tvMessageQuoteItmTypeTicket = tvMessageQuoteItmTypeTicket;
  }

  @NonNull
  public static ItemMessageQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated tree is added to root.
    return ViewDataBinding.<ItemMessageQuoteBinding>inflateInternal(inflater, R.layout.item_message_quote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the single-argument inflate: no parent, not attached.
    return ViewDataBinding.<ItemMessageQuoteBinding>inflateInternal(inflater, R.layout.item_message_quote, null, false, component);
  }

  public static ItemMessageQuoteBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_message_quote, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding returned by the library is cast to this type.
    return (ItemMessageQuoteBinding)bind(component, view, R.layout.item_message_quote);
  }
}

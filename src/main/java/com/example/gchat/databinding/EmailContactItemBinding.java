/*
 * Abstract binding for the email_contact_item layout, holding one Receiver. No view fields are
 * exposed; the subclass keeps its views private and writes the receiver into them. The static
 * inflate and bind methods create or wrap the layout and return that subclass. A new receiver
 * reaches the views through the abstract setReceiver.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.internalchat.emaillist.model.Receiver;

public abstract class EmailContactItemBinding extends ViewDataBinding {
  @Bindable
  protected Receiver mReceiver;

  /**
   * Takes no views because none are exposed; the subclass passes zero for the local field count.
   */
  protected EmailContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation sets a dirty bit and requests a rebind, so a null receiver also
   * refreshes the view.
   */
  public abstract void setReceiver(@Nullable Receiver receiver);

  @Nullable
  public Receiver getReceiver() {
    return mReceiver;
  }

  @NonNull
  public static EmailContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates email_contact_item, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<EmailContactItemBinding>inflateInternal(inflater, R.layout.email_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmailContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() itself.
    return ViewDataBinding.<EmailContactItemBinding>inflateInternal(inflater, R.layout.email_contact_item, null, false, component);
  }

  public static EmailContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding on an already inflated view and narrows it to this type.
    return (EmailContactItemBinding)bind(component, view, R.layout.email_contact_item);
  }
}

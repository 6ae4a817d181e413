/*
 * Holds typed references to the four identified views of one linked_bank_item row and offers
 * static factories that inflate or bind it. Each factory hands R.layout.linked_bank_item and a
 * binding component to a ViewDataBinding helper. That helper builds the concrete subclass, whose
 * constructor fills the final fields. No variable is declared, so a row's content is set directly
 * through the fields, e.g. text on tvBankName and tvBankNumber.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the linked_bank_item layout: one linked bank row with its logo, short name, masked account number and divider.
 */
public abstract class LinkedBankItemBinding extends ViewDataBinding {
  /**
   * Image view for the row's bank icon.
   */
  @NonNull
  public final ImageView ivBankSelected;

  /**
   * A plain View, the row's divider.
   */
  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView tvBankName;

  @NonNull
  public final GhtkTextView tvBankNumber;

  /**
   * The subclass passes views in this order, which differs from their slot order, and 0 for
   * _localFieldCount.
   */
  protected LinkedBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBankSelected, View line, GhtkTextView tvBankName, GhtkTextView tvBankNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankSelected = ivBankSelected;
    this.line = line;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
  }

  @NonNull
  public static LinkedBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; the row joins root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkedBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to the library, which hands it to the binding
    // created for this layout id.
    return ViewDataBinding.<LinkedBankItemBinding>inflateInternal(inflater, R.layout.linked_bank_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinkedBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkedBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached row with no parent; a list adapter or caller must attach it.
    return ViewDataBinding.<LinkedBankItemBinding>inflateInternal(inflater, R.layout.linked_bank_item, null, false, component);
  }

  public static LinkedBankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkedBankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated linked_bank_item layout; the result is cast to this
    // type.
    return (LinkedBankItemBinding)bind(component, view, R.layout.linked_bank_item);
  }
}

/*
 * Exposes the contact-name and number text views and a RoundLetterView of the contact-pick row
 * layout as public final fields. It offers static ways to get them by inflating
 * R.layout.list_row_contact_pick_item or by binding an existing view. Each inflate and bind
 * overload passes that one layout id to ViewDataBinding, and the shorter overloads first fill in
 * DataBindingUtil's default component. The concrete subclass finds the three views and passes them
 * through the protected constructor as tvContactName, tvNumber, then vRoundLetterView.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.utilities.mobile.contacts.views.RoundLetterView;

public abstract class ListRowContactPickItemBinding extends ViewDataBinding {
  @NonNull
  public final GTextView tvContactName;

  @NonNull
  public final GTextView tvNumber;

  @NonNull
  public final RoundLetterView vRoundLetterView;

  /**
   * The three views must arrive in this parameter order, whatever their order in the layout.
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields.
   */
  protected ListRowContactPickItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GTextView tvContactName, GTextView tvNumber,
      RoundLetterView vRoundLetterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContactName = tvContactName;
    this.tvNumber = tvNumber;
    this.vRoundLetterView = vRoundLetterView;
  }

  /**
   * With a non-null root and attachToRoot false, root only lends layout parameters and the row
   * stays detached. With true, LayoutInflater adds the row to root.
   */
  @NonNull
  public static ListRowContactPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ListRowContactPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListRowContactPickItemBinding>inflateInternal(inflater, R.layout.list_row_contact_pick_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the row's root view gets no parent layout parameters until a
   * caller adds it to a container.
   */
  @NonNull
  public static ListRowContactPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ListRowContactPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListRowContactPickItemBinding>inflateInternal(inflater, R.layout.list_row_contact_pick_item, null, false, bindingComponent);
  }

  /**
   * For a view that already holds list_row_contact_pick_item. The library's result is cast to this
   * type.
   */
  public static ListRowContactPickItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListRowContactPickItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListRowContactPickItemBinding)bind(bindingComponent, view, R.layout.list_row_contact_pick_item);
  }
}

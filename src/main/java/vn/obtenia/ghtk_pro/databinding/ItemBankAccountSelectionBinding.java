/*
 * Declares the binding shape for a selectable row: a check image, three text views and a divider,
 * held as final fields that a subclass constructor fills once. The static inflate and bind
 * overloads all direct the item_bank_account_selection layout id to the ViewDataBinding helpers,
 * which build whichever concrete binding matches that layout. Overloads that omit a component use
 * DataBindingUtil's default component.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ItemBankAccountSelectionBinding extends ViewDataBinding {
  /**
   * The check image is an AppCompatImageView, so a subclass must pass a view of that type.
   */
  @NonNull
  public final AppCompatImageView imvCheck;

  @NonNull
  public final GhtkTextView tvBankAccount;

  @NonNull
  public final GhtkTextView tvBankAccountName;

  @NonNull
  public final GhtkTextView tvBankCode;

  @NonNull
  public final View viewDivider;

  /**
   * The view arguments arrive from a subclass that located them. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ItemBankAccountSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imvCheck, GhtkTextView tvBankAccount,
      GhtkTextView tvBankAccountName, GhtkTextView tvBankCode, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCheck = imvCheck;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAccountName = tvBankAccountName;
    this.tvBankCode = tvBankCode;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemBankAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true and a
    // non-null root, the views are added to root.
    return ViewDataBinding.<ItemBankAccountSelectionBinding>inflateInternal(inflater, R.layout.item_bank_account_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean that the layout params come from the layout without any parent.
    return ViewDataBinding.<ItemBankAccountSelectionBinding>inflateInternal(inflater, R.layout.item_bank_account_selection, null, false, component);
  }

  public static ItemBankAccountSelectionBinding bind(@NonNull View view) {
    // Uses the default component, so callers do not need to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankAccountSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the inherited static bind, whose plain ViewDataBinding result needs this cast.
    return (ItemBankAccountSelectionBinding)bind(component, view, R.layout.item_bank_account_selection);
  }
}

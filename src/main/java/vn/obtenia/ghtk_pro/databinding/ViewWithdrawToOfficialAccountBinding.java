/*
 * Exposes the nine views of layout view_withdraw_to_official_account as final public fields: one
 * AppCompatImageView and eight GhtkTextViews laid out as title and value pairs plus a title and
 * description. Static factories create instances through the data binding library. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, each with R.layout.view_withdraw_to_official_account. Overloads that omit
 * the component substitute DataBindingUtil.getDefaultComponent(). The class is abstract, and
 * ViewWithdrawToOfficialAccountBindingImpl is the subclass here that feeds views to the
 * constructor.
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

public abstract class ViewWithdrawToOfficialAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvWithdrawAccount;

  @NonNull
  public final GhtkTextView tvAccountName;

  @NonNull
  public final GhtkTextView tvAccountNameTitle;

  @NonNull
  public final GhtkTextView tvAccountNumber;

  @NonNull
  public final GhtkTextView tvAccountNumberTitle;

  @NonNull
  public final GhtkTextView tvBankName;

  @NonNull
  public final GhtkTextView tvBankNameTitle;

  @NonNull
  public final GhtkTextView tvDescription;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Parameters follow alphabetical field order, so tvAccountName precedes tvAccountNameTitle.
   * Because eight arguments share one type, a caller that swaps two of them compiles but fills the
   * wrong fields.
   */
  protected ViewWithdrawToOfficialAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imvWithdrawAccount, GhtkTextView tvAccountName,
      GhtkTextView tvAccountNameTitle, GhtkTextView tvAccountNumber,
      GhtkTextView tvAccountNumberTitle, GhtkTextView tvBankName, GhtkTextView tvBankNameTitle,
      GhtkTextView tvDescription, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvWithdrawAccount = imvWithdrawAccount;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameTitle = tvAccountNameTitle;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvBankName = tvBankName;
    this.tvBankNameTitle = tvBankNameTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewWithdrawToOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is read from DataBindingUtil on each call and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_withdraw_to_official_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewWithdrawToOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root. When attachToRoot is false, root only
    // provides layout parameters and the view is not added to it.
    return ViewDataBinding.<ViewWithdrawToOfficialAccountBinding>inflateInternal(inflater, R.layout.view_withdraw_to_official_account, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWithdrawToOfficialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_withdraw_to_official_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewWithdrawToOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent, so the caller must attach it before it is shown.
    return ViewDataBinding.<ViewWithdrawToOfficialAccountBinding>inflateInternal(inflater, R.layout.view_withdraw_to_official_account, null, false, component);
  }

  public static ViewWithdrawToOfficialAccountBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewWithdrawToOfficialAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, and the general ViewDataBinding result
    // is cast to this type.
    return (ViewWithdrawToOfficialAccountBinding)bind(component, view, R.layout.view_withdraw_to_official_account);
  }
}

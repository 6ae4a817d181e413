/*
 * Declares the abstract data-binding type for a bank-info configuration layout. It holds direct
 * views plus three included sub-layouts, exposed as nested binding objects. A concrete subclass
 * maps the inflated views and passes them to the protected constructor, which stores each one in a
 * final field. Every inflate and bind overload routes through ViewDataBinding with the same layout
 * resource. The overloads without a component argument supply DataBindingUtil's default component,
 * and the overloads taking an explicit component are marked deprecated.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentBankInfoConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final GhtkTextView tagBranchAccount;

  @NonNull
  public final GhtkTextView tvNote;

  @NonNull
  public final GhtkTextView tvSave;

  @NonNull
  public final GhtkTextView tvTitleHeader;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * These three fields are binding objects for included layouts, not plain views. Their own views
   * are reached through them, for example viewSendReport's fields.
   */
  @NonNull
  public final ViewSendReportBinding viewSendReport;

  @NonNull
  public final ViewUsedWalletOfficialAccountBinding viewUsedWalletOfficialAccount;

  @NonNull
  public final ViewWithdrawToOfficialAccountBinding viewWithdrawToOfficialAccount;

  /**
   * Called only by a subclass, which passes the already-mapped views. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected FragmentBankInfoConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvClose, RelativeLayout rlHeader, GhtkTextView tagBranchAccount,
      GhtkTextView tvNote, GhtkTextView tvSave, GhtkTextView tvTitleHeader, View viewDivider2,
      View viewDivider3, ViewSendReportBinding viewSendReport,
      ViewUsedWalletOfficialAccountBinding viewUsedWalletOfficialAccount,
      ViewWithdrawToOfficialAccountBinding viewWithdrawToOfficialAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.rlHeader = rlHeader;
    this.tagBranchAccount = tagBranchAccount;
    this.tvNote = tvNote;
    this.tvSave = tvSave;
    this.tvTitleHeader = tvTitleHeader;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewSendReport = viewSendReport;
    this.viewUsedWalletOfficialAccount = viewUsedWalletOfficialAccount;
    this.viewWithdrawToOfficialAccount = viewWithdrawToOfficialAccount;
  }

  @NonNull
  public static FragmentBankInfoConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankInfoConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout into root, attaching when asked, and returns the
    // binding typed as this class.
    return ViewDataBinding.<FragmentBankInfoConfigBinding>inflateInternal(inflater, R.layout.fragment_bank_info_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankInfoConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankInfoConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentBankInfoConfigBinding>inflateInternal(inflater, R.layout.fragment_bank_info_config, null, false, component);
  }

  @NonNull
  public static FragmentBankInfoConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankInfoConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for a view inflated from this same layout id. A view
    // from another layout cannot be bound through this type.
    return (FragmentBankInfoConfigBinding)bind(component, view, R.layout.fragment_bank_info_config);
  }
}

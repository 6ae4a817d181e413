/*
 * Declares the view fields of the fragment_active_wallet_branch layout and the static entry points
 * that inflate or bind it. Each entry point passes the layout id to the ViewDataBinding helpers,
 * which create the concrete subclass that fills these fields. The overloads without a component
 * argument use DataBindingUtil's default component. The component-taking versions are marked
 * deprecated.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentActiveWalletBranchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clUseInfoUser;

  @NonNull
  public final AppCompatImageView imvAccMain;

  @NonNull
  public final AppCompatImageView imvArrowMaster;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvEmoji;

  @NonNull
  public final AppCompatImageView imvInfoUse;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvDescription;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvTitleHeader;

  @NonNull
  public final GhtkTextView tvUseInfoUset;

  @NonNull
  public final GhtkTextView tvUseMainAccount;

  @NonNull
  public final FrameLayout viewConditionConfirmCard;

  @NonNull
  public final View viewDivider;

  /**
   * Called only by subclasses, which pass the views they found. The local field count goes to
   * ViewDataBinding so it can size its tracking of observable fields. The layout root is not kept
   * here.
   */
  protected FragmentActiveWalletBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ConstraintLayout clUseInfoUser,
      AppCompatImageView imvAccMain, AppCompatImageView imvArrowMaster,
      AppCompatImageView imvClose, AppCompatImageView imvEmoji, AppCompatImageView imvInfoUse,
      RelativeLayout rlHeader, GhtkTextView tvConfirm, GhtkTextView tvDescription,
      GhtkTextView tvMessage, GhtkTextView tvTitleHeader, GhtkTextView tvUseInfoUset,
      GhtkTextView tvUseMainAccount, FrameLayout viewConditionConfirmCard, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clUseInfoUser = clUseInfoUser;
    this.imvAccMain = imvAccMain;
    this.imvArrowMaster = imvArrowMaster;
    this.imvClose = imvClose;
    this.imvEmoji = imvEmoji;
    this.imvInfoUse = imvInfoUse;
    this.rlHeader = rlHeader;
    this.tvConfirm = tvConfirm;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.tvTitleHeader = tvTitleHeader;
    this.tvUseInfoUset = tvUseInfoUset;
    this.tvUseMainAccount = tvUseMainAccount;
    this.viewConditionConfirmCard = viewConditionConfirmCard;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentActiveWalletBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload, which is deprecated, so callers of this one do
    // not use a deprecated method directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveWalletBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and, when attachToRoot is true, attaches it.
    // It then returns the binding the data binding library creates for this layout id, typed
    // through the generic argument.
    return ViewDataBinding.<FragmentActiveWalletBranchBinding>inflateInternal(inflater, R.layout.fragment_active_wallet_branch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveWalletBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveWalletBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<FragmentActiveWalletBranchBinding>inflateInternal(inflater, R.layout.fragment_active_wallet_branch, null, false, component);
  }

  /**
   * Intended for a view that is already the root of an inflated fragment_active_wallet_branch
   * layout.
   */
  public static FragmentActiveWalletBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveWalletBranchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind resolves the binding by this layout id. The cast assumes the library
    // returns a subclass of this type for that layout.
    return (FragmentActiveWalletBranchBinding)bind(component, view, R.layout.fragment_active_wallet_branch);
  }
}

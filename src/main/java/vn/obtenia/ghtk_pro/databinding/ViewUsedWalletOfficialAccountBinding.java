/*
 * Exposes the seven views of layout view_used_wallet_official_account as final public fields: a
 * FrameLayout, an AppCompatImageView and five GhtkTextViews. It also creates instances of itself
 * through the data binding library. Every inflate and bind overload ends in one of two calls,
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with
 * R.layout.view_used_wallet_official_account. Overloads lacking a component first fetch
 * DataBindingUtil's default. The class is abstract, and ViewUsedWalletOfficialAccountBindingImpl
 * is the subclass here that supplies the views to the constructor.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ViewUsedWalletOfficialAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLinkedBank;

  @NonNull
  public final AppCompatImageView imvWalletAction;

  @NonNull
  public final GhtkTextView tvBankLinkedTitle;

  @NonNull
  public final GhtkTextView tvCardId;

  @NonNull
  public final GhtkTextView tvCardIdTitle;

  @NonNull
  public final GhtkTextView tvDescription;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name, not layout order. A subclass must pass
   * each view in its matching slot, because the types alone cannot tell the five GhtkTextViews
   * apart.
   */
  protected ViewUsedWalletOfficialAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLinkedBank, AppCompatImageView imvWalletAction,
      GhtkTextView tvBankLinkedTitle, GhtkTextView tvCardId, GhtkTextView tvCardIdTitle,
      GhtkTextView tvDescription, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLinkedBank = frameLinkedBank;
    this.imvWalletAction = imvWalletAction;
    this.tvBankLinkedTitle = tvBankLinkedTitle;
    this.tvCardId = tvCardId;
    this.tvCardIdTitle = tvCardIdTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewUsedWalletOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. The default component is
    // looked up on each call, not cached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_used_wallet_official_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewUsedWalletOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated root view, with its concrete type chosen by the
    // library from the layout id.
    return ViewDataBinding.<ViewUsedWalletOfficialAccountBinding>inflateInternal(inflater, R.layout.view_used_wallet_official_account, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUsedWalletOfficialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_used_wallet_official_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewUsedWalletOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ViewUsedWalletOfficialAccountBinding>inflateInternal(inflater, R.layout.view_used_wallet_official_account, null, false, component);
  }

  public static ViewUsedWalletOfficialAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewUsedWalletOfficialAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout, and the cast narrows the library's general
    // ViewDataBinding result.
    return (ViewUsedWalletOfficialAccountBinding)bind(component, view, R.layout.view_used_wallet_official_account);
  }
}

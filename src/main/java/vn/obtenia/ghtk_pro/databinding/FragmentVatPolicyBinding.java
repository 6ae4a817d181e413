/*
 * Declares typed view fields for the VAT policy layout and the static factories that produce a
 * binding for it. The inflate overloads reach inflateInternal with R.layout.fragment_vat_policy,
 * while the bind overloads reach the inherited bind with the same layout id. Overloads without a
 * component use DataBindingUtil's default one. A generated subclass calls the constructor with
 * views it has already found and cast.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentVatPolicyBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnOk;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvPolicy;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Keeps the seven views passed by the subclass. _localFieldCount goes to ViewDataBinding for its
   * observed-field bookkeeping.
   */
  protected FragmentVatPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btnOk, AppCompatImageView imgClose, AppCompatImageView ivIcon,
      LinearLayout llContent, GhtkTextView tvContent, GhtkTextView tvPolicy, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvPolicy = tvPolicy;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; when attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static FragmentVatPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated overload for a caller-supplied component; the other overloads with a parent route
   * here.
   */
  @NonNull
  @Deprecated
  public static FragmentVatPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVatPolicyBinding>inflateInternal(inflater, R.layout.fragment_vat_policy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not applied.
   */
  @NonNull
  public static FragmentVatPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller gets a detached view to add itself.
   */
  @NonNull
  @Deprecated
  public static FragmentVatPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVatPolicyBinding>inflateInternal(inflater, R.layout.fragment_vat_policy, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_vat_policy, using the default component.
   */
  public static FragmentVatPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through R.layout.fragment_vat_policy and casts it to this type.
   */
  @Deprecated
  public static FragmentVatPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVatPolicyBinding)bind(component, view, R.layout.fragment_vat_policy);
  }
}

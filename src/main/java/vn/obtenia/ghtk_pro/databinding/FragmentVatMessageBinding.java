/*
 * Declares typed view fields for the VAT message layout and the static ways to get a binding for
 * it. Each inflate overload ends in inflateInternal with R.layout.fragment_vat_message, and each
 * bind overload ends in the inherited bind with that same layout id. Overloads without a component
 * use DataBindingUtil's default one. A generated subclass supplies the constructor arguments, so
 * the final fields are set once per binding.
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

public abstract class FragmentVatMessageBinding extends ViewDataBinding {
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
  public final GhtkTextView tvEmail;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Stores the seven views that the subclass found. _localFieldCount goes to ViewDataBinding,
   * which sizes its observed-field tracking by it.
   */
  protected FragmentVatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btnOk, AppCompatImageView imgClose, AppCompatImageView ivIcon,
      LinearLayout llContent, GhtkTextView tvContent, GhtkTextView tvEmail, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes the default component; when attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentVatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated overload that lets the caller pass a component; the non-deprecated overloads with
   * a parent delegate here.
   */
  @NonNull
  @Deprecated
  public static FragmentVatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVatMessageBinding>inflateInternal(inflater, R.layout.fragment_vat_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the layout's
   * root.
   */
  @NonNull
  public static FragmentVatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is created detached and the caller must add it.
   */
  @NonNull
  @Deprecated
  public static FragmentVatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVatMessageBinding>inflateInternal(inflater, R.layout.fragment_vat_message, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_vat_message, using the default component.
   */
  public static FragmentVatMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by R.layout.fragment_vat_message and casts the result to this type.
   */
  @Deprecated
  public static FragmentVatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVatMessageBinding)bind(component, view, R.layout.fragment_vat_message);
  }
}

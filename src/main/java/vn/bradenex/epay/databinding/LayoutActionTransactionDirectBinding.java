/*
 * Exposes a LinearLayout and a text view from the layout_action_transaction_direct layout, and
 * offers static factories that inflate that layout or attach to an existing view. Overloads
 * without a component argument use DataBindingUtil's default component; the rest hand the layout
 * resource to ViewDataBinding. There is no bindable variable, so callers use the two view fields
 * directly.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

/**
 * Abstract so a subclass supplies the rebinding logic; this type only holds the views and the
 * factories.
 */
public abstract class LayoutActionTransactionDirectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final GTextView tvQr;

  /**
   * Stores the two located views; _localFieldCount is passed through to ViewDataBinding.
   */
  protected LayoutActionTransactionDirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll, GTextView tvQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvQr = tvQr;
  }

  /**
   * Inflates under root; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutActionTransactionDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionTransactionDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionTransactionDirectBinding>inflateInternal(inflater, R.layout.layout_action_transaction_direct, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, producing a detached view.
   */
  @NonNull
  public static LayoutActionTransactionDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionTransactionDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActionTransactionDirectBinding>inflateInternal(inflater, R.layout.layout_action_transaction_direct, null, false, component);
  }

  /**
   * Wraps an existing layout_action_transaction_direct view instead of inflating a new one.
   */
  public static LayoutActionTransactionDirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionTransactionDirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutActionTransactionDirectBinding)bind(component, view, R.layout.layout_action_transaction_direct);
  }
}

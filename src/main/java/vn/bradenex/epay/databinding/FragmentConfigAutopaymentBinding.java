/*
 * Exposes the six views of the auto-payment config layout as final, non-null fields and offers the
 * usual ways to get an instance. The inflate overloads all end in inflateInternal with this
 * layout's id, while bind wraps a view tree that is already inflated. The overloads that take no
 * component fill in DataBindingUtil's default component, so every path runs through the deprecated
 * variants that take an Object component.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class FragmentConfigAutopaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clAutoPayment;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final LinearLayoutCompat llAutoPayment;

  @NonNull
  public final GTextView tvAutoPayment;

  @NonNull
  public final GTextView tvMessage;

  /**
   * Subclasses pass the views in this fixed order. Each field is assigned once here and never
   * changes, so callers can keep the references for the binding's whole life.
   */
  protected FragmentConfigAutopaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clAutoPayment, AppCompatImageView imgArrow,
      AppCompatImageView imgSelect, LinearLayoutCompat llAutoPayment, GTextView tvAutoPayment,
      GTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAutoPayment = clAutoPayment;
    this.imgArrow = imgArrow;
    this.imgSelect = imgSelect;
    this.llAutoPayment = llAutoPayment;
    this.tvAutoPayment = tvAutoPayment;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentConfigAutopaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigAutopaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the new tree.
    return ViewDataBinding.<FragmentConfigAutopaymentBinding>inflateInternal(inflater, R.layout.fragment_config_autopayment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigAutopaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigAutopaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned tree has no parent and no layout
    // parameters derived from a parent.
    return ViewDataBinding.<FragmentConfigAutopaymentBinding>inflateInternal(inflater, R.layout.fragment_config_autopayment, null, false, component);
  }

  public static FragmentConfigAutopaymentBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere and only the typed references are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigAutopaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_config_autopayment; the layout id
    // tells bind which binding class to build.
    return (FragmentConfigAutopaymentBinding)bind(component, view, R.layout.fragment_config_autopayment);
  }
}

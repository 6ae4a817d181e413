/*
 * Binds the item_group_data layout to a GroupProductTelecom. It exposes the root LinearLayout and
 * the payment text view as fields. A subclass implements setModel and pushes the model's name and
 * selection state into tvPayment. The inflate overloads create the view tree from the layout
 * resource, and the bind overloads wrap an existing one. Callers set the model after inflating so
 * the row shows its name and check mark.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.model.GroupProductTelecom;

public abstract class ItemGroupDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GTextView tvPayment;

  @Bindable
  protected GroupProductTelecom mModel;

  /**
   * Stores the root LinearLayout and the payment text view located by the subclass; the root is
   * also kept as rootView.
   */
  protected ItemGroupDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, GTextView tvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvPayment = tvPayment;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views update
   * on the next binding pass.
   */
  public abstract void setModel(@Nullable GroupProductTelecom model);

  @Nullable
  public GroupProductTelecom getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGroupDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required; attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupDataBinding>inflateInternal(inflater, R.layout.item_group_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemGroupDataBinding>inflateInternal(inflater, R.layout.item_group_data, null, false, component);
  }

  @NonNull
  public static ItemGroupDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_group_data.
    return (ItemGroupDataBinding)bind(component, view, R.layout.item_group_data);
  }
}

/*
 * Declares the abstract binding for layout_time_detail_ticket_car. It exposes two icons, the start
 * and end time rows and a line view, plus one bindable DetailTicketCarViewModel. Unlike the
 * buy-ticket binding of the same shape it has no view-interface variable, so only setViewModel is
 * left to the concrete subclass. The inflate overloads build the tree from
 * R.layout.layout_time_detail_ticket_car through ViewDataBinding.inflateInternal, and bind wraps
 * an existing tree of that layout.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.ticketcar.detail.DetailTicketCarViewModel;

public abstract class LayoutTimeDetailTicketCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvIconEnd;

  @NonNull
  public final ImageView imvIconStart;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final LinearLayout llTimeStart;

  @NonNull
  public final View viewLineBelow;

  /**
   * Changes should go through setViewModel, which the concrete subclass implements. Until it is
   * called, the getter returns null.
   */
  @Bindable
  protected DetailTicketCarViewModel mViewModel;

  /**
   * The five views are final for the binding's lifetime, and _localFieldCount is passed unchanged
   * to the base class.
   */
  protected LayoutTimeDetailTicketCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvIconEnd, ImageView imvIconStart, LinearLayout llTimeEnd,
      LinearLayout llTimeStart, View viewLineBelow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvIconEnd = imvIconEnd;
    this.imvIconStart = imvIconStart;
    this.llTimeEnd = llTimeEnd;
    this.llTimeStart = llTimeStart;
    this.viewLineBelow = viewLineBelow;
  }

  public abstract void setViewModel(@Nullable DetailTicketCarViewModel viewModel);

  @Nullable
  public DetailTicketCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTimeDetailTicketCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeDetailTicketCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTimeDetailTicketCarBinding>inflateInternal(inflater, R.layout.layout_time_detail_ticket_car, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeDetailTicketCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeDetailTicketCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back detached and the caller
    // must attach it.
    return ViewDataBinding.<LayoutTimeDetailTicketCarBinding>inflateInternal(inflater, R.layout.layout_time_detail_ticket_car, null, false, component);
  }

  public static LayoutTimeDetailTicketCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimeDetailTicketCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout_time_detail_ticket_car id is handed to the base bind together with the view, and
    // the result is cast to this type.
    return (LayoutTimeDetailTicketCarBinding)bind(component, view, R.layout.layout_time_detail_ticket_car);
  }
}

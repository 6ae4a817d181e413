/*
 * Gives typed access to the five views of the fragment_webview_buy_ticket_car layout and to two
 * bindable variables, mView and mViewModel, whose setters a subclass must supply. The static
 * inflate methods build the view tree from that layout and return the binding for it. The bind
 * methods attach a binding to a tree that was already inflated from it. Each overload without a
 * component argument forwards to its counterpart with DataBindingUtil's default component.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.ticketcar.webview.TicketCarLinkWebApi;
import vn.bradenex.epay.transaction.extension.ticketcar.webview.TicketCarLinkWebViewModel;

public abstract class FragmentWebviewBuyTicketCarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final FrameLayout otpContainerView;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView webViewTicket;

  /**
   * The concrete setter marks this variable dirty and notifies BR.view, and the click callback
   * reads it at the moment of each click.
   */
  @Bindable
  protected TicketCarLinkWebApi mView;

  @Bindable
  protected TicketCarLinkWebViewModel mViewModel;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observable
   * fields it watches, which is zero in this layout's implementation.
   */
  protected FragmentWebviewBuyTicketCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, FrameLayout otpContainerView,
      GTextView tvTitle, View viewLine, WebView webViewTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.otpContainerView = otpContainerView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.webViewTicket = webViewTicket;
  }

  public abstract void setView(@Nullable TicketCarLinkWebApi view);

  @Nullable
  public TicketCarLinkWebApi getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable TicketCarLinkWebViewModel viewModel);

  @Nullable
  public TicketCarLinkWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebviewBuyTicketCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBuyTicketCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBuyTicketCarBinding>inflateInternal(inflater, R.layout.fragment_webview_buy_ticket_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBuyTicketCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBuyTicketCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentWebviewBuyTicketCarBinding>inflateInternal(inflater, R.layout.fragment_webview_buy_ticket_car, null, false, component);
  }

  public static FragmentWebviewBuyTicketCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBuyTicketCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_webview_buy_ticket_car, and the
    // cast assumes the binding returned for it is of this type.
    return (FragmentWebviewBuyTicketCarBinding)bind(component, view, R.layout.fragment_webview_buy_ticket_car);
  }
}

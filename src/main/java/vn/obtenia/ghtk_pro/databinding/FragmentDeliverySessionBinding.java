/*
 * Declares the binding for the delivery-session layout, which exposes the header view and the
 * RecyclerView of sessions. It also offers static factories that inflate the layout or wrap an
 * existing view of it. The overloads without a component fetch the default component and forward
 * to the overloads that take one. Those call inflateInternal or the base bind with this layout's
 * id, and the concrete subclass supplies the views.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDeliverySessionBinding extends ViewDataBinding {
  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final RecyclerView listSessions;

  protected FragmentDeliverySessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleHeaderBackView header, RecyclerView listSessions) {
    // The two view fields are final, so they can only be set here, from the views the subclass
    // pulled out of its slot array.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.listSessions = listSessions;
  }

  @NonNull
  public static FragmentDeliverySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root, which
    // may be null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliverySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliverySessionBinding>inflateInternal(inflater, R.layout.fragment_delivery_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliverySessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliverySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentDeliverySessionBinding>inflateInternal(inflater, R.layout.fragment_delivery_session, null, false, component);
  }

  public static FragmentDeliverySessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliverySessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, so that the base bind returns
    // this binding type.
    return (FragmentDeliverySessionBinding)bind(component, view, R.layout.fragment_delivery_session);
  }
}

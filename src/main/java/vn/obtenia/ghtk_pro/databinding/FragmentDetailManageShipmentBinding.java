/*
 * Declares the binding for the shipment-management detail layout, which exposes a header, a hint
 * text, a count text and a RecyclerView of turns. Its static inflate and bind methods all end in
 * the base class's inflateInternal or bind with this layout's id. The overloads that have no
 * component argument first fetch DataBindingUtil's default component. The concrete subclass
 * locates the four views and hands them to the protected constructor.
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
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDetailManageShipmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView countTv;

  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final GhtkTextView hintTv;

  @NonNull
  public final RecyclerView listTurns;

  /**
   * The parameters follow the field order (countTv, header, hintTv, listTurns), and a subclass
   * must pass its views in exactly this order whatever slots they came from.
   */
  protected FragmentDetailManageShipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView countTv, SimpleHeaderBackView header, GhtkTextView hintTv,
      RecyclerView listTurns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.header = header;
    this.hintTv = hintTv;
    this.listTurns = listTurns;
  }

  @NonNull
  public static FragmentDetailManageShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component. With attachToRoot set to false, root still shapes the layout
    // parameters but the view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailManageShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailManageShipmentBinding>inflateInternal(inflater, R.layout.fragment_detail_manage_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailManageShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailManageShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentDetailManageShipmentBinding>inflateInternal(inflater, R.layout.fragment_detail_manage_shipment, null, false, component);
  }

  public static FragmentDetailManageShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailManageShipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through the base class using this layout's id, then narrows it to this
    // type.
    return (FragmentDetailManageShipmentBinding)bind(component, view, R.layout.fragment_detail_manage_shipment);
  }
}

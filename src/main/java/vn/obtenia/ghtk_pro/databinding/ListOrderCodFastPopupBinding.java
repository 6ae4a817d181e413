/*
 * Abstract binding for the list_order_cod_fast_popup layout, exposing a container LinearLayout, a
 * close icon, a SuperRecyclerView and a title text view. Its inflate and bind overloads route
 * through ViewDataBinding with R.layout.list_order_cod_fast_popup, which selects the concrete
 * implementation, and cast the result to this type. Overloads without a component use
 * DataBindingUtil's default one.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import vn.obtenia.ghtk_pro.R;

public abstract class ListOrderCodFastPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailsFragmentContainer;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final SuperRecyclerView superRecycler;

  @NonNull
  public final GhtkTextView textTitle;

  /**
   * Stores the views the subclass found; _localFieldCount tells the library how many observable
   * fields to track.
   */
  protected ListOrderCodFastPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailsFragmentContainer, ImageView iconClose, SuperRecyclerView superRecycler,
      GhtkTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.iconClose = iconClose;
    this.superRecycler = superRecycler;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ListOrderCodFastPopupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the view to root, while false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrderCodFastPopupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Callers that pass their own component still reach the same layout id.
    return ViewDataBinding.<ListOrderCodFastPopupBinding>inflateInternal(inflater, R.layout.list_order_cod_fast_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ListOrderCodFastPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrderCodFastPopupBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the popup's root stays detached until the caller adds it.
    return ViewDataBinding.<ListOrderCodFastPopupBinding>inflateInternal(inflater, R.layout.list_order_cod_fast_popup, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, with the default component supplied here.
   */
  public static ListOrderCodFastPopupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListOrderCodFastPopupBinding bind(View view, Object component) {
    // The layout id fixes which implementation is returned, so the cast to this type holds.
    return (ListOrderCodFastPopupBinding)bind(component, view, R.layout.list_order_cod_fast_popup);
  }
}

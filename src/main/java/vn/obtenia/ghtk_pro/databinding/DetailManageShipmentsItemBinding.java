/*
 * Declares the data-binding type for detail_manage_shipments_item, exposing ten views of a
 * shipment row, including text views, a more icon, a time area and a nested RecyclerView, as final
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads go through ViewDataBinding.bind with the same id, so the concrete subclass
 * is created by the data-binding runtime rather than here. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

@SuppressWarnings("unused")
public abstract class DetailManageShipmentsItemBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView inforTv;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listSessions;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final GhtkTextView timeTv;

  @NonNull
  public final GhtkTextView titleExpandTv;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView typeTv;

  /**
   * The views arrive already resolved; the constructor only stores them and passes the local field
   * count to ViewDataBinding.
   */
  protected DetailManageShipmentsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView inforTv, RelativeLayout itemLayout, View line,
      RecyclerView listSessions, ImageView moreIv, LinearLayout timeLayout, GhtkTextView timeTv,
      GhtkTextView titleExpandTv, GhtkTextView titleTv, GhtkTextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inforTv = inforTv;
    this.itemLayout = itemLayout;
    this.line = line;
    this.listSessions = listSessions;
    this.moreIv = moreIv;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.titleExpandTv = titleExpandTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @NonNull
  public static DetailManageShipmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; this overload and the next differ
    // only in that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailManageShipmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; attaching to root follows attachToRoot,
    // and a null root with true is left to inflateInternal.
    return ViewDataBinding.<DetailManageShipmentsItemBinding>inflateInternal(inflater, R.layout.detail_manage_shipments_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailManageShipmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailManageShipmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent for layout parameters.
    return ViewDataBinding.<DetailManageShipmentsItemBinding>inflateInternal(inflater, R.layout.detail_manage_shipments_item, null, false, component);
  }

  public static DetailManageShipmentsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailManageShipmentsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from detail_manage_shipments_item; the runtime selects
    // the binding class from that layout id.
    return (DetailManageShipmentsItemBinding)bind(component, view, R.layout.detail_manage_shipments_item);
  }
}

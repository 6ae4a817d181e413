/*
 * Declares the typed handle for the bill list screen layout on top of the data binding library:
 * six public view fields plus static factories. The class is abstract; its inflate and bind
 * methods go through ViewDataBinding, which picks the concrete implementation registered for
 * R.layout.list_bill_fragment, and the result is cast back to this type. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * ones that take it explicitly.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import vn.obtenia.ghtk_pro.R;

public abstract class ListBillFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FrameLayout fragmentPackageFlNotificationHeader;

  @NonNull
  public final LinearLayout fragmentPackageNotificationLlProgress;

  @NonNull
  public final ProgressBar fragmentPackageNotificationProgressBar;

  @NonNull
  public final SuperRecyclerView listView;

  @NonNull
  public final GhtkTextView txtTitle;

  /**
   * The subclass passes in the views it found and the number of observable fields it tracks; these
   * assignments only store them, so every field points into the same tree as _root.
   */
  protected ListBillFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, FrameLayout fragmentPackageFlNotificationHeader,
      LinearLayout fragmentPackageNotificationLlProgress,
      ProgressBar fragmentPackageNotificationProgressBar, SuperRecyclerView listView,
      GhtkTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.fragmentPackageFlNotificationHeader = fragmentPackageFlNotificationHeader;
    this.fragmentPackageNotificationLlProgress = fragmentPackageNotificationLlProgress;
    this.fragmentPackageNotificationProgressBar = fragmentPackageNotificationProgressBar;
    this.listView = listView;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates the layout using root for layout params; with attachToRoot true the view is also
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static ListBillFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the explicit component for callers that still supply their own binding component.
   */
  @NonNull
  @Deprecated
  public static ListBillFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListBillFragmentBinding>inflateInternal(inflater, R.layout.list_bill_fragment, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view is neither attached nor given parent layout params.
   */
  @NonNull
  public static ListBillFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBillFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListBillFragmentBinding>inflateInternal(inflater, R.layout.list_bill_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from list_bill_fragment, since the layout id
   * selects the implementation.
   */
  public static ListBillFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBillFragmentBinding bind(View view, Object component) {
    // The cast holds because the lookup is keyed by this class's layout id.
    return (ListBillFragmentBinding)bind(component, view, R.layout.list_bill_fragment);
  }
}

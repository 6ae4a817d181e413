/*
 * Gives code that uses the view_search_package_result layout typed, non-null references to its
 * eight named views: an ImageButton, a GhtkCheckBox, a plain View, a ListView, a LinearLayout, a
 * ProgressBar and two GhtkTextViews. Instances come only from the static inflate and bind methods.
 * These pass R.layout.view_search_package_result to ViewDataBinding, which builds the matching
 * subclass, and that subclass fills the final fields through the protected constructor. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ViewSearchPackageResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton viewSearchPackageResultBtnClose;

  @NonNull
  public final GhtkCheckBox viewSearchPackageResultCbSelectAll;

  @NonNull
  public final View viewSearchPackageResultLine;

  /**
   * A ListView, so its rows come from an adapter set on this field; the binding itself holds no
   * data for them.
   */
  @NonNull
  public final ListView viewSearchPackageResultListResult;

  @NonNull
  public final LinearLayout viewSearchPackageResultLlProgressbar;

  @NonNull
  public final ProgressBar viewSearchPackageResultProgressbar;

  @NonNull
  public final GhtkTextView viewSearchPackageResultTxtPackageFound;

  @NonNull
  public final GhtkTextView viewSearchPackageResultTxtTitle;

  /**
   * Parameters are positional and must follow the order in which the subclass passes them. The two
   * GhtkTextView arguments share a type, so swapping them still compiles but swaps the fields.
   */
  protected ViewSearchPackageResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton viewSearchPackageResultBtnClose,
      GhtkCheckBox viewSearchPackageResultCbSelectAll, View viewSearchPackageResultLine,
      ListView viewSearchPackageResultListResult, LinearLayout viewSearchPackageResultLlProgressbar,
      ProgressBar viewSearchPackageResultProgressbar,
      GhtkTextView viewSearchPackageResultTxtPackageFound,
      GhtkTextView viewSearchPackageResultTxtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSearchPackageResultBtnClose = viewSearchPackageResultBtnClose;
    this.viewSearchPackageResultCbSelectAll = viewSearchPackageResultCbSelectAll;
    this.viewSearchPackageResultLine = viewSearchPackageResultLine;
    this.viewSearchPackageResultListResult = viewSearchPackageResultListResult;
    this.viewSearchPackageResultLlProgressbar = viewSearchPackageResultLlProgressbar;
    this.viewSearchPackageResultProgressbar = viewSearchPackageResultProgressbar;
    this.viewSearchPackageResultTxtPackageFound = viewSearchPackageResultTxtPackageFound;
    this.viewSearchPackageResultTxtTitle = viewSearchPackageResultTxtTitle;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewSearchPackageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchPackageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_search_package_result and returns its binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<ViewSearchPackageResultBinding>inflateInternal(inflater, R.layout.view_search_package_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which leaves the root detached and its layout parameters unapplied
   * until it is added to a parent.
   */
  @NonNull
  public static ViewSearchPackageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchPackageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchPackageResultBinding>inflateInternal(inflater, R.layout.view_search_package_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id passed below selects the binding
   * to build.
   */
  public static ViewSearchPackageResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchPackageResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSearchPackageResultBinding)bind(component, view, R.layout.view_search_package_result);
  }
}

/*
 * Typed holder for a ten-view layout with an AppBarLayout, a WebView, a ProgressBar, two
 * RelativeLayouts and several image and text views. Callers get an instance from an inflate
 * overload, which builds a new tree, or from bind, which wraps an existing root. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * dialog_fragment_conditon_view_sotp layout id. The root LinearLayout is not exposed here; the
 * subclass keeps it privately.
 */
package vn.bradenex.sotp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import vn.bradenex.sotp.R;

public abstract class DialogFragmentConditonViewSotpBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RelativeLayout rlReload;

  @NonNull
  public final WebView viewCondition;

  @NonNull
  public final View viewLine;

  /**
   * The ten views arrive in alphabetical order of field name, not slot order. The subclass passes
   * slots such as 10 for loadingView and 9 for viewCondition in these positions, so both lists
   * must change together.
   */
  protected DialogFragmentConditonViewSotpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageView btnBack, RelativeLayout header,
      ImageView imvLoading, ImageView ivLoading, TextView labelTv, ProgressBar loadingView,
      RelativeLayout rlReload, WebView viewCondition, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.header = header;
    this.imvLoading = imvLoading;
    this.ivLoading = ivLoading;
    this.labelTv = labelTv;
    this.loadingView = loadingView;
    this.rlReload = rlReload;
    this.viewCondition = viewCondition;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogFragmentConditonViewSotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentConditonViewSotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added under root, and the returned binding
    // still refers to the inflated layout rather than to root.
    return ViewDataBinding.<DialogFragmentConditonViewSotpBinding>inflateInternal(inflater, R.layout.dialog_fragment_conditon_view_sotp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentConditonViewSotpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentConditonViewSotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the new tree detached, so the caller adds getRoot() to a parent or hands it to a
    // dialog.
    return ViewDataBinding.<DialogFragmentConditonViewSotpBinding>inflateInternal(inflater, R.layout.dialog_fragment_conditon_view_sotp, null, false, component);
  }

  public static DialogFragmentConditonViewSotpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentConditonViewSotpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentConditonViewSotpBinding)bind(component, view, R.layout.dialog_fragment_conditon_view_sotp);
  }
}

/*
 * Gives final, typed fields for the image view and two GhtkTextViews of layout view_send_report,
 * plus static factories that create instances through the data binding library. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the overload that takes
 * one. As a result, every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The class is abstract, so the objects returned are subclass instances that
 * pass their views to the protected constructor.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ViewSendReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvSendReport;

  @NonNull
  public final GhtkTextView tvDescription;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Each view is assigned once here. _localFieldCount goes to ViewDataBinding, which sizes its
   * tracking of observable fields by it.
   */
  protected ViewSendReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvSendReport, GhtkTextView tvDescription, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvSendReport = imvSendReport;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewSendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_send_report, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewSendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSendReportBinding>inflateInternal(inflater, R.layout.view_send_report, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSendReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_send_report, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewSendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ViewSendReportBinding>inflateInternal(inflater, R.layout.view_send_report, null, false, component);
  }

  public static ViewSendReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewSendReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view.
    return (ViewSendReportBinding)bind(component, view, R.layout.view_send_report);
  }
}

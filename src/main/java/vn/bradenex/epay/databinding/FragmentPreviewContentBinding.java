/*
 * Declares the abstract binding for the fragment_preview_content layout: four view references and
 * two bindable variables, navigator and viewmodel, plus the inflate and bind factories. The
 * setters are abstract and left to the subclass. The getters return the protected fields, which
 * only the subclass writes. Every inflate overload ends in inflateInternal with this layout id.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.insurance.previewcontent.PreviewContentNavigator;
import vn.bradenex.epay.transaction.extension.insurance.previewcontent.PreviewContentViewModel;

public abstract class FragmentPreviewContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final View line;

  @NonNull
  public final GTextView txtTitle;

  @NonNull
  public final WebView webContentView;

  @Bindable
  protected PreviewContentNavigator mNavigator;

  @Bindable
  protected PreviewContentViewModel mViewmodel;

  /**
   * The four views arrive by position, in the order of the fields above.
   */
  protected FragmentPreviewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, View line, GTextView txtTitle, WebView webContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.line = line;
    this.txtTitle = txtTitle;
    this.webContentView = webContentView;
  }

  /**
   * Implemented by the subclass, which stores the value in mNavigator.
   */
  public abstract void setNavigator(@Nullable PreviewContentNavigator navigator);

  @Nullable
  public PreviewContentNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable PreviewContentViewModel viewmodel);

  @Nullable
  public PreviewContentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPreviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentPreviewContentBinding>inflateInternal(inflater, R.layout.fragment_preview_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentPreviewContentBinding>inflateInternal(inflater, R.layout.fragment_preview_content, null, false, component);
  }

  @NonNull
  public static FragmentPreviewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an inflated fragment_preview_content layout.
    return (FragmentPreviewContentBinding)bind(component, view, R.layout.fragment_preview_content);
  }
}

/*
 * Declares the typed handle for the fragment_file_webview layout. It exposes an
 * AppCompatImageView, a GTextViewWithoutAnim, a plain View and a WebView as non-null final fields.
 * No bindable fields are declared, so the class holds only view references. Callers get an
 * instance through the inflate or bind factories, and each one forwards to its deprecated twin
 * with DataBindingUtil's default component.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextViewWithoutAnim;

import vn.bradenex.epay.R;

public abstract class FragmentFileWebviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView tvFileViewerDone;

  @NonNull
  public final GTextViewWithoutAnim tvFileViewerTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView webvFileViewer;

  /**
   * All four fields are final, so these references are set once here and never reassigned.
   */
  protected FragmentFileWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tvFileViewerDone, GTextViewWithoutAnim tvFileViewerTitle, View viewLine,
      WebView webvFileViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileViewerDone = tvFileViewerDone;
    this.tvFileViewerTitle = tvFileViewerTitle;
    this.viewLine = viewLine;
    this.webvFileViewer = webvFileViewer;
  }

  @NonNull
  public static FragmentFileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileWebviewBinding>inflateInternal(inflater, R.layout.fragment_file_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentFileWebviewBinding>inflateInternal(inflater, R.layout.fragment_file_webview, null, false, component);
  }

  @NonNull
  public static FragmentFileWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view. The result is cast to this
    // type, so view should be the root of this layout.
    return (FragmentFileWebviewBinding)bind(component, view, R.layout.fragment_file_webview);
  }
}

/*
 * Gives typed access to the seven views of the update_dialog_fragment layout and offers four ways
 * to get a binding: inflate with or without a parent, or bind a view already inflated from that
 * layout. Every path ends in the data binding library's lookup by R.layout.update_dialog_fragment,
 * which builds the implementing subclass; the short forms only add the default binding component.
 */
package com.bradenex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.base.R;

/**
 * Binding for update_dialog_fragment, the app self-update dialog: app icon, name and version, the
 * download message, the download progress, the install spinner and the cancel button.
 */
public abstract class UpdateDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar processInstall;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView version;

  /**
   * Only a subclass calls this, passing the view it found for each field; _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected UpdateDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, ImageView icon, TextView message, TextView name, ProgressBar processInstall, ProgressBar progress, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.icon = icon;
    this.message = message;
    this.name = name;
    this.processInstall = processInstall;
    this.progress = progress;
    this.version = version;
  }

  @NonNull
  public static UpdateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root, and the
    // caller adds the returned view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateDialogFragmentBinding>inflateInternal(inflater, R.layout.update_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_* attributes have nothing to resolve against, so the
    // returned root gets its layout parameters only when the caller adds it somewhere.
    return ViewDataBinding.<UpdateDialogFragmentBinding>inflateInternal(inflater, R.layout.update_dialog_fragment, null, false, component);
  }

  public static UpdateDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the layout tag that data binding puts on the root, so the view must be
    // the root of an update_dialog_fragment inflated through data binding.
    return (UpdateDialogFragmentBinding)bind(component, view, R.layout.update_dialog_fragment);
  }
}

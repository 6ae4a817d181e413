/*
 * Data-binding holder for the layout_alert_sync_contact_dialog_fragment layout, with ten public
 * view fields: six GhtkTextViews, three ImageViews and one progress bar. It is abstract. The
 * inflate and bind overloads hand the layout id to ViewDataBinding's inflateInternal or bind,
 * which build the binding registered for that layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.CircularProgressBar;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Data binding for layout_alert_sync_contact_dialog_fragment. Its CircularProgressBar comes from
 * com.bradenex.ui.views, a different class from the one of the same name in com.example.gchat.widgets.
 */
public abstract class LayoutAlertSyncContactDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView askLaterTv;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final GhtkTextView desTv;

  @NonNull
  public final ImageView doneIv;

  @NonNull
  public final GhtkTextView doneTv;

  @NonNull
  public final GhtkTextView percentTv;

  @NonNull
  public final ImageView phoneBookIv;

  @NonNull
  public final GhtkTextView syncTv;

  /**
   * The parameters follow alphabetical field order. Six of them share the GhtkTextView type and
   * three the ImageView type, so a subclass passing views out of order would still compile but
   * fill the wrong fields.
   */
  protected LayoutAlertSyncContactDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView askLaterTv, CircularProgressBar circularProgressBar,
      ImageView closeIv, GhtkTextView contentTv, GhtkTextView desTv, ImageView doneIv,
      GhtkTextView doneTv, GhtkTextView percentTv, ImageView phoneBookIv, GhtkTextView syncTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askLaterTv = askLaterTv;
    this.circularProgressBar = circularProgressBar;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.desTv = desTv;
    this.doneIv = doneIv;
    this.doneTv = doneTv;
    this.percentTv = percentTv;
    this.phoneBookIv = phoneBookIv;
    this.syncTv = syncTv;
  }

  @NonNull
  public static LayoutAlertSyncContactDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlertSyncContactDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal creates the view and binding for this layout; attachToRoot true adds it to
    // root.
    return ViewDataBinding.<LayoutAlertSyncContactDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_alert_sync_contact_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlertSyncContactDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlertSyncContactDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false make the view come back unattached, with its root layout_* attributes
    // not resolved against any parent.
    return ViewDataBinding.<LayoutAlertSyncContactDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_alert_sync_contact_dialog_fragment, null, false, component);
  }

  public static LayoutAlertSyncContactDialogFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlertSyncContactDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed to the base bind selects this layout's binding;
    // a view from another layout does not match.
    return (LayoutAlertSyncContactDialogFragmentBinding)bind(component, view, R.layout.layout_alert_sync_contact_dialog_fragment);
  }
}

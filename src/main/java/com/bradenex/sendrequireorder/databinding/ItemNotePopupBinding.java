/*
 * Holds typed references to the three views of the item_note_popup layout: a GhtkTextView, a plain
 * View and an ImageView. It creates them by inflating that layout or by binding an existing tree
 * from it. The short overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass R.layout.item_note_popup to ViewDataBinding. The fields are final
 * and assigned only in the constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.item_note_popup: each public field is the view with the matching id.
 */
public abstract class ItemNotePopupBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView customGhtkCheckboxText;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final ImageView mContentIv;

  /**
   * Receives views a subclass has already found and cast, in the order customGhtkCheckboxText,
   * lineEnd, mContentIv. That order must match the subclass's arguments.
   */
  protected ItemNotePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView customGhtkCheckboxText, View lineEnd, ImageView mContentIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customGhtkCheckboxText = customGhtkCheckboxText;
    this.lineEnd = lineEnd;
    this.mContentIv = mContentIv;
  }

  @NonNull
  public static ItemNotePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new tree is
    // added to root immediately.
    return ViewDataBinding.<ItemNotePopupBinding>inflateInternal(inflater, R.layout.item_note_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemNotePopupBinding>inflateInternal(inflater, R.layout.item_note_popup, null, false, component);
  }

  public static ItemNotePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_note_popup. The base bind resolves the binding class from that
    // layout id, and this cast depends on that.
    return (ItemNotePopupBinding)bind(component, view, R.layout.item_note_popup);
  }
}

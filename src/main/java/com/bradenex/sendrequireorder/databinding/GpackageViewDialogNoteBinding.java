/*
 * Gives typed access to the gpackage_view_dialog_note layout, exposing its LinearLayout container
 * and its RecyclerView as public final fields set once in the constructor. Inflate overloads build
 * the tree from the resource, and bind overloads wrap one already inflated from it. The shorter
 * forms supply DataBindingUtil's default component, then forward to the deprecated ones.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;

@SuppressWarnings("unused")
public abstract class GpackageViewDialogNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rcvNote;

  /**
   * Parameters are positional. The subclass passes slot 1 as container and slot 2 as rcvNote, so
   * their order here and there must match.
   */
  protected GpackageViewDialogNoteBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout container, final RecyclerView rcvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rcvNote = rcvNote;
  }

  @NonNull
  public static GpackageViewDialogNoteBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageViewDialogNoteBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // root lends layout params, and attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gpackage_view_dialog_note, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageViewDialogNoteBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageViewDialogNoteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, leaving the caller to attach the returned tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gpackage_view_dialog_note, null, false, component);
  }

  public static GpackageViewDialogNoteBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageViewDialogNoteBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast only holds for a view inflated from this layout id.
    return (GpackageViewDialogNoteBinding)bind(component, view, R.layout.gpackage_view_dialog_note);
  }
}

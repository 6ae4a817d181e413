/*
 * Exposes the fragment_time_selection layout as five typed views: one AppCompatEditText and four
 * GhtkTextView fields. The fields are final and set once by the constructor from views that the
 * concrete subclass finds by id. Callers get an instance either by inflating the layout through an
 * inflate overload or by wrapping an inflated root with bind. All routes pass
 * R.layout.fragment_time_selection to ViewDataBinding, which picks the subclass.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.fragment_time_selection: each public field is the view with the matching id.
 */
public abstract class FragmentTimeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etNote;

  @NonNull
  public final GhtkTextView tvAppointmentNote;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvTimeSelection;

  @NonNull
  public final GhtkTextView tvTimeSelectionTitle;

  /**
   * Arguments are positional: a subclass must pass the views in the order etNote,
   * tvAppointmentNote, tvConfirm, tvTimeSelection, tvTimeSelectionTitle. Swapping two GhtkTextView
   * arguments still compiles but points the fields at the wrong views.
   */
  protected FragmentTimeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etNote, GhtkTextView tvAppointmentNote, GhtkTextView tvConfirm, GhtkTextView tvTimeSelection, GhtkTextView tvTimeSelectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNote = etNote;
    this.tvAppointmentNote = tvAppointmentNote;
    this.tvConfirm = tvConfirm;
    this.tvTimeSelection = tvTimeSelection;
    this.tvTimeSelectionTitle = tvTimeSelectionTitle;
  }

  @NonNull
  public static FragmentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root joins root; with false, root only lends
    // LayoutParams, and a null root lends none.
    return ViewDataBinding.<FragmentTimeSelectionBinding>inflateInternal(inflater, R.layout.fragment_time_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller decides where the returned root is added.
    return ViewDataBinding.<FragmentTimeSelectionBinding>inflateInternal(inflater, R.layout.fragment_time_selection, null, false, component);
  }

  public static FragmentTimeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class, and the cast assumes view is the root of
    // fragment_time_selection.
    return (FragmentTimeSelectionBinding)bind(component, view, R.layout.fragment_time_selection);
  }
}

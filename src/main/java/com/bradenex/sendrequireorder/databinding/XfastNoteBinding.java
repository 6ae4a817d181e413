/*
 * Gives typed access to the xfast_note layout: a RecyclerView and two text views, held as final
 * fields that a subclass fills. The inflate overloads create a new view tree from the layout
 * resource, and bind wraps a view already inflated from it. The default-component overloads
 * forward to the deprecated Object overloads, which call into ViewDataBinding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The three fields are assigned once in the protected constructor; their non-null marking depends
 * on the subclass passing a real view for each.
 */
public abstract class XfastNoteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final GhtkTextView tvNote;

  @NonNull
  public final GhtkTextView tvSample;

  protected XfastNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNote, GhtkTextView tvNote, GhtkTextView tvSample) {
    // The subclass passes zero observed fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNote = rvNote;
    this.tvNote = tvNote;
    this.tvSample = tvSample;
  }

  @NonNull
  public static XfastNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static XfastNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.xfast_note against root and has the library construct the matching
    // binding; with attachToRoot true the view is added to root.
    return ViewDataBinding.<XfastNoteBinding>inflateInternal(inflater, R.layout.xfast_note, root, attachToRoot, component);
  }

  @NonNull
  public static XfastNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static XfastNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, for the caller to place.
    return ViewDataBinding.<XfastNoteBinding>inflateInternal(inflater, R.layout.xfast_note, null, false, component);
  }

  public static XfastNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XfastNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding tied to R.layout.xfast_note for this
    // view.
    return (XfastNoteBinding)bind(component, view, R.layout.xfast_note);
  }
}

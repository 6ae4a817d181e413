/*
 * Exposes the focus button and the BBS list of the script-session layout, and creates bindings for
 * it. Inflate overloads without a component use DataBindingUtil's default one, and those without a
 * parent inflate detached. All of them reach inflateInternal with
 * R.layout.fragment_create_script_session_bbs, while bind attaches a binding to a view inflated
 * elsewhere.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;

public abstract class FragmentCreateScriptSessionBbsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFocused;

  @NonNull
  public final RecyclerView rvBbs;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * passes 0.
   */
  protected FragmentCreateScriptSessionBbsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnFocused, RecyclerView rvBbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFocused = btnFocused;
    this.rvBbs = rvBbs;
  }

  @NonNull
  public static FragmentCreateScriptSessionBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateScriptSessionBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateScriptSessionBbsBinding>inflateInternal(inflater, R.layout.fragment_create_script_session_bbs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateScriptSessionBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateScriptSessionBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root unattached for the caller to place.
    return ViewDataBinding.<FragmentCreateScriptSessionBbsBinding>inflateInternal(inflater, R.layout.fragment_create_script_session_bbs, null, false, component);
  }

  public static FragmentCreateScriptSessionBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateScriptSessionBbsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by the layout id, so view must come from this layout for the
    // cast to hold.
    return (FragmentCreateScriptSessionBbsBinding)bind(component, view, R.layout.fragment_create_script_session_bbs);
  }
}

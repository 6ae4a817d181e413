/*
 * Exposes the five views of the fake_call_dialog_fragment layout as final fields, together with
 * static inflate and bind entry points. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches
 * ViewDataBinding.bind. Both return the concrete subclass that sets the fields through the
 * protected constructor. Component-free overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones.
 */
package com.bradenex.common.noibo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GImageButton;
import com.bradenex.common.gui.views.GTextView;
import com.bradenex.common.noibo.base.R;

public abstract class FakeCallDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GImageButton imgBack;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rela;

  @NonNull
  public final RecyclerView rvListApp;

  @NonNull
  public final GTextView tvDes;

  /**
   * Called only by a subclass. It forwards the root and field count to ViewDataBinding and assigns
   * each view once; the fields are final after this.
   */
  protected FakeCallDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GImageButton imgBack, View line, RelativeLayout rela,
      RecyclerView rvListApp, GTextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.line = line;
    this.rela = rela;
    this.rvListApp = rvListApp;
    this.tvDes = tvDes;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root.
   * Otherwise root only provides layout parameters.
   */
  @NonNull
  public static FakeCallDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FakeCallDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FakeCallDialogFragmentBinding>inflateInternal(inflater, R.layout.fake_call_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached.
   */
  @NonNull
  public static FakeCallDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FakeCallDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FakeCallDialogFragmentBinding>inflateInternal(inflater, R.layout.fake_call_dialog_fragment, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static FakeCallDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FakeCallDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fake_call_dialog_fragment.
    return (FakeCallDialogFragmentBinding)bind(component, view, R.layout.fake_call_dialog_fragment);
  }
}

/*
 * Keeps the single RecyclerView of the fragment_more layout and offers static factories that
 * inflate the layout or wrap an existing root view. Every overload reaches inflateInternal or bind
 * with R.layout.fragment_more, using the default component unless the caller passes one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcMore;

  /**
   * rcMore is assigned once here from the view the subclass found, and it stays fixed afterwards.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcMore = rcMore;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The container supplies layout parameters. The view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null container and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    // The view has to be the root of fragment_more, or the lookup by layout id fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general type, and the cast narrows it to this binding.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}

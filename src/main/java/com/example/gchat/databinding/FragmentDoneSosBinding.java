/*
 * Declares the typed view handles for the done-SOS layout and the static entry points that inflate
 * it or attach to an existing view. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_done_sos, and every bind overload ends in ViewDataBinding.bind. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so callers always get a subclass instance picked by the data binding mapper for this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentDoneSosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoneSOSBack;

  @NonNull
  public final RecyclerView rcDoneSos;

  @NonNull
  public final GhtkTextView tvDoneSosDone;

  @NonNull
  public final View vCreateSOSMeDivider;

  protected FragmentDoneSosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDoneSOSBack, RecyclerView rcDoneSos, GhtkTextView tvDoneSosDone,
      View vCreateSOSMeDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoneSOSBack = ivDoneSOSBack;
    this.rcDoneSos = rcDoneSos;
    this.tvDoneSosDone = tvDoneSosDone;
    this.vCreateSOSMeDivider = vCreateSOSMeDivider;
  }

  @NonNull
  public static FragmentDoneSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params for the inflated view, and with attachToRoot true the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoneSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoneSosBinding>inflateInternal(inflater, R.layout.fragment_done_sos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoneSosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoneSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDoneSosBinding>inflateInternal(inflater, R.layout.fragment_done_sos, null, false, component);
  }

  public static FragmentDoneSosBinding bind(@NonNull View view) {
    // The layout id is passed along so the lookup builds the binding for fragment_done_sos from
    // the given root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoneSosBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDoneSosBinding)bind(component, view, R.layout.fragment_done_sos);
  }
}

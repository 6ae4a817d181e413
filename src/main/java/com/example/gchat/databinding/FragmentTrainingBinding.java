/*
 * Holds typed references to the training screen's views (an avatar, a back button, a list, two
 * text views and a divider) and offers static creators for that layout. Inflate overloads without
 * a component fill in the library's default component and forward to the overloads that call
 * inflateInternal with the training layout. bind does the same for an existing view. The protected
 * constructor takes the views from the implementing class in a fixed order and keeps them in final
 * fields.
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
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentTrainingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivTrainingAvatar;

  @NonNull
  public final ImageView ivTrainingBack;

  @NonNull
  public final RecyclerView rcTraining;

  @NonNull
  public final GhtkTextView tvTrainingDone;

  @NonNull
  public final GhtkTextView tvTrainingTitle;

  @NonNull
  public final View vTrainingDivider;

  protected FragmentTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivTrainingAvatar, ImageView ivTrainingBack, RecyclerView rcTraining,
      GhtkTextView tvTrainingDone, GhtkTextView tvTrainingTitle, View vTrainingDivider) {
    // The base class receives the component, root and local field count; the six views are then
    // stored in the order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrainingAvatar = ivTrainingAvatar;
    this.ivTrainingBack = ivTrainingBack;
    this.rcTraining = rcTraining;
    this.tvTrainingDone = tvTrainingDone;
    this.tvTrainingTitle = tvTrainingTitle;
    this.vTrainingDivider = vTrainingDivider;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; otherwise root only serves as the
    // parent during inflation.
    return ViewDataBinding.<FragmentTrainingBinding>inflateInternal(inflater, R.layout.fragment_training, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, which leads to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<FragmentTrainingBinding>inflateInternal(inflater, R.layout.fragment_training, null, false, component);
  }

  public static FragmentTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view as the training layout and casts the base result to this type.
    return (FragmentTrainingBinding)bind(component, view, R.layout.fragment_training);
  }
}

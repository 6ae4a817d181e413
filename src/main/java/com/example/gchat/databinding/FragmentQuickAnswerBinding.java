/*
 * Exposes two RecyclerViews from fragment_quick_answer as non-null fields, set by the protected
 * constructor. The inflate overloads call ViewDataBinding.inflateInternal with that layout id, and
 * bind calls the base bind with it. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;

public abstract class FragmentQuickAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcCategoryAnswer;

  @NonNull
  public final RecyclerView rcContentAnswer;

  /**
   * A subclass passes the two lists in this order: rcCategoryAnswer, then rcContentAnswer.
   */
  protected FragmentQuickAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcCategoryAnswer, RecyclerView rcContentAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcCategoryAnswer = rcCategoryAnswer;
    this.rcContentAnswer = rcContentAnswer;
  }

  @NonNull
  public static FragmentQuickAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut to the overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root.
    return ViewDataBinding.<FragmentQuickAnswerBinding>inflateInternal(inflater, R.layout.fragment_quick_answer, null, false, component);
  }

  @NonNull
  public static FragmentQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root takes its layout params; attachToRoot decides whether it is also
    // added to that parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickAnswerBinding>inflateInternal(inflater, R.layout.fragment_quick_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickAnswerBinding bind(@NonNull View view) {
    // Binds a view that was inflated from fragment_quick_answer.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base lookup returns for this layout id.
    return (FragmentQuickAnswerBinding)bind(component, view, R.layout.fragment_quick_answer);
  }
}

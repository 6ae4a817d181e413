/*
 * Abstract data binding for item_answer that exposes two public views, an ImageView and a
 * GhtkTextView. Every inflate and bind overload resolves a binding component, falling back to
 * DataBindingUtil.getDefaultComponent(). It then asks the data binding library to build or fetch
 * the binding for R.layout.item_answer, and the library supplies the concrete subclass that calls
 * the protected constructor.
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

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnswerCheck;

  @NonNull
  public final GhtkTextView tvAnswerContent;

  protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnswerCheck, GhtkTextView tvAnswerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnswerCheck = ivAnswerCheck;
    this.tvAnswerContent = tvAnswerContent;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, so both paths share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, null, false, component);
  }

  public static ItemAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for this layout id, and the cast narrows it to
    // ItemAnswerBinding.
    return (ItemAnswerBinding)bind(component, view, R.layout.item_answer);
  }
}

/*
 * Declares the abstract data-binding type for the internal_fragment_send_message layout. It holds
 * final references to eight views and to a ViewStubProxy for a stub that is inflated later.
 * Instances are created only through ViewDataBinding: the static inflate and bind methods give the
 * layout id to the data-binding library, which builds the concrete subclass. That subclass
 * supplies the resolved views to the protected constructor. The overloads without a component use
 * the DataBindingUtil default, and the overloads that take a component are deprecated.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalFragmentSendMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSendMessageSearch;

  @NonNull
  public final ImageView ivSendMessageBack;

  @NonNull
  public final ImageView ivSendMessageSearch;

  @NonNull
  public final ProgressBar pbSendMessageSearch;

  @NonNull
  public final RecyclerView rvSendMessageSearch;

  @NonNull
  public final TextView tvSendMessageDone;

  @NonNull
  public final GhtkTextView tvSendMessageSearchEmpty;

  @NonNull
  public final TextView tvSendMessageTitle;

  /**
   * Wraps a ViewStub rather than a real view. The stubbed content exists only after the stub is
   * inflated, and the proxy then holds the inflated view and, if one exists, its binding.
   */
  @NonNull
  public final ViewStubProxy vsSendMessageInputNewMessage;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its field listeners from it.
   * The view arguments arrive already resolved by the subclass.
   */
  protected InternalFragmentSendMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSendMessageSearch, ImageView ivSendMessageBack,
      ImageView ivSendMessageSearch, ProgressBar pbSendMessageSearch,
      RecyclerView rvSendMessageSearch, TextView tvSendMessageDone,
      GhtkTextView tvSendMessageSearchEmpty, TextView tvSendMessageTitle,
      ViewStubProxy vsSendMessageInputNewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSendMessageSearch = edtSendMessageSearch;
    this.ivSendMessageBack = ivSendMessageBack;
    this.ivSendMessageSearch = ivSendMessageSearch;
    this.pbSendMessageSearch = pbSendMessageSearch;
    this.rvSendMessageSearch = rvSendMessageSearch;
    this.tvSendMessageDone = tvSendMessageDone;
    this.tvSendMessageSearchEmpty = tvSendMessageSearchEmpty;
    this.tvSendMessageTitle = tvSendMessageTitle;
    this.vsSendMessageInputNewMessage = vsSendMessageInputNewMessage;
  }

  @NonNull
  public static InternalFragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is set as the DataBindingUtil default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalFragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id under root, attaches it only if attachToRoot is true,
    // and returns the binding it builds. The type argument supplies the cast.
    return ViewDataBinding.<InternalFragmentSendMessageBinding>inflateInternal(inflater, R.layout.internal_fragment_send_message, root, attachToRoot, component);
  }

  @NonNull
  public static InternalFragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalFragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<InternalFragmentSendMessageBinding>inflateInternal(inflater, R.layout.internal_fragment_send_message, null, false, component);
  }

  public static InternalFragmentSendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalFragmentSendMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id but returns the general type, so a
    // cast is needed.
    return (InternalFragmentSendMessageBinding)bind(component, view, R.layout.internal_fragment_send_message);
  }
}

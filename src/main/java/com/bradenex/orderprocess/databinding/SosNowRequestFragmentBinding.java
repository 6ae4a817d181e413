/*
 * Declares the public view fields for the sos_now_request_fragment layout: a button, an image
 * view, a RelativeLayout and five text views, one of them typed as a text view though its name is
 * btnSendRequest. The class is abstract; inflate and bind delegate to ViewDataBinding with this
 * layout id, and the subclass it creates assigns the fields through the protected constructor. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class SosNowRequestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnChatCSKH;

  @NonNull
  public final GhtkTextView btnSendRequest;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvTitle1;

  @NonNull
  public final GhtkTextView tvTitle2;

  @NonNull
  public final GhtkTextView tvTitle3;

  /**
   * The parameter order is the contract with the subclass, which passes its mapped views in this
   * same sequence.
   */
  protected SosNowRequestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btnChatCSKH, GhtkTextView btnSendRequest, ImageView ivIcon,
      RelativeLayout rlClose, GhtkTextView tvTitle, GhtkTextView tvTitle1, GhtkTextView tvTitle2,
      GhtkTextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatCSKH = btnChatCSKH;
    this.btnSendRequest = btnSendRequest;
    this.ivIcon = ivIcon;
    this.rlClose = rlClose;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static SosNowRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the deprecated four-argument form, which performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosNowRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching to root when attachToRoot is true, and casts the binding
    // returned.
    return ViewDataBinding.<SosNowRequestFragmentBinding>inflateInternal(inflater, R.layout.sos_now_request_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SosNowRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosNowRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated view is returned detached from any container.
    return ViewDataBinding.<SosNowRequestFragmentBinding>inflateInternal(inflater, R.layout.sos_now_request_fragment, null, false, component);
  }

  public static SosNowRequestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SosNowRequestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets ViewDataBinding create the binding for a view that already holds this layout,
    // identified by the layout id.
    return (SosNowRequestFragmentBinding)bind(component, view, R.layout.sos_now_request_fragment);
  }
}

/*
 * Declares the public view fields for the sos_now_dialog_fragment layout under the data-binding
 * scheme: four image views, four divider views, four RelativeLayouts and seven text views. The
 * class is abstract; its static inflate and bind methods go through ViewDataBinding, passing the
 * layout id, and the concrete subclass picked for that id fills the fields through the protected
 * constructor. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * four-argument and two-argument forms with an explicit component are deprecated but still do the
 * actual work.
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
import com.bradenex.ui.views.GhtkTextView;

public abstract class SosNowDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatCSKK;

  @NonNull
  public final ImageView ivCreateOrder;

  @NonNull
  public final ImageView ivHotLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RelativeLayout rlChatCSKH;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlCreateOrder;

  @NonNull
  public final RelativeLayout rlHotline;

  @NonNull
  public final GhtkTextView tvChatCSKHTitle;

  @NonNull
  public final GhtkTextView tvChatCSKHTitleDes;

  @NonNull
  public final GhtkTextView tvCreateOrder;

  @NonNull
  public final GhtkTextView tvCreateOrderDes;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvTitleHotLine;

  @NonNull
  public final GhtkTextView tvTitleHotLineDes;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observable fields ViewDataBinding tracks for this binding.
   */
  protected SosNowDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChatCSKK, ImageView ivCreateOrder, ImageView ivHotLine, ImageView ivIcon, View line1,
      View line2, View line3, View line4, RelativeLayout rlChatCSKH, RelativeLayout rlClose,
      RelativeLayout rlCreateOrder, RelativeLayout rlHotline, GhtkTextView tvChatCSKHTitle,
      GhtkTextView tvChatCSKHTitleDes, GhtkTextView tvCreateOrder, GhtkTextView tvCreateOrderDes,
      GhtkTextView tvTitle, GhtkTextView tvTitleHotLine, GhtkTextView tvTitleHotLineDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatCSKK = ivChatCSKK;
    this.ivCreateOrder = ivCreateOrder;
    this.ivHotLine = ivHotLine;
    this.ivIcon = ivIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.rlChatCSKH = rlChatCSKH;
    this.rlClose = rlClose;
    this.rlCreateOrder = rlCreateOrder;
    this.rlHotline = rlHotline;
    this.tvChatCSKHTitle = tvChatCSKHTitle;
    this.tvChatCSKHTitleDes = tvChatCSKHTitleDes;
    this.tvCreateOrder = tvCreateOrder;
    this.tvCreateOrderDes = tvCreateOrderDes;
    this.tvTitle = tvTitle;
    this.tvTitleHotLine = tvTitleHotLine;
    this.tvTitleHotLineDes = tvTitleHotLineDes;
  }

  @NonNull
  public static SosNowDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the deprecated overload. That overload
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosNowDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for it. The type argument casts the result to this class.
    return ViewDataBinding.<SosNowDialogFragmentBinding>inflateInternal(inflater, R.layout.sos_now_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SosNowDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. It goes through the
    // component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosNowDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached, without layout params from
    // any container.
    return ViewDataBinding.<SosNowDialogFragmentBinding>inflateInternal(inflater, R.layout.sos_now_dialog_fragment, null, false, component);
  }

  public static SosNowDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SosNowDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id is passed so ViewDataBinding
    // can create the matching binding, and the result is cast.
    return (SosNowDialogFragmentBinding)bind(component, view, R.layout.sos_now_dialog_fragment);
  }
}

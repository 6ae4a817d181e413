/*
 * Gives typed access to the views of the item_post_input_chat layout through data binding. These
 * include two RoundedImageView instances, a CircleImageView and a plain View named lineBottom. The
 * static overloads inflate or bind with this layout id and DataBindingUtil's default component.
 * The concrete subclass supplies the ten view references through the protected constructor.
 * clParent is a ConstraintLayout inside the layout, not its root; the root LinearLayout is held
 * only by the subclass.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ItemPostInputChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CircleImageView ivPageAvatar;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RoundedImageView rivSelected;

  @NonNull
  public final GhtkTextView tvPageName;

  @NonNull
  public final GhtkTextView tvSelectionTitle;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Four GhtkTextView and two RoundedImageView parameters sit side by side, so the subclass must
   * keep this exact order. A swap would compile and bind titles or images to the wrong field.
   */
  protected ItemPostInputChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, CircleImageView ivPageAvatar, View lineBottom,
      LinearLayout llInfo, RoundedImageView rivAvatar, RoundedImageView rivSelected,
      GhtkTextView tvPageName, GhtkTextView tvSelectionTitle, GhtkTextView tvTime,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivPageAvatar = ivPageAvatar;
    this.lineBottom = lineBottom;
    this.llInfo = llInfo;
    this.rivAvatar = rivAvatar;
    this.rivSelected = rivSelected;
    this.tvPageName = tvPageName;
    this.tvSelectionTitle = tvSelectionTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * root and attachToRoot pass through to the inflater, so a non-null root can supply layout
   * parameters even when the view is not attached.
   */
  @NonNull
  public static ItemPostInputChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is an untyped Object, handed unchanged to inflateInternal together with
   * R.layout.item_post_input_chat.
   */
  @NonNull
  @Deprecated
  public static ItemPostInputChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostInputChatBinding>inflateInternal(inflater, R.layout.item_post_input_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller adds it.
   */
  @NonNull
  public static ItemPostInputChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostInputChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostInputChatBinding>inflateInternal(inflater, R.layout.item_post_input_chat, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_post_input_chat, using the default component.
   */
  public static ItemPostInputChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostInputChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is typed to return the base class.
    return (ItemPostInputChatBinding)bind(component, view, R.layout.item_post_input_chat);
  }
}

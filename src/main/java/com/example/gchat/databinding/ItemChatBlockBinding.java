/*
 * Gives typed access to the five views of the item_chat_block layout and offers the ways to obtain
 * an instance for it. The inflate overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads inflate
 * R.layout.item_chat_block through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * tree that is already inflated instead of creating a new one. Each view field is set once in the
 * constructor and is final.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemChatBlockBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout blockLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlContentBlock;

  @NonNull
  public final RelativeLayout rlUnBlock;

  @NonNull
  public final GhtkTextView tvContent;

  /**
   * Only subclasses call this, and each view argument lands in the field of the same name. Three
   * arguments share the RelativeLayout type, so if two of them were swapped the compiler would not
   * catch it.
   */
  protected ItemChatBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout blockLayout, ImageView ivIcon, RelativeLayout rlContentBlock,
      RelativeLayout rlUnBlock, GhtkTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLayout = blockLayout;
    this.ivIcon = ivIcon;
    this.rlContentBlock = rlContentBlock;
    this.rlUnBlock = rlUnBlock;
    this.tvContent = tvContent;
  }

  /**
   * Passes root and attachToRoot through unchanged and adds only the default component, so the
   * result is the same as calling the four-argument overload with
   * DataBindingUtil.getDefaultComponent().
   */
  public static ItemChatBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_chat_block, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemChatBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so callers get this binding type without casting.
    return ViewDataBinding.<ItemChatBlockBinding>inflateInternal(inflater, R.layout.item_chat_block, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent and no
   * layout params from one until a caller adds it to a ViewGroup.
   */
  public static ItemChatBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_chat_block, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemChatBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatBlockBinding>inflateInternal(inflater, R.layout.item_chat_block, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated item_chat_block layout, because the layout
   * id given to bind is fixed to that resource.
   */
  public static ItemChatBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemChatBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for the fixed layout id to this type.
    return (ItemChatBlockBinding)bind(component, view, R.layout.item_chat_block);
  }
}

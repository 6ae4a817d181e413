/*
 * Holds typed references to the views of the input_chat_answer layout and offers static factories
 * that inflate that layout or bind to an already inflated one. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward it to the overloads that take
 * one. Those pass R.layout.input_chat_answer to ViewDataBinding.inflateInternal or to the base
 * class's bind. A concrete subclass finds the views and hands them to the protected constructor,
 * which stores each in a public final field that never changes for the life of the binding.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.zhihu.moshopmatisse.internal.utils.NonSwipeableViewPager;

public abstract class InputChatAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearSettingMessages;

  @NonNull
  public final GhtkTextView quickReplyShowTv;

  @NonNull
  public final LinearLayout rlSelectTab;

  @NonNull
  public final RelativeLayout selectSettingMessagesHeaderLl;

  @NonNull
  public final GhtkTextView tvPopularQuestion;

  @NonNull
  public final NonSwipeableViewPager viewPagerMs;

  /**
   * The subclass must pass views in exactly this order. Three parameters are LinearLayouts and two
   * are text views, so swapping two of the same type still compiles but points fields at the wrong
   * views.
   */
  protected InputChatAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flParent, ImageView ivAdd, AppCompatImageView ivBack,
      LinearLayout linearSettingMessages, GhtkTextView quickReplyShowTv, LinearLayout rlSelectTab,
      RelativeLayout selectSettingMessagesHeaderLl, GhtkTextView tvPopularQuestion,
      NonSwipeableViewPager viewPagerMs) {
    // The base class is set up before any field is assigned. _localFieldCount is the number of
    // observable fields it tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.linearSettingMessages = linearSettingMessages;
    this.quickReplyShowTv = quickReplyShowTv;
    this.rlSelectTab = rlSelectTab;
    this.selectSettingMessagesHeaderLl = selectSettingMessagesHeaderLl;
    this.tvPopularQuestion = tvPopularQuestion;
    this.viewPagerMs = viewPagerMs;
  }

  @NonNull
  public static InputChatAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds getRoot() later.
    return ViewDataBinding.<InputChatAnswerBinding>inflateInternal(inflater, R.layout.input_chat_answer, root, attachToRoot, component);
  }

  @NonNull
  public static InputChatAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left unattached and its layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<InputChatAnswerBinding>inflateInternal(inflater, R.layout.input_chat_answer, null, false, component);
  }

  public static InputChatAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputChatAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated input_chat_answer layout, because
    // the layout id chooses which binding type the base class builds.
    return (InputChatAnswerBinding)bind(component, view, R.layout.input_chat_answer);
  }
}

/*
 * Holds typed references to the views of the fragment_media_quick_answer layout: a header
 * RelativeLayout, a back ImageView, a plain View and a NonSwipeableViewPager. The static inflate
 * and bind factories delegate to ViewDataBinding with that layout id, and the concrete subclass
 * fills the fields through the protected constructor, after which they never change.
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
import com.zhihu.matisse.internal.utils.NonSwipeableViewPager;

public abstract class FragmentMediaQuickAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View view1;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Stores each resolved view unchanged and passes _localFieldCount to the base class.
   */
  protected FragmentMediaQuickAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout headerBottom, ImageView ivBack, View view1,
      NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBottom = headerBottom;
    this.ivBack = ivBack;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  /**
   * Default binding component; with attachToRoot false the caller must add the returned root
   * itself.
   */
  @NonNull
  public static FragmentMediaQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaQuickAnswerBinding>inflateInternal(inflater, R.layout.fragment_media_quick_answer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentMediaQuickAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaQuickAnswerBinding>inflateInternal(inflater, R.layout.fragment_media_quick_answer, null, false, component);
  }

  /**
   * Wraps an inflated view; the cast assumes it was built from fragment_media_quick_answer.
   */
  public static FragmentMediaQuickAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaQuickAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMediaQuickAnswerBinding)bind(component, view, R.layout.fragment_media_quick_answer);
  }
}

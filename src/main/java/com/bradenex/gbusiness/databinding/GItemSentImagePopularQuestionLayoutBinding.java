/*
 * Abstract data-binding holder for the sent-image popular-question item layout, exposing its
 * single RecyclerView. The inflate overloads without a component fill in the default component
 * from DataBindingUtil, and every inflate ends in inflateInternal with this layout resource. bind
 * does the same for a view already inflated from that layout and casts the result to this type.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;

public abstract class GItemSentImagePopularQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listImageRv;

  protected GItemSentImagePopularQuestionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listImageRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listImageRv = listImageRv;
  }

  @NonNull
  public static GItemSentImagePopularQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemSentImagePopularQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GItemSentImagePopularQuestionLayoutBinding>inflateInternal(inflater, R.layout.g_item_sent_image_popular_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GItemSentImagePopularQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemSentImagePopularQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent-derived
    // layout parameters; the caller must attach it.
    return ViewDataBinding.<GItemSentImagePopularQuestionLayoutBinding>inflateInternal(inflater, R.layout.g_item_sent_image_popular_question_layout, null, false, component);
  }

  public static GItemSentImagePopularQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GItemSentImagePopularQuestionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from
    // g_item_sent_image_popular_question_layout; the layout ID is passed so the binding produced
    // matches that resource.
    return (GItemSentImagePopularQuestionLayoutBinding)bind(component, view, R.layout.g_item_sent_image_popular_question_layout);
  }
}

/*
 * Holds typed references to ten identified views of layout
 * g_item_sent_answer_popular_question_layout and gives static ways to inflate or attach a binding
 * for it. Every overload ends in ViewDataBinding with that layout id, using DataBindingUtil's
 * default component when none is passed. The protected constructor stores each view in a final
 * field.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.gbusiness.xproject.view.GHTKTrackingPreview;
import com.bradenex.gbusiness.xproject.view.ViewUpload;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views and variables of layout g_item_sent_answer_popular_question_layout, as GItemSentAnswerPopularQuestionLayoutBindingImpl fills them. */
public abstract class GItemSentAnswerPopularQuestionLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, so it refers to the same view for the
   * binding's life.
   */
  @NonNull
  public final GHTKAliasView aliasView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout listButtonUrlLl;

  @NonNull
  public final GHTKPreview preview;

  @NonNull
  public final GHTKTrackingPreview trackingPreview;

  @NonNull
  public final GHTKSuperTextView tvMessage;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final RelativeLayout vewAnimationMsg;

  @NonNull
  public final ViewUpload viewUpload;

  /**
   * Arguments are stored in declaration order. container and listButtonUrlLl are both
   * LinearLayout, so passing them swapped compiles but points each field at the other view.
   */
  protected GItemSentAnswerPopularQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, GHTKAliasView aliasView, CardView cardView, LinearLayout container, LinearLayout listButtonUrlLl, GHTKPreview preview, GHTKTrackingPreview trackingPreview, GHTKSuperTextView tvMessage, GhtkTextView tvTime, RelativeLayout vewAnimationMsg, ViewUpload viewUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliasView = aliasView;
    this.cardView = cardView;
    this.container = container;
    this.listButtonUrlLl = listButtonUrlLl;
    this.preview = preview;
    this.trackingPreview = trackingPreview;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.vewAnimationMsg = vewAnimationMsg;
    this.viewUpload = viewUpload;
  }

  @NonNull
  public static GItemSentAnswerPopularQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) gives a view with layout params from parent
    // that is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GItemSentAnswerPopularQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the view is returned unattached.
    return ViewDataBinding.<GItemSentAnswerPopularQuestionLayoutBinding>inflateInternal(inflater, R.layout.g_item_sent_answer_popular_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GItemSentAnswerPopularQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GItemSentAnswerPopularQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied.
    return ViewDataBinding.<GItemSentAnswerPopularQuestionLayoutBinding>inflateInternal(inflater, R.layout.g_item_sent_answer_popular_question_layout, null, false, component);
  }

  public static GItemSentAnswerPopularQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GItemSentAnswerPopularQuestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (GItemSentAnswerPopularQuestionLayoutBinding)bind(component, view, R.layout.g_item_sent_answer_popular_question_layout);
  }
}

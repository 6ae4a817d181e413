/*
 * Holds typed references to the views of the g_quick_question_item layout and creates instances
 * either by inflating that layout or by wrapping a view that is already inflated. Every factory
 * method ends in ViewDataBinding, which returns the subclass registered for
 * R.layout.g_quick_question_item; that subclass locates the views and fills the final fields
 * through the protected constructor. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Fields are assigned once in the constructor and are final, so callers may keep them for the
 * binding's whole life.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.SwitchButton;
import com.bradenex.gbusiness.xproject.view.TagViewV2;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.kaopiz.kprogresshud.LoadingSpinView;

/**
 * Callers use this abstract type and its public view fields; the instance they actually get is the
 * subclass that maps view ids to these fields.
 */
public abstract class GQuickQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addToMenuChattingLl;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final CircleImageView imageAttention;

  @NonNull
  public final ConstraintLayout imageRl;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final LinearLayout infoQuestionLl;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final CircleImageView ivPageAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LoadingSpinView loadingViewLsv;

  @NonNull
  public final ConstraintLayout rlAnswer;

  @NonNull
  public final CardView rlImgReply;

  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final RelativeLayout rlPageContent;

  @NonNull
  public final RelativeLayout rlPages;

  @NonNull
  public final RelativeLayout rlPagesTitle;

  @NonNull
  public final LinearLayout rlQuestion;

  @NonNull
  public final TagViewV2 subjectTag;

  @NonNull
  public final SwitchButton switchFollowStatusSb;

  @NonNull
  public final GHTKTextHandler tvName;

  @NonNull
  public final GhtkTextView tvPageName;

  @NonNull
  public final GhtkTextView tvPagesTitle;

  @NonNull
  public final GhtkTextView tvQuestion;

  @NonNull
  public final GhtkTextView txtCountImgReply;

  @NonNull
  public final View viewBlackParent;

  /**
   * Stores each view that the subclass has already located, and passes _bindingComponent, _root
   * and _localFieldCount on to ViewDataBinding unchanged. The subclass passes views by position,
   * so this parameter order must stay in step with its super call. Swapping two parameters of the
   * same type, such as line and line1 or tvPageName and tvQuestion, would silently swap the fields
   * with no compile error.
   */
  protected GQuickQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addToMenuChattingLl, ImageView arrow1, CircleImageView imageAttention,
      ConstraintLayout imageRl, ImageView imgReply, LinearLayout infoQuestionLl,
      ImageView ivArrow2, CircleImageView ivPageAvatar, View line, View line1,
      LoadingSpinView loadingViewLsv, ConstraintLayout rlAnswer, CardView rlImgReply,
      RelativeLayout rlPage, RelativeLayout rlPageContent, RelativeLayout rlPages,
      RelativeLayout rlPagesTitle, LinearLayout rlQuestion, TagViewV2 subjectTag,
      SwitchButton switchFollowStatusSb, GHTKTextHandler tvName, GhtkTextView tvPageName,
      GhtkTextView tvPagesTitle, GhtkTextView tvQuestion, GhtkTextView txtCountImgReply,
      View viewBlackParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToMenuChattingLl = addToMenuChattingLl;
    this.arrow1 = arrow1;
    this.imageAttention = imageAttention;
    this.imageRl = imageRl;
    this.imgReply = imgReply;
    this.infoQuestionLl = infoQuestionLl;
    this.ivArrow2 = ivArrow2;
    this.ivPageAvatar = ivPageAvatar;
    this.line = line;
    this.line1 = line1;
    this.loadingViewLsv = loadingViewLsv;
    this.rlAnswer = rlAnswer;
    this.rlImgReply = rlImgReply;
    this.rlPage = rlPage;
    this.rlPageContent = rlPageContent;
    this.rlPages = rlPages;
    this.rlPagesTitle = rlPagesTitle;
    this.rlQuestion = rlQuestion;
    this.subjectTag = subjectTag;
    this.switchFollowStatusSb = switchFollowStatusSb;
    this.tvName = tvName;
    this.tvPageName = tvPageName;
    this.tvPagesTitle = tvPagesTitle;
    this.tvQuestion = tvQuestion;
    this.txtCountImgReply = txtCountImgReply;
    this.viewBlackParent = viewBlackParent;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new view is added to root;
   * when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static GQuickQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GQuickQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.g_quick_question_item and returns the binding registered
    // for that layout id, typed as this class.
    return ViewDataBinding.<GQuickQuestionItemBinding>inflateInternal(inflater, R.layout.g_quick_question_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static GQuickQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GQuickQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GQuickQuestionItemBinding>inflateInternal(inflater, R.layout.g_quick_question_item, null, false, component);
  }

  /**
   * Wraps a view that was inflated from g_quick_question_item, using the default component.
   */
  public static GQuickQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GQuickQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by layout id, and the result is cast to this type, so the
    // view must come from this layout.
    return (GQuickQuestionItemBinding)bind(component, view, R.layout.g_quick_question_item);
  }
}

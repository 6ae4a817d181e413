/*
 * Holds typed references to the views of the g_popular_question_layout layout, whose root is a
 * CoordinatorCustomLayout. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each required child by id and passes all of them to the private constructor. It
 * throws instead of returning a partial binding, so every public field of a returned instance is
 * non-null. The coordinatorLayout field and getRoot refer to the same root view. All fields are
 * final and set once at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.zhihu.moshopmatisse.internal.ui.CoordinatorCustomLayout;

public final class GPopularQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorCustomLayout rootView;

  @NonNull
  public final ImageView addNewQuestionIv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final LinearLayout bottomActionsGroupViewRl;

  /**
   * Same object as the private rootView: bind casts the root into this field rather than searching
   * for a child.
   */
  @NonNull
  public final CoordinatorCustomLayout coordinatorLayout;

  @NonNull
  public final ImageView fragmentDialogShowPackageDetailBackIv;

  @NonNull
  public final GhtkTextView gallerySelectedCountTv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View lineHeaderView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout mainViewFilterLl;

  @NonNull
  public final ImageView previewQuestionsIv;

  @NonNull
  public final GhtkTextView removeQuestionIv;

  @NonNull
  public final GhtkTextView saveListQuestionBt;

  @NonNull
  public final GhtkTextView titleConfigQuestionsTv;

  private GPopularQuestionLayoutBinding(@NonNull CoordinatorCustomLayout rootView,
      @NonNull ImageView addNewQuestionIv, @NonNull AppBarLayout appBar,
      @NonNull View backgroundView, @NonNull LinearLayout bottomActionsGroupViewRl,
      @NonNull CoordinatorCustomLayout coordinatorLayout,
      @NonNull ImageView fragmentDialogShowPackageDetailBackIv,
      @NonNull GhtkTextView gallerySelectedCountTv, @NonNull RelativeLayout header,
      @NonNull View lineHeaderView, @NonNull RecyclerView list, @NonNull LinearLayout llBack,
      @NonNull LinearLayout mainViewFilterLl, @NonNull ImageView previewQuestionsIv,
      @NonNull GhtkTextView removeQuestionIv, @NonNull GhtkTextView saveListQuestionBt,
      @NonNull GhtkTextView titleConfigQuestionsTv) {
    this.rootView = rootView;
    this.addNewQuestionIv = addNewQuestionIv;
    this.appBar = appBar;
    this.backgroundView = backgroundView;
    this.bottomActionsGroupViewRl = bottomActionsGroupViewRl;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentDialogShowPackageDetailBackIv = fragmentDialogShowPackageDetailBackIv;
    this.gallerySelectedCountTv = gallerySelectedCountTv;
    this.header = header;
    this.lineHeaderView = lineHeaderView;
    this.list = list;
    this.llBack = llBack;
    this.mainViewFilterLl = mainViewFilterLl;
    this.previewQuestionsIv = previewQuestionsIv;
    this.removeQuestionIv = removeQuestionIv;
    this.saveListQuestionBt = saveListQuestionBt;
    this.titleConfigQuestionsTv = titleConfigQuestionsTv;
  }

  @Override
  @NonNull
  public CoordinatorCustomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GPopularQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPopularQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true returns the parent rather than the
    // inflated view. Passing parent still lets the inflater build layout params from it, and the
    // check below does the attaching. With attachToParent true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.g_popular_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPopularQuestionLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup. After a break it therefore names the first
    // view that was not found.
    int id;
    // The lookups run in declaration order and leave this block on the first null. Reaching the
    // return means all fifteen children were found.
    missingId: {
      id = R.id.add_new_question_iv;
      // findChildViewById searches the descendants of rootView. A view of another class under this
      // id fails at the assignment with a ClassCastException, not with the missing-view error.
      ImageView addNewQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (addNewQuestionIv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottom_actions_group_view_rl;
      LinearLayout bottomActionsGroupViewRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsGroupViewRl == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this cast runs only after the first four lookups have
      // passed. A root of another class throws ClassCastException here.
      CoordinatorCustomLayout coordinatorLayout = (CoordinatorCustomLayout) rootView;

      id = R.id.fragment_dialog_show_package_detail_backIv;
      ImageView fragmentDialogShowPackageDetailBackIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowPackageDetailBackIv == null) {
        break missingId;
      }

      id = R.id.gallery_selected_count_tv;
      GhtkTextView gallerySelectedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (gallerySelectedCountTv == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line_header_view;
      View lineHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (lineHeaderView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.main_view_filter_ll;
      LinearLayout mainViewFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (mainViewFilterLl == null) {
        break missingId;
      }

      id = R.id.preview_questions_iv;
      ImageView previewQuestionsIv = ViewBindings.findChildViewById(rootView, id);
      if (previewQuestionsIv == null) {
        break missingId;
      }

      id = R.id.remove_question_iv;
      GhtkTextView removeQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (removeQuestionIv == null) {
        break missingId;
      }

      id = R.id.save_list_question_bt;
      GhtkTextView saveListQuestionBt = ViewBindings.findChildViewById(rootView, id);
      if (saveListQuestionBt == null) {
        break missingId;
      }

      id = R.id.title_config_questions_tv;
      GhtkTextView titleConfigQuestionsTv = ViewBindings.findChildViewById(rootView, id);
      if (titleConfigQuestionsTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coordinatorLayout.
      return new GPopularQuestionLayoutBinding((CoordinatorCustomLayout) rootView, addNewQuestionIv,
          appBar, backgroundView, bottomActionsGroupViewRl, coordinatorLayout,
          fragmentDialogShowPackageDetailBackIv, gallerySelectedCountTv, header,
          lineHeaderView, list, llBack, mainViewFilterLl, previewQuestionsIv, removeQuestionIv,
          saveListQuestionBt, titleConfigQuestionsTv);
    }
    // Example: if the layout lacks the view with id list, the eight lookups before it succeed and
    // id still equals R.id.list at the break. The message is then "Missing required view with ID:
    // " followed by that id's full resource name in the form package:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception rather than a null, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the shop screen layout that has a create-question button, an introduction scroll area, a
 * submit bar and a question list, and exposes each view as a typed final field. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing root to bind; both
 * routes end in bind, which looks up every child once and throws if any is absent. The root
 * RelativeLayout doubles as the body view, so two fields refer to one object.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkButton;

public final class GShopHaveNotQuestonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkButton actionCreateNewQuestionBt;

  @NonNull
  public final NestedScrollView bodyIntroduceLl;

  /**
   * Same object as rootView: bind assigns the root itself here rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout bodyViewLl;

  @NonNull
  public final LinearLayout btnSubmitll;

  @NonNull
  public final RecyclerView listQuestionRv;

  private GShopHaveNotQuestonBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkButton actionCreateNewQuestionBt, @NonNull NestedScrollView bodyIntroduceLl,
      @NonNull RelativeLayout bodyViewLl, @NonNull LinearLayout btnSubmitll,
      @NonNull RecyclerView listQuestionRv) {
    this.rootView = rootView;
    this.actionCreateNewQuestionBt = actionCreateNewQuestionBt;
    this.bodyIntroduceLl = bodyIntroduceLl;
    this.bodyViewLl = bodyViewLl;
    this.btnSubmitll = btnSubmitll;
    this.listQuestionRv = listQuestionRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GShopHaveNotQuestonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GShopHaveNotQuestonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given,
    // so bind always gets the right view; the parent still supplies layout params, and attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.g_shop_have_not_queston, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GShopHaveNotQuestonBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.action_create_new_question_bt;
      GhtkButton actionCreateNewQuestionBt = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateNewQuestionBt == null) {
        break missingId;
      }

      id = R.id.body_introduce_ll;
      NestedScrollView bodyIntroduceLl = ViewBindings.findChildViewById(rootView, id);
      if (bodyIntroduceLl == null) {
        break missingId;
      }

      // The body view is the root itself, so it is cast rather than searched; findChildViewById
      // looks only below the root.
      RelativeLayout bodyViewLl = (RelativeLayout) rootView;

      id = R.id.btn_submitll;
      LinearLayout btnSubmitll = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitll == null) {
        break missingId;
      }

      id = R.id.list_question_rv;
      RecyclerView listQuestionRv = ViewBindings.findChildViewById(rootView, id);
      if (listQuestionRv == null) {
        break missingId;
      }

      return new GShopHaveNotQuestonBinding((RelativeLayout) rootView, actionCreateNewQuestionBt,
          bodyIntroduceLl, bodyViewLl, btnSubmitll, listQuestionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

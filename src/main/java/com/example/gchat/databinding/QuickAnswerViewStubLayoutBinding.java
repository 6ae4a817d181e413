/*
 * Wraps the quick-answer layout and gives typed, final references to its views so callers need no
 * findViewById calls. Both inflate overloads inflate R.layout.quick_answer_view_stub_layout,
 * optionally add the result to a parent, and then hand it to bind. bind looks up each required
 * child by id and stops at the first one that is absent, throwing with that id's resource name.
 * The root LinearLayout is stored twice, as the value getRoot returns and as quickAnswerViewLl.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class QuickAnswerViewStubLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionChangeAnswerLl;

  @NonNull
  public final ImageView actionShowMenuQuickActionTicketOnly;

  @NonNull
  public final RecyclerView listPreviewTemplateAnswer;

  @NonNull
  public final LinearLayout quickAnswerViewLl;

  @NonNull
  public final RelativeLayout quickAnswerViewRl;

  @NonNull
  public final SwipeRefreshLayout refreshListTemplateAnswer;

  private QuickAnswerViewStubLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionChangeAnswerLl,
      @NonNull ImageView actionShowMenuQuickActionTicketOnly,
      @NonNull RecyclerView listPreviewTemplateAnswer, @NonNull LinearLayout quickAnswerViewLl,
      @NonNull RelativeLayout quickAnswerViewRl,
      @NonNull SwipeRefreshLayout refreshListTemplateAnswer) {
    this.rootView = rootView;
    this.actionChangeAnswerLl = actionChangeAnswerLl;
    this.actionShowMenuQuickActionTicketOnly = actionShowMenuQuickActionTicketOnly;
    this.listPreviewTemplateAnswer = listPreviewTemplateAnswer;
    this.quickAnswerViewLl = quickAnswerViewLl;
    this.quickAnswerViewRl = quickAnswerViewRl;
    this.refreshListTemplateAnswer = refreshListTemplateAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickAnswerViewStubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no parent to build LayoutParams from, so
    // the root's layout_ attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickAnswerViewStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, which is the view bind needs. When attachToParent is true, parent must be
    // non-null or the addView below throws.
    View root = inflater.inflate(R.layout.quick_answer_view_stub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickAnswerViewStubLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed. For
    // example, if the two earlier views are found but list_preview_template_answer is not, the
    // code stops there and the exception names that id.
    missingId: {
      id = R.id.action_change_answer_ll;
      LinearLayout actionChangeAnswerLl = ViewBindings.findChildViewById(rootView, id);
      if (actionChangeAnswerLl == null) {
        break missingId;
      }

      id = R.id.action_show_menu_quick_action_ticket_only;
      ImageView actionShowMenuQuickActionTicketOnly = ViewBindings.findChildViewById(rootView, id);
      if (actionShowMenuQuickActionTicketOnly == null) {
        break missingId;
      }

      id = R.id.list_preview_template_answer;
      RecyclerView listPreviewTemplateAnswer = ViewBindings.findChildViewById(rootView, id);
      if (listPreviewTemplateAnswer == null) {
        break missingId;
      }

      // No lookup is done here because this view is the root itself, so the root must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout quickAnswerViewLl = (LinearLayout) rootView;

      id = R.id.quick_answer_view_rl;
      RelativeLayout quickAnswerViewRl = ViewBindings.findChildViewById(rootView, id);
      if (quickAnswerViewRl == null) {
        break missingId;
      }

      id = R.id.refresh_list_template_answer;
      SwipeRefreshLayout refreshListTemplateAnswer = ViewBindings.findChildViewById(rootView, id);
      if (refreshListTemplateAnswer == null) {
        break missingId;
      }

      return new QuickAnswerViewStubLayoutBinding((LinearLayout) rootView, actionChangeAnswerLl,
          actionShowMenuQuickActionTicketOnly, listPreviewTemplateAnswer, quickAnswerViewLl,
          quickAnswerViewRl, refreshListTemplateAnswer);
    }
    // getResourceName returns the "package:type/entry" form, so the message names the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

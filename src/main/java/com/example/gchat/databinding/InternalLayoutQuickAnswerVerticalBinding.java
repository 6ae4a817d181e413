/*
 * Gives typed access to the quick answer vertical layout through plain view binding. Its root is
 * an InternalCoordinatorCustomLayout holding a back arrow, two linear layouts, a refresh layout, a
 * recycler view, a title and a divider-like view. inflate creates the layout detached and may add
 * it to a parent afterwards. It then hands the root to bind, which looks up each required child by
 * id in a fixed order. If every child is found, bind builds the immutable binding; otherwise it
 * throws, naming the first id that could not be found.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.zhihu.matisse.internal.ui.InternalCoordinatorCustomLayout;

public final class InternalLayoutQuickAnswerVerticalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the custom coordinator type
   * rather than a plain View.
   */
  @NonNull
  private final InternalCoordinatorCustomLayout rootView;

  @NonNull
  public final ImageView ivArrowBackTitle;

  @NonNull
  public final LinearLayout llBodyQuickAnswerVertical;

  @NonNull
  public final LinearLayout llCreateNewQuickAnswer;

  @NonNull
  public final SmartRefreshLayout refreshLayoutCampaign;

  @NonNull
  public final RecyclerView rvQuickAnswerVertical;

  @NonNull
  public final GhtkTextView tvTitleQuickAnswer;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every view
   * has been found.
   */
  private InternalLayoutQuickAnswerVerticalBinding(
      @NonNull InternalCoordinatorCustomLayout rootView, @NonNull ImageView ivArrowBackTitle,
      @NonNull LinearLayout llBodyQuickAnswerVertical,
      @NonNull LinearLayout llCreateNewQuickAnswer,
      @NonNull SmartRefreshLayout refreshLayoutCampaign,
      @NonNull RecyclerView rvQuickAnswerVertical, @NonNull GhtkTextView tvTitleQuickAnswer,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivArrowBackTitle = ivArrowBackTitle;
    this.llBodyQuickAnswerVertical = llBodyQuickAnswerVertical;
    this.llCreateNewQuickAnswer = llCreateNewQuickAnswer;
    this.refreshLayoutCampaign = refreshLayoutCampaign;
    this.rvQuickAnswerVertical = rvQuickAnswerVertical;
    this.tvTitleQuickAnswer = tvTitleQuickAnswer;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public InternalCoordinatorCustomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalLayoutQuickAnswerVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without parent layout params and outside any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalLayoutQuickAnswerVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; passing true would make
    // inflate return the parent instead. Adding the root afterwards keeps bind working on the
    // layout root.
    View root = inflater.inflate(R.layout.internal_layout_quick_answer_vertical, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; a null parent throws
      // NullPointerException here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalLayoutQuickAnswerVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump to the error path,
    // with id still holding the last id tried. For example, if refreshLayoutCampaign is absent, id
    // is R.id.refreshLayoutCampaign, and the three views before it were found.
    missingId: {
      id = R.id.ivArrowBackTitle;
      // findChildViewById returns null when no matching view exists, and that null is what sends
      // control to the error path.
      ImageView ivArrowBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBackTitle == null) {
        break missingId;
      }

      id = R.id.llBodyQuickAnswerVertical;
      LinearLayout llBodyQuickAnswerVertical = ViewBindings.findChildViewById(rootView, id);
      if (llBodyQuickAnswerVertical == null) {
        break missingId;
      }

      id = R.id.llCreateNewQuickAnswer;
      LinearLayout llCreateNewQuickAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llCreateNewQuickAnswer == null) {
        break missingId;
      }

      id = R.id.refreshLayoutCampaign;
      SmartRefreshLayout refreshLayoutCampaign = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutCampaign == null) {
        break missingId;
      }

      id = R.id.rvQuickAnswerVertical;
      RecyclerView rvQuickAnswerVertical = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickAnswerVertical == null) {
        break missingId;
      }

      id = R.id.tvTitleQuickAnswer;
      GhtkTextView tvTitleQuickAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuickAnswer == null) {
        break missingId;
      }

      id = R.id.view1;
      // Declared as a plain View, so a view of any type with this id satisfies the lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This cast assumes the root is an InternalCoordinatorCustomLayout. A root of another type
      // throws ClassCastException here, even though every child lookup succeeded.
      return new InternalLayoutQuickAnswerVerticalBinding((InternalCoordinatorCustomLayout) rootView,
          ivArrowBackTitle, llBodyQuickAnswerVertical, llCreateNewQuickAnswer,
          refreshLayoutCampaign, rvQuickAnswerVertical, tvTitleQuickAnswer, view1);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only the
    // first missing view is reported, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

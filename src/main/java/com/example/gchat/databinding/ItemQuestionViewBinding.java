/*
 * Binds the item_question_view layout by inflating it straight into a required parent and using
 * that parent as the binding root. Unlike the sibling bindings, there is no detached inflate. bind
 * looks up a RecyclerView and a GhtkTextView under the given root and throws naming the first id
 * it cannot find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemQuestionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rcQuestionViewQuestion;

  @NonNull
  public final GhtkTextView tvQuestionViewTitle;

  private ItemQuestionViewBinding(@NonNull View rootView,
      @NonNull RecyclerView rcQuestionViewQuestion, @NonNull GhtkTextView tvQuestionViewTitle) {
    this.rootView = rootView;
    this.rcQuestionViewQuestion = rcQuestionViewQuestion;
    this.tvQuestionViewTitle = tvQuestionViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is always attached to it; a null parent fails here
    // with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent immediately, so there is no
    // attach flag to choose.
    inflater.inflate(R.layout.item_question_view, parent);
    // bind receives parent rather than the inflated view, so getRoot() returns the caller's parent
    // and the two children are searched for under it.
    return bind(parent);
  }

  @NonNull
  public static ItemQuestionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // rcQuestionViewQuestion is checked first; if both views are missing, only its id reaches
      // the exception.
      id = R.id.rcQuestionViewQuestion;
      RecyclerView rcQuestionViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rcQuestionViewQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionViewTitle;
      GhtkTextView tvQuestionViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionViewTitle == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root as long as both children are
      // found.
      return new ItemQuestionViewBinding(rootView, rcQuestionViewQuestion, tvQuestionViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two required children of the candidate_document_item layout: a name
 * text view and a RecyclerView. The inflate overloads inflate the layout detached, attach it only
 * on request, and pass the root to bind. bind looks up both children in order and constructs the
 * binding only if both exist; otherwise it throws NullPointerException naming the first missing
 * id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class CandidateDocumentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView documentNameTv;

  @NonNull
  public final RecyclerView rcMessageCandidateItmCVImage;

  private CandidateDocumentItemBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView documentNameTv,
      @NonNull RecyclerView rcMessageCandidateItmCVImage) {
    this.rootView = rootView;
    this.documentNameTv = documentNameTv;
    this.rcMessageCandidateItmCVImage = rcMessageCandidateItmCVImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidateDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent to apply to, so whoever later
    // adds this view must give it suitable layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandidateDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.candidate_document_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandidateDocumentItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The document name is checked before the RecyclerView, so if both are absent the exception
    // names document_name_tv.
    missingId: {
      id = R.id.document_name_tv;
      GhtkTextView documentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (documentNameTv == null) {
        break missingId;
      }

      id = R.id.rcMessageCandidateItmCVImage;
      RecyclerView rcMessageCandidateItmCVImage = ViewBindings.findChildViewById(rootView, id);
      if (rcMessageCandidateItmCVImage == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast fails otherwise.
      return new CandidateDocumentItemBinding((LinearLayout) rootView, documentNameTv,
          rcMessageCandidateItmCVImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

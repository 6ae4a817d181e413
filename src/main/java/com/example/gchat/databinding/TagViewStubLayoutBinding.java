/*
 * Wraps the tag_view_stub_layout layout, whose root is a MaxHeightScrollView holding a
 * RecyclerView named listSugestionMember. bind looks for that RecyclerView among the root's
 * descendants and throws a NullPointerException naming its id if it is absent. Otherwise bind
 * builds the binding, with mentionMemberSv pointing at the same scroll view as getRoot.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.internalchat.View.MaxHeightScrollView;

public final class TagViewStubLayoutBinding implements ViewBinding {
  @NonNull
  private final MaxHeightScrollView rootView;

  @NonNull
  public final RecyclerView listSugestionMember;

  @NonNull
  public final MaxHeightScrollView mentionMemberSv;

  private TagViewStubLayoutBinding(@NonNull MaxHeightScrollView rootView,
      @NonNull RecyclerView listSugestionMember, @NonNull MaxHeightScrollView mentionMemberSv) {
    this.rootView = rootView;
    this.listSugestionMember = listSugestionMember;
    this.mentionMemberSv = mentionMemberSv;
  }

  @Override
  @NonNull
  public MaxHeightScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewStubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagViewStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated MaxHeightScrollView. Attaching is then
    // done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tag_view_stub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewStubLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      id = R.id.list_sugestion_member;
      // findChildViewById searches below the root, not the root itself, so the RecyclerView must
      // be a descendant of the scroll view.
      RecyclerView listSugestionMember = ViewBindings.findChildViewById(rootView, id);
      if (listSugestionMember == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a MaxHeightScrollView.
      MaxHeightScrollView mentionMemberSv = (MaxHeightScrollView) rootView;

      return new TagViewStubLayoutBinding((MaxHeightScrollView) rootView, listSugestionMember,
          mentionMemberSv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_add_note layout, whose root is a RelativeLayout, to fields for an apply text
 * view, a close image, header and footer containers and two RecyclerViews. Both inflate overloads
 * lead to bind, which either finds all six children and builds the instance in one constructor
 * call or throws naming the first id it could not find.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentAddNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView applyView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RelativeLayout footerView;

  @NonNull
  public final RelativeLayout headerView;

  /**
   * Both RecyclerViews are handed out bare; adapters and layout managers for noteAlreadyRv and
   * noteCreatedRv have to be set by the code that owns this binding.
   */
  @NonNull
  public final RecyclerView noteAlreadyRv;

  @NonNull
  public final RecyclerView noteCreatedRv;

  private FragmentAddNoteBinding(@NonNull RelativeLayout rootView, @NonNull GhtkTextView applyView,
      @NonNull ImageView closeIv, @NonNull RelativeLayout footerView,
      @NonNull RelativeLayout headerView, @NonNull RecyclerView noteAlreadyRv,
      @NonNull RecyclerView noteCreatedRv) {
    this.rootView = rootView;
    this.applyView = applyView;
    this.closeIv = closeIv;
    this.footerView = footerView;
    this.headerView = headerView;
    this.noteAlreadyRv = noteAlreadyRv;
    this.noteCreatedRv = noteCreatedRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams of the parent's
    // type while still returning the layout root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_note, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run apply_view, close_iv, footer_view, header_view, note_already_rv, note_created_rv;
    // if only footer_view were absent, the first two lookups succeed and the message names
    // footer_view.
    missingId: {
      id = R.id.apply_view;
      GhtkTextView applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.footer_view;
      RelativeLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.header_view;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.note_already_rv;
      RecyclerView noteAlreadyRv = ViewBindings.findChildViewById(rootView, id);
      if (noteAlreadyRv == null) {
        break missingId;
      }

      id = R.id.note_created_rv;
      RecyclerView noteCreatedRv = ViewBindings.findChildViewById(rootView, id);
      if (noteCreatedRv == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a RelativeLayout.
      return new FragmentAddNoteBinding((RelativeLayout) rootView, applyView, closeIv, footerView,
          headerView, noteAlreadyRv, noteCreatedRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

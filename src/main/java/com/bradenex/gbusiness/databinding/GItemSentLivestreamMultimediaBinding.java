/*
 * Plain view binding for the sent livestream multimedia item, holding the RelativeLayout root plus
 * an album thumbnail, comment and chat bottom bars, a LinearLayout card and an upload view. The
 * no-parent inflate delegates with a null parent. The other inflate works detached, optionally
 * adds the view to the parent, then calls bind, which resolves the five children by ID and fails
 * on the first one that is absent.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.basemedia.customview.AlbumThumbnailView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.ChatViewBottom;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.gbusiness.xproject.view.ViewUpload;

public final class GItemSentLivestreamMultimediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AlbumThumbnailView albumView;

  @NonNull
  public final CommentViewBottom bottomView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ChatViewBottom viewBottom;

  @NonNull
  public final ViewUpload viewUpload;

  private GItemSentLivestreamMultimediaBinding(@NonNull RelativeLayout rootView,
      @NonNull AlbumThumbnailView albumView, @NonNull CommentViewBottom bottomView,
      @NonNull LinearLayout cardView, @NonNull ChatViewBottom viewBottom,
      @NonNull ViewUpload viewUpload) {
    this.rootView = rootView;
    this.albumView = albumView;
    this.bottomView = bottomView;
    this.cardView = cardView;
    this.viewBottom = viewBottom;
    this.viewUpload = viewUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GItemSentLivestreamMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GItemSentLivestreamMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false applies the parent's layout parameters but leaves
    // the adding to the next step. addView runs only when attachToParent is true, and then it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.g_item_sent_livestream_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemSentLivestreamMultimediaBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup. When a lookup returns null the block is left, and this value is
    // turned into a resource name for the exception; a missing cardView, for example, yields a
    // message ending in that ID's full resource name.
    int id;
    missingId: {
      id = R.id.albumView;
      AlbumThumbnailView albumView = ViewBindings.findChildViewById(rootView, id);
      if (albumView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      CommentViewBottom bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      ChatViewBottom viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewUpload;
      ViewUpload viewUpload = ViewBindings.findChildViewById(rootView, id);
      if (viewUpload == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout for the
      // cast to hold.
      return new GItemSentLivestreamMultimediaBinding((RelativeLayout) rootView, albumView,
          bottomView, cardView, viewBottom, viewUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for activity_gallery: a ConstraintLayout root holding a title FrameLayout, a
 * GridView, a View, and two GhtkTextViews, activityGalleryTxtCancel and activityGalleryTxtDone.
 * inflate inflates detached, attaches on request and passes the root to bind. bind looks up the
 * five required children in a fixed order and builds the binding only when all of them are
 * present. The first missing child stops the search with a NullPointerException naming that id.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityGalleryFlTitle;

  @NonNull
  public final GridView activityGalleryGridImage;

  @NonNull
  public final View activityGalleryLine;

  @NonNull
  public final GhtkTextView activityGalleryTxtCancel;

  @NonNull
  public final GhtkTextView activityGalleryTxtDone;

  /**
   * Private, so instances come only from bind, which has checked that every field is non-null.
   */
  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityGalleryFlTitle, @NonNull GridView activityGalleryGridImage,
      @NonNull View activityGalleryLine, @NonNull GhtkTextView activityGalleryTxtCancel,
      @NonNull GhtkTextView activityGalleryTxtDone) {
    this.rootView = rootView;
    this.activityGalleryFlTitle = activityGalleryFlTitle;
    this.activityGalleryGridImage = activityGalleryGridImage;
    this.activityGalleryLine = activityGalleryLine;
    this.activityGalleryTxtCancel = activityGalleryTxtCancel;
    this.activityGalleryTxtDone = activityGalleryTxtDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break, it holds exactly the id that failed.
    int id;
    missingId: {
      id = R.id.activity_gallery_fl_title;
      FrameLayout activityGalleryFlTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryFlTitle == null) {
        break missingId;
      }

      // For example, if the title frame is found but the grid is not, id is
      // R.id.activity_gallery_grid_image when the block exits, and the later lookups never run.
      id = R.id.activity_gallery_grid_image;
      GridView activityGalleryGridImage = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryGridImage == null) {
        break missingId;
      }

      id = R.id.activity_gallery_line;
      View activityGalleryLine = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryLine == null) {
        break missingId;
      }

      id = R.id.activity_gallery_txt_cancel;
      GhtkTextView activityGalleryTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryTxtCancel == null) {
        break missingId;
      }

      id = R.id.activity_gallery_txt_done;
      GhtkTextView activityGalleryTxtDone = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryTxtDone == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, activityGalleryFlTitle,
          activityGalleryGridImage, activityGalleryLine, activityGalleryTxtCancel,
          activityGalleryTxtDone);
    }
    // getResourceName gives the name in package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

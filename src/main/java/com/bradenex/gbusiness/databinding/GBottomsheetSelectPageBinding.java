/*
 * Binds the g_bottomsheet_select_page layout to typed fields, so callers reach its views without
 * doing their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up six required children by id and passes them, with the root, to the private
 * constructor. The root is cast to LinearLayout and fills two fields, rootView and
 * bottomSheetSelectPageInPreviewPopularQuestion. A child missing from the inflated layout makes
 * bind throw a NullPointerException naming the first id not found, so no instance ever holds a
 * null view.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class GBottomsheetSelectPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, not a child. bind passes the same cast view for this field and for
   * rootView, so both references point at one view.
   */
  @NonNull
  public final LinearLayout bottomSheetSelectPageInPreviewPopularQuestion;

  @NonNull
  public final View dragPointView;

  @NonNull
  public final RelativeLayout headerBottom;

  @NonNull
  public final RecyclerView listPageRv;

  @NonNull
  public final LinearLayout mainBodyViewBottomsheet;

  @NonNull
  public final View shadow;

  @NonNull
  public final GhtkTextView titleSelectPageTv;

  private GBottomsheetSelectPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetSelectPageInPreviewPopularQuestion,
      @NonNull View dragPointView, @NonNull RelativeLayout headerBottom,
      @NonNull RecyclerView listPageRv, @NonNull LinearLayout mainBodyViewBottomsheet,
      @NonNull View shadow, @NonNull GhtkTextView titleSelectPageTv) {
    this.rootView = rootView;
    this.bottomSheetSelectPageInPreviewPopularQuestion = bottomSheetSelectPageInPreviewPopularQuestion;
    this.dragPointView = dragPointView;
    this.headerBottom = headerBottom;
    this.listPageRv = listPageRv;
    this.mainBodyViewBottomsheet = mainBodyViewBottomsheet;
    this.shadow = shadow;
    this.titleSelectPageTv = titleSelectPageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GBottomsheetSelectPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GBottomsheetSelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params, and attach is false so the layout's own root
    // is returned. The check below then attaches by hand. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.g_bottomsheet_select_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GBottomsheetSelectPageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout bottomSheetSelectPageInPreviewPopularQuestion = (LinearLayout) rootView;
      id = R.id.drag_point_view;
      // Lookups run in field order and stop at the first null. If both header_bottom and shadow
      // were absent, only header_bottom would appear in the message.
      View dragPointView = ViewBindings.findChildViewById(rootView, id);
      if (dragPointView == null) {
        break missingId;
      }

      id = R.id.header_bottom;
      RelativeLayout headerBottom = ViewBindings.findChildViewById(rootView, id);
      if (headerBottom == null) {
        break missingId;
      }

      id = R.id.list_page_rv;
      RecyclerView listPageRv = ViewBindings.findChildViewById(rootView, id);
      if (listPageRv == null) {
        break missingId;
      }

      id = R.id.main_body_view_bottomsheet;
      LinearLayout mainBodyViewBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (mainBodyViewBottomsheet == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title_select_page_tv;
      GhtkTextView titleSelectPageTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectPageTv == null) {
        break missingId;
      }

      return new GBottomsheetSelectPageBinding((LinearLayout) rootView,
          bottomSheetSelectPageInPreviewPopularQuestion, dragPointView, headerBottom, listPageRv,
          mainBodyViewBottomsheet, shadow, titleSelectPageTv);
    }
    // This line is reached only by a break, so id then holds the id that failed. getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

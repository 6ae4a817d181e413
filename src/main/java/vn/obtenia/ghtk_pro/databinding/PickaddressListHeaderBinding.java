/*
 * Binds the pick-address list header layout to typed view references. inflate builds the tree from
 * R.layout.pickaddress_list_header and passes the root to bind. bind finds four required children
 * by ID and hands them, with the root cast to ConstraintLayout, to the private constructor. Only
 * final references are kept, and bind throws if any child is missing.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class PickaddressListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pickaddressListHeaderIcon;

  /**
   * Typed as plain View, so any view class at this ID passes the lookup in bind; only View methods
   * are available through it.
   */
  @NonNull
  public final View pickaddressListHeaderLine;

  @NonNull
  public final GhtkTextView pickaddressListHeaderTxtMore;

  @NonNull
  public final GhtkTextView pickaddressListHeaderTxtTitle;

  private PickaddressListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pickaddressListHeaderIcon, @NonNull View pickaddressListHeaderLine,
      @NonNull GhtkTextView pickaddressListHeaderTxtMore,
      @NonNull GhtkTextView pickaddressListHeaderTxtTitle) {
    this.rootView = rootView;
    this.pickaddressListHeaderIcon = pickaddressListHeaderIcon;
    this.pickaddressListHeaderLine = pickaddressListHeaderLine;
    this.pickaddressListHeaderTxtMore = pickaddressListHeaderTxtMore;
    this.pickaddressListHeaderTxtTitle = pickaddressListHeaderTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickaddressListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickaddressListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.pickaddress_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickaddressListHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run icon, line, txt_more, txt_title; the first absent one ends the block with id
    // still set to its ID, and that is the only one reported.
    missingId: {
      id = R.id.pickaddress_list_header_icon;
      ImageView pickaddressListHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickaddressListHeaderIcon == null) {
        break missingId;
      }

      id = R.id.pickaddress_list_header_line;
      View pickaddressListHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (pickaddressListHeaderLine == null) {
        break missingId;
      }

      id = R.id.pickaddress_list_header_txt_more;
      GhtkTextView pickaddressListHeaderTxtMore = ViewBindings.findChildViewById(rootView, id);
      if (pickaddressListHeaderTxtMore == null) {
        break missingId;
      }

      id = R.id.pickaddress_list_header_txt_title;
      GhtkTextView pickaddressListHeaderTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickaddressListHeaderTxtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new PickaddressListHeaderBinding((ConstraintLayout) rootView,
          pickaddressListHeaderIcon, pickaddressListHeaderLine, pickaddressListHeaderTxtMore,
          pickaddressListHeaderTxtTitle);
    }
    // getResourceName gives the ID's package:type/entry name, so the message names the view as
    // written in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the children of the item_medal_header layout: two RecyclerViews, a
 * text view and a LinearLayout under a LinearLayout root. inflate creates the layout and hands its
 * root to bind. bind resolves the four children by id in a fixed order and builds the binding only
 * if every one exists, else it throws naming the first id not found.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class ItemMedalHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listMedal;

  @NonNull
  public final RecyclerView listMedalSelected;

  @NonNull
  public final GhtkTextView textNameShop;

  @NonNull
  public final LinearLayout viewHistory;

  private ItemMedalHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listMedal,
      @NonNull RecyclerView listMedalSelected, @NonNull GhtkTextView textNameShop,
      @NonNull LinearLayout viewHistory) {
    this.rootView = rootView;
    this.listMedal = listMedal;
    this.listMedalSelected = listMedalSelected;
    this.textNameShop = textNameShop;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the view is
    // added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_medal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when both lists are missing the error names listMedal.
      id = R.id.listMedal;
      RecyclerView listMedal = ViewBindings.findChildViewById(rootView, id);
      if (listMedal == null) {
        break missingId;
      }

      id = R.id.listMedalSelected;
      RecyclerView listMedalSelected = ViewBindings.findChildViewById(rootView, id);
      if (listMedalSelected == null) {
        break missingId;
      }

      id = R.id.textNameShop;
      GhtkTextView textNameShop = ViewBindings.findChildViewById(rootView, id);
      if (textNameShop == null) {
        break missingId;
      }

      id = R.id.viewHistory;
      LinearLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemMedalHeaderBinding((LinearLayout) rootView, listMedal, listMedalSelected,
          textNameShop, viewHistory);
    }
    // getResourceName turns the failed id into its full resource name for the message, e.g. a
    // missing viewHistory is reported after the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the LinearLayout root and four required children of the
 * item_filter_spinner layout. Both inflate overloads create the view unattached, optionally add it
 * to a parent, and pass the root to bind. bind looks the children up by id in a fixed order and
 * either builds the binding or throws, naming the first id that could not be found.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class ItemFilterSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView countTv;

  @NonNull
  public final View itemSimpleSpinnerLine;

  @NonNull
  public final GhtkTextView itemSimpleSpinnerTxtContent;

  @NonNull
  public final ImageView selectIv;

  private ItemFilterSpinnerBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView countTv,
      @NonNull View itemSimpleSpinnerLine, @NonNull GhtkTextView itemSimpleSpinnerTxtContent,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.itemSimpleSpinnerLine = itemSimpleSpinnerLine;
    this.itemSimpleSpinnerTxtContent = itemSimpleSpinnerTxtContent;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params fit it; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.item_filter_spinner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSpinnerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Only a run where all four lookups succeed returns from inside this block; any miss breaks
    // out to the throw.
    missingId: {
      id = R.id.count_tv;
      GhtkTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.item_simple_spinner_line;
      View itemSimpleSpinnerLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleSpinnerLine == null) {
        break missingId;
      }

      id = R.id.item_simple_spinner_txt_content;
      GhtkTextView itemSimpleSpinnerTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleSpinnerTxtContent == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemFilterSpinnerBinding((LinearLayout) rootView, countTv, itemSimpleSpinnerLine,
          itemSimpleSpinnerTxtContent, selectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

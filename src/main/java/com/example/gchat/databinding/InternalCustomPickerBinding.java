/*
 * Gives typed access to the choose and close buttons, the GHTKLoopView picker and the title text
 * of the internal_custom_picker layout, whose root must be a LinearLayout. inflate builds the tree
 * detached, adds it to the parent only when asked, and passes the root to bind. bind resolves the
 * four children by id in a fixed order and throws on the first one missing.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public final class InternalCustomPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton chooseBtn;

  @NonNull
  public final GhtkButton closeBtn;

  @NonNull
  public final GHTKLoopView numberPicker;

  @NonNull
  public final GhtkTextView titleTv;

  private InternalCustomPickerBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton chooseBtn, @NonNull GhtkButton closeBtn,
      @NonNull GHTKLoopView numberPicker, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.chooseBtn = chooseBtn;
    this.closeBtn = closeBtn;
    this.numberPicker = numberPicker;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalCustomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalCustomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned and searched by bind.
    View root = inflater.inflate(R.layout.internal_custom_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalCustomPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so the exception below names the first absent view, for
      // example R.id.numberPicker when the picker is missing but both buttons are present.
      id = R.id.chooseBtn;
      GhtkButton chooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      GhtkButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      GHTKLoopView numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException.
      return new InternalCustomPickerBinding((LinearLayout) rootView, chooseBtn, closeBtn,
          numberPicker, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

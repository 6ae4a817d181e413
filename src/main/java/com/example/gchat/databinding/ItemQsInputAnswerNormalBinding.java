/*
 * Binds the item_qs_input_answer_normal layout, whose root view is itself the ComposeMessageEt, so
 * the binding has no separate children to look up. Inflation goes through bind, which casts the
 * root to that type.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.ComposeMessageEt;

public final class ItemQsInputAnswerNormalBinding implements ViewBinding {
  @NonNull
  private final ComposeMessageEt rootView;

  @NonNull
  public final ComposeMessageEt edtInput;

  private ItemQsInputAnswerNormalBinding(@NonNull ComposeMessageEt rootView,
      @NonNull ComposeMessageEt edtInput) {
    this.rootView = rootView;
    this.edtInput = edtInput;
  }

  @Override
  @NonNull
  public ComposeMessageEt getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQsInputAnswerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQsInputAnswerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_qs_input_answer_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQsInputAnswerNormalBinding bind(@NonNull View rootView) {
    // A null rootView is rejected explicitly with its parameter name rather than failing later in
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and edtInput end up as the same object; a root of any other type makes this cast
    // throw ClassCastException.
    ComposeMessageEt edtInput = (ComposeMessageEt) rootView;

    return new ItemQsInputAnswerNormalBinding((ComposeMessageEt) rootView, edtInput);
  }
}

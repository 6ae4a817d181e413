/*
 * Binds the feedback-detail dialog layout with plain view binding and no observable data. inflate
 * builds the view tree, and bind looks up five required child views by id. The first missing id
 * stops the lookup and raises a NullPointerException that names that resource. Callers therefore
 * get either a binding with every field set or an exception, never a partial binding.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;

public final class FragmentDialogFeedbackDetailBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout's top-level element must be one for
   * construction to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fragmentDialogFeedbackButtonChatSend;

  @NonNull
  public final ImageButton fragmentDialogFeedbackDetailBtnBack;

  @NonNull
  public final ImageButton fragmentDialogFeedbackDetailBtnRefresh;

  @NonNull
  public final ListView fragmentDialogFeedbackDetailListview;

  @NonNull
  public final GhtkEditText fragmentDialogFeedbackEditText;

  private FragmentDialogFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fragmentDialogFeedbackButtonChatSend,
      @NonNull ImageButton fragmentDialogFeedbackDetailBtnBack,
      @NonNull ImageButton fragmentDialogFeedbackDetailBtnRefresh,
      @NonNull ListView fragmentDialogFeedbackDetailListview,
      @NonNull GhtkEditText fragmentDialogFeedbackEditText) {
    this.rootView = rootView;
    this.fragmentDialogFeedbackButtonChatSend = fragmentDialogFeedbackButtonChatSend;
    this.fragmentDialogFeedbackDetailBtnBack = fragmentDialogFeedbackDetailBtnBack;
    this.fragmentDialogFeedbackDetailBtnRefresh = fragmentDialogFeedbackDetailBtnRefresh;
    this.fragmentDialogFeedbackDetailListview = fragmentDialogFeedbackDetailListview;
    this.fragmentDialogFeedbackEditText = fragmentDialogFeedbackEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach as false, and the view is added by hand afterwards, so bind
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFeedbackDetailBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so the code after the labelled block can report
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this block. Only the path where every view is found returns
    // from inside it.
    missingId: {
      id = R.id.fragment_dialog_feedback_button_chat_send;
      // findChildViewById searches the descendants of rootView. The order of the lookups decides
      // which id gets reported: if both the send and back buttons are absent, the send button's id
      // is named.
      ImageButton fragmentDialogFeedbackButtonChatSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFeedbackButtonChatSend == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_feedback_detail_btn_back;
      ImageButton fragmentDialogFeedbackDetailBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFeedbackDetailBtnBack == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_feedback_detail_btn_refresh;
      ImageButton fragmentDialogFeedbackDetailBtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFeedbackDetailBtnRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_feedback_detail_listview;
      ListView fragmentDialogFeedbackDetailListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFeedbackDetailListview == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_feedback_editText;
      GhtkEditText fragmentDialogFeedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFeedbackEditText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even after all five
      // children were found.
      return new FragmentDialogFeedbackDetailBinding((LinearLayout) rootView,
          fragmentDialogFeedbackButtonChatSend, fragmentDialogFeedbackDetailBtnBack,
          fragmentDialogFeedbackDetailBtnRefresh, fragmentDialogFeedbackDetailListview,
          fragmentDialogFeedbackEditText);
    }
    // getResourceName gives the id in package:type/entry form, which makes the message readable.
    // It is reached only after a break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

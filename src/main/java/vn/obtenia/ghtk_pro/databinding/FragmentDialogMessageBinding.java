/*
 * Binds the fragment_dialog_message layout with plain view binding: it looks up a button, two text
 * views and a plain View by id under a LinearLayout root and keeps them in final fields. inflate
 * always inflates with attachment off, adds the root to the parent itself when asked, and then
 * hands the result to bind. bind checks each required view in turn and stops at the first one it
 * cannot find, throwing with that view's resource name.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton fragmentDialogMessageBtnok;

  @NonNull
  public final GhtkTextView fragmentDialogMessageTxtMessage;

  @NonNull
  public final GhtkTextView fragmentDialogShowInfoTxtTitle;

  @NonNull
  public final View fragmentDialogShowInfoViewLine;

  private FragmentDialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton fragmentDialogMessageBtnok,
      @NonNull GhtkTextView fragmentDialogMessageTxtMessage,
      @NonNull GhtkTextView fragmentDialogShowInfoTxtTitle,
      @NonNull View fragmentDialogShowInfoViewLine) {
    this.rootView = rootView;
    this.fragmentDialogMessageBtnok = fragmentDialogMessageBtnok;
    this.fragmentDialogMessageTxtMessage = fragmentDialogMessageTxtMessage;
    this.fragmentDialogShowInfoTxtTitle = fragmentDialogShowInfoTxtTitle;
    this.fragmentDialogShowInfoViewLine = fragmentDialogShowInfoViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build LayoutParams for parent's
    // type, so the root keeps its layout_ attributes when it is added below.
    View root = inflater.inflate(R.layout.fragment_dialog_message, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMessageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first view that was not found; for example, if the message text view is absent, the
    // button check passes and id is R.id.fragment_dialog_message_txt_message.
    missingId: {
      id = R.id.fragment_dialog_message_btnok;
      GhtkButton fragmentDialogMessageBtnok = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogMessageBtnok == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_message_txt_message;
      GhtkTextView fragmentDialogMessageTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogMessageTxtMessage == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_show_info_txt_title;
      GhtkTextView fragmentDialogShowInfoTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowInfoTxtTitle == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_show_info_view_line;
      View fragmentDialogShowInfoViewLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowInfoViewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new FragmentDialogMessageBinding((LinearLayout) rootView, fragmentDialogMessageBtnok,
          fragmentDialogMessageTxtMessage, fragmentDialogShowInfoTxtTitle,
          fragmentDialogShowInfoViewLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

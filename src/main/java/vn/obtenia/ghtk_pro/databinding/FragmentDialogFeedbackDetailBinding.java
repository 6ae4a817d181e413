/*
 * Holds the five views of the R.layout.fragment_dialog_feedback_detail layout: three ImageButtons,
 * a ListView and a GhtkEditText, all under a LinearLayout root. inflate creates that layout and
 * hands the root to bind. bind looks up each id in a fixed order and returns the holder only when
 * all five are found. Otherwise it throws NullPointerException naming the first missing id. The
 * private constructor leaves bind as the only path to an instance.
 */
package vn.obtenia.ghtk_pro.databinding;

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

import com.bradenex.ui.views.GhtkEditText;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDialogFeedbackDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind received, cast to LinearLayout.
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

  /**
   * Only bind calls this constructor, once all five lookups have succeeded.
   */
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
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so that root stays the layout's own
    // view rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_dialog_feedback_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFeedbackDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block, carrying the failing id to the error path
    // below.
    missingId: {
      id = R.id.fragment_dialog_feedback_button_chat_send;
      // Looks only among views below rootView; null means the layout lacks this id or rootView has
      // no children to search.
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

      // The id is spelled with mixed case, fragment_dialog_feedback_editText, and must match the
      // layout exactly.
      id = R.id.fragment_dialog_feedback_editText;
      GhtkEditText fragmentDialogFeedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFeedbackEditText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDialogFeedbackDetailBinding((LinearLayout) rootView,
          fragmentDialogFeedbackButtonChatSend, fragmentDialogFeedbackDetailBtnBack,
          fragmentDialogFeedbackDetailBtnRefresh, fragmentDialogFeedbackDetailListview,
          fragmentDialogFeedbackEditText);
    }
    // Turns the numeric id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so it passes up through inflate to the caller uncaught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

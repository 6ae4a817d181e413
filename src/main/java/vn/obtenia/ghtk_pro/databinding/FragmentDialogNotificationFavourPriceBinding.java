/*
 * Wraps the views of the fragment_dialog_notification_favour_price layout so callers reach them as
 * typed final fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * resolves every required child id against the inflated root and only then calls the private
 * constructor, so a binding never exists with a null field. A layout lacking any listed id fails
 * fast with an exception naming that id. The root itself must be a LinearLayout, which bind casts
 * to and getRoot hands back.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDialogNotificationFavourPriceBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object bind received, not a
   * copy or a wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fragmentDialogDiscountNotificationBtnClose;

  @NonNull
  public final CircleView fragmentDialogDiscountNotificationDotA;

  @NonNull
  public final CircleView fragmentDialogDiscountNotificationDotB;

  @NonNull
  public final LinearLayout fragmentDialogDiscountNotificationLlCurrentDes;

  @NonNull
  public final LinearLayout fragmentDialogDiscountNotificationLlNextDes;

  @NonNull
  public final GhtkTextView fragmentDialogDiscountNotificationTxtCondition1;

  @NonNull
  public final GhtkTextView fragmentDialogDiscountNotificationTxtCondition2;

  @NonNull
  public final GhtkTextView fragmentDialogDiscountNotificationTxtCurrentPackageNumber;

  @NonNull
  public final GhtkTextView fragmentDialogDiscountNotificationTxtDiscountDes;

  @NonNull
  public final GhtkTextView fragmentDialogDiscountNotificationTxtNextDiscountDes;

  @NonNull
  public final GhtkTextView fragmentDialogDiscountNotificationTxtNextPackageNumberTarget;

  @NonNull
  public final GhtkTextView fragmentDialogDiscountNotificationTxtSuggestion;

  @NonNull
  public final GhtkTextView fragmentDialogDiscountNotificationTxtText1;

  @NonNull
  public final GhtkTextView fragmentDialogDiscountNotificationTxtText2;

  /**
   * Private so that bind is the only way to build an instance; it stores the already-checked views
   * without further validation, and its argument order must match the call at the end of bind.
   */
  private FragmentDialogNotificationFavourPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fragmentDialogDiscountNotificationBtnClose,
      @NonNull CircleView fragmentDialogDiscountNotificationDotA,
      @NonNull CircleView fragmentDialogDiscountNotificationDotB,
      @NonNull LinearLayout fragmentDialogDiscountNotificationLlCurrentDes,
      @NonNull LinearLayout fragmentDialogDiscountNotificationLlNextDes,
      @NonNull GhtkTextView fragmentDialogDiscountNotificationTxtCondition1,
      @NonNull GhtkTextView fragmentDialogDiscountNotificationTxtCondition2,
      @NonNull GhtkTextView fragmentDialogDiscountNotificationTxtCurrentPackageNumber,
      @NonNull GhtkTextView fragmentDialogDiscountNotificationTxtDiscountDes,
      @NonNull GhtkTextView fragmentDialogDiscountNotificationTxtNextDiscountDes,
      @NonNull GhtkTextView fragmentDialogDiscountNotificationTxtNextPackageNumberTarget,
      @NonNull GhtkTextView fragmentDialogDiscountNotificationTxtSuggestion,
      @NonNull GhtkTextView fragmentDialogDiscountNotificationTxtText1,
      @NonNull GhtkTextView fragmentDialogDiscountNotificationTxtText2) {
    this.rootView = rootView;
    this.fragmentDialogDiscountNotificationBtnClose = fragmentDialogDiscountNotificationBtnClose;
    this.fragmentDialogDiscountNotificationDotA = fragmentDialogDiscountNotificationDotA;
    this.fragmentDialogDiscountNotificationDotB = fragmentDialogDiscountNotificationDotB;
    this.fragmentDialogDiscountNotificationLlCurrentDes = fragmentDialogDiscountNotificationLlCurrentDes;
    this.fragmentDialogDiscountNotificationLlNextDes = fragmentDialogDiscountNotificationLlNextDes;
    this.fragmentDialogDiscountNotificationTxtCondition1 = fragmentDialogDiscountNotificationTxtCondition1;
    this.fragmentDialogDiscountNotificationTxtCondition2 = fragmentDialogDiscountNotificationTxtCondition2;
    this.fragmentDialogDiscountNotificationTxtCurrentPackageNumber = fragmentDialogDiscountNotificationTxtCurrentPackageNumber;
    this.fragmentDialogDiscountNotificationTxtDiscountDes = fragmentDialogDiscountNotificationTxtDiscountDes;
    this.fragmentDialogDiscountNotificationTxtNextDiscountDes = fragmentDialogDiscountNotificationTxtNextDiscountDes;
    this.fragmentDialogDiscountNotificationTxtNextPackageNumberTarget = fragmentDialogDiscountNotificationTxtNextPackageNumberTarget;
    this.fragmentDialogDiscountNotificationTxtSuggestion = fragmentDialogDiscountNotificationTxtSuggestion;
    this.fragmentDialogDiscountNotificationTxtText1 = fragmentDialogDiscountNotificationTxtText1;
    this.fragmentDialogDiscountNotificationTxtText2 = fragmentDialogDiscountNotificationTxtText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given; this is the view a caller attaches or sets as
    // content to show the whole layout.
    return rootView;
  }

  @NonNull
  public static FragmentDialogNotificationFavourPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left detached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNotificationFavourPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent, when given, only supplies layout
    // params for the root. Attaching is done by hand below because LayoutInflater returns the
    // parent rather than the inflated root when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_dialog_notification_favour_price, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    // A layout that lacks a required id surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNotificationFavourPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup that returns null breaks out with id still holding the id that
    // failed, so the code after the block knows which view to report. Reaching the return inside
    // means all fourteen views were found.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if btn_close and dot_a
      // exist but dot_b does not, id is left at the dot_b id and the later ids are never checked,
      // so one failure reports exactly one missing view.
      id = R.id.fragment_dialog_discount_notification_btn_close;
      // findChildViewById searches the views beneath rootView and yields null when none carries
      // the id. The result is assigned to a typed variable, so a view at this id that is not an
      // ImageButton fails with a cast error rather than the missing-id exception.
      ImageButton fragmentDialogDiscountNotificationBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationBtnClose == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_discount_notification_dot_a;
      CircleView fragmentDialogDiscountNotificationDotA = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationDotA == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_discount_notification_dot_b;
      CircleView fragmentDialogDiscountNotificationDotB = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationDotB == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_discount_notification_ll_current_des;
      LinearLayout fragmentDialogDiscountNotificationLlCurrentDes = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationLlCurrentDes == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_discount_notification_ll_next_des;
      LinearLayout fragmentDialogDiscountNotificationLlNextDes = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationLlNextDes == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_discount_notification_txt_condition_1;
      GhtkTextView fragmentDialogDiscountNotificationTxtCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationTxtCondition1 == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_discount_notification_txt_condition_2;
      GhtkTextView fragmentDialogDiscountNotificationTxtCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationTxtCondition2 == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_discount_notification_txt_current_package_number;
      GhtkTextView fragmentDialogDiscountNotificationTxtCurrentPackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationTxtCurrentPackageNumber == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_discount_notification_txt_discount_des;
      GhtkTextView fragmentDialogDiscountNotificationTxtDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationTxtDiscountDes == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_discount_notification_txt_next_discount_des;
      GhtkTextView fragmentDialogDiscountNotificationTxtNextDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationTxtNextDiscountDes == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_discount_notification_txt_next_package_number_target;
      GhtkTextView fragmentDialogDiscountNotificationTxtNextPackageNumberTarget = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationTxtNextPackageNumberTarget == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_discount_notification_txt_suggestion;
      GhtkTextView fragmentDialogDiscountNotificationTxtSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationTxtSuggestion == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_discount_notification_txt_text_1;
      GhtkTextView fragmentDialogDiscountNotificationTxtText1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationTxtText1 == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_discount_notification_txt_text_2;
      GhtkTextView fragmentDialogDiscountNotificationTxtText2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDiscountNotificationTxtText2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, even though every child was found.
      return new FragmentDialogNotificationFavourPriceBinding((LinearLayout) rootView,
          fragmentDialogDiscountNotificationBtnClose, fragmentDialogDiscountNotificationDotA,
          fragmentDialogDiscountNotificationDotB, fragmentDialogDiscountNotificationLlCurrentDes,
          fragmentDialogDiscountNotificationLlNextDes, fragmentDialogDiscountNotificationTxtCondition1,
          fragmentDialogDiscountNotificationTxtCondition2, fragmentDialogDiscountNotificationTxtCurrentPackageNumber,
          fragmentDialogDiscountNotificationTxtDiscountDes, fragmentDialogDiscountNotificationTxtNextDiscountDes,
          fragmentDialogDiscountNotificationTxtNextPackageNumberTarget, fragmentDialogDiscountNotificationTxtSuggestion,
          fragmentDialogDiscountNotificationTxtText1, fragmentDialogDiscountNotificationTxtText2);
    }
    // Only reached after a break. getResourceName turns the int id into its full
    // package:type/entry name so the message is readable, for example naming the dot_b id in the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so code wrapping inflate or bind must catch that
    // type to handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

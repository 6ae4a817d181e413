/*
 * Binds the view_rate_bc_bad layout without variables or a rebind cycle: bind finds 17 child views
 * by id under a LinearLayout root and stores them in an immutable holder. inflate always inflates
 * the layout detached, adds the root to the parent itself when asked, then delegates to bind. If
 * any id is absent, bind stops at the first missing one and throws NullPointerException with that
 * id's resource name. A layout edit that drops or renames an id therefore fails at bind time
 * instead of leaving a null field.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.kaopiz.kprogresshud.LoadingSpinView;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ViewRateBcBadBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton btnSave;

  @NonNull
  public final GhtkEditText editSearchBC;

  @NonNull
  public final GhtkEditText editSearchUserBad;

  @NonNull
  public final GhtkEditText edtFeedback;

  /**
   * Looked up by the resource id linear_attention, not by a name matching the field.
   */
  @NonNull
  public final LinearLayout linearAttention;

  @NonNull
  public final RecyclerView listAction;

  @NonNull
  public final RecyclerView listBC;

  @NonNull
  public final RecyclerView listUserBad;

  @NonNull
  public final GhtkTextView textContentBC;

  @NonNull
  public final GhtkTextView textNotifyListBC;

  @NonNull
  public final GhtkTextView textNotifyListUserBad;

  @NonNull
  public final LinearLayout viewBC;

  @NonNull
  public final LinearLayout viewFeedbackAndSave;

  @NonNull
  public final LinearLayout viewListUserBad;

  /**
   * A LoadingSpinView from the kprogresshud library, not one of the app's own views.
   */
  @NonNull
  public final LoadingSpinView viewLoadingBad;

  @NonNull
  public final LinearLayout viewSearchBC;

  @NonNull
  public final LinearLayout viewSearchSearchUserBad;

  /**
   * Receives views that bind has already checked for null, which is why every parameter can be
   * marked NonNull.
   */
  private ViewRateBcBadBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton btnSave,
      @NonNull GhtkEditText editSearchBC, @NonNull GhtkEditText editSearchUserBad,
      @NonNull GhtkEditText edtFeedback, @NonNull LinearLayout linearAttention,
      @NonNull RecyclerView listAction, @NonNull RecyclerView listBC,
      @NonNull RecyclerView listUserBad, @NonNull GhtkTextView textContentBC,
      @NonNull GhtkTextView textNotifyListBC, @NonNull GhtkTextView textNotifyListUserBad,
      @NonNull LinearLayout viewBC, @NonNull LinearLayout viewFeedbackAndSave,
      @NonNull LinearLayout viewListUserBad, @NonNull LoadingSpinView viewLoadingBad,
      @NonNull LinearLayout viewSearchBC, @NonNull LinearLayout viewSearchSearchUserBad) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editSearchBC = editSearchBC;
    this.editSearchUserBad = editSearchUserBad;
    this.edtFeedback = edtFeedback;
    this.linearAttention = linearAttention;
    this.listAction = listAction;
    this.listBC = listBC;
    this.listUserBad = listUserBad;
    this.textContentBC = textContentBC;
    this.textNotifyListBC = textNotifyListBC;
    this.textNotifyListUserBad = textNotifyListUserBad;
    this.viewBC = viewBC;
    this.viewFeedbackAndSave = viewFeedbackAndSave;
    this.viewListUserBad = viewListUserBad;
    this.viewLoadingBad = viewLoadingBad;
    this.viewSearchBC = viewSearchBC;
    this.viewSearchSearchUserBad = viewSearchSearchUserBad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the root then has no layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ViewRateBcBadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateBcBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below, so the root is added at most once while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_rate_bc_bad, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, because it is cast to that type once all
   * lookups succeed; another root type would throw ClassCastException.
   */
  @NonNull
  public static ViewRateBcBadBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the failure path after the block can name the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, skipping the
    // constructor call.
    missingId: {
      id = R.id.btnSave;
      // ViewBindings.findChildViewById searches rootView's children, so the root itself is never
      // matched against an id.
      GhtkButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editSearchBC;
      GhtkEditText editSearchBC = ViewBindings.findChildViewById(rootView, id);
      if (editSearchBC == null) {
        break missingId;
      }

      id = R.id.editSearchUserBad;
      GhtkEditText editSearchUserBad = ViewBindings.findChildViewById(rootView, id);
      if (editSearchUserBad == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      GhtkEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      // The id name differs from the field name, so renaming one does not rename the other.
      id = R.id.linear_attention;
      LinearLayout linearAttention = ViewBindings.findChildViewById(rootView, id);
      if (linearAttention == null) {
        break missingId;
      }

      id = R.id.listAction;
      RecyclerView listAction = ViewBindings.findChildViewById(rootView, id);
      if (listAction == null) {
        break missingId;
      }

      id = R.id.listBC;
      RecyclerView listBC = ViewBindings.findChildViewById(rootView, id);
      if (listBC == null) {
        break missingId;
      }

      id = R.id.listUserBad;
      RecyclerView listUserBad = ViewBindings.findChildViewById(rootView, id);
      if (listUserBad == null) {
        break missingId;
      }

      id = R.id.textContentBC;
      GhtkTextView textContentBC = ViewBindings.findChildViewById(rootView, id);
      if (textContentBC == null) {
        break missingId;
      }

      id = R.id.textNotifyListBC;
      GhtkTextView textNotifyListBC = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyListBC == null) {
        break missingId;
      }

      id = R.id.textNotifyListUserBad;
      GhtkTextView textNotifyListUserBad = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyListUserBad == null) {
        break missingId;
      }

      id = R.id.viewBC;
      LinearLayout viewBC = ViewBindings.findChildViewById(rootView, id);
      if (viewBC == null) {
        break missingId;
      }

      id = R.id.viewFeedbackAndSave;
      LinearLayout viewFeedbackAndSave = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackAndSave == null) {
        break missingId;
      }

      id = R.id.viewListUserBad;
      LinearLayout viewListUserBad = ViewBindings.findChildViewById(rootView, id);
      if (viewListUserBad == null) {
        break missingId;
      }

      id = R.id.viewLoadingBad;
      LoadingSpinView viewLoadingBad = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingBad == null) {
        break missingId;
      }

      id = R.id.viewSearchBC;
      LinearLayout viewSearchBC = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBC == null) {
        break missingId;
      }

      id = R.id.viewSearchSearchUserBad;
      LinearLayout viewSearchSearchUserBad = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchSearchUserBad == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned non-null.
      return new ViewRateBcBadBinding((LinearLayout) rootView, btnSave, editSearchBC,
          editSearchUserBad, edtFeedback, linearAttention, listAction, listBC, listUserBad,
          textContentBC, textNotifyListBC, textNotifyListUserBad, viewBC, viewFeedbackAndSave,
          viewListUserBad, viewLoadingBad, viewSearchBC, viewSearchSearchUserBad);
    }
    // getResourceName turns the numeric id into its package:type/entry name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so the failure matches the null that caused it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

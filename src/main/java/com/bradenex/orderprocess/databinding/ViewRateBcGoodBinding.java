/*
 * Binds the view_rate_bc_good layout to typed, non-null view references. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up seventeen ids in a fixed order and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * id it could not find. The binding keeps no state beyond these references, so callers reach each
 * child through its public final field instead of repeating id lookups.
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

public final class ViewRateBcGoodBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout, so a layout with
   * a different root type fails there with a ClassCastException, and only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton btnSaveGood;

  @NonNull
  public final GhtkEditText editSearchBCGood;

  @NonNull
  public final GhtkEditText editSearchUserGood;

  @NonNull
  public final GhtkEditText edtFeedbackGood;

  /**
   * Looked up by the id linear_attentionGood; the field name is that id camel-cased, so renaming
   * the id in the layout renames this public field.
   */
  @NonNull
  public final LinearLayout linearAttentionGood;

  @NonNull
  public final RecyclerView listActionGood;

  @NonNull
  public final RecyclerView listBCGood;

  @NonNull
  public final RecyclerView listUserGood;

  @NonNull
  public final GhtkTextView textContentBCGood;

  @NonNull
  public final GhtkTextView textNotifyListBCGood;

  @NonNull
  public final GhtkTextView textNotifyListUserGood;

  @NonNull
  public final LinearLayout viewBCGood;

  @NonNull
  public final LinearLayout viewFeedbackAndSaveGood;

  @NonNull
  public final LinearLayout viewListUserGood;

  @NonNull
  public final LoadingSpinView viewLoadingGood;

  @NonNull
  public final LinearLayout viewSearchBCGood;

  @NonNull
  public final LinearLayout viewSearchSearchUserGood;

  /**
   * Private, so bind is the only way to create a binding, and each argument has passed its null
   * check before it is stored.
   */
  private ViewRateBcGoodBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton btnSaveGood,
      @NonNull GhtkEditText editSearchBCGood, @NonNull GhtkEditText editSearchUserGood,
      @NonNull GhtkEditText edtFeedbackGood, @NonNull LinearLayout linearAttentionGood,
      @NonNull RecyclerView listActionGood, @NonNull RecyclerView listBCGood,
      @NonNull RecyclerView listUserGood, @NonNull GhtkTextView textContentBCGood,
      @NonNull GhtkTextView textNotifyListBCGood, @NonNull GhtkTextView textNotifyListUserGood,
      @NonNull LinearLayout viewBCGood, @NonNull LinearLayout viewFeedbackAndSaveGood,
      @NonNull LinearLayout viewListUserGood, @NonNull LoadingSpinView viewLoadingGood,
      @NonNull LinearLayout viewSearchBCGood, @NonNull LinearLayout viewSearchSearchUserGood) {
    this.rootView = rootView;
    this.btnSaveGood = btnSaveGood;
    this.editSearchBCGood = editSearchBCGood;
    this.editSearchUserGood = editSearchUserGood;
    this.edtFeedbackGood = edtFeedbackGood;
    this.linearAttentionGood = linearAttentionGood;
    this.listActionGood = listActionGood;
    this.listBCGood = listBCGood;
    this.listUserGood = listUserGood;
    this.textContentBCGood = textContentBCGood;
    this.textNotifyListBCGood = textNotifyListBCGood;
    this.textNotifyListUserGood = textNotifyListUserGood;
    this.viewBCGood = viewBCGood;
    this.viewFeedbackAndSaveGood = viewFeedbackAndSaveGood;
    this.viewListUserGood = viewListUserGood;
    this.viewLoadingGood = viewLoadingGood;
    this.viewSearchBCGood = viewSearchBCGood;
    this.viewSearchSearchUserGood = viewSearchSearchUserGood;
  }

  /**
   * Returns the same LinearLayout that bind received, which is what a caller adds to a container
   * when it inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters and the returned root is attached nowhere.
   */
  @NonNull
  public static ViewRateBcGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the root's layout parameters; passing attachToParent true with a
   * null parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static ViewRateBcGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.view_rate_bc_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateBcGoodBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both btnSaveGood and viewLoadingGood are absent,
      // only btnSaveGood is named in the exception.
      id = R.id.btnSaveGood;
      // findChildViewById takes its return type from the assignment, so a view with this id but of
      // another class throws ClassCastException here rather than being reported as missing.
      GhtkButton btnSaveGood = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveGood == null) {
        break missingId;
      }

      id = R.id.editSearchBCGood;
      GhtkEditText editSearchBCGood = ViewBindings.findChildViewById(rootView, id);
      if (editSearchBCGood == null) {
        break missingId;
      }

      id = R.id.editSearchUserGood;
      GhtkEditText editSearchUserGood = ViewBindings.findChildViewById(rootView, id);
      if (editSearchUserGood == null) {
        break missingId;
      }

      id = R.id.edtFeedbackGood;
      GhtkEditText edtFeedbackGood = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedbackGood == null) {
        break missingId;
      }

      id = R.id.linear_attentionGood;
      LinearLayout linearAttentionGood = ViewBindings.findChildViewById(rootView, id);
      if (linearAttentionGood == null) {
        break missingId;
      }

      id = R.id.listActionGood;
      RecyclerView listActionGood = ViewBindings.findChildViewById(rootView, id);
      if (listActionGood == null) {
        break missingId;
      }

      id = R.id.listBCGood;
      RecyclerView listBCGood = ViewBindings.findChildViewById(rootView, id);
      if (listBCGood == null) {
        break missingId;
      }

      id = R.id.listUserGood;
      RecyclerView listUserGood = ViewBindings.findChildViewById(rootView, id);
      if (listUserGood == null) {
        break missingId;
      }

      id = R.id.textContentBCGood;
      GhtkTextView textContentBCGood = ViewBindings.findChildViewById(rootView, id);
      if (textContentBCGood == null) {
        break missingId;
      }

      id = R.id.textNotifyListBCGood;
      GhtkTextView textNotifyListBCGood = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyListBCGood == null) {
        break missingId;
      }

      id = R.id.textNotifyListUserGood;
      GhtkTextView textNotifyListUserGood = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyListUserGood == null) {
        break missingId;
      }

      id = R.id.viewBCGood;
      LinearLayout viewBCGood = ViewBindings.findChildViewById(rootView, id);
      if (viewBCGood == null) {
        break missingId;
      }

      id = R.id.viewFeedbackAndSaveGood;
      LinearLayout viewFeedbackAndSaveGood = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackAndSaveGood == null) {
        break missingId;
      }

      id = R.id.viewListUserGood;
      LinearLayout viewListUserGood = ViewBindings.findChildViewById(rootView, id);
      if (viewListUserGood == null) {
        break missingId;
      }

      id = R.id.viewLoadingGood;
      LoadingSpinView viewLoadingGood = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingGood == null) {
        break missingId;
      }

      id = R.id.viewSearchBCGood;
      LinearLayout viewSearchBCGood = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBCGood == null) {
        break missingId;
      }

      id = R.id.viewSearchSearchUserGood;
      LinearLayout viewSearchSearchUserGood = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchSearchUserGood == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view, so every argument passed to the
      // constructor is non-null.
      return new ViewRateBcGoodBinding((LinearLayout) rootView, btnSaveGood, editSearchBCGood,
          editSearchUserGood, edtFeedbackGood, linearAttentionGood, listActionGood, listBCGood,
          listUserGood, textContentBCGood, textNotifyListBCGood, textNotifyListUserGood, viewBCGood,
          viewFeedbackAndSaveGood, viewListUserGood, viewLoadingGood, viewSearchBCGood,
          viewSearchSearchUserGood);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is returned; the method either yields a complete instance or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

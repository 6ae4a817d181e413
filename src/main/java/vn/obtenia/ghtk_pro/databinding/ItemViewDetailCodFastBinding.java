/*
 * Gives typed access to the item_view_detail_cod_fast layout: a confirm button, a QR image and its
 * container, eleven GhtkTextViews in total, a loading spinner, and the root LinearLayout. Both
 * inflate overloads end in bind, which resolves thirteen children by id in a fixed order and
 * throws naming the first one it cannot find. The root serves as both getRoot() and
 * viewInfoBillCODFast, so that field needs no lookup.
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
import com.kaopiz.kprogresshud.LoadingSpinView;

import vn.obtenia.ghtk_pro.R;

public final class ItemViewDetailCodFastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final GhtkTextView textAlias;

  @NonNull
  public final GhtkTextView textConfirm;

  @NonNull
  public final GhtkTextView textFeeOrder;

  @NonNull
  public final GhtkTextView textLocation;

  @NonNull
  public final GhtkTextView textMode;

  @NonNull
  public final GhtkTextView textMoneyCoDFast;

  @NonNull
  public final GhtkTextView textNote;

  @NonNull
  public final GhtkTextView textTimeDeadline;

  @NonNull
  public final GhtkTextView textTotal;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout viewInfoBillCODFast;

  /**
   * LoadingSpinView comes from the com.kaopiz.kprogresshud library and is resolved by id like the
   * other children.
   */
  @NonNull
  public final LoadingSpinView viewLoading;

  @NonNull
  public final LinearLayout viewQR;

  /**
   * Takes the root plus fourteen views in the order bind resolves them, and only stores the
   * references.
   */
  private ItemViewDetailCodFastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnConfirm, @NonNull ImageView imgQR, @NonNull GhtkTextView textAlias,
      @NonNull GhtkTextView textConfirm, @NonNull GhtkTextView textFeeOrder,
      @NonNull GhtkTextView textLocation, @NonNull GhtkTextView textMode,
      @NonNull GhtkTextView textMoneyCoDFast, @NonNull GhtkTextView textNote,
      @NonNull GhtkTextView textTimeDeadline, @NonNull GhtkTextView textTotal,
      @NonNull LinearLayout viewInfoBillCODFast, @NonNull LoadingSpinView viewLoading,
      @NonNull LinearLayout viewQR) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgQR = imgQR;
    this.textAlias = textAlias;
    this.textConfirm = textConfirm;
    this.textFeeOrder = textFeeOrder;
    this.textLocation = textLocation;
    this.textMode = textMode;
    this.textMoneyCoDFast = textMoneyCoDFast;
    this.textNote = textNote;
    this.textTimeDeadline = textTimeDeadline;
    this.textTotal = textTotal;
    this.viewInfoBillCODFast = viewInfoBillCODFast;
    this.viewLoading = viewLoading;
    this.viewQR = viewQR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDetailCodFastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDetailCodFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true the
    // view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_detail_cod_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDetailCodFastBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved one at a time, and the first lookup that fails breaks out with id
    // still set to that view's id; for example, if every view up to textTotal exists but
    // viewLoading does not, viewQR is never looked up and the message names R.id.viewLoading.
    missingId: {
      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.textAlias;
      GhtkTextView textAlias = ViewBindings.findChildViewById(rootView, id);
      if (textAlias == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      GhtkTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textFeeOrder;
      GhtkTextView textFeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (textFeeOrder == null) {
        break missingId;
      }

      id = R.id.textLocation;
      GhtkTextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textMode;
      GhtkTextView textMode = ViewBindings.findChildViewById(rootView, id);
      if (textMode == null) {
        break missingId;
      }

      id = R.id.textMoneyCoDFast;
      GhtkTextView textMoneyCoDFast = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyCoDFast == null) {
        break missingId;
      }

      id = R.id.textNote;
      GhtkTextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.textTimeDeadline;
      GhtkTextView textTimeDeadline = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDeadline == null) {
        break missingId;
      }

      id = R.id.textTotal;
      GhtkTextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      // No lookup is made here: the root LinearLayout doubles as viewInfoBillCODFast, so this
      // field cannot cause the missing-view exception.
      LinearLayout viewInfoBillCODFast = (LinearLayout) rootView;

      id = R.id.viewLoading;
      LoadingSpinView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewQR;
      LinearLayout viewQR = ViewBindings.findChildViewById(rootView, id);
      if (viewQR == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemViewDetailCodFastBinding((LinearLayout) rootView, btnConfirm, imgQR, textAlias,
          textConfirm, textFeeOrder, textLocation, textMode, textMoneyCoDFast, textNote,
          textTimeDeadline, textTotal, viewInfoBillCODFast, viewLoading, viewQR);
    }
    // getResourceName converts the numeric id into its resource name for the message, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

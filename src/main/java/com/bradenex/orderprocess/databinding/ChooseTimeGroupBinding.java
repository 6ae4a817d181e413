/*
 * Binds the choose_time_group view tree: six ChooseTimeView children under a LinearLayout root,
 * each exposed as its own field. The inflate overloads build the tree and pass its root to bind,
 * which resolves the six ids in order and throws at the first one that is absent, so a returned
 * binding never has a null field.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.ChooseTimeView;

public final class ChooseTimeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are final and set once in the constructor, so a binding always refers to the same six
   * views.
   */
  @NonNull
  public final ChooseTimeView cv30NgayTruoc;

  @NonNull
  public final ChooseTimeView cv7NgayTruoc;

  @NonNull
  public final ChooseTimeView cvHomNay;

  @NonNull
  public final ChooseTimeView cvThangNay;

  @NonNull
  public final ChooseTimeView cvTuanNay;

  @NonNull
  public final ChooseTimeView cvTuyChon;

  /**
   * Private; bind is the only caller.
   */
  private ChooseTimeGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ChooseTimeView cv30NgayTruoc, @NonNull ChooseTimeView cv7NgayTruoc,
      @NonNull ChooseTimeView cvHomNay, @NonNull ChooseTimeView cvThangNay,
      @NonNull ChooseTimeView cvTuanNay, @NonNull ChooseTimeView cvTuyChon) {
    this.rootView = rootView;
    this.cv30NgayTruoc = cv30NgayTruoc;
    this.cv7NgayTruoc = cv7NgayTruoc;
    this.cvHomNay = cvHomNay;
    this.cvThangNay = cvThangNay;
    this.cvTuanNay = cvTuanNay;
    this.cvTuyChon = cvTuyChon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTimeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTimeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.choose_time_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTimeGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out with id set to that view's id. With cvHomNay found but cvThangNay
    // absent, the exception names cvThangNay and the last two views are never looked up.
    missingId: {
      id = R.id.cv30NgayTruoc;
      ChooseTimeView cv30NgayTruoc = ViewBindings.findChildViewById(rootView, id);
      if (cv30NgayTruoc == null) {
        break missingId;
      }

      id = R.id.cv7NgayTruoc;
      ChooseTimeView cv7NgayTruoc = ViewBindings.findChildViewById(rootView, id);
      if (cv7NgayTruoc == null) {
        break missingId;
      }

      id = R.id.cvHomNay;
      ChooseTimeView cvHomNay = ViewBindings.findChildViewById(rootView, id);
      if (cvHomNay == null) {
        break missingId;
      }

      id = R.id.cvThangNay;
      ChooseTimeView cvThangNay = ViewBindings.findChildViewById(rootView, id);
      if (cvThangNay == null) {
        break missingId;
      }

      id = R.id.cvTuanNay;
      ChooseTimeView cvTuanNay = ViewBindings.findChildViewById(rootView, id);
      if (cvTuanNay == null) {
        break missingId;
      }

      id = R.id.cvTuyChon;
      ChooseTimeView cvTuyChon = ViewBindings.findChildViewById(rootView, id);
      if (cvTuyChon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ChooseTimeGroupBinding((LinearLayout) rootView, cv30NgayTruoc, cv7NgayTruoc,
          cvHomNay, cvThangNay, cvTuanNay, cvTuyChon);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

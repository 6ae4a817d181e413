/*
 * Declares the typed view fields for the fragment_dialog_operator layout as an abstract
 * data-binding class; a subclass such as FragmentDialogOperatorBindingImpl feeds this constructor
 * the views it maps. Every inflate and bind overload resolves to a ViewDataBinding static helper
 * keyed by R.layout.fragment_dialog_operator. The non-deprecated forms fill in
 * DataBindingUtil.getDefaultComponent() as the binding component. Unlike the view bindings above,
 * this class makes no per-id null checks; the views arrive already mapped.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDialogOperatorBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from whatever the subclass passes; the
   * constructor's parameter order, not the layout, decides which argument lands in which field.
   */
  @NonNull
  public final ConstraintLayout btnConfigLabel;

  @NonNull
  public final ConstraintLayout btnNote;

  @NonNull
  public final ImageView fragmentShopInfoImgConfigShop;

  @NonNull
  public final ImageView fragmentShopInfoImgIconConfigShop;

  @NonNull
  public final ImageView fragmentShopInfoImgIconEditLabel;

  @NonNull
  public final ImageView fragmentShopInfoImgIconEditNote;

  @NonNull
  public final ImageView fragmentShopInfoImgLabelMore;

  @NonNull
  public final ImageView fragmentShopInfoImgNoteMore;

  @NonNull
  public final LinearLayout fragmentShopInfoLlConfigOperator;

  @NonNull
  public final GhtkTextView fragmentShopInfoTxtConfigShop;

  @NonNull
  public final GhtkTextView fragmentShopInfoTxtLabelTitle;

  @NonNull
  public final GhtkTextView fragmentShopInfoTxtNoteTitle;

  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final GhtkTextView txtLabelSampleSelected;

  @NonNull
  public final GhtkTextView txtShopNoteNumber;

  @NonNull
  public final ConstraintLayout viewConfigShop;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the binding tracks;
   * the subclass here passes 0. Many parameters share a type, so two swapped views of the same
   * type would still compile; the subclass casts must follow this exact order.
   */
  protected FragmentDialogOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnConfigLabel, ConstraintLayout btnNote, ImageView fragmentShopInfoImgConfigShop,
      ImageView fragmentShopInfoImgIconConfigShop, ImageView fragmentShopInfoImgIconEditLabel,
      ImageView fragmentShopInfoImgIconEditNote, ImageView fragmentShopInfoImgLabelMore,
      ImageView fragmentShopInfoImgNoteMore, LinearLayout fragmentShopInfoLlConfigOperator,
      GhtkTextView fragmentShopInfoTxtConfigShop, GhtkTextView fragmentShopInfoTxtLabelTitle,
      GhtkTextView fragmentShopInfoTxtNoteTitle, SimpleHeaderBackView header,
      GhtkTextView txtLabelSampleSelected, GhtkTextView txtShopNoteNumber,
      ConstraintLayout viewConfigShop) {
    // Java requires super first, so the view fields below are set only after ViewDataBinding's
    // constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfigLabel = btnConfigLabel;
    this.btnNote = btnNote;
    this.fragmentShopInfoImgConfigShop = fragmentShopInfoImgConfigShop;
    this.fragmentShopInfoImgIconConfigShop = fragmentShopInfoImgIconConfigShop;
    this.fragmentShopInfoImgIconEditLabel = fragmentShopInfoImgIconEditLabel;
    this.fragmentShopInfoImgIconEditNote = fragmentShopInfoImgIconEditNote;
    this.fragmentShopInfoImgLabelMore = fragmentShopInfoImgLabelMore;
    this.fragmentShopInfoImgNoteMore = fragmentShopInfoImgNoteMore;
    this.fragmentShopInfoLlConfigOperator = fragmentShopInfoLlConfigOperator;
    this.fragmentShopInfoTxtConfigShop = fragmentShopInfoTxtConfigShop;
    this.fragmentShopInfoTxtLabelTitle = fragmentShopInfoTxtLabelTitle;
    this.fragmentShopInfoTxtNoteTitle = fragmentShopInfoTxtNoteTitle;
    this.header = header;
    this.txtLabelSampleSelected = txtLabelSampleSelected;
    this.txtShopNoteNumber = txtShopNoteNumber;
    this.viewConfigShop = viewConfigShop;
  }

  @NonNull
  public static FragmentDialogOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component, which DataBindingUtil leaves null unless one
    // has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dialog_operator with the given parent and attach
    // flag; the explicit type argument fixes the returned binding type.
    return ViewDataBinding.<FragmentDialogOperatorBinding>inflateInternal(inflater, R.layout.fragment_dialog_operator, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDialogOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on this path, so the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogOperatorBinding>inflateInternal(inflater, R.layout.fragment_dialog_operator, null, false, component);
  }

  public static FragmentDialogOperatorBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_dialog_operator layout, because the layout
    // id, not the view, selects which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogOperatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for R.layout.fragment_dialog_operator is of this
    // type.
    return (FragmentDialogOperatorBinding)bind(component, view, R.layout.fragment_dialog_operator);
  }
}

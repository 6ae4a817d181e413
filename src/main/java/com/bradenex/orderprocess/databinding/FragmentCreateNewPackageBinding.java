/*
 * Holds typed references to the views of the fragment_create_new_package layout so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each of thirteen required children by id in a fixed order and passes
 * them, with the root, to the private constructor. A binding therefore exists only when every
 * child was found; the first one missing ends bind with a NullPointerException naming its
 * resource.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentCreateNewPackageBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a successful bind, so none is
   * ever null for the binding's lifetime; each name mirrors its view's id in the layout.
   */
  @NonNull
  public final GhtkButton btnCreateOrder;

  @NonNull
  public final CheckBox checkboxRead;

  @NonNull
  public final ImageButton fragmentCreateNewPackageBtnBack;

  @NonNull
  public final NestedScrollView fragmentNewOrderScrollRoot;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final LinearLayout layoutMainContainer;

  @NonNull
  public final RelativeLayout llBc;

  @NonNull
  public final RelativeLayout llMoshop;

  @NonNull
  public final GhtkTextView textViewNoteCorona;

  @NonNull
  public final GhtkTextView txtCondition;

  @NonNull
  public final LinearLayout view4;

  @NonNull
  public final LinearLayout viewHeaderNoteCorona;

  @NonNull
  public final LinearLayout viewNoteCorona;

  /**
   * Private so that bind is the only way to get an instance; it only stores the references and
   * does no lookup or checking of its own.
   */
  private FragmentCreateNewPackageBinding(@NonNull RelativeLayout rootView, @NonNull GhtkButton btnCreateOrder,
      @NonNull CheckBox checkboxRead, @NonNull ImageButton fragmentCreateNewPackageBtnBack,
      @NonNull NestedScrollView fragmentNewOrderScrollRoot, @NonNull FrameLayout header,
      @NonNull LinearLayout layoutMainContainer, @NonNull RelativeLayout llBc,
      @NonNull RelativeLayout llMoshop, @NonNull GhtkTextView textViewNoteCorona,
      @NonNull GhtkTextView txtCondition, @NonNull LinearLayout view4,
      @NonNull LinearLayout viewHeaderNoteCorona, @NonNull LinearLayout viewNoteCorona) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.checkboxRead = checkboxRead;
    this.fragmentCreateNewPackageBtnBack = fragmentCreateNewPackageBtnBack;
    this.fragmentNewOrderScrollRoot = fragmentNewOrderScrollRoot;
    this.header = header;
    this.layoutMainContainer = layoutMainContainer;
    this.llBc = llBc;
    this.llMoshop = llMoshop;
    this.textViewNoteCorona = textViewNoteCorona;
    this.txtCondition = txtCondition;
    this.view4 = view4;
    this.viewHeaderNoteCorona = viewHeaderNoteCorona;
    this.viewNoteCorona = viewNoteCorona;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes get no parent to
   * resolve against until the caller adds it to a container.
   */
  @NonNull
  public static FragmentCreateNewPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but never attaches here, so the root's layout attributes resolve
    // against the parent and adding is left to the next step; attachToParent true needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_create_new_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewPackageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so on break id holds the view that was not found;
    // with both btn_create_order and header absent, the error names btn_create_order because it is
    // checked first.
    missingId: {
      id = R.id.btn_create_order;
      GhtkButton btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.checkbox_read;
      CheckBox checkboxRead = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRead == null) {
        break missingId;
      }

      id = R.id.fragment_create_new_package_btn_back;
      ImageButton fragmentCreateNewPackageBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackageBtnBack == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_scroll_root;
      NestedScrollView fragmentNewOrderScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderScrollRoot == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_main_container;
      LinearLayout layoutMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContainer == null) {
        break missingId;
      }

      id = R.id.ll_bc;
      RelativeLayout llBc = ViewBindings.findChildViewById(rootView, id);
      if (llBc == null) {
        break missingId;
      }

      id = R.id.ll_moshop;
      RelativeLayout llMoshop = ViewBindings.findChildViewById(rootView, id);
      if (llMoshop == null) {
        break missingId;
      }

      id = R.id.textViewNoteCorona;
      GhtkTextView textViewNoteCorona = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteCorona == null) {
        break missingId;
      }

      id = R.id.txt_condition;
      GhtkTextView txtCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtCondition == null) {
        break missingId;
      }

      id = R.id.view4;
      LinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.viewHeaderNoteCorona;
      LinearLayout viewHeaderNoteCorona = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderNoteCorona == null) {
        break missingId;
      }

      id = R.id.viewNoteCorona;
      LinearLayout viewNoteCorona = ViewBindings.findChildViewById(rootView, id);
      if (viewNoteCorona == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast expects the layout's top view
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentCreateNewPackageBinding((RelativeLayout) rootView, btnCreateOrder,
          checkboxRead, fragmentCreateNewPackageBtnBack, fragmentNewOrderScrollRoot, header,
          layoutMainContainer, llBc, llMoshop, textViewNoteCorona, txtCondition, view4,
          viewHeaderNoteCorona, viewNoteCorona);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree inflated from R.layout.fragment_create_new_change_order, with a
 * RelativeLayout root and 14 required child views exposed as public final fields. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks each id up in turn, throws on
 * the first one it cannot find, and otherwise builds the binding through the private constructor.
 * The fields are never reassigned after construction.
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

public final class FragmentCreateNewChangeOrderBinding implements ViewBinding {
  /**
   * Filled by casting the root given to bind; that cast runs only after every child lookup
   * succeeds, so a root that is not a RelativeLayout fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel-case forms of the layout's ids, such as btn_create_order becoming
   * btnCreateOrder; ids already in camel case, such as textTitle, keep their names.
   */
  @NonNull
  public final GhtkButton btnCreateOrder;

  /**
   * Typed as the platform CheckBox rather than a project view type, so the layout's view under
   * checkbox_read must be that class or a subclass.
   */
  @NonNull
  public final CheckBox checkboxRead;

  @NonNull
  public final ImageButton fragmentCreateNewPackageBtnBack;

  @NonNull
  public final NestedScrollView fragmentNewOrderScrollRoot;

  /**
   * Typed FrameLayout here, while the config-policy binding types its header as
   * SimpleHeaderBackView; each binding reads R.id.header only inside its own root, so the two
   * types do not conflict.
   */
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final LinearLayout layoutMainContainer;

  @NonNull
  public final RelativeLayout llBc;

  @NonNull
  public final RelativeLayout llMoshop;

  @NonNull
  public final GhtkTextView textTitle;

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
   * Parameter order must match the call in bind; several parameters share a type, such as five
   * LinearLayout and three GhtkTextView, so a swap would compile but bind the wrong views.
   */
  private FragmentCreateNewChangeOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkButton btnCreateOrder, @NonNull CheckBox checkboxRead,
      @NonNull ImageButton fragmentCreateNewPackageBtnBack,
      @NonNull NestedScrollView fragmentNewOrderScrollRoot, @NonNull FrameLayout header,
      @NonNull LinearLayout layoutMainContainer, @NonNull RelativeLayout llBc,
      @NonNull RelativeLayout llMoshop, @NonNull GhtkTextView textTitle,
      @NonNull GhtkTextView textViewNoteCorona, @NonNull GhtkTextView txtCondition,
      @NonNull LinearLayout view4, @NonNull LinearLayout viewHeaderNoteCorona,
      @NonNull LinearLayout viewNoteCorona) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.checkboxRead = checkboxRead;
    this.fragmentCreateNewPackageBtnBack = fragmentCreateNewPackageBtnBack;
    this.fragmentNewOrderScrollRoot = fragmentNewOrderScrollRoot;
    this.header = header;
    this.layoutMainContainer = layoutMainContainer;
    this.llBc = llBc;
    this.llMoshop = llMoshop;
    this.textTitle = textTitle;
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

  @NonNull
  public static FragmentCreateNewChangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that the returned view is the layout's own root; when
    // attachToParent is true, the root is added to the parent by hand and the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_create_new_change_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewChangeOrderBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id. Example:
    // if ll_bc is missing, id stays R.id.ll_bc, ll_moshop and later ids are never searched, and
    // the throw reports ll_bc.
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

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      return new FragmentCreateNewChangeOrderBinding((RelativeLayout) rootView, btnCreateOrder,
          checkboxRead, fragmentCreateNewPackageBtnBack, fragmentNewOrderScrollRoot, header,
          layoutMainContainer, llBc, llMoshop, textTitle, textViewNoteCorona, txtCondition, view4,
          viewHeaderNoteCorona, viewNoteCorona);
    }
    // Converts the failing id into its readable resource name for the message; this line is
    // reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

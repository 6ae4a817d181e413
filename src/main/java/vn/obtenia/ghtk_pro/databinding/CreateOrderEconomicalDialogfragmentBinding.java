/*
 * Gives typed references to the views of the create_order_economical_dialogfragment layout so
 * callers avoid repeated lookups. Either inflate overload inflates that layout and passes the root
 * to bind. bind resolves eleven child IDs in a fixed order, wraps the viewDetailBC subtree in its
 * own ViewInfoReviewEcoBinding, and hands everything to the private constructor. All fields are
 * final, so the references stay the same for the life of the binding, and getRoot returns the
 * LinearLayout at the top of the layout.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.databinding.ViewInfoReviewEcoBinding;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class CreateOrderEconomicalDialogfragmentBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView iconShowBC;

  @NonNull
  public final LinearLayout layoutMainContainer;

  @NonNull
  public final LinearLayout llBc;

  @NonNull
  public final GhtkTextView txtCondition;

  @NonNull
  public final LinearLayout viewCreateOrder;

  /**
   * A nested binding rather than a View. Its root is the view found under viewDetailBC, and the
   * views inside that subtree are reached through its own fields.
   */
  @NonNull
  public final ViewInfoReviewEcoBinding viewDetailBC;

  /**
   * Private so that instances come only from bind, which passes every argument only after
   * confirming it was found.
   */
  private CreateOrderEconomicalDialogfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton btnCreateOrder, @NonNull CheckBox checkboxRead,
      @NonNull ImageButton fragmentCreateNewPackageBtnBack,
      @NonNull NestedScrollView fragmentNewOrderScrollRoot, @NonNull FrameLayout header,
      @NonNull ImageView iconShowBC, @NonNull LinearLayout layoutMainContainer,
      @NonNull LinearLayout llBc, @NonNull GhtkTextView txtCondition,
      @NonNull LinearLayout viewCreateOrder, @NonNull ViewInfoReviewEcoBinding viewDetailBC) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.checkboxRead = checkboxRead;
    this.fragmentCreateNewPackageBtnBack = fragmentCreateNewPackageBtnBack;
    this.fragmentNewOrderScrollRoot = fragmentNewOrderScrollRoot;
    this.header = header;
    this.iconShowBC = iconShowBC;
    this.layoutMainContainer = layoutMainContainer;
    this.llBc = llBc;
    this.txtCondition = txtCondition;
    this.viewCreateOrder = viewCreateOrder;
    this.viewDetailBC = viewDetailBC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no layout params for the root from any container.
   */
  @NonNull
  public static CreateOrderEconomicalDialogfragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateOrderEconomicalDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, then adds the root by hand.
    // Passing parent still lets the inflater build the root's layout params from it. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.create_order_economical_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in the listed order and stops at the first one missing. id always
   * holds the ID under test, so after an early break it names the view that was not found.
   */
  @NonNull
  public static CreateOrderEconomicalDialogfragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: if btn_create_order is found but checkbox_read is not, the second break leaves id
      // at R.id.checkbox_read, and the message ends with that resource's name.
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

      id = R.id.iconShowBC;
      ImageView iconShowBC = ViewBindings.findChildViewById(rootView, id);
      if (iconShowBC == null) {
        break missingId;
      }

      id = R.id.layout_main_container;
      LinearLayout layoutMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContainer == null) {
        break missingId;
      }

      id = R.id.ll_bc;
      LinearLayout llBc = ViewBindings.findChildViewById(rootView, id);
      if (llBc == null) {
        break missingId;
      }

      id = R.id.txt_condition;
      GhtkTextView txtCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtCondition == null) {
        break missingId;
      }

      id = R.id.viewCreateOrder;
      LinearLayout viewCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateOrder == null) {
        break missingId;
      }

      id = R.id.viewDetailBC;
      // Looked up as a plain View because this node is the root of a nested layout, not a single
      // widget.
      View viewDetailBC = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailBC == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view.
      ViewInfoReviewEcoBinding binding_viewDetailBC = ViewInfoReviewEcoBinding.bind(viewDetailBC);

      // Reached only when all eleven lookups succeed. The cast of the root to LinearLayout happens
      // here, after the child checks.
      return new CreateOrderEconomicalDialogfragmentBinding((LinearLayout) rootView, btnCreateOrder,
          checkboxRead, fragmentCreateNewPackageBtnBack, fragmentNewOrderScrollRoot, header,
          iconShowBC, layoutMainContainer, llBc, txtCondition, viewCreateOrder,
          binding_viewDetailBC);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

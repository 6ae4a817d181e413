/*
 * Declares the data-binding class for the print order confirmation screen: a title, two content
 * texts, a settings row with a label and a package-count spinner, and left and right buttons
 * separated by a line. A concrete subclass maps the views and passes them to the protected
 * constructor. The static `inflate` and `bind` overloads fill in the default component when none
 * is given and delegate to `ViewDataBinding` with the `confirm_print_order_fragment` layout ID.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ConfirmPrintOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView buttonLeft;

  @NonNull
  public final GhtkTextView buttonRight;

  @NonNull
  public final View lineAction1;

  /**
   * The package count choice. The binding holds only the view, so its adapter and selection are
   * the caller's to set.
   */
  @NonNull
  public final Spinner spinnerNumberPkg;

  @NonNull
  public final GhtkTextView text;

  @NonNull
  public final GhtkTextView textViewContent;

  @NonNull
  public final GhtkTextView textViewContent2;

  @NonNull
  public final GhtkTextView textViewTitle;

  @NonNull
  public final LinearLayout viewSetting;

  /**
   * The subclass passes the views in this parameter order. It must stay aligned with the positions
   * the subclass reads from its mapped view array, or the wrong view lands in a field.
   */
  protected ConfirmPrintOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView buttonLeft, GhtkTextView buttonRight, View lineAction1,
      Spinner spinnerNumberPkg, GhtkTextView text, GhtkTextView textViewContent,
      GhtkTextView textViewContent2, GhtkTextView textViewTitle, LinearLayout viewSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.lineAction1 = lineAction1;
    this.spinnerNumberPkg = spinnerNumberPkg;
    this.text = text;
    this.textViewContent = textViewContent;
    this.textViewContent2 = textViewContent2;
    this.textViewTitle = textViewTitle;
    this.viewSetting = viewSetting;
  }

  /**
   * Uses the default binding component. Attaching to `root` follows the `attachToRoot` flag, as in
   * `LayoutInflater`.
   */
  public static ConfirmPrintOrderFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmPrintOrderFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout ID decides which concrete class `inflateInternal` creates, and the cast relies on
    // that class extending this one.
    return ViewDataBinding.<ConfirmPrintOrderFragmentBinding>inflateInternal(inflater, R.layout.confirm_print_order_fragment, root, attachToRoot, component);
  }

  public static ConfirmPrintOrderFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmPrintOrderFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates unattached; the caller must add the root to a container.
    return ViewDataBinding.<ConfirmPrintOrderFragmentBinding>inflateInternal(inflater, R.layout.confirm_print_order_fragment, null, false, component);
  }

  public static ConfirmPrintOrderFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmPrintOrderFragmentBinding bind(View view, Object component) {
    // The view must come from `confirm_print_order_fragment`, or the result cannot be this binding
    // type.
    return (ConfirmPrintOrderFragmentBinding)bind(component, view, R.layout.confirm_print_order_fragment);
  }
}

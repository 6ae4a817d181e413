/*
 * Gives typed access to the views of the R.layout.fragment_dialog_edit_shop_config_printer layout
 * through thirteen final fields, and static factories that either inflate that layout or bind a
 * view already inflated from it. The one-argument inflate, the three-argument inflate and the
 * one-argument bind fill in DataBindingUtil's default component. They then forward to the
 * deprecated variants, which hand the real work to ViewDataBinding. Field values come only through
 * the protected constructor, which the concrete subclass calls with views it looks up by slot
 * index. Callers read the fields after inflate or bind returns.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDialogEditShopConfigPrinterBinding extends ViewDataBinding {

  /**
   * The non-null promise holds only while the layout keeps a view with the matching id. The
   * subclass casts each looked-up view to the declared type, so changing a view's type in the
   * layout fails with ClassCastException when the binding is built.
   */
  @NonNull
  public final RadioButton cbHorizontal;

  @NonNull
  public final RadioButton cbVertical;

  @NonNull
  public final GhtkButton fragmentDialogEditShopConfigPrinterBtnConnect;

  @NonNull
  public final GhtkButton fragmentDialogEditShopConfigPrinterBtnShowEdit;

  @NonNull
  public final GhtkCheckBox fragmentDialogEditShopConfigPrinterCbNotuse;

  @NonNull
  public final GhtkCheckBox fragmentDialogEditShopConfigPrinterCbUse;

  @NonNull
  public final GhtkEditText fragmentDialogEditShopConfigPrinterEdtIpAddress;

  @NonNull
  public final LinearLayout fragmentDialogEditShopConfigPrinterLlEditConfig;

  @NonNull
  public final LinearLayout fragmentDialogEditShopConfigPrinterLlPrinterConfig;

  @NonNull
  public final GhtkTextView fragmentDialogEditShopConfigPrinterTxtPrinterConfig;

  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final RadioGroup rbTypePrint;

  @NonNull
  public final LinearLayout viewTypePrint;

  /**
   * Each view is stored exactly once and never reassigned. _localFieldCount is the number of
   * observable slots the base class tracks; the subclass in this package passes 0 because nothing
   * is observed.
   */
  protected FragmentDialogEditShopConfigPrinterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton cbHorizontal, RadioButton cbVertical,
      GhtkButton fragmentDialogEditShopConfigPrinterBtnConnect,
      GhtkButton fragmentDialogEditShopConfigPrinterBtnShowEdit,
      GhtkCheckBox fragmentDialogEditShopConfigPrinterCbNotuse,
      GhtkCheckBox fragmentDialogEditShopConfigPrinterCbUse,
      GhtkEditText fragmentDialogEditShopConfigPrinterEdtIpAddress,
      LinearLayout fragmentDialogEditShopConfigPrinterLlEditConfig,
      LinearLayout fragmentDialogEditShopConfigPrinterLlPrinterConfig,
      GhtkTextView fragmentDialogEditShopConfigPrinterTxtPrinterConfig,
      SimpleHeaderBackView header, RadioGroup rbTypePrint, LinearLayout viewTypePrint) {
    // ViewDataBinding keeps the component, the root view and the observable slot count given here
    // for its rebind cycle.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHorizontal = cbHorizontal;
    this.cbVertical = cbVertical;
    this.fragmentDialogEditShopConfigPrinterBtnConnect = fragmentDialogEditShopConfigPrinterBtnConnect;
    this.fragmentDialogEditShopConfigPrinterBtnShowEdit = fragmentDialogEditShopConfigPrinterBtnShowEdit;
    this.fragmentDialogEditShopConfigPrinterCbNotuse = fragmentDialogEditShopConfigPrinterCbNotuse;
    this.fragmentDialogEditShopConfigPrinterCbUse = fragmentDialogEditShopConfigPrinterCbUse;
    this.fragmentDialogEditShopConfigPrinterEdtIpAddress = fragmentDialogEditShopConfigPrinterEdtIpAddress;
    this.fragmentDialogEditShopConfigPrinterLlEditConfig = fragmentDialogEditShopConfigPrinterLlEditConfig;
    this.fragmentDialogEditShopConfigPrinterLlPrinterConfig = fragmentDialogEditShopConfigPrinterLlPrinterConfig;
    this.fragmentDialogEditShopConfigPrinterTxtPrinterConfig = fragmentDialogEditShopConfigPrinterTxtPrinterConfig;
    this.header = header;
    this.rbTypePrint = rbTypePrint;
    this.viewTypePrint = viewTypePrint;
  }

  @NonNull
  public static FragmentDialogEditShopConfigPrinterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater drops the root's layout_ attributes. The default
    // component is null unless one was set through DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other variant of inflate and cast bindingComponent to
   *  DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogEditShopConfigPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false returns a detached root, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_edit_shop_config_printer, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDialogEditShopConfigPrinterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default-component fallback as the one-argument inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other variant of inflate and cast bindingComponent to
   *  DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogEditShopConfigPrinterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies layout params even when attachToRoot is false. When attachToRoot is true, the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentDialogEditShopConfigPrinterBinding>inflateInternal(inflater, R.layout.fragment_dialog_edit_shop_config_printer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDialogEditShopConfigPrinterBinding bind(@NonNull View view) {
    // Uses the same default-component fallback as inflate, for a view inflated elsewhere.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other variant of bind and cast bindingComponent to
   *  DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogEditShopConfigPrinterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind selects the binding class from the layout id passed here. The cast
    // assumes view really came from this layout.
    return (FragmentDialogEditShopConfigPrinterBinding)bind(bindingComponent, view, R.layout.fragment_dialog_edit_shop_config_printer);
  }
}

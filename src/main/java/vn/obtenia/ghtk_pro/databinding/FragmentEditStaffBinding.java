/*
 * Exposes the views of the fragment_edit_staff layout as typed, non-null fields and provides
 * static factories that return a binding either by inflating the layout or by wrapping a view tree
 * that already exists. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin passes
 * R.layout.fragment_edit_staff to ViewDataBinding's inflateInternal or bind. The concrete subclass
 * locates the views and hands them to the protected constructor, so callers get instances through
 * these factories.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentEditStaffBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton accountantRadio;

  @NonNull
  public final RadioButton adminRadio;

  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final RelativeLayout headerName;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final GhtkTextView nameTv;

  @NonNull
  public final RadioButton operaRadio;

  @NonNull
  public final EditText passEdt;

  @NonNull
  public final LinearLayout passLayout;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final GhtkTextView removeTv;

  @NonNull
  public final GhtkButton saveBtn;

  @NonNull
  public final GhtkTextView vaitro;

  /**
   * Parameters follow the field names in alphabetical order rather than layout order, so the
   * subclass must pass each located view to the matching slot. _localFieldCount tells the base
   * class how many observable fields it has to track.
   */
  protected FragmentEditStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton accountantRadio, RadioButton adminRadio, SimpleHeaderBackView header,
      RelativeLayout headerName, EditText nameEdt, LinearLayout nameLayout, GhtkTextView nameTv,
      RadioButton operaRadio, EditText passEdt, LinearLayout passLayout, EditText phoneEdt,
      LinearLayout phoneLayout, GhtkTextView removeTv, GhtkButton saveBtn, GhtkTextView vaitro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountantRadio = accountantRadio;
    this.adminRadio = adminRadio;
    this.header = header;
    this.headerName = headerName;
    this.nameEdt = nameEdt;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.operaRadio = operaRadio;
    this.passEdt = passEdt;
    this.passLayout = passLayout;
    this.phoneEdt = phoneEdt;
    this.phoneLayout = phoneLayout;
    this.removeTv = removeTv;
    this.saveBtn = saveBtn;
    this.vaitro = vaitro;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params for the inflated root view.
   */
  @NonNull
  public static FragmentEditStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditStaffBinding>inflateInternal(inflater, R.layout.fragment_edit_staff, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and attachToRoot false, so the returned root view gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentEditStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditStaffBinding>inflateInternal(inflater, R.layout.fragment_edit_staff, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_edit_staff instead of inflating a new copy.
   */
  public static FragmentEditStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, and this cast narrows it
    // to the concrete type.
    return (FragmentEditStaffBinding)bind(component, view, R.layout.fragment_edit_staff);
  }
}

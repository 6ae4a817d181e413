/*
 * Exposes the views of the fragment_info_collaborator1 layout as public final fields, with static
 * inflate and bind entry points that pass R.layout.fragment_info_collaborator1 to ViewDataBinding.
 * The fields are set once, in the protected constructor. FragmentInfoCollaborator1BindingImpl
 * calls that constructor with views taken from the mapped view tree, and nothing reassigns them
 * afterwards. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take the
 * component explicitly.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentInfoCollaborator1Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout grTitle;

  @NonNull
  public final AppCompatImageView icGhtk;

  @NonNull
  public final ImageView iconArrow;

  /**
   * Root view of the layout: FragmentInfoCollaborator1BindingImpl passes bindings[0] here, the
   * slot that mapBindings keeps for the root rather than for an id in its table.
   */
  @NonNull
  public final LinearLayoutCompat llSaleCollaborator;

  @NonNull
  public final GhtkTextView tvDangBan;

  @NonNull
  public final GhtkTextView tvDoanhThu;

  @NonNull
  public final GhtkTextView tvDoanhThuInterest;

  @NonNull
  public final GhtkTextView tvReShow;

  @NonNull
  public final GhtkTextView tvThuVe;

  @NonNull
  public final GhtkTextView tvThuVeInterest;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final TableRow viewDetailsOperator;

  /**
   * Views arrive in this parameter order, which the subclass must match slot by slot.
   * _localFieldCount is the number of observed fields; the subclass passes 0 because it watches
   * none.
   */
  protected FragmentInfoCollaborator1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout grTitle, AppCompatImageView icGhtk, ImageView iconArrow,
      LinearLayoutCompat llSaleCollaborator, GhtkTextView tvDangBan, GhtkTextView tvDoanhThu,
      GhtkTextView tvDoanhThuInterest, GhtkTextView tvReShow, GhtkTextView tvThuVe,
      GhtkTextView tvThuVeInterest, GhtkTextView tvTitle, TableRow viewDetailsOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grTitle = grTitle;
    this.icGhtk = icGhtk;
    this.iconArrow = iconArrow;
    this.llSaleCollaborator = llSaleCollaborator;
    this.tvDangBan = tvDangBan;
    this.tvDoanhThu = tvDoanhThu;
    this.tvDoanhThuInterest = tvDoanhThuInterest;
    this.tvReShow = tvReShow;
    this.tvThuVe = tvThuVe;
    this.tvThuVeInterest = tvThuVeInterest;
    this.tvTitle = tvTitle;
    this.viewDetailsOperator = viewDetailsOperator;
  }

  /**
   * The parent is required here. LayoutInflater uses it to build the root's layout params, and
   * attachToRoot decides whether the new tree is also added to it.
   */
  @NonNull
  public static FragmentInfoCollaborator1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCollaborator1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoCollaborator1Binding>inflateInternal(inflater, R.layout.fragment_info_collaborator1, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentInfoCollaborator1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCollaborator1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoCollaborator1Binding>inflateInternal(inflater, R.layout.fragment_info_collaborator1, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast in the
   * two-argument overload assumes the view really came from R.layout.fragment_info_collaborator1.
   */
  public static FragmentInfoCollaborator1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoCollaborator1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInfoCollaborator1Binding)bind(component, view, R.layout.fragment_info_collaborator1);
  }
}

/*
 * Exposes the views of the fragment_info_collaborator layout as public final fields, with static
 * inflate and bind entry points that pass R.layout.fragment_info_collaborator to ViewDataBinding.
 * Its fields match FragmentInfoCollaborator1Binding plus tvSubDeals.
 * FragmentInfoCollaboratorBindingImpl supplies every view once through the protected constructor,
 * and nothing reassigns them. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it
 * explicitly.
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

public abstract class FragmentInfoCollaboratorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout grTitle;

  @NonNull
  public final AppCompatImageView icGhtk;

  @NonNull
  public final ImageView iconArrow;

  /**
   * Root view of the layout: FragmentInfoCollaboratorBindingImpl passes bindings[0] here, the slot
   * that mapBindings keeps for the root.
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

  /**
   * The one view this layout has beyond fragment_info_collaborator1. The subclass fills it from
   * slot 12, the last slot of its 13-entry array.
   */
  @NonNull
  public final GhtkTextView tvSubDeals;

  @NonNull
  public final GhtkTextView tvThuVe;

  @NonNull
  public final GhtkTextView tvThuVeInterest;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final TableRow viewDetailsOperator;

  /**
   * Parameter order is the contract with the subclass: tvSubDeals sits between tvReShow and
   * tvThuVe, so a caller written for the collaborator1 constructor would shift every later view by
   * one. _localFieldCount is 0 because no field is observed.
   */
  protected FragmentInfoCollaboratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout grTitle, AppCompatImageView icGhtk, ImageView iconArrow,
      LinearLayoutCompat llSaleCollaborator, GhtkTextView tvDangBan, GhtkTextView tvDoanhThu,
      GhtkTextView tvDoanhThuInterest, GhtkTextView tvReShow, GhtkTextView tvSubDeals,
      GhtkTextView tvThuVe, GhtkTextView tvThuVeInterest, GhtkTextView tvTitle,
      TableRow viewDetailsOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grTitle = grTitle;
    this.icGhtk = icGhtk;
    this.iconArrow = iconArrow;
    this.llSaleCollaborator = llSaleCollaborator;
    this.tvDangBan = tvDangBan;
    this.tvDoanhThu = tvDoanhThu;
    this.tvDoanhThuInterest = tvDoanhThuInterest;
    this.tvReShow = tvReShow;
    this.tvSubDeals = tvSubDeals;
    this.tvThuVe = tvThuVe;
    this.tvThuVeInterest = tvThuVeInterest;
    this.tvTitle = tvTitle;
    this.viewDetailsOperator = viewDetailsOperator;
  }

  /**
   * The parent is required and supplies the root's layout params; attachToRoot decides whether the
   * inflated tree is also added to it.
   */
  @NonNull
  public static FragmentInfoCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoCollaboratorBinding>inflateInternal(inflater, R.layout.fragment_info_collaborator, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root has no parent-derived layout
   * params until the caller attaches it.
   */
  @NonNull
  public static FragmentInfoCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoCollaboratorBinding>inflateInternal(inflater, R.layout.fragment_info_collaborator, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The cast in the two-argument overload assumes
   * the view came from R.layout.fragment_info_collaborator.
   */
  public static FragmentInfoCollaboratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoCollaboratorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInfoCollaboratorBinding)bind(component, view, R.layout.fragment_info_collaborator);
  }
}

/*
 * Holds direct, final references to the views of the item_order layout so callers can reach them
 * without findViewById, and offers static factories that either inflate that layout or bind an
 * already inflated view. Every factory goes through the data binding library's ViewDataBinding
 * helpers with R.layout.item_order, and the library supplies the concrete subclass that fills
 * these fields; ItemOrderBindingImpl in this package is such a subclass. The factories without a
 * component argument fetch the default binding component and forward to the deprecated overloads
 * that take one explicitly.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.chip.ChipGroup;

import vn.obtenia.ghtk_pro.R;

/**
 * Abstract so that the view lookup lives in a subclass; the fields are public, final, assigned
 * once in the constructor and marked non-null, so callers rely on each holding a view.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgTags;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInfoCustomer;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final AppCompatImageView imvArrow;

  @NonNull
  public final AppCompatImageView imvCopy;

  @NonNull
  public final AppCompatImageView imvHome;

  @NonNull
  public final AppCompatImageView imvMap;

  @NonNull
  public final AppCompatImageView imvPhone;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final AppCompatImageView imvTypeTransport;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlChats;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvChats;

  @NonNull
  public final GhtkTextView tvNameAvatar;

  @NonNull
  public final GhtkTextView tvNameCustomer;

  @NonNull
  public final GhtkTextView tvOrder;

  @NonNull
  public final GhtkTextView tvPhoneCustomer;

  @NonNull
  public final GhtkTextView tvPrice;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvTimeCreated;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDividerChats;

  @NonNull
  public final View viewPosition;

  /**
   * The leading three arguments go to ViewDataBinding, where _localFieldCount is the number of
   * observed local fields; ItemOrderBindingImpl passes 0. The view arguments are stored in the
   * fields of the same names in parameter order, so a subclass must pass them in exactly this
   * order or views land in the wrong fields.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cgTags, ConstraintLayout clInfo, ConstraintLayout clInfoCustomer,
      ConstraintLayout clMap, AppCompatImageView imvArrow, AppCompatImageView imvCopy,
      AppCompatImageView imvHome, AppCompatImageView imvMap, AppCompatImageView imvPhone,
      AppCompatImageView imvShare, AppCompatImageView imvTypeTransport,
      LinearLayoutCompat llContent, RelativeLayout rlAvatar, RelativeLayout rlChats,
      RecyclerView rvLog, GhtkTextView tvAddress, GhtkTextView tvChats, GhtkTextView tvNameAvatar,
      GhtkTextView tvNameCustomer, GhtkTextView tvOrder, GhtkTextView tvPhoneCustomer,
      GhtkTextView tvPrice, GhtkTextView tvStatus, GhtkTextView tvTimeCreated, View viewDivider1,
      View viewDivider2, View viewDividerChats, View viewPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgTags = cgTags;
    this.clInfo = clInfo;
    this.clInfoCustomer = clInfoCustomer;
    this.clMap = clMap;
    this.imvArrow = imvArrow;
    this.imvCopy = imvCopy;
    this.imvHome = imvHome;
    this.imvMap = imvMap;
    this.imvPhone = imvPhone;
    this.imvShare = imvShare;
    this.imvTypeTransport = imvTypeTransport;
    this.llContent = llContent;
    this.rlAvatar = rlAvatar;
    this.rlChats = rlChats;
    this.rvLog = rvLog;
    this.tvAddress = tvAddress;
    this.tvChats = tvChats;
    this.tvNameAvatar = tvNameAvatar;
    this.tvNameCustomer = tvNameCustomer;
    this.tvOrder = tvOrder;
    this.tvPhoneCustomer = tvPhoneCustomer;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTimeCreated = tvTimeCreated;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDividerChats = viewDividerChats;
    this.viewPosition = viewPosition;
  }

  /**
   * root is marked non-null here, unlike the ViewBinding factories in this package; attachToRoot
   * decides whether the inflated row is added to root or root is only used for its layout
   * parameters.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the root view's XML layout parameters are not applied,
    // since LayoutInflater needs a parent to build them.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_order; the library returns a general
    // ViewDataBinding, hence the cast to this type.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}

/*
 * Concrete binding for fragment_add_friend_v2. A static table maps each view id to an array slot,
 * the public constructor has ViewDataBinding fill 47 slots from the inflated tree, and the private
 * constructor hands those slots to the base class in its parameter order. A dirty-flag word
 * decides whether bindings are pending: construction marks the binding invalid and requests a
 * rebind, and executeBindings later clears the flags without writing to any view. The model
 * variable arrives through setVariable or setModel, which only store it, and no observable field
 * is tracked.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class FragmentAddFriendV2BindingImpl extends FragmentAddFriendV2Binding {

  /**
   * No included layouts, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is reserved for the root, so ids take slots 1 through 46. For example, R.id.arrowLink
   * maps to 20, and bindings[20] becomes the first view argument, arrowLink. The 46 ids plus the
   * root give the 47 passed to mapBindings, so adding an id means raising that count.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvPrivacyChatTitle, 2);
    sViewsWithIds.put(R.id.vPrivacyChatLine, 3);
    sViewsWithIds.put(R.id.layoutTop, 4);
    sViewsWithIds.put(R.id.tvSeachPhone, 5);
    sViewsWithIds.put(R.id.arrowSearch, 6);
    sViewsWithIds.put(R.id.layoutSearch, 7);
    sViewsWithIds.put(R.id.rlViewChat, 8);
    sViewsWithIds.put(R.id.tvViewChat, 9);
    sViewsWithIds.put(R.id.imvLoadingLogin, 10);
    sViewsWithIds.put(R.id.edtSearch, 11);
    sViewsWithIds.put(R.id.clearPhone, 12);
    sViewsWithIds.put(R.id.tvError, 13);
    sViewsWithIds.put(R.id.contact_group, 14);
    sViewsWithIds.put(R.id.line1, 15);
    sViewsWithIds.put(R.id.tvFromContact, 16);
    sViewsWithIds.put(R.id.ivNextContact, 17);
    sViewsWithIds.put(R.id.line2, 18);
    sViewsWithIds.put(R.id.tvFromLink, 19);
    sViewsWithIds.put(R.id.arrowLink, 20);
    sViewsWithIds.put(R.id.layoutLink, 21);
    sViewsWithIds.put(R.id.rlViewProfile, 22);
    sViewsWithIds.put(R.id.tvViewProfile, 23);
    sViewsWithIds.put(R.id.ivLoadingProfile, 24);
    sViewsWithIds.put(R.id.edtSearchLink, 25);
    sViewsWithIds.put(R.id.clearAddress, 26);
    sViewsWithIds.put(R.id.tvError2, 27);
    sViewsWithIds.put(R.id.line3, 28);
    sViewsWithIds.put(R.id.scan_qr_view, 29);
    sViewsWithIds.put(R.id.scan_qr_tv, 30);
    sViewsWithIds.put(R.id.scan_qr_iv, 31);
    sViewsWithIds.put(R.id.scan_fragment_container, 32);
    sViewsWithIds.put(R.id.scan_container, 33);
    sViewsWithIds.put(R.id.ivLineScan, 34);
    sViewsWithIds.put(R.id.rlFromGallery, 35);
    sViewsWithIds.put(R.id.rlGallery, 36);
    sViewsWithIds.put(R.id.ivGallery, 37);
    sViewsWithIds.put(R.id.tvGallery, 38);
    sViewsWithIds.put(R.id.my_qr_view, 39);
    sViewsWithIds.put(R.id.package_details_divider, 40);
    sViewsWithIds.put(R.id.my_qr_tv, 41);
    sViewsWithIds.put(R.id.my_qr_iv, 42);
    sViewsWithIds.put(R.id.item_fragment_container, 43);
    sViewsWithIds.put(R.id.request_package_divider, 44);
    sViewsWithIds.put(R.id.tvFromQR, 45);
    sViewsWithIds.put(R.id.line4, 46);
  }

  /**
   * mapBindings walks the tree under root and fills a 47-slot array using the id table; a slot
   * whose view is not found stays null and reaches the base class as null.
   */
  public FragmentAddFriendV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }
  private FragmentAddFriendV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which matches onFieldChange returning false.
    // The casts follow the superclass parameter order, not slot order; the second argument,
    // arrowSearch, for instance, comes from slot 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (com.bradenex.ui.views.GhtkEditText) bindings[11]
        , (com.bradenex.ui.views.GhtkEditText) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.FrameLayout) bindings[43]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[46]
        , (android.widget.ImageView) bindings[42]
        , (com.bradenex.ui.views.GhtkTextView) bindings[41]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (android.view.View) bindings[40]
        , (android.view.View) bindings[44]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.RelativeLayout) bindings[36]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[33]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.ImageView) bindings[31]
        , (com.bradenex.ui.views.GhtkTextView) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (com.bradenex.ui.views.GhtkTextView) bindings[13]
        , (com.bradenex.ui.views.GhtkTextView) bindings[27]
        , (com.bradenex.ui.views.GhtkTextView) bindings[16]
        , (com.bradenex.ui.views.GhtkTextView) bindings[19]
        , (com.bradenex.ui.views.GhtkTextView) bindings[45]
        , (com.bradenex.ui.views.GhtkTextView) bindings[38]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[9]
        , (com.bradenex.ui.views.GhtkTextView) bindings[23]
        , (android.view.View) bindings[3]
        );
    // this.root is the ConstraintLayout from slot 0. Its tag, which let mapBindings find it, is
    // cleared; setRootTag then uses the View parameter named root to store this binding on the
    // view so it can be looked up from that view later.
    this.root.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass as soon as construction finishes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are written here and read or cleared in hasPendingBindings and executeBindings
    // under the same lock, so those methods can be called from different threads without tearing
    // the long.
    synchronized(this) {
        // Overwrites whatever was there: after construction the all-ones initial value becomes 2,
        // which is nonzero, so hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.example.gchat.internalchat.shareprofile.addfriend.AddFriendVMV2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.example.gchat.internalchat.shareprofile.addfriend.AddFriendVMV2 Model) {
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * This initializer runs after the super constructor returns but before the constructor body, so
   * the invalidateAll call in the constructor replaces all-ones with 2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

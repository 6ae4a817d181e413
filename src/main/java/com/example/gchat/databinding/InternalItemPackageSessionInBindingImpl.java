/*
 * Binds internal_item_package_session_in, whose only live part is the included layout_moment_view
 * binding. mapBindings finds the root, momentView and six id'd views, and the private constructor
 * hands them to the base class. The layout has no variables, so mDirtyFlags uses just two bits:
 * 0x2, set by invalidateAll, and 0x1, set when momentView reports a whole change. executeBindings
 * clears both and then runs momentView's pending bindings.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;

public class InternalItemPackageSessionInBindingImpl extends InternalItemPackageSessionInBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 8 slots: 0 is the root, 1 the included momentView, and 2 to 7 the id'd views listed
    // below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    // Index 0 is the view that holds the include, here the root; the include's binding is placed
    // in slot 1 using the layout resource given beside it.
    sIncludes.setIncludes(0, 
        new String[] {"layout_moment_view"},
        new int[] {1},
        new int[] {com.example.gchat.R.layout.layout_moment_view});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.example.gchat.R.id.shop_name_tv, 2);
    sViewsWithIds.put(com.example.gchat.R.id.avatar_sender_ci, 3);
    sViewsWithIds.put(com.example.gchat.R.id.remove_message_tv, 4);
    sViewsWithIds.put(com.example.gchat.R.id.package_view, 5);
    sViewsWithIds.put(com.example.gchat.R.id.content_tv, 6);
    sViewsWithIds.put(com.example.gchat.R.id.ticket_action_rv, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public InternalItemPackageSessionInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 8 entries, indexed by the slot numbers above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * As an example of the mapping, bindings[3] is avatar_sender_ci and bindings[1] the momentView
   * binding. The local field count of 1 reserves observed slot 0, which setContainedBinding fills
   * with momentView, so onFieldChange sees it as case 0.
   */
  private InternalItemPackageSessionInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not the slot numbers.
    super(bindingComponent, root, 1
      , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
      , (com.bradenex.ui.views.GhtkTextView) bindings[6]
      , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
      , (com.example.gchat.widgets.PackageSessionView) bindings[5]
      , (com.bradenex.ui.views.GhtkTextView) bindings[4]
      , (com.example.gchat.widgets.FullNameView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag held the marker that mapBindings read; it is cleared before setRootTag stores
    // this binding on the root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.momentView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set; momentView is invalidated by its own call on the next line.
        mDirtyFlags = 0x2L;
    }
    momentView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts too.
    if (momentView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner.
    momentView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Any other local field id falls through to false, meaning nothing changed.
            return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock before the work means bits set while bindings run are kept for the
      // next pass.
      mDirtyFlags = 0;
    }
    // This layout binds no expressions of its own, so running momentView's pending bindings is the
    // whole pass.
    executeBindingsOn(momentView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): momentView
      flag 1 (0x2L): null
    flag mapping end*/
}

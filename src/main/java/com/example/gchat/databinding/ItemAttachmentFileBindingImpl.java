/*
 * Concrete binding for a local attachment row. It resolves six views, keeps a two-bit dirty mask,
 * and on rebind sets the type icon from the whole Attachment model and the name and type texts
 * from getDecodeFileName and getType. setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings clears the mask under the lock and applies the three bound views
 * together. The remove icon is found only by id, and no binding in this class touches it.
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

public class ItemAttachmentFileBindingImpl extends ItemAttachmentFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views are looked up by id; slot 0 (the root) and slots 1 to 3 are found by their
    // layout tags.
    sViewsWithIds.put(R.id.llAttachmentFileItmName, 4);
    sViewsWithIds.put(R.id.ivAttachmentFileItmRemove, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemAttachmentFileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemAttachmentFileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 is the remove icon found by id, slot 2 the type icon and slot 1 the name text.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        );
    // Only the tagged views have their tags cleared; the remove icon was found by id, so it is
    // left as is.
    this.ivAttachmentFileItmType.setTag(null);
    // The root RelativeLayout has no public field, so it is held here only to clear its tag.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAttachmentFileItmName.setTag(null);
    this.tvAttachmentFileItmType.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initializer value with 0x2 so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, caught by the 0x3 test in executeBindings.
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
    // Returns false for ids other than viewModel.
    if (BR.viewModel == variableId) {
      setViewModel((com.example.gchat.internalchat.internalchatmodels.Attachment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.example.gchat.internalchat.internalchatmodels.Attachment ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Example: a mask of 0 becomes 0x1, and 0x1 & 0x3 is nonzero, so the row is rebound.
        mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks on this binding that viewModel changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read-and-clear under the lock, so a setter running during the pass re-sets its bit for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stay null when viewModel is null, so both texts are then bound to null.
    java.lang.String str = null;
    java.lang.String str1 = null;
    com.example.gchat.internalchat.internalchatmodels.Attachment viewModel = mViewModel;

    // 0x3 covers the viewModel bit 0x1 and the full-refresh bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
            // read viewModel.getDecodeFileName
            str = viewModel.getDecodeFileName();
            // read viewModel.getType
            str1 = viewModel.getType();
        }
    }
    // The same mask gates the writes, so the icon and both texts always update together.
    if ((dirtyFlags & 0x3L) != 0) {

        // Receives the model itself, null included, to choose the type icon.
        com.example.gchat.internalchat.sendemail.SendEmailBindingsKt.bindIconAttachmentLocal(this.ivAttachmentFileItmType, viewModel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttachmentFileItmName, str);
        com.example.gchat.internalchat.sendemail.SendEmailBindingsKt.bindText(this.tvAttachmentFileItmType, str1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for an email attachment row. It resolves seven views, keeps a two-bit dirty
 * mask, and on each rebind copies the file name, the enable-edit flag and the getCt value from the
 * AttachmentEmail model into the row. setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings clears the mask under the object's lock, reads the model once, and then
 * applies all four bound views together. A null model is tolerated, and each view is then bound
 * with a null or false default.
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

public class ItemAttachmentEmailBindingImpl extends ItemAttachmentEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only these two views are looked up by id; slot 0 (the root) and slots 1 to 4 are found by
    // their layout tags.
    sViewsWithIds.put(R.id.llAttachmentEmailItmName, 5);
    sViewsWithIds.put(R.id.vAttachmentEmailItmProgress, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemAttachmentEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indices 0 to 6, cover the tagged views and the two found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemAttachmentEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order matches the constructor's parameters; for example, slot 2 is the remove icon
    // and slot 1 is the name text.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        , (android.view.View) bindings[6]
        );
    // Clears the tags on the tagged views after mapBindings has used them.
    this.ivAttachmentEmailItmRemove.setTag(null);
    this.ivAttachmentEmailItmType.setTag(null);
    // The root RelativeLayout has no public field in the parent, so it is held here to clear its
    // tag.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAttachmentEmailItmName.setTag(null);
    this.tvAttachmentEmailItmType.setTag(null);
    setRootTag(root);
    // Narrows the all-ones mask left by the field initializer to 0x2, which makes the first bind
    // apply every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it falls inside the 0x3 test in executeBindings.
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
    // Returns false for ids other than viewModel, so a caller knows the variable was not taken.
    if (BR.viewModel == variableId) {
      setViewModel((com.example.gchat.internalchat.sendemail.model.AttachmentEmail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.example.gchat.internalchat.sendemail.model.AttachmentEmail ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Example: a mask of 0 becomes 0x1, and 0x1 & 0x3 is nonzero, so the next pass rebinds the
        // row.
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
    // Read-and-clear under the lock, so a setViewModel during the pass re-sets its bit for the
    // following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views receive when viewModel is null: null texts and false for
    // the remove icon.
    java.lang.String str2 = null;
    boolean viewModelEnableEdit = false;
    com.example.gchat.internalchat.sendemail.model.AttachmentEmail viewModel = mViewModel;
    java.lang.String str = null;

    // 0x3 covers the viewModel bit 0x1 and the full-refresh bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
            // read viewModel.getFileName
            str2 = viewModel.getFileName();
            // read viewModel.getEnableEdit
            viewModelEnableEdit = viewModel.getEnableEdit();
            // read viewModel.getCt
            str = viewModel.getCt();
        }
    }
    // Same mask as the reads above, so the four views are applied together whenever either bit was
    // set.
    if ((dirtyFlags & 0x3L) != 0) {

        // Receives the enable-edit flag, which is false when there is no model.
        com.example.gchat.internalchat.sendemail.SendEmailBindingsKt.bindVisibleView(this.ivAttachmentEmailItmRemove, viewModelEnableEdit);
        // Receives the whole model, null included, rather than a field read from it.
        com.example.gchat.internalchat.sendemail.SendEmailBindingsKt.bindIconAttachment(this.ivAttachmentEmailItmType, viewModel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttachmentEmailItmName, str2);
        com.example.gchat.internalchat.sendemail.SendEmailBindingsKt.bindText(this.tvAttachmentEmailItmType, str);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

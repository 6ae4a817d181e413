/*
 * Concrete binding for the question layout, which declares no variables and watches no observable
 * fields, so all binding state is one dirty flag. The constructor collects only the root view,
 * moves the tag from the layout onto the root, and then calls invalidateAll to mark the flag and
 * schedule a rebind. executeBindings has nothing to apply, so it only clears the flag, and
 * hasPendingBindings then reports false until the next invalidateAll.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GItemCreateNewQuestionLayoutBindingImpl extends GItemCreateNewQuestionLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
   * stores 0x1.
   */
  private long mDirtyFlags = -1;

  public GItemCreateNewQuestionLayoutBindingImpl(
          @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // A count of 1 with null includes and no id map means mapBindings fills only bindings[0],
      // which is the root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private GItemCreateNewQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The layout tag is cleared from the root view before setRootTag stores this binding on it, so
    // a later bind on the same view can find the existing binding.
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
        // Returns true for every id, so any variable is reported as accepted even though nothing
        // is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so this is never asked to
        // trigger a rebind.
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags here is the only effect of a rebind.
      mDirtyFlags = 0;
    }
  }
}

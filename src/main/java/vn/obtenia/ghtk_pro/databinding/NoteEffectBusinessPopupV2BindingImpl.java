/*
 * Binds a popup layout's two icons and four text views to typed fields of the binding, looked up
 * by id when it is built. No expression is evaluated: executeBindings just clears the dirty mark
 * set by the constructor's invalidateAll, and field changes never ask for another rebind.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

/**
 * The data binding compiler's implementation of NoteEffectBusinessPopupV2Binding (not checked in): each view is found by its
 * id, the layout has no variables.
 */
public class NoteEffectBusinessPopupV2BindingImpl extends NoteEffectBusinessPopupV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icCloseDialog, 1);
        sViewsWithIds.put(R.id.icGasNotify, 2);
        sViewsWithIds.put(R.id.tvAffiliateLinkTittleDialog, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        // mapBindings is asked for 7 slots below: slot 0 for the root plus these six ids, numbered
        // 1 to 6 in the order they are put here.
        sViewsWithIds.put(R.id.tvMessage2, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public NoteEffectBusinessPopupV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoteEffectBusinessPopupV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view the layout holds under that id; the arguments follow the
        // slot numbers, icons in 1 and 2, texts in 3 to 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole layout; it replaces whatever was set
                // before, including the all-ones starting value.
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
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the abstract label_default_type_2 binding with views found in an inflated hierarchy and
 * tracks whether a rebind is pending. A static table maps each view id to a slot, and mapBindings
 * scans the root into a 12-slot array. The private constructor then passes those slots to the
 * superclass in its field order. There are no variables or expressions, so the dirty flag only
 * records that invalidateAll ran until executeBindings clears it, and both read and write it under
 * the instance lock.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class LabelDefaultType2BindingImpl extends LabelDefaultType2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must agree with the casts in the private constructor. For example,
        // R.id.qrCode goes to slot 5, and bindings[5] is cast to AppCompatImageView and stored as
        // qrCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grHeader, 1);
        sViewsWithIds.put(R.id.orderInfo, 2);
        sViewsWithIds.put(R.id.tvCartAlias, 3);
        sViewsWithIds.put(R.id.tvOrder, 4);
        sViewsWithIds.put(R.id.qrCode, 5);
        sViewsWithIds.put(R.id.label_type_d_layout_line, 6);
        sViewsWithIds.put(R.id.listTag, 7);
        sViewsWithIds.put(R.id.icTag, 8);
        sViewsWithIds.put(R.id.llTagName, 9);
        sViewsWithIds.put(R.id.tvTagName, 10);
        sViewsWithIds.put(R.id.iconTruck, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LabelDefaultType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 counts slot 0 for the root LinearLayout plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LabelDefaultType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has already been mapped, so the tag used during mapping is cleared before
        // setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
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

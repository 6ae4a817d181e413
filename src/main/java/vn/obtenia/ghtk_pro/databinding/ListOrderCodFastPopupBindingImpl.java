/*
 * Binds a popup layout that holds a close icon, a title text and a recycler list. It declares no
 * data variables and observes no fields, so its binding pass only clears a dirty flag. A static id
 * table places the three child views at indexes 1 to 3 of a four-entry array that mapBindings
 * fills. The private constructor casts those entries, plus the LinearLayout at index 0, into the
 * base fields. Construction marks the binding dirty and requests a rebind, and executeBindings
 * later resets the flag.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import vn.obtenia.ghtk_pro.R;

public class ListOrderCodFastPopupBindingImpl extends ListOrderCodFastPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These indexes must match the casts in the private constructor: 1 is the icon, 2 the
        // title text and 3 the recycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconClose, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.superRecycler, 3);
    }

    public ListOrderCodFastPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListOrderCodFastPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing observable is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (SuperRecyclerView) bindings[3]
            , (GhtkTextView) bindings[2]
            );
        this.detailsFragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Both this value and the all-ones starting value make
                // hasPendingBindings return true until executeBindings sets the flag to zero.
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

/*
 * Resolves the item_contact views and pushes no data into them. The id table maps the four child
 * views to slots 1–4. The root ConstraintLayout sits at slot 0 and becomes selectedContactLayout.
 * With no variables, each rebind only clears the single invalidate bit held in the dirty-flag
 * field.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.CircleImageView;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public class ItemContactBindingImpl extends ItemContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor; for example
        // contact_photo goes to slot 2, which is cast to CircleImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawableTextView, 1);
        sViewsWithIds.put(R.id.contact_photo, 2);
        sViewsWithIds.put(R.id.contact_name, 3);
        sViewsWithIds.put(R.id.contact_number, 4);
    }

    public ItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // selectedContactLayout receives bindings[0], the root itself.
        super(bindingComponent, root, 0
            , (GTextView) bindings[3]
            , (TextView) bindings[4]
            , (CircleImageView) bindings[2]
            , (GTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Only the root carries a tag; the four children are found by id.
        this.selectedContactLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; there are no variable bits.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the parent receives a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does, which makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

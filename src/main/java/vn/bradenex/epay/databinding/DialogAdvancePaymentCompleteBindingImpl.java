/*
 * Concrete binding for the advance payment dialog. A table gives seven views with ids slots 1 to
 * 7, mapBindings fills an eight-slot array, and the constructor passes the slots to the parent.
 * Unlike the other Impl classes here, slot 0, the root, becomes the public llContainer field
 * rather than a private one. With no variables bound, the dirty flag only says whether
 * executeBindings has yet to run.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public class DialogAdvancePaymentCompleteBindingImpl extends DialogAdvancePaymentCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imv_close, 2);
        sViewsWithIds.put(R.id.imv_emoji, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.rv_transaction_info, 5);
        sViewsWithIds.put(R.id.tv_chat_cskh, 6);
        sViewsWithIds.put(R.id.tv_detail_transaction, 7);
    }

    public DialogAdvancePaymentCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus the seven table entries; it must grow if another view with an id
        // is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAdvancePaymentCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table; tvMessage, last among the parameters, takes slot 4.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (GTextView) bindings[6]
            , (GTextView) bindings[7]
            , (GTextView) bindings[4]
            );
        // Clears the root's plain tag through the public field; setRootTag then stores this
        // binding on root for DataBindingUtil.getBinding.
        this.llContainer.setTag(null);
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

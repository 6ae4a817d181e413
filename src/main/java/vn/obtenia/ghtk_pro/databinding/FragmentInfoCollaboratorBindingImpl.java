/*
 * Concrete binding for fragment_info_collaborator. A static id-to-slot table drives mapBindings to
 * fill a 13-slot array from the inflated tree, and the private constructor casts each slot into
 * the parent's fields. With no variables or observed fields, the dirty flag only tracks whether
 * the first binding pass has run, and executeBindings clears it.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class FragmentInfoCollaboratorBindingImpl extends FragmentInfoCollaboratorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and ids use 1 to 12. tvSubDeals takes 12, which is why the array
        // size passed to mapBindings is 13 here against 12 in the collaborator1 binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gr_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ic_ghtk, 3);
        sViewsWithIds.put(R.id.tv_re_show, 4);
        sViewsWithIds.put(R.id.iconArrow, 5);
        sViewsWithIds.put(R.id.viewDetailsOperator, 6);
        sViewsWithIds.put(R.id.tvThuVe, 7);
        sViewsWithIds.put(R.id.tvThuVeInterest, 8);
        sViewsWithIds.put(R.id.tvDoanhThu, 9);
        sViewsWithIds.put(R.id.tvDoanhThuInterest, 10);
        sViewsWithIds.put(R.id.tvDangBan, 11);
        sViewsWithIds.put(R.id.tvSubDeals, 12);
    }

    public FragmentInfoCollaboratorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot given to that id above. For example, tvSubDeals is
     * bindings[12] because R.id.tvSubDeals was put at 12.
     */
    private FragmentInfoCollaboratorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayoutCompat) bindings[0]
            , (GhtkTextView) bindings[11]
            , (GhtkTextView) bindings[9]
            , (GhtkTextView) bindings[10]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[12]
            , (GhtkTextView) bindings[7]
            , (GhtkTextView) bindings[8]
            , (GhtkTextView) bindings[2]
            , (TableRow) bindings[6]
            );
        // Drops the tag that mapBindings consumed from the root, then setRootTag records this
        // binding on the view so a later bind can find it. invalidateAll queues the first pass.
        this.llSaleCollaborator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit, still nonzero, keeps hasPendingBindings true until
                // executeBindings resets the flags to 0.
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

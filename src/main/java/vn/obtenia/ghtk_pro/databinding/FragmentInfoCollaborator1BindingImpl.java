/*
 * Concrete binding for fragment_info_collaborator1. A static table maps each view id to a slot,
 * mapBindings fills a 12-slot array from the inflated tree, and the private constructor casts
 * those slots into the parent's fields. The layout has no variables or observed fields, so the
 * dirty flag only records whether a first pass is pending, and executeBindings just clears it.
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

public class FragmentInfoCollaborator1BindingImpl extends FragmentInfoCollaborator1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the array that mapBindings returns. Slot 0 is left for the
        // root, so ids take 1 to 11 and the array size passed below is 12.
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
    }

    public FragmentInfoCollaborator1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and places each view found in sViewsWithIds, plus the tagged root, into
        // the array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentInfoCollaborator1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayoutCompat) bindings[0]
            , (GhtkTextView) bindings[11]
            , (GhtkTextView) bindings[9]
            , (GhtkTextView) bindings[10]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[7]
            , (GhtkTextView) bindings[8]
            , (GhtkTextView) bindings[2]
            , (TableRow) bindings[6]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the view so a later bind of the same view can find it, and invalidateAll schedules
        // the first executeBindings.
        this.llSaleCollaborator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit. It is still nonzero, so
                // hasPendingBindings stays true until executeBindings runs.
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

/*
 * Implements the edit-staff binding by finding the layout's views once, during construction, and
 * handing them to the abstract parent. The static table pairs each view id with a slot index.
 * mapBindings walks the root's tree and fills a 16-slot array, with slot 0 holding the root
 * RelativeLayout. The layout declares no variables and no observable fields, so the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only resets mDirtyFlags and writes
 * nothing to any view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class FragmentEditStaffBindingImpl extends FragmentEditStaffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide the casts in the private constructor. For example,
        // R.id.accountantRadio is put at 14, so bindings[14] becomes the accountantRadio field.
        // Slot 0 has no entry because it is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.headerName, 2);
        sViewsWithIds.put(R.id.nameTv, 3);
        sViewsWithIds.put(R.id.removeTv, 4);
        sViewsWithIds.put(R.id.nameLayout, 5);
        sViewsWithIds.put(R.id.nameEdt, 6);
        sViewsWithIds.put(R.id.phoneLayout, 7);
        sViewsWithIds.put(R.id.phoneEdt, 8);
        sViewsWithIds.put(R.id.passLayout, 9);
        sViewsWithIds.put(R.id.passEdt, 10);
        sViewsWithIds.put(R.id.vaitro, 11);
        sViewsWithIds.put(R.id.adminRadio, 12);
        sViewsWithIds.put(R.id.operaRadio, 13);
        sViewsWithIds.put(R.id.accountantRadio, 14);
        sViewsWithIds.put(R.id.saveBtn, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentEditStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: one root slot plus the fifteen ids mapped above. It has to exceed
        // the highest slot index used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEditStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[12]
            , (SimpleHeaderBackView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[5]
            , (GhtkTextView) bindings[3]
            , (RadioButton) bindings[13]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[9]
            , (EditText) bindings[8]
            , (LinearLayout) bindings[7]
            , (GhtkTextView) bindings[4]
            , (GhtkButton) bindings[15]
            , (GhtkTextView) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, after which setRootTag records this binding on the root
        // view so later lookups on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that a rebind pass is scheduled right after construction.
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
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the single
     * bit 0x1. Every method shown reads or writes it under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

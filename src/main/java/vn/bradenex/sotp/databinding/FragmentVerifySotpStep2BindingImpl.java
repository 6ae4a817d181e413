/*
 * Concrete binding for fragment_verify_sotp_step2. mapBindings fills 7 slots in one pass, with the
 * root in slot 0 and the six ids in sViewsWithIds in slots 1 to 6, and the private constructor
 * casts them into the parent's fields. Unlike layouts that keep a separate root field, this one
 * puts the root LinearLayout straight into containerBottom. A synchronized dirty flag records
 * pending rebinds; executeBindings only clears it.
 */
package vn.bradenex.sotp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.sotp.R;

public class FragmentVerifySotpStep2BindingImpl extends FragmentVerifySotpStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table read by mapBindings; the slot numbers must agree with the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.code_spacing_text_view, 3);
        sViewsWithIds.put(R.id.tvTimeLeft, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.btnConfirmPayment, 6);
    }

    public FragmentVerifySotpStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root and slots 1 to 6 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVerifySotpStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // containerBottom takes slot 0, the root, so the root is reachable through a public field;
        // btnConfirmPayment takes slot 6 and llContent slot 1.
        super(bindingComponent, root, 0
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (vn.bradenex.sotp.view.SpacingTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // The root's tag is cleared through containerBottom because that field holds the root
        // here; setRootTag then stores this binding on it.
        this.containerBottom.setTag(null);
        setRootTag(root);
        // Comes last so the rebind request happens only after every field is set.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

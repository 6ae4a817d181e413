/*
 * Binds a confirmation popup whose root is a LinearLayout: an action row and three text views are
 * looked up by id and handed to the base class as typed fields. The constructor marks the binding
 * dirty and asks for a rebind, which only clears that mark; no variable or observable is ever
 * kept.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import com.bradenex.ui.views.GhtkTextView;
import vn.obtenia.ghtk_pro.R;

@SuppressWarnings("unchecked")
public class PopupConfirmVatBindingImpl extends PopupConfirmVatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 1 to 4 in this order; the root is slot 0, so mapBindings is asked
        // for 5.
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.actionActive, 1);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.buttonConfirm, 2);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.textContent, 3);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.textViewTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupConfirmVatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupConfirmVatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (GhtkTextView) bindings[2]
            , (GhtkTextView) bindings[3]
            , (GhtkTextView) bindings[4]
            );
        // The root's own slot is cast to LinearLayout, so building this binding over a layout with
        // another root type throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Every id is refused: the value is dropped and false goes back to the caller.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as invalidateAll, so setting and clearing the flag never
            // interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

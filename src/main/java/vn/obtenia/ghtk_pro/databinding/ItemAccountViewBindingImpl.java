/*
 * Binds a layout whose root is a LinearLayout by locating nine child views by id, passing them to
 * the parent binding and keeping the root here. One dirty flag is the only state: invalidateAll
 * raises it and requests a rebind, and executeBindings lowers it without writing to any view,
 * because no variables or observed fields are wired in.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.obtenia.ghtk_pro.R;

public class ItemAccountViewBindingImpl extends ItemAccountViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each child id its slot in the array that mapBindings fills. Slot 0 is the root, so
        // the nine ids take slots 1 to 9; for example, phone_tv lands in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_shop_iv, 1);
        sViewsWithIds.put(R.id.count_notify_tv, 2);
        sViewsWithIds.put(R.id.account_name_tv, 3);
        sViewsWithIds.put(R.id.active_view, 4);
        sViewsWithIds.put(R.id.red_dot_view, 5);
        sViewsWithIds.put(R.id.ripple_dot_view, 6);
        sViewsWithIds.put(R.id.phone_tv, 7);
        sViewsWithIds.put(R.id.click_to_login_view, 8);
        sViewsWithIds.put(R.id.ic_right_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAccountViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes that array as the root plus nine ids. The private constructor then
        // casts each slot in the order the parent constructor expects, not in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAccountViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.CircleView) bindings[5]
            , (com.bradenex.ui.views.CircleView) bindings[6]
            , (com.bradenex.ui.views.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Raising the flag at construction schedules the first rebind straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because one bit is the whole state. It also replaces
                // the all-ones value that the field initializer set before this constructor body
                // ran.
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
        // Accepts any variable id, stores nothing and reports success.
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
            // Clearing the flag is the whole rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the confirm-account screen that only locates views: it maps a
 * ConstraintLayout root and ten id-tagged views into an eleven-slot array and passes them to the
 * superclass. It tracks no observed fields and stores no variables. Its single dirty bit is
 * therefore set on invalidation and simply cleared when the bindings run.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConfirmAccountBindingImpl extends FragmentConfirmAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so every slot after 0 comes from the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 follow this put order; the superclass constructor takes them in its own
        // order, so both places must change together.
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.rl_header, 1);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.imv_close, 2);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.tv_title_header, 3);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.imv_emoji, 4);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.tv_message, 5);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.gr_rules, 6);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.cb_agree, 7);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.tv_condition, 8);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.tv_chat_cskh, 9);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.tv_confirm, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConfirmAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no id, so it is kept privately with its mapping tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes hasPendingBindings return true until
                // the next executeBindings.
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
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does, because no view here receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for fragment_1001_ghtk_news that looks up four views once and binds no data.
 * mapBindings fills a five-slot array, with slot 0 for the root LinearLayout and slots 1 to 4 from
 * sViewsWithIds. The private constructor passes those slots to the superclass. The dirty flag is
 * set by invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether a
 * rebind is still outstanding.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class Fragment1001GhtkNewsBindingImpl extends Fragment1001GhtkNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the indexes cast in the private constructor; slot 3 must be
        // a CountView.
        sViewsWithIds.put(R.id.flGhtkNews, 1);
        sViewsWithIds.put(R.id.ivGhtkNewNotification, 2);
        sViewsWithIds.put(R.id.menuLayout, 3);
        sViewsWithIds.put(R.id.searchIv, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Fragment1001GhtkNewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The length 5 is four ids plus the root; no included layouts are mapped because sIncludes
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Fragment1001GhtkNewsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.example.gchat.widgets.CountView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The cast requires a LinearLayout root, or a ClassCastException is thrown.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this the flag is 1, so hasPendingBindings is true until executeBindings
                // runs.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole rebind here, done under the lock shared with invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

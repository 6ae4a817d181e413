/*
 * Builds the concrete binding for the poll layout, which includes layout_create_poll as a child
 * binding. mapBindings fills an 8-slot array from both the include table and the id table. The
 * constructor casts the slots into the parent's fields and registers the child. The overrides pass
 * invalidation, pending checks, the lifecycle owner and execution on to that child, so parent and
 * child rebind together.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class FragmentCreatePollBindingImpl extends FragmentCreatePollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 8 to match the bindings array. setIncludes records that the view in slot 0, the
        // root, holds an include of layout_create_poll, and that the include's binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_create_poll"},
            new int[]{1}, new int[]{R.layout.layout_create_poll});
        // The ids start at slot 2 because slot 0 is the root and slot 1 the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_group, 2);
        sViewsWithIds.put(R.id.ivCreatePollBack, 3);
        sViewsWithIds.put(R.id.tvCreatePollTitle, 4);
        sViewsWithIds.put(R.id.tvCreatePoll, 5);
        sViewsWithIds.put(R.id.vCreatePollDivider, 6);
        sViewsWithIds.put(R.id.edtCreatePollSubjectPoll, 7);
    }

    public FragmentCreatePollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCreatePollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkEditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.example.gchat.databinding.LayoutCreatePollBinding) bindings[1]
            , (android.view.View) bindings[6]
        );
        // Clears the root tag that mapBindings relied on before setRootTag stores this binding on
        // the root.
        this.container.setTag(null);
        // Registers the include as a contained binding of this one.
        setContainedBinding(this.vCreatePoll);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is flag 1, which the mapping below ties to no variable; flag 0x1L is kept for
            // changes in vCreatePoll.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its pending work runs in this binding's next
        // executeBindings.
        vCreatePoll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (vCreatePoll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same lifecycle.
        vCreatePoll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding, and there is no other observed field.
        switch (localFieldId) {
            case 0:
                return onChangeVCreatePoll((com.example.gchat.databinding.LayoutCreatePollBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVCreatePoll(com.example.gchat.databinding.LayoutCreatePollBinding VCreatePoll, int fieldId) {
        // Only a whole-object change, BR._all, sets flag 0x1L and returns true; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without further work because no expression here reads vCreatePoll.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work in the same pass.
        executeBindingsOn(vCreatePoll);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vCreatePoll
        flag 1 (0x2L): null
    flag mapping end*/
}

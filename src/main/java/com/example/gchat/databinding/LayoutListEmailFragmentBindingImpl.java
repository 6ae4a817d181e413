/*
 * Concrete binding for the email list layout: it locates fifteen views, records which inputs
 * changed in a dirty-flag word, and on each rebind pushes the adapter and an item decoration into
 * the RecyclerView. Bit 0x1 marks a new adapter and bit 0x4 marks a full invalidation. setAdapter
 * and invalidateAll set bits and request a rebind. executeBindings then takes and clears the bits
 * and runs only the steps those bits select.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class LayoutListEmailFragmentBindingImpl extends LayoutListEmailFragmentBinding {

    static {
        // There are no included layouts; the map gives each view id a slot in the bindings array,
        // e.g. R.id.rlTools goes to slot 3, which the constructor passes on as rlTools. Slots 0 to
        // 2 are found through binding tags instead.
        androidx.databinding.ViewDataBinding.IncludedLayouts _sIncludes = null;
        android.util.SparseIntArray _sViewsWithIds = new android.util.SparseIntArray();
        _sViewsWithIds.put(R.id.rlTools, 3);
        _sViewsWithIds.put(R.id.ll_list_internal_create_new_mail, 4);
        _sViewsWithIds.put(R.id.rlEmailListTools, 5);
        _sViewsWithIds.put(R.id.ivEmailListCancel, 6);
        _sViewsWithIds.put(R.id.tvEmailListSelectedNumber, 7);
        _sViewsWithIds.put(R.id.ivEmailListRemove, 8);
        _sViewsWithIds.put(R.id.tv_list_internal_conversation_more_action, 9);
        _sViewsWithIds.put(R.id.bottom_divider, 10);
        _sViewsWithIds.put(R.id.refreshLayout, 11);
        _sViewsWithIds.put(R.id.no_conversation_noty_tv, 12);
        _sViewsWithIds.put(R.id.shimmerLayout, 13);
        _sViewsWithIds.put(R.id.process_view, 14);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag
    private  long mDirtyFlags = -1;

    public LayoutListEmailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 15-entry array, one slot per
        // view; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutListEmailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slot 1 the RecyclerView and slot 2 the loading layout; the
        // argument order must follow the parameters of the base constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            );
        // Clears the binding tags that located these three views; setRootTag then tags the root
        // with this binding.
        this.listChannelContainerLl.setTag(null);
        this.listEmailRv.setTag(null);
        this.lnLoading.setTag(null);
        setRootTag(root);

        // Marks everything dirty, so the first pass sets both the adapter and the decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it replaces any pending bits because it
                // already selects every step in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; an unknown id changes nothing and returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((com.example.gchat.internalchat.emaillist.adapter.ListEmailAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.example.gchat.data.viewmodel.ListMailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.example.gchat.internalchat.emaillist.adapter.ListEmailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 alone selects the adapter step but not the decoration step, so replacing the
            // adapter does not rerun setDecoration.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.example.gchat.data.viewmodel.ListMailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter that runs during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gchat.internalchat.emaillist.adapter.ListEmailAdapter adapter = mAdapter;
        // 0x5 is the adapter bit 0x1 or the invalidation bit 0x4; e.g. after only setAdapter,
        // dirtyFlags is 0x1, so this step runs and the next is skipped. A null adapter is passed
        // through as is.
        if ((dirtyFlags & 0x5L) != 0) {

            com.example.gchat.extension.BindingAdapterKt.setAdapter(this.listEmailRv, adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation; the dp_05 dimension is resolved to pixels from the
            // RecyclerView's own resources.
            com.example.gchat.extension.BindingAdapterKt.setDecoration(this.listEmailRv, this.listEmailRv.getResources().getDimension(R.dimen.dp_05));
        }
    }
}

/*
 * Concrete binding for the receiver address item. It fills the title and subtitle from the bound
 * LocationDetail and hides the subtitle when the full name is null. Only setItem marks a dirty bit
 * and requests a rebind; isTop, index and isBottom are stored but read nowhere in this class.
 * mDirtyFlags records 0x2 for an item change and 0x10 for a full invalidate. executeBindings
 * snapshots and clears the flags under the lock, then writes the views when either bit is set.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail;

public class InternalItemInfoReceiverAddressBindingImpl extends InternalItemInfoReceiverAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_line has no binding expression, so it is found by id into slot 3; the framework
        // fills slots 0 to 2 (the root and the two text views) from their layout tags.
        sViewsWithIds.put(R.id.view_line, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public InternalItemInfoReceiverAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InternalItemInfoReceiverAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is subtitle, title, line, so slots 2 and 1 are passed in swapped
        // order.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read to place these views in slots 0 to 2.
        this.rootLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first executeBindings writes the views even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 on its own passes the 0x12 test in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts variable to the setter's type, so a wrong type for a known id throws
        // ClassCastException; an unknown id returns false.
        if (BR.isTop == variableId) {
            setIsTop((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((LocationDetail) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.isBottom == variableId) {
            setIsBottom((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit and no rebind; executeBindings never reads it. The
     * same holds for setIndex and setIsBottom.
     */
    public void setIsTop(@Nullable Boolean IsTop) {
        this.mIsTop = IsTop;
    }
    public void setItem(@Nullable com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; ORing keeps a pending full invalidate.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that BR.item changed before the view update is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
    }
    public void setIsBottom(@Nullable Boolean IsBottom) {
        this.mIsBottom = IsBottom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change callback applies.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock: a setItem that arrives during the pass
        // sets its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one item even if setItem runs
        // meanwhile.
        com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail item = mItem;
        java.lang.String titleItem = null;
        int viewVisibility = 0;
        java.lang.String subTitle = null;
        java.lang.String titleItemTitle = null;

        // 0x12 is 0x2 | 0x10, so this runs after setItem or invalidateAll.
        if ((dirtyFlags & 0x12L) != 0) {



                // Example: with a null item, or an item whose fullName is null, subTitle stays
                // null, isFullNameNull is true and the visibility becomes View.GONE; a non-null
                // fullName gives View.VISIBLE.
                if (item != null) {
                    // read item.title
                    titleItem = item.getTitle();
                    // read item.fullName
                    subTitle = item.getFullName();
                }


                // read item.title
                titleItemTitle = titleItem;
                // read item.fullName == null
                boolean isFullNameNull = (subTitle) == (null);
                if((dirtyFlags & 0x12L) != 0) {
                    if(isFullNameNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read item.fullName == null ? View.GONE : View.VISIBLE
                viewVisibility = ((isFullNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The subtitle's text and visibility are written together, so a hidden subtitle also
            // has its text set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subTitle);
            this.tvSubtitle.setVisibility(viewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

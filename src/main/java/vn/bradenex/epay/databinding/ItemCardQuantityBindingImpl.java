/*
 * Draws a CardQuantity into the quantity row. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later snapshots and clears the flags under the lock, then
 * reads quantity and selected from the model. It writes the quantity into tvPayment and sets the
 * drawable and visibility of the image at slot 2. Bit 0x2 means "rebind all", so work happens when
 * either bit is set. A null model leaves the text null and selected false, which gives ic_drop_e
 * shown INVISIBLE.
 */
package vn.bradenex.epay.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.adapter.CardQuantity;

public class ItemCardQuantityBindingImpl extends ItemCardQuantityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so the three views are located only by the tags the layout puts on
        // them: root at slot 0, text at slot 1, image at slot 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final AppCompatImageView mboundView2;

    public ItemCardQuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout, the payment text view and the selection image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCardQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (GTextView) bindings[1]
            );
        // The image at slot 2 has no public field in the parent; it is kept privately because only
        // executeBindings changes it.
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        this.tvPayment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the model bit 0x1, so the 0x3
                // mask in executeBindings catches either.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only variable; any other id returns false so the caller knows nothing
        // was stored.
        if (BR.model == variableId) {
            setModel((CardQuantity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CardQuantity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the model property changed.
        notifyPropertyChanged(BR.model);
        // Rebinding is deferred; the views update when executeBindings runs, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setModel arriving during the bind raises
            // a fresh bit and triggers another pass, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelQuantity = null;
        Drawable modelSelectedDrawable = null;
        boolean modelSelected = false;
        int modelSelectedVisibility = 0;
        CardQuantity model = mModel;

        // True when the model changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the defaults stay: text null, selected false.
                if (model != null) {
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                    // read model.selected
                    modelSelected = model.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSelected) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }

                // model.selected ? @drawable/ic_check_popup : @drawable/ic_drop_e
                modelSelectedDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), modelSelected ? R.drawable.ic_check_popup : R.drawable.ic_drop_e);
                // model.selected ? View.VISIBLE : View.INVISIBLE
                modelSelectedVisibility = modelSelected ? View.VISIBLE : View.INVISIBLE;
        }
        // Example: selected true gives ic_check_popup VISIBLE; selected false gives ic_drop_e
        // INVISIBLE, which still keeps the icon's space so the row does not shift.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelSelectedDrawable);
            this.mboundView2.setVisibility(modelSelectedVisibility);
            // The quantity string goes in as is; a null model clears the text.
            TextViewBindingAdapter.setText(this.tvPayment, modelQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

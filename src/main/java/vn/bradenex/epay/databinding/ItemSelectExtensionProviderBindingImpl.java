/*
 * Binds one Utility object to an item row: its name goes into tvSupplier, its status is handed to
 * setExtensionActive for the same view, and its isSelected flag drives the check image. setModel,
 * called directly or through setVariable with BR.model, stores the object, sets dirty bit 0x1 and
 * schedules a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock, then recomputes all four view values and pushes them whenever either bit
 * is set.
 */
package vn.bradenex.epay.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class ItemSelectExtensionProviderBindingImpl extends ItemSelectExtensionProviderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSelectExtensionProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectExtensionProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view, now that the references are held.
        this.imgSelect.setTag(null);
        this.lnRoot.setTag(null);
        this.tvSupplier.setTag(null);
        // Saves this binding on the root so a later lookup of that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the general refresh bit and falls inside the 0x3 mask, so a full
                // invalidate recomputes every view value even if no model was ever set.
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
        // Only BR.model is recognised; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.bradenex.model.remote.ewallet.utilities.payment.Utility) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.bradenex.model.remote.ewallet.utilities.payment.Utility Model) {
        // The field is written before the flag is raised, so the scheduled rebind reads the new
        // object.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Model listeners are notified right away, while the views change later, on the scheduled
        // rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setModel that arrives while the
            // rest of this method runs sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every value below comes from the same object.
        com.bradenex.model.remote.ewallet.utilities.payment.Utility model = mModel;
        java.lang.String modelGetStatus = null;
        java.lang.String modelGetName = null;
        boolean modelIsSelected = false;
        Drawable modelIsSelectedImgSelectIcCheckPopup = null;
        int modelIsSelectedImgSelectAndroidVISIBLEAndroidINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name and status stay null and isSelected stays false, so the
                // row shows no text, no check image and gets a null status.
                if (model != null) {
                    // read model.name
                    modelGetName = model.getName();
                    // read model.isSelected
                    modelIsSelected = model.isSelected;
                    // read model.status
                    modelGetStatus = model.getStatus();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsSelected) {
                        // These bits record which branch each conditional took, following the flag
                        // mapping at the end of the class; they change only the local copy.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.isSelected ? @drawable/ic_check_popup : null
                modelIsSelectedImgSelectIcCheckPopup = ((modelIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgSelect.getContext(), R.drawable.ic_check_popup)) : (null));
                // read model.isSelected ? View.VISIBLE : View.INVISIBLE
                modelIsSelectedImgSelectAndroidVISIBLEAndroidINVISIBLE = ((modelIsSelected) ? (imgSelect.VISIBLE) : (imgSelect.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, modelIsSelectedImgSelectIcCheckPopup);
            this.imgSelect.setVisibility(modelIsSelectedImgSelectAndroidVISIBLEAndroidINVISIBLE);
            // The status reaches the supplier view through setExtensionActive before its text is
            // set.
            vn.bradenex.epay.utils.BindingTelecomServiceKt.setExtensionActive(this.tvSupplier, modelGetStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplier, modelGetName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never request a rebind; changes
        // inside the same Utility object show only after setModel or invalidateAll.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isSelected ? @drawable/ic_check_popup : null == false
        flag 3 (0x8L): model.isSelected ? @drawable/ic_check_popup : null == true
        flag 4 (0x10L): model.isSelected ? View.VISIBLE : View.INVISIBLE == false
        flag 5 (0x20L): model.isSelected ? View.VISIBLE : View.INVISIBLE == true
    flag mapping end*/
}

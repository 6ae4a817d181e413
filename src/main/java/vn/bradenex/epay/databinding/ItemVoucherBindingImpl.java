/*
 * Concrete item_voucher binding that turns the model into view state: the name text, a
 * status-based setting on the name, and a dimmed image for inactive items. setModel, or
 * setVariable with BR.model, stores the model, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * reads the model and writes the views only when either bit is set. Every view write happens
 * inside executeBindings, so it runs on the framework's rebind schedule rather than during the
 * setter call.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom;
import com.google.android.material.imageview.ShapeableImageView;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;
import vn.bradenex.epay.utils.BindingTelecomServiceKt;

public class ItemVoucherBindingImpl extends ItemVoucherBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only slots 3 and 4 are found by id; slots 0 to 2 (root, image and name) are filled by
    // mapBindings without an id entry, giving the count of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_select, 3);
    sViewsWithIds.put(R.id.tv_amount, 4);
  }

  public ItemVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (ShapeableImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (GTextView) bindings[4]
        , (GTextView) bindings[2]
        );
    // Clears the tags of the three views that mapBindings located without an id.
    this.imvVoucher.setTag(null);
    this.lnRoot.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit, distinct from the model bit 0x1; either one triggers
        // the same update in executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes the model variable id to setModel; any other id returns false to signal it was not
    // handled.
    if (BR.model == variableId) {
      setModel((ProductInTelecom) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable ProductInTelecom Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps the 0x2 bit if a full invalidation is still pending.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.model are told before the rebind is scheduled.
    notifyPropertyChanged(BR.model);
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
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing the flags under the lock means a setModel that arrives during this
      // pass sets a fresh bit and gets its own rebind.
      mDirtyFlags = 0;
    }
    java.lang.String modelName = null;
    ProductInTelecom model = mModel;
    boolean modelIsActive = false;
    java.lang.String modelStatus = null;
    float viewAlpha = 0;

    // 0x3 covers both the model bit and the full-invalidation bit.
    if ((dirtyFlags & 0x3L) != 0) {



				// A null model leaves name and status null and isActive false, so the item shows
				// no name and a dimmed image; an inactive model gives viewAlpha 0.6 and an active
				// one 1.
				if (model != null) {
					// read model.isActive
					modelIsActive = model.isActive();
					// read model.name
					modelName = model.getName();
					// read model.status
					modelStatus = model.getStatus();
				}
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsActive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


				// read model.isActive ? 1f : 0.6f
				viewAlpha = (modelIsActive) ? (1f) : (0.6f);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

						// View.setAlpha exists only from API level 11, hence the version check.
						if (getBuildSdkInt() >= 11) {
							this.imvVoucher.setAlpha(viewAlpha);
						}

						// Passes the model's status, which may be null, to setExtensionActive for
						// the name view.
						BindingTelecomServiceKt.setExtensionActive(this.tvName, modelStatus);
      // A null modelName is passed through to TextViewBindingAdapter.setText as is.
      TextViewBindingAdapter.setText(this.tvName, modelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}

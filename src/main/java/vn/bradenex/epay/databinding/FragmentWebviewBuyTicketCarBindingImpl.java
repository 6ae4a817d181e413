/*
 * Concrete binding for the fragment_webview_buy_ticket_car layout. The constructor locates the
 * views into a six-slot array, stores them in the parent's fields, and schedules a first pass that
 * sets one shared click listener on imgBack. In mDirtyFlags, bit 0x4 marks a full invalidation and
 * bit 0x1 a change of the view variable; executeBindings acts only on 0x4. A click reads mView at
 * that moment and calls its onClose, so a click while the view variable is null does nothing.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;

public class FragmentWebviewBuyTicketCarBindingImpl extends FragmentWebviewBuyTicketCarBinding implements vn.bradenex.epay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by id to its slot in the bindings array; slots 0 and 1, the root
        // and imgBack, are absent because they are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvTitle, 2);
        sViewsWithIds.put(vn.bradenex.epay.R.id.viewLine, 3);
        sViewsWithIds.put(vn.bradenex.epay.R.id.webViewTicket, 4);
        sViewsWithIds.put(vn.bradenex.epay.R.id.otp_container_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public FragmentWebviewBuyTicketCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: root at 0, imgBack at 1, and the four ids above at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBuyTicketCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // The binding tags used to find imgBack and the root are cleared once those views are held
        // in fields.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them, since 0x4 alone covers every
                // binding this class makes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setView, even though
            // executeBindings does no work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.view and BR.viewModel return false so callers can tell the variable is
        // not part of this layout; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.view == variableId) {
            setView((vn.bradenex.epay.transaction.extension.ticketcar.webview.TicketCarLinkWebApi) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.ticketcar.webview.TicketCarLinkWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable vn.bradenex.epay.transaction.extension.ticketcar.webview.TicketCarLinkWebApi View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the change, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.ticketcar.webview.TicketCarLinkWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits that setters set during the
            // pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.bradenex.epay.transaction.extension.ticketcar.webview.TicketCarLinkWebApi view = mView;
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation; because the listener reads mView on each click,
            // later setView calls do not need to attach it again.
            this.imgBack.setOnClickListener(mCallback35);
        }
    }
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        vn.bradenex.epay.transaction.extension.ticketcar.webview.TicketCarLinkWebApi view = mView;



        // A null view makes the click a no-op rather than an exception; sourceId is not checked
        // because source 1 is the only one.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 2 (0x4L): null
    flag mapping end*/
}

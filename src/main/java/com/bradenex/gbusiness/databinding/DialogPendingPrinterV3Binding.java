/*
 * Holds typed references to the 40 views of dialog_pending_printer_v3. They include three
 * GhtkEditText inputs, a GHTKTextHandler, two GHTKPopup pickers, four RecyclerViews, a
 * NestedScrollView and many GhtkTextView and ImageView fields. As with the other layout bindings
 * in this package, inflate hands R.layout.dialog_pending_printer_v3 to
 * ViewDataBinding.inflateInternal and bind attaches to an existing view. The overloads without a
 * component fill in DataBindingUtil's default component. A concrete subclass must resolve the
 * views and pass them in field order to the protected constructor, which sets each final field
 * once.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.custompopup.GHTKPopup;
import com.bradenex.ui.views.texthandler.GHTKTextHandler;

public abstract class DialogPendingPrinterV3Binding extends ViewDataBinding {

    @NonNull
    public final GhtkEditText edtNamePrint;

    /**
     * Same name and type as DialogIpConnectBinding.etIP, but the two binding classes are
     * unrelated, so code written against one cannot take the other.
     */
    @NonNull
    public final GhtkEditText etIP;

    /**
     * Typed as GHTKTextHandler rather than GhtkEditText, unlike the other input fields.
     */
    @NonNull
    public final GHTKTextHandler etMessage;

    @NonNull
    public final GhtkEditText etPort;

    @NonNull
    public final ImageView icPageFilter;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView ivArrowNamePrinter;

    @NonNull
    public final ImageView ivArrowNumber;

    @NonNull
    public final ImageView ivBluetooth;

    @NonNull
    public final ImageView ivIp;

    @NonNull
    public final View line;

    @NonNull
    public final View lineTopCare;

    @NonNull
    public final LinearLayout llCSKH;

    @NonNull
    public final LinearLayout llCenter;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final FrameLayout llParent;

    @NonNull
    public final LinearLayout llPendingNumber;

    @NonNull
    public final LinearLayout llPrint;

    @NonNull
    public final NestedScrollView llSupportPrint;

    @NonNull
    public final RecyclerView rcvProblem;

    @NonNull
    public final RelativeLayout rlBluetoothFilter;

    @NonNull
    public final RecyclerView rvImageVideo;

    @NonNull
    public final RecyclerView rvPending;

    /**
     * One of two GHTKPopup fields; spnPortTrait has the same type.
     */
    @NonNull
    public final GHTKPopup spnBluetooth;

    @NonNull
    public final GHTKPopup spnPortTrait;

    @NonNull
    public final GhtkTextView tvBluetooth;

    @NonNull
    public final GhtkTextView tvConfirm;

    @NonNull
    public final GhtkTextView tvIp;

    @NonNull
    public final GhtkTextView tvLabelPrinter;

    @NonNull
    public final GhtkTextView tvOrderPrinter;

    @NonNull
    public final GhtkTextView tvPendingNumber;

    @NonNull
    public final GhtkTextView tvPort;

    @NonNull
    public final GhtkTextView tvQuit;

    @NonNull
    public final GhtkTextView tvSendCSKH;

    @NonNull
    public final GhtkTextView tvTitle;

    @NonNull
    public final View viewAnchor;

    @NonNull
    public final RelativeLayout viewArrow;

    @NonNull
    public final View viewAuthor;

    @NonNull
    public final ConstraintLayout viewInput;

    /**
     * Receives the 40 views in field order. Many parameters share a type: seven ImageView, twelve
     * GhtkTextView, three RecyclerView inputs besides rvPending, and two GHTKPopup. Arguments
     * swapped within one type would compile and quietly bind the wrong view, so the subclass's
     * casts must follow this order. _localFieldCount goes straight to ViewDataBinding.
     */
    protected DialogPendingPrinterV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkEditText edtNamePrint, GhtkEditText etIP,
      GHTKTextHandler etMessage, GhtkEditText etPort, ImageView icPageFilter, ImageView imgCheck,
      ImageView imgClose, ImageView ivArrowNamePrinter, ImageView ivArrowNumber,
      ImageView ivBluetooth, ImageView ivIp, View line, View lineTopCare, LinearLayout llCSKH,
      LinearLayout llCenter, LinearLayout llMessage, FrameLayout llParent,
      LinearLayout llPendingNumber, LinearLayout llPrint, NestedScrollView llSupportPrint,
      RecyclerView rcvProblem, RelativeLayout rlBluetoothFilter, RecyclerView rvImageVideo,
      RecyclerView rvPending, GHTKPopup spnBluetooth, GHTKPopup spnPortTrait,
      GhtkTextView tvBluetooth, GhtkTextView tvConfirm, GhtkTextView tvIp,
      GhtkTextView tvLabelPrinter, GhtkTextView tvOrderPrinter, GhtkTextView tvPendingNumber,
      GhtkTextView tvPort, GhtkTextView tvQuit, GhtkTextView tvSendCSKH, GhtkTextView tvTitle,
      View viewAnchor, RelativeLayout viewArrow, View viewAuthor, ConstraintLayout viewInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtNamePrint = edtNamePrint;
        this.etIP = etIP;
        this.etMessage = etMessage;
        this.etPort = etPort;
        this.icPageFilter = icPageFilter;
        this.imgCheck = imgCheck;
        this.imgClose = imgClose;
        this.ivArrowNamePrinter = ivArrowNamePrinter;
        this.ivArrowNumber = ivArrowNumber;
        this.ivBluetooth = ivBluetooth;
        this.ivIp = ivIp;
        this.line = line;
        this.lineTopCare = lineTopCare;
        this.llCSKH = llCSKH;
        this.llCenter = llCenter;
        this.llMessage = llMessage;
        this.llParent = llParent;
        this.llPendingNumber = llPendingNumber;
        this.llPrint = llPrint;
        this.llSupportPrint = llSupportPrint;
        this.rcvProblem = rcvProblem;
        this.rlBluetoothFilter = rlBluetoothFilter;
        this.rvImageVideo = rvImageVideo;
        this.rvPending = rvPending;
        this.spnBluetooth = spnBluetooth;
        this.spnPortTrait = spnPortTrait;
        this.tvBluetooth = tvBluetooth;
        this.tvConfirm = tvConfirm;
        this.tvIp = tvIp;
        this.tvLabelPrinter = tvLabelPrinter;
        this.tvOrderPrinter = tvOrderPrinter;
        this.tvPendingNumber = tvPendingNumber;
        this.tvPort = tvPort;
        this.tvQuit = tvQuit;
        this.tvSendCSKH = tvSendCSKH;
        this.tvTitle = tvTitle;
        this.viewAnchor = viewAnchor;
        this.viewArrow = viewArrow;
        this.viewAuthor = viewAuthor;
        this.viewInput = viewInput;
    }

    @NonNull
    public static DialogPendingPrinterV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPendingPrinterV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_pending_printer_v3 through inflateInternal into the given
        // parent, and attachToRoot controls whether the view is added to it.
        return ViewDataBinding.<DialogPendingPrinterV3Binding>inflateInternal(inflater, R.layout.dialog_pending_printer_v3, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPendingPrinterV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component for the detached inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPendingPrinterV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller receives a detached tree and
        // must add getRoot() itself.
        return ViewDataBinding.<DialogPendingPrinterV3Binding>inflateInternal(inflater, R.layout.dialog_pending_printer_v3, null, false, component);
    }

    public static DialogPendingPrinterV3Binding bind(@NonNull View view) {
        // Fills in the default component for the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPendingPrinterV3Binding bind(@NonNull View view,
      @Nullable Object component) {
        // Binds an already inflated view through the inherited bind with this layout's id, then
        // casts to this type. The view should be the root of dialog_pending_printer_v3.
        return (DialogPendingPrinterV3Binding)bind(component, view, R.layout.dialog_pending_printer_v3);
    }
}

/*
 * Holds direct references to the views of the fragment_pick_sesion layout, so callers can reach
 * them without their own lookups. Instances come from inflate, which inflates the layout and
 * passes its root to bind, or from bind alone on a view that is already inflated. bind looks up
 * each of the fifty child views by id in a fixed order and passes them all to the private
 * constructor, which stores them in final fields. If any id is not found, creation stops with a
 * NullPointerException naming that id, so every instance that exists has all of its fields set.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.picksession.tagview.TagViewEcom;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the root view
 * through getRoot. Each public field points to a view inside the tree under rootView. A binding
 * keeps those views reachable for as long as the binding itself is referenced.
 */
public final class FragmentPickSesionBinding implements ViewBinding {
    /**
     * The layout's top-level view. It is private and reached only through getRoot, which returns
     * it typed as RelativeLayout. bind casts the view it is given to that class when it builds the
     * instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowTotalWeigh;

    @NonNull
    public final GhtkButton btnCannel;

    @NonNull
    public final GhtkButton btnSubmit;

    @NonNull
    public final GhtkCheckBox cbCreateChat;

    @NonNull
    public final GhtkCheckBox cbCreateChatCSKH;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageButton iconClose;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final CircleImageView ivAvatarCSKH;

    @NonNull
    public final CircleImageView ivAvatarCod;

    @NonNull
    public final ImageView ivChatWithCOD;

    @NonNull
    public final GhtkTextView ivTotalOrder;

    @NonNull
    public final RelativeLayout li1;

    /**
     * Declared as plain View, so any view class that carries this id passes the lookup in bind.
     */
    @NonNull
    public final View lineHeader;

    @NonNull
    public final RelativeLayout linear1;

    @NonNull
    public final LinearLayout llDelayPickReason;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout lnLoading;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rlChatCSKH;

    @NonNull
    public final RelativeLayout rlChatCod;

    @NonNull
    public final RelativeLayout rlContainerPickSessionOrder;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlWorkShift;

    /**
     * A ShimmerFrameLayout from the Facebook shimmer library. Like the other fields, it is found
     * by id in bind and is never null once the binding exists.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final Spinner spinnerPickWorkShift;

    /**
     * A custom view from this app's picksession tagview package. bind finds it the same way as the
     * platform widgets, by id under the root.
     */
    @NonNull
    public final TagViewEcom tagViewEcom;

    @NonNull
    public final GhtkTextView tv1;

    @NonNull
    public final GhtkTextView tvAddress;

    @NonNull
    public final GhtkTextView tvAliasOrder;

    @NonNull
    public final GhtkTextView tvCSKHName;

    @NonNull
    public final GhtkTextView tvChatCSKH;

    @NonNull
    public final GhtkTextView tvChatCode;

    @NonNull
    public final GhtkTextView tvCodName;

    @NonNull
    public final GhtkTextView tvCustomerInfo;

    @NonNull
    public final GhtkTextView tvDateToDelayPick;

    @NonNull
    public final GhtkTextView tvNoCSKH;

    @NonNull
    public final GhtkTextView tvNoCod;

    @NonNull
    public final GhtkTextView tvPhoneCod;

    @NonNull
    public final GhtkTextView tvPickSessionName;

    @NonNull
    public final GhtkTextView tvPickWorkShift;

    @NonNull
    public final GhtkTextView tvStateCSKH;

    @NonNull
    public final GhtkTextView tvStateCod;

    @NonNull
    public final GhtkTextView tvTitle;

    @NonNull
    public final GhtkTextView tvTitleMsgAlias;

    @NonNull
    public final GhtkTextView tvTotalOrder;

    @NonNull
    public final LinearLayout viewAction;

    @NonNull
    public final RelativeLayout viewCOD;

    @NonNull
    public final LinearLayout viewCSKH;

    /**
     * Private, so bind is the only place that creates instances. By the time it runs, bind has
     * already checked each argument for null. The parameter order matches the order of the lookups
     * in bind and of the argument list at its return, so adding a view means changing all three.
     */
    private FragmentPickSesionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowTotalWeigh,
            @NonNull GhtkButton btnCannel, @NonNull GhtkButton btnSubmit, @NonNull GhtkCheckBox cbCreateChat,
            @NonNull GhtkCheckBox cbCreateChatCSKH, @NonNull LinearLayout container,
            @NonNull RelativeLayout header, @NonNull ImageButton iconClose, @NonNull ImageView iv1,
            @NonNull CircleImageView ivAvatarCSKH, @NonNull CircleImageView ivAvatarCod,
            @NonNull ImageView ivChatWithCOD, @NonNull GhtkTextView ivTotalOrder,
            @NonNull RelativeLayout li1, @NonNull View lineHeader, @NonNull RelativeLayout linear1,
            @NonNull LinearLayout llDelayPickReason, @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout lnLoading, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlChatCSKH,
            @NonNull RelativeLayout rlChatCod, @NonNull RelativeLayout rlContainerPickSessionOrder,
            @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlWorkShift,
            @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Spinner spinnerPickWorkShift,
            @NonNull TagViewEcom tagViewEcom, @NonNull GhtkTextView tv1, @NonNull GhtkTextView tvAddress,
            @NonNull GhtkTextView tvAliasOrder, @NonNull GhtkTextView tvCSKHName,
            @NonNull GhtkTextView tvChatCSKH, @NonNull GhtkTextView tvChatCode,
            @NonNull GhtkTextView tvCodName, @NonNull GhtkTextView tvCustomerInfo,
            @NonNull GhtkTextView tvDateToDelayPick, @NonNull GhtkTextView tvNoCSKH,
            @NonNull GhtkTextView tvNoCod, @NonNull GhtkTextView tvPhoneCod,
            @NonNull GhtkTextView tvPickSessionName, @NonNull GhtkTextView tvPickWorkShift,
            @NonNull GhtkTextView tvStateCSKH, @NonNull GhtkTextView tvStateCod,
            @NonNull GhtkTextView tvTitle, @NonNull GhtkTextView tvTitleMsgAlias,
            @NonNull GhtkTextView tvTotalOrder, @NonNull LinearLayout viewAction,
            @NonNull RelativeLayout viewCOD, @NonNull LinearLayout viewCSKH) {
        // Plain field assignments, with no checks or copies. The non-null promise on each field
        // depends entirely on the lookups bind did before calling this constructor.
        this.rootView = rootView;
        this.arrowTotalWeigh = arrowTotalWeigh;
        this.btnCannel = btnCannel;
        this.btnSubmit = btnSubmit;
        this.cbCreateChat = cbCreateChat;
        this.cbCreateChatCSKH = cbCreateChatCSKH;
        this.container = container;
        this.header = header;
        this.iconClose = iconClose;
        this.iv1 = iv1;
        this.ivAvatarCSKH = ivAvatarCSKH;
        this.ivAvatarCod = ivAvatarCod;
        this.ivChatWithCOD = ivChatWithCOD;
        this.ivTotalOrder = ivTotalOrder;
        this.li1 = li1;
        this.lineHeader = lineHeader;
        this.linear1 = linear1;
        this.llDelayPickReason = llDelayPickReason;
        this.llEmpty = llEmpty;
        this.lnLoading = lnLoading;
        this.rl1 = rl1;
        this.rlChatCSKH = rlChatCSKH;
        this.rlChatCod = rlChatCod;
        this.rlContainerPickSessionOrder = rlContainerPickSessionOrder;
        this.rlContent = rlContent;
        this.rlWorkShift = rlWorkShift;
        this.shimmerLayout = shimmerLayout;
        this.spinnerPickWorkShift = spinnerPickWorkShift;
        this.tagViewEcom = tagViewEcom;
        this.tv1 = tv1;
        this.tvAddress = tvAddress;
        this.tvAliasOrder = tvAliasOrder;
        this.tvCSKHName = tvCSKHName;
        this.tvChatCSKH = tvChatCSKH;
        this.tvChatCode = tvChatCode;
        this.tvCodName = tvCodName;
        this.tvCustomerInfo = tvCustomerInfo;
        this.tvDateToDelayPick = tvDateToDelayPick;
        this.tvNoCSKH = tvNoCSKH;
        this.tvNoCod = tvNoCod;
        this.tvPhoneCod = tvPhoneCod;
        this.tvPickSessionName = tvPickSessionName;
        this.tvPickWorkShift = tvPickWorkShift;
        this.tvStateCSKH = tvStateCSKH;
        this.tvStateCod = tvStateCod;
        this.tvTitle = tvTitle;
        this.tvTitleMsgAlias = tvTitleMsgAlias;
        this.tvTotalOrder = tvTotalOrder;
        this.viewAction = viewAction;
        this.viewCOD = viewCOD;
        this.viewCSKH = viewCSKH;
    }

    /**
     * Returns the same RelativeLayout that bind received and cast. A fragment or activity can hand
     * this view to the framework as its content, and the fields then refer to views inside that
     * tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for when no parent is known yet. The view it returns is not attached to
     * anything.
     */
    @NonNull
    public static FragmentPickSesionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent from which to build LayoutParams, so
        // the root's layout_ attributes are not turned into LayoutParams on the returned view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false: with
     * true and a null parent, the call to parent.addView throws a NullPointerException before bind
     * runs.
     */
    @NonNull
    public static FragmentPickSesionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false as the attach flag, even when the caller asks to attach. The parent
        // still supplies matching LayoutParams for the root, but attaching is done separately
        // below. The returned View is therefore the layout's own root and never the parent, which
        // is what bind needs, because it casts that view to RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_pick_sesion, parent, false);
        // Attaching only after inflation gives the same result as letting the inflater attach the
        // view, while keeping root as the inflated view rather than the parent it was added to.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any view missing from the inflated layout makes bind throw here, so inflate either
        // returns a complete binding or throws.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, not only one just inflated by
     * inflate. The root must be a RelativeLayout, or the cast at the final return throws a
     * ClassCastException once all lookups have passed.
     */
    @NonNull
    public static FragmentPickSesionBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing; its id is reported after the block.
        int id;
        // A labeled block rather than a loop. Each break missingId jumps straight to the code
        // after the block and skips the return. The label and the String declared after the block
        // share a name, but Java keeps labels and variables in separate namespaces, so they do not
        // clash.
        missingId: {
            // id is set before each lookup so that, on a break, it still holds the id that failed.
            // For example, if the first two lookups succeed and btnSubmit is absent, the break
            // leaves id equal to R.id.btnSubmit, and that id is the one named in the exception.
            id = R.id.arrowTotalWeigh;
            // findChildViewById is generic, so the result is cast to the declared local type on
            // assignment. If a view with this id exists but is of another class, a
            // ClassCastException is thrown here instead of the missing-view exception.
            ImageView arrowTotalWeigh = ViewBindings.findChildViewById(rootView, id);
            if (arrowTotalWeigh == null) {
                // Only the first absent view is reported. If two views are missing, the one
                // earlier in this sequence, which starts at arrowTotalWeigh, is the one named.
                break missingId;
            }

            id = R.id.btnCannel;
            GhtkButton btnCannel = ViewBindings.findChildViewById(rootView, id);
            if (btnCannel == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            GhtkButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cbCreateChat;
            GhtkCheckBox cbCreateChat = ViewBindings.findChildViewById(rootView, id);
            if (cbCreateChat == null) {
                break missingId;
            }

            id = R.id.cbCreateChatCSKH;
            GhtkCheckBox cbCreateChatCSKH = ViewBindings.findChildViewById(rootView, id);
            if (cbCreateChatCSKH == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iconClose;
            ImageButton iconClose = ViewBindings.findChildViewById(rootView, id);
            if (iconClose == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.ivAvatarCSKH;
            CircleImageView ivAvatarCSKH = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarCSKH == null) {
                break missingId;
            }

            id = R.id.ivAvatarCod;
            CircleImageView ivAvatarCod = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarCod == null) {
                break missingId;
            }

            id = R.id.ivChatWithCOD;
            ImageView ivChatWithCOD = ViewBindings.findChildViewById(rootView, id);
            if (ivChatWithCOD == null) {
                break missingId;
            }

            id = R.id.ivTotalOrder;
            GhtkTextView ivTotalOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivTotalOrder == null) {
                break missingId;
            }

            id = R.id.li1;
            RelativeLayout li1 = ViewBindings.findChildViewById(rootView, id);
            if (li1 == null) {
                break missingId;
            }

            // The lookups run in the same alphabetical order as the constructor's parameters. That
            // order decides which missing id is reported first, but it does not change which views
            // are required.
            id = R.id.lineHeader;
            View lineHeader = ViewBindings.findChildViewById(rootView, id);
            if (lineHeader == null) {
                break missingId;
            }

            id = R.id.linear1;
            RelativeLayout linear1 = ViewBindings.findChildViewById(rootView, id);
            if (linear1 == null) {
                break missingId;
            }

            id = R.id.llDelayPickReason;
            LinearLayout llDelayPickReason = ViewBindings.findChildViewById(rootView, id);
            if (llDelayPickReason == null) {
                break missingId;
            }

            id = R.id.llEmpty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.lnLoading;
            LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
            if (lnLoading == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rlChatCSKH;
            RelativeLayout rlChatCSKH = ViewBindings.findChildViewById(rootView, id);
            if (rlChatCSKH == null) {
                break missingId;
            }

            id = R.id.rlChatCod;
            RelativeLayout rlChatCod = ViewBindings.findChildViewById(rootView, id);
            if (rlChatCod == null) {
                break missingId;
            }

            id = R.id.rlContainerPickSessionOrder;
            RelativeLayout rlContainerPickSessionOrder = ViewBindings.findChildViewById(rootView, id);
            if (rlContainerPickSessionOrder == null) {
                break missingId;
            }

            id = R.id.rlContent;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rlWorkShift;
            RelativeLayout rlWorkShift = ViewBindings.findChildViewById(rootView, id);
            if (rlWorkShift == null) {
                break missingId;
            }

            // Views from outside the platform, such as this shimmer container and the custom
            // views, follow the same null check. A layout variant that leaves one out cannot be
            // bound.
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.spinnerPickWorkShift;
            Spinner spinnerPickWorkShift = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPickWorkShift == null) {
                break missingId;
            }

            // The declared type TagViewEcom must be the runtime class of the view with this id, or
            // a superclass of it, or the assignment throws a ClassCastException.
            id = R.id.tagViewEcom;
            TagViewEcom tagViewEcom = ViewBindings.findChildViewById(rootView, id);
            if (tagViewEcom == null) {
                break missingId;
            }

            id = R.id.tv1;
            GhtkTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            GhtkTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAliasOrder;
            GhtkTextView tvAliasOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvAliasOrder == null) {
                break missingId;
            }

            id = R.id.tvCSKHName;
            GhtkTextView tvCSKHName = ViewBindings.findChildViewById(rootView, id);
            if (tvCSKHName == null) {
                break missingId;
            }

            id = R.id.tvChatCSKH;
            GhtkTextView tvChatCSKH = ViewBindings.findChildViewById(rootView, id);
            if (tvChatCSKH == null) {
                break missingId;
            }

            id = R.id.tvChatCode;
            GhtkTextView tvChatCode = ViewBindings.findChildViewById(rootView, id);
            if (tvChatCode == null) {
                break missingId;
            }

            id = R.id.tvCodName;
            GhtkTextView tvCodName = ViewBindings.findChildViewById(rootView, id);
            if (tvCodName == null) {
                break missingId;
            }

            id = R.id.tvCustomerInfo;
            GhtkTextView tvCustomerInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerInfo == null) {
                break missingId;
            }

            id = R.id.tvDateToDelayPick;
            GhtkTextView tvDateToDelayPick = ViewBindings.findChildViewById(rootView, id);
            if (tvDateToDelayPick == null) {
                break missingId;
            }

            id = R.id.tvNoCSKH;
            GhtkTextView tvNoCSKH = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCSKH == null) {
                break missingId;
            }

            id = R.id.tvNoCod;
            GhtkTextView tvNoCod = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCod == null) {
                break missingId;
            }

            id = R.id.tvPhoneCod;
            GhtkTextView tvPhoneCod = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneCod == null) {
                break missingId;
            }

            id = R.id.tvPickSessionName;
            GhtkTextView tvPickSessionName = ViewBindings.findChildViewById(rootView, id);
            if (tvPickSessionName == null) {
                break missingId;
            }

            id = R.id.tvPickWorkShift;
            GhtkTextView tvPickWorkShift = ViewBindings.findChildViewById(rootView, id);
            if (tvPickWorkShift == null) {
                break missingId;
            }

            id = R.id.tvStateCSKH;
            GhtkTextView tvStateCSKH = ViewBindings.findChildViewById(rootView, id);
            if (tvStateCSKH == null) {
                break missingId;
            }

            id = R.id.tvStateCod;
            GhtkTextView tvStateCod = ViewBindings.findChildViewById(rootView, id);
            if (tvStateCod == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleMsgAlias;
            GhtkTextView tvTitleMsgAlias = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMsgAlias == null) {
                break missingId;
            }

            id = R.id.tvTotalOrder;
            GhtkTextView tvTotalOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalOrder == null) {
                break missingId;
            }

            id = R.id.viewAction;
            LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
            if (viewAction == null) {
                break missingId;
            }

            id = R.id.viewCOD;
            RelativeLayout viewCOD = ViewBindings.findChildViewById(rootView, id);
            if (viewCOD == null) {
                break missingId;
            }

            // Last of the fifty required lookups. When this check passes, every local in the block
            // is non-null and the constructor can be called.
            id = R.id.viewCSKH;
            LinearLayout viewCSKH = ViewBindings.findChildViewById(rootView, id);
            if (viewCSKH == null) {
                break missingId;
            }

            // Reached only when no break ran. The (RelativeLayout) cast of rootView happens here,
            // after every child lookup, so a root of the wrong class is reported only for a tree
            // that has all fifty ids.
            return new FragmentPickSesionBinding((RelativeLayout) rootView, arrowTotalWeigh, btnCannel, btnSubmit,
                    cbCreateChat, cbCreateChatCSKH, container, header, iconClose, iv1, ivAvatarCSKH, ivAvatarCod,
                    ivChatWithCOD, ivTotalOrder, li1, lineHeader, linear1, llDelayPickReason, llEmpty, lnLoading, rl1,
                    rlChatCSKH, rlChatCod, rlContainerPickSessionOrder, rlContent, rlWorkShift, shimmerLayout,
                    spinnerPickWorkShift, tagViewEcom, tv1, tvAddress, tvAliasOrder, tvCSKHName, tvChatCSKH,
                    tvChatCode, tvCodName, tvCustomerInfo, tvDateToDelayPick, tvNoCSKH, tvNoCod, tvPhoneCod,
                    tvPickSessionName, tvPickWorkShift, tvStateCSKH, tvStateCod, tvTitle, tvTitleMsgAlias,
                    tvTotalOrder, viewAction, viewCOD, viewCSKH);
        }
        // Runs only after a break out of the block. getResourceName turns the failing id back into
        // its full resource name in package:type/entry form, for example
        // com.bradenex.orderprocess:id/btnSubmit.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name, so the message names the
        // missing view and not only a raw number. No binding is returned, and the caller receives
        // no partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

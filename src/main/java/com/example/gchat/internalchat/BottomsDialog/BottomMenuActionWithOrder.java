/*
 * A bottom-sheet dialog that offers two order actions; tapping one reports a fixed key to the
 * listener given to newInstance and then closes the dialog. onCreateView inflates the layout,
 * sizes it through setupDialogFullSize, binds the two rows and wires their clicks.
 * onActivityCreated runs later and reshapes the window: full width, a quarter of the screen
 * height, anchored to the bottom, transparent and dimmed behind. The listener is held only in a
 * field, not in the arguments bundle.
 */
package com.example.gchat.internalchat.BottomsDialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.EComBaseDialogFragment;

public class BottomMenuActionWithOrder extends EComBaseDialogFragment {
    @BindView(R.id.action_show_detail_order)
    LinearLayout mActionShơDetailOrder;

    @BindView(R.id.action_create_ticket)
    LinearLayout mActionCreateTicket;

    OnActionWithOrderListener mOnActionWithOrderListener;
    /**
     * Called with "show_detail" or "send_ticket", the two keys initView passes.
     */
    public interface OnActionWithOrderListener{
        void onAction(String typeAction);
    }

    public static BottomMenuActionWithOrder newInstance(OnActionWithOrderListener onActionWithOrderListener) {
        BottomMenuActionWithOrder fragment = new BottomMenuActionWithOrder();
        fragment.mOnActionWithOrderListener = onActionWithOrderListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.internal_dialog_bottom_menu_action_order, container, false);
        // Runs before the views are bound, while the dialog's content is not yet set;
        // requestFeature inside it only works at that point.
        setupDialogFullSize(this, v);
        ButterKnife.bind(this, v);
        // Replaces the SOFT_INPUT_ADJUST_RESIZE mode that setupDialogFullSize has just set, so the
        // window pans rather than resizes for the keyboard.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
        return v;
    }

    /**
     * Each row reports its key first and dismisses second, so the listener runs while the dialog
     * is still attached.
     */
    private void initView() {
        mActionShơDetailOrder.setOnClickListener(v->{
            mOnActionWithOrderListener.onAction("show_detail");
            dismiss();
        });

        mActionCreateTicket.setOnClickListener(v->{
            mOnActionWithOrderListener.onAction("send_ticket");
            dismiss();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getDialog().getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.DialogAnimation;
        getDialog().getWindow().setAttributes(params);
        // A tap outside closes the dialog without calling the listener.
        getDialog().setCanceledOnTouchOutside(true);
        // Both the window and its decor view are cleared, so only the inflated layout draws a
        // background.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager wm = getActivity().getWindowManager();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displaymetrics);
            int screenWidth = displaymetrics.widthPixels;
            int screenHeight = displaymetrics.heightPixels;
            // This overrides the MATCH_PARENT and WRAP_CONTENT values set above. On a 1080x2400
            // screen the window becomes 1080 by 600 pixels.
            getDialog().getWindow().setLayout(screenWidth, screenHeight / 4);
        }
        // Dims what lies behind the dialog to half strength on the 0 to 1 scale.
        getDialog().getWindow().setDimAmount(0.5f);
    }

    public static void setupDialogFullSize(DialogFragment fragment, View v) {
        fragment.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        fragment.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager wm = fragment.getActivity().getWindowManager();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displaymetrics);
            int screenWidth = displaymetrics.widthPixels;
            int screenHeight = displaymetrics.heightPixels;
            // Minimum size is the screen less 20 pixels on each axis, for example 1060 by 2380 on
            // a 1080x2400 screen.
            v.setMinimumWidth(screenWidth -20);
            v.setMinimumHeight(screenHeight -20);
        }
    }
}

/*
 * A confirmation dialog with a title, a message and a confirm button label. These three strings
 * travel in the arguments bundle, so they survive recreation of the fragment; the listener lives
 * only in a field. Cancel just closes the dialog. Confirm closes it and then calls the
 * single-argument onConfirm with ACTION_CONFIRM. Sizing and the no-title request happen in
 * onCreateView, before binding and InitView.
 */
package com.example.gchat.internalchat.BottomsDialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;

public class ConfirmDialogFragment extends DialogFragment {
    private ActionConfirmListener mOnCofirmListener;

    @BindView(R.id.title_confirm_dialog) TextView mTitleConfirmTV;
    @BindView(R.id.title_content_dialog) TextView mContentConfirmTV;
    @BindView(R.id.action_cancel_tv) TextView mActionCancelTV;
    @BindView(R.id.action_confirm_tv) TextView mActionConfirmTV;

    private String mTitle;
    private String mContent;
    private String mActionName;
    /**
     * The only action value this class passes to the listener.
     */
    public static final String ACTION_CONFIRM = "action_confirm";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_CONTENT = "arg_content";
    private static final String ARG_ACTION_NAME = "arg_action_name";


    public static ConfirmDialogFragment newInstance(String title, String content, String actionName, ActionConfirmListener listener){
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONTENT, content);
        args.putString(ARG_ACTION_NAME, actionName);
        fragment.setArguments(args);
        fragment.mOnCofirmListener = listener;
        return fragment;
    }
    /**
     * Only the one-argument onConfirm is invoked by this class.
     */
    public interface ActionConfirmListener {
        void onConfirm(String action);
        void onConfirm(String action,Object object);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.internal_dialog_confirm_base, container, false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must be requested before the dialog's content is set, which is why it happens here
        // rather than after the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager wm = getActivity().getWindowManager();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displaymetrics);
            int screenWidth = displaymetrics.widthPixels;
            int screenHeight = displaymetrics.heightPixels;
            // Only the width is constrained: the screen less 100 pixels, so 980 on a
            // 1080-pixel-wide screen. The height follows the layout.
            v.setMinimumWidth(screenWidth -100);
        }
        // Binding must come before InitView, which writes to the bound TextViews.
        ButterKnife.bind(this, v);
        InitView();
        return v;
    }

    private void InitView() {
        // Without arguments the three fields keep their prior values, null on a fresh instance,
        // and the views are set from those.
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getString(ARG_TITLE);
            mContent = args.getString(ARG_CONTENT);
            mActionName = args.getString(ARG_ACTION_NAME);
        }
        mTitleConfirmTV.setText(mTitle);
        mContentConfirmTV.setText(mContent);
        mActionConfirmTV.setText(mActionName);

        // Cancelling does not notify the listener.
        mActionCancelTV.setOnClickListener(v->{
            dismissAllowingStateLoss();
        });
        mActionConfirmTV.setOnClickListener(v->{
            // The dialog closes before the listener is called. The state-loss variant does not
            // throw when the activity state is already saved. A listener lost on recreation is skipped.
            dismissAllowingStateLoss();
            if (mOnCofirmListener != null) {
                mOnCofirmListener.onConfirm(ACTION_CONFIRM);
            }
        });
    }
}

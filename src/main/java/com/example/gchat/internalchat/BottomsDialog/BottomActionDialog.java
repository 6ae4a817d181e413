/*
 * Shows a bottom sheet that lists BottomAction rows, with an optional title above them, and
 * reports the tapped action to a listener. The factory methods write the list, title and listener
 * straight into fields. onCreateDialog captures the sheet's behavior once the dialog is shown and
 * expands it. onCreateView binds the views and builds the list through initView. Closing from the
 * close button or from an action tap sets the sheet to hidden, and the hidden-state callback then
 * dismisses the fragment.
 */
package com.example.gchat.internalchat.BottomsDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction;
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomActionAdapter;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.VerticalDividerItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomActionDialog extends BottomSheetDialogFragment {
    @BindView(R2.id.action_rv)
    RecyclerView mActionRv;

    @BindView(R2.id.channel_name_tv)
    TextView mChannelNameTv;

    @BindView(R2.id.divider)
    View mDivider;

    private OnBottomActionEventListener mOnBottomActionEventListener;
    private List<BottomAction> mBottomActions;
    private BottomSheetBehavior mBottomSheetBehavior = null;
    private OnCancelBottomActionEventListener mOnCancelBottomActionEventListener;
    private String mTitle;
    private boolean mNoneIcon;


    /**
     * The list, title and listener are assigned to fields rather than put in a Bundle, and the
     * list is kept by reference, so changes the caller makes to it before the view is built show
     * up in the sheet.
     */
    public static BottomActionDialog getNewInstance(List<BottomAction> mBottomActions, String channelName, OnBottomActionEventListener onBottomActionEventListener) {
        BottomActionDialog bottomActionDialog = new BottomActionDialog();

        bottomActionDialog.mBottomActions = mBottomActions;
        bottomActionDialog.mTitle = channelName;
        bottomActionDialog.mOnBottomActionEventListener = onBottomActionEventListener;

        return bottomActionDialog;
    }

    /**
     * Like getNewInstance, for actions that have no icon: the rows show the label alone.
     */
    public static BottomActionDialog getNewInstanceNoneIcon(List<BottomAction> mBottomActions, String channelName, OnBottomActionEventListener onBottomActionEventListener) {
        BottomActionDialog bottomActionDialog = getNewInstance(mBottomActions, channelName, onBottomActionEventListener);
        // Read only in initView, which passes it to the adapter through setNoneIcon, so it has to
        // be set before the view is created.
        bottomActionDialog.mNoneIcon = true;
        return bottomActionDialog;
    }

    @Override
    public void onDestroyView() {
        // Runs on every view teardown, so the cancel listener also fires after an action is
        // selected or the sheet is hidden, not only on an explicit cancel.
        if (mOnCancelBottomActionEventListener != null) {
            mOnCancelBottomActionEventListener.onCancelDialog();
        }

        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The sheet container exists only once the dialog is shown, so the behavior is looked up
        // here and not in onCreateDialog itself.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheetLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheetLayout != null) {
                mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            }

            // Opens fully expanded instead of at the peek height.
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View view, int i) {
                    // Every route to the hidden state ends here: a swipe, closeDialog, or an
                    // action tap. dismissAllowingStateLoss does not throw if the host's state has
                    // already been saved.
                    if (i == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissAllowingStateLoss();
                    }
                }

                @Override
                public void onSlide(@NonNull View view, float v) {

                }
            });
        });

        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.internal_bottom_action_dialog, container, false);

        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @OnClick(R2.id.close_dialog_tv)
    void closeDialog() {
        // Before the sheet has been shown the behavior is still null, so the fragment is dismissed
        // directly and no hide animation plays.
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            dismissAllowingStateLoss();
        }
    }

    private void initView() {
        // When ContextUtils rejects the context, the views keep their layout defaults and no
        // adapter is attached.
        if (!ContextUtils.isValidContext(getContext())) {
            return;
        }

        // A null list becomes an empty one, so the adapter always receives a list and the sheet
        // shows only its header.
        if (mBottomActions == null) {
            mBottomActions = new ArrayList<>();
        }

        // With a title, the header and divider are shown and the list takes a different background
        // drawable than when it stands alone, so its shape fits whichever of the two cases
        // applies.
        if (!StringUtils.isEmpty(mTitle)) {
            mChannelNameTv.setVisibility(View.VISIBLE);
            mChannelNameTv.setText(mTitle);
            mDivider.setVisibility(View.VISIBLE);

            mActionRv.setBackgroundResource(R.drawable.round_bottom_white_bg);
        } else {
            mChannelNameTv.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);

            mActionRv.setBackgroundResource(R.drawable.bg_white_round_radius_15dp);
        }

        BottomActionAdapter bottomActionAdapter = new BottomActionAdapter(mBottomActions);
        bottomActionAdapter.setNoneIcon(mNoneIcon);
        // With no action listener, taps do nothing and the sheet stays open. Otherwise the hide
        // starts first and the listener is called right after, before the hidden-state callback
        // dismisses the fragment.
        bottomActionAdapter.setOnBottomActionClickEventListener((v, action) -> {
            if (mOnBottomActionEventListener != null) {
                if (mBottomSheetBehavior != null) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else {
                    dismissAllowingStateLoss();
                }

                mOnBottomActionEventListener.onActionSelected(v, action);
            }
        });

        // The list is configured before the divider decoration and the adapter are attached.
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mActionRv);
        mActionRv.addItemDecoration(new VerticalDividerItemDecoration(getContext()));
        mActionRv.setAdapter(bottomActionAdapter);
    }

    /**
     * Can be set at any time before the view is destroyed, because onDestroyView reads it then.
     */
    public void setOnCancelBottomActionEventListener(OnCancelBottomActionEventListener onCancelBottomActionEventListener) {
        mOnCancelBottomActionEventListener = onCancelBottomActionEventListener;
    }

    public interface OnBottomActionEventListener {
        void onActionSelected(View v, BottomAction bottomAction);
    }

    public interface OnCancelBottomActionEventListener {
        void onCancelDialog();
    }
}

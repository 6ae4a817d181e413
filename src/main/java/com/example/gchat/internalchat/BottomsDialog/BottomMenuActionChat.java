/*
 * Shows a bottom-anchored dialog with three rows, for image, video and file. Each row sends a
 * fixed string ("send_image", "send_video", "send_file") to a callback and then dismisses.
 * onCreateView applies the minimum view size from setupDialogFullSize, binds the rows and wires
 * them. onActivityCreated then styles the window: full width, bottom gravity, transparent
 * background, dim 0.5 and, when a window manager is available, one third of the display height.
 */
package com.example.gchat.internalchat.BottomsDialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;

public class BottomMenuActionChat extends DialogFragment {

    @BindView(R2.id.action_send_image)
    LinearLayout mActionSendImage;

    @BindView(R2.id.action_send_video)
    LinearLayout mActionSendVideo;

    @BindView(R2.id.action_send_file)
    LinearLayout mActionsendFile;

    /**
     * Set only through newInstance, and it must be non-null before any row is tapped.
     */
    ActionMenuFragmentConversationCallBack mActionMenuFragmentConversationCallBack;


    public static BottomMenuActionChat newInstance(ActionMenuFragmentConversationCallBack actionMenuFragmentConversationCallBack) {
        BottomMenuActionChat bottomMenuActionChat = new BottomMenuActionChat();
        bottomMenuActionChat.mActionMenuFragmentConversationCallBack = actionMenuFragmentConversationCallBack;
        return bottomMenuActionChat;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.internal_dialog_bottom_menu_gchat_fragment, container, false);

        // Runs before binding, while the dialog's content is not yet set, because it requests the
        // no-title window feature.
        setupDialogFullSize(this, view);
        ButterKnife.bind(this, view);

        // Overrides the ADJUST_RESIZE mode that setupDialogFullSize set just before, so the window
        // pans instead of resizing for the keyboard.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
        return view;
    }

    private void initView() {
        mActionSendImage.setOnClickListener(v -> {
            mActionMenuFragmentConversationCallBack.onAction("send_image");
            dismissAllowingStateLoss();
        });

        mActionSendVideo.setOnClickListener(v -> {
            mActionMenuFragmentConversationCallBack.onAction("send_video");
            dismissAllowingStateLoss();
        });

        mActionsendFile.setOnClickListener(v -> {
            mActionMenuFragmentConversationCallBack.onAction("send_file");
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // WRAP_CONTENT is only the first value. The setLayout call below replaces it whenever a
        // window manager is found.
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getDialog().getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.BOTTOM;
        // Slide and fade behavior comes from the DialogAnimation style.
        layoutParams.windowAnimations = R.style.DialogAnimation;

        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().setCanceledOnTouchOutside(true);

        // Both the window and its decor view are made transparent, so only the inflated layout's
        // own background is visible.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getActivity().getWindowManager();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

            int width = displayMetrics.widthPixels;
            int heightX = displayMetrics.heightPixels;

            // The final size is the full display width by a third of the height. For example, a
            // 1080×2400 display gives 1080×800, with integer division dropping any remainder.
            getDialog().getWindow().setLayout(width, heightX / 3);
        }
        getDialog().getWindow().setDimAmount(0.5f);
    }

    public interface ActionMenuFragmentConversationCallBack {
        void onAction(String actionType);
    }

    /**
     * A static helper that works for any DialogFragment whose dialog already exists. It sets a
     * no-title style and sets the view's minimum size to the display size less 20 pixels each way.
     * For example, 1080×2400 gives 1060×2380. The values are raw pixels, not dp.
     */
    public static void setupDialogFullSize(DialogFragment dialogFragment, View view) {
        dialogFragment.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogFragment.getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        dialogFragment.setStyle(STYLE_NO_TITLE, com.example.gchat.R.style.AppTheme);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = dialogFragment.getActivity().getWindowManager();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            view.setMinimumWidth(width - 20);
            view.setMinimumHeight(height - 20);
        }
    }
}

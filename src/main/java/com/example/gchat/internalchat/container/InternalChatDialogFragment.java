/*
 * Full-screen dialog that hosts an InternalChatContainerFragment. onCreateView inflates the
 * layout, stretches the root to the display size, creates the container with the stored
 * conversation id and mode, marks it as shown from a dialog, makes its back action dismiss the
 * dialog, and adds it as a child. onViewCreated saves the decor view's system UI flags and, from
 * API 23, turns the status bar white with dark icons; onDestroyView puts the saved flags back.
 * Channel info set before the view exists is stored and used at creation, and after that it is
 * also forwarded to the container.
 */
package com.example.gchat.internalchat.container;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.EComBaseDialogFragment;
import com.bradenex.utils.ActivityUtils;

public class InternalChatDialogFragment extends EComBaseDialogFragment {

    /**
     * Stays -1 until setupStatusBarColor saves the real flags.
     */
    private int previousSystemUiVisibility = -1;
    /**
     * Empty defaults so the container gets non-null strings if setChannelInfor is never called.
     */
    private String mConversationID = "";
    private String mChannelMode = "";

    public static InternalChatDialogFragment newInstance() {
        return new InternalChatDialogFragment();
    }
    private InternalChatContainerFragment mInternalChatContainerFragment;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupStatusBarColor();
    }

    private void setupStatusBarColor() {
        // Saved before setStatusBarColor overwrites the flags, so onDestroyView can restore them.
        previousSystemUiVisibility = getActivitySystemUiVisibility();
        setStatusBarColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onDestroyView() {
        // Restores the flags saved in setupStatusBarColor; the guards below skip this before API
        // 23 or when the dialog, window or decor view is missing.
        setActivitySystemUiVisibility(previousSystemUiVisibility);
        super.onDestroyView();

    }

    private void setActivitySystemUiVisibility(int systemUiVisibility) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getDialog() != null && getDialog().getWindow() != null && getDialog().getWindow().getDecorView() != null) {
            getDialog().getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    private void setStatusBarColor(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getDialog().getWindow().setStatusBarColor(colorId);
            // Replaces all flags with just the light status bar flag, giving dark icons on the
            // white bar.
            getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public int getTheme() {
        return R.style.NoMarginsDialog;
    }

    private int getActivitySystemUiVisibility() {
        return getDialog().getWindow().getDecorView().getSystemUiVisibility();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.container_2, container, false);
        ButterKnife.bind(this, view);
        setupDialogFullSize(this, view);
        // A new container is made each time the view is created, taking whatever channel info is
        // stored at that moment.
        mInternalChatContainerFragment = InternalChatContainerFragment.getInstance();
        mInternalChatContainerFragment.setChannelInfor(mConversationID, mChannelMode);
        mInternalChatContainerFragment.setShowFromDialog(true);
        // The container's back action closes this whole dialog.
        mInternalChatContainerFragment.setOnBackListener(this::dismiss);
        ActivityUtils.addChildFragment(getChildFragmentManager(),
                mInternalChatContainerFragment, R.id.container_frame_2, false, InternalChatDialogFragment.class.getSimpleName());
        return view;
    }

    public void initChannelInfor(String conversationId, String mode) {
        // Before onCreateView the container does not exist and this call is dropped; unlike
        // setChannelInfor it stores nothing.
        if(mInternalChatContainerFragment != null) {
            mInternalChatContainerFragment.initChannelInfor(conversationId, mode);
        }
    }

    public InternalChatDialogFragment setChannelInfor(String mConversationID, String mChannelMode) {
        this.mConversationID = mConversationID;
        this.mChannelMode = mChannelMode;
        // Once the container exists, new info is forwarded so it is not lost.
        if(mInternalChatContainerFragment != null) {
            mInternalChatContainerFragment.setChannelInfor(mConversationID, mChannelMode);
        }
        return this;
    }

    public static void setupDialogFullSize(EComBaseDialogFragment mEComBaseDialogFragment, View rootView) {
        // Adjust-resize shrinks the window when the keyboard opens, keeping the input area
        // visible.
        mEComBaseDialogFragment.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mEComBaseDialogFragment.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mEComBaseDialogFragment.setStyle(EComBaseDialogFragment.STYLE_NO_TITLE, R.style.MyCustomTheme2);
        // Follows code allow us to set the dialog size to the full screen size
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The host activity's window manager gives the default display's pixel size, which becomes
        // the root view's minimum size so the dialog fills the screen.
        WindowManager windowManager = mEComBaseDialogFragment.getActivity().getWindowManager();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int deviceWidth = displayMetrics.widthPixels;
            int deviceHeight = displayMetrics.heightPixels;

            // Setup View Size to full screen
            rootView.setMinimumWidth(deviceWidth);
            rootView.setMinimumHeight(deviceHeight);
        }
    }
}

/*
 * Shows a bottom sheet of actions for a single chat message: reply, delete, quote, edit, forward,
 * copy and pin. Each row is shown or hidden from the values given to newInstance and the message
 * itself. newInstance stores these values in fields. onCreateView binds the rows and calls
 * initView, which wires each visible row to report one ACTION_* string to the callback and then
 * dismiss the sheet. onCreateDialog expands the sheet when it is shown.
 */
package com.example.gchat.internalchat.BottomsDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomActionShopChatFragment extends BottomSheetDialogFragment {
    /**
     * These strings are the only values passed to ActionBottomConversationCallback.onAction, so
     * callers must compare against these constants.
     */
    public static final String ACTION_REPLY = "reply_message";
    public static final String ACTION_REMOVE = "delete_message";
    public static final String ACTION_QUOTE = "quote_message";
    public static final String ACTION_COPY = "copy_message";
    public static final String ACTION_EDIT = "edit_message";
    public static final String ACTION_FORWARD = "forward_message";
    public static final String ACTION_PIN = "pin_message";
    private ActionBottomConversationCallback mActionBottomConversationCallback;

    @BindView(R2.id.action_copy_content_message)
    LinearLayout mActionCopyContent;
    @BindView(R2.id.action_reply_message)
    LinearLayout mActionReply;

    @BindView(R2.id.action_delete_message)
    LinearLayout mActionDelateMes;

    @BindView(R2.id.action_quote_message)
    LinearLayout mActionQuoteMes;

    @BindView(R2.id.action_edit_message)
    LinearLayout mActionEditMessage;

    @BindView(R2.id.action_forward_message)
    LinearLayout mActionForwardMessage;

    @BindView(R2.id.action_copy_message)
    LinearLayout mActionCopyMessageLl;

    @BindView(R2.id.action_pin_message)
    LinearLayout mActionPinMessage;

    /**
     * The flags are boxed Booleans that initView unboxes in its if tests, so each one it reads
     * must be non-null before the view is created. isThread is read only when reply is enabled.
     */
    private Boolean isThread;

    private Boolean mEnableRemoveMess;
    private Boolean mEnableCopy;
    private Boolean mEnableReply;
    private Boolean mEnableQuote;
    private Boolean mEnableForwardMess;
    private Boolean mEnablePinMess;

    private Boolean mEnableEdit;
    private TextMessage mMessage;

    /**
     * The pin flag arrives as a primitive and is autoboxed. Forwarding has no parameter.
     */
    public static BottomActionShopChatFragment newInstance(TextMessage message, Boolean isThread, Boolean mEnableRemoveMess, Boolean mEnableCopy, Boolean mEnableReply, Boolean mEnableQuote,
                                                           Boolean mEnableEdit, boolean mEnablePinMess, ActionBottomConversationCallback actionBottomConversationCallback) {
        BottomActionShopChatFragment bottomActionShopChatFragment = new BottomActionShopChatFragment();
        bottomActionShopChatFragment.mActionBottomConversationCallback = actionBottomConversationCallback;
        bottomActionShopChatFragment.mMessage = message;
        bottomActionShopChatFragment.isThread = isThread;
        bottomActionShopChatFragment.mEnableRemoveMess = mEnableRemoveMess;
        bottomActionShopChatFragment.mEnableCopy = mEnableCopy;
        bottomActionShopChatFragment.mEnableQuote = mEnableQuote;
        bottomActionShopChatFragment.mEnableReply = mEnableReply;
        bottomActionShopChatFragment.mEnableEdit = mEnableEdit;
        // Set to true here, so the forward row shows for every message.
        bottomActionShopChatFragment.mEnableForwardMess = true;
        bottomActionShopChatFragment.mEnablePinMess = mEnablePinMess;
        return bottomActionShopChatFragment;

    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.internal_dialog_bottom_action_chat_shop, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet container is looked up by the Material library's design_bottom_sheet id after
        // the dialog is shown, and it opens expanded instead of at the peek height.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

            FrameLayout bottomSheetDialog = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheetDialog).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    private void initView() {

        // Reply shows only when it is enabled and the message is not in a thread. For example,
        // mEnableReply=true with isThread=true gives GONE.
        if (mEnableReply) {
            if (isThread) {
                mActionReply.setVisibility(View.GONE);
            } else {
                mActionReply.setOnClickListener(v -> {
                    // The callback is called before dismiss, so the callback must be non-null by
                    // the time any row is tapped.
                    mActionBottomConversationCallback.onAction(ACTION_REPLY);
                    dismiss();
                });
                mActionReply.setVisibility(View.VISIBLE);
            }
        } else {
            mActionReply.setVisibility(View.GONE);
        }

        if (mEnableRemoveMess) {
            mActionDelateMes.setVisibility(View.VISIBLE);
            // Unlike the other rows, delete closes with dismissAllowingStateLoss, which does not
            // throw if the host's state has already been saved. Plain dismiss does throw in that
            // case.
            mActionDelateMes.setOnClickListener(v -> {
                mActionBottomConversationCallback.onAction(ACTION_REMOVE);
                dismissAllowingStateLoss();
            });
            mActionDelateMes.setVisibility(View.VISIBLE);

        } else {
            mActionDelateMes.setVisibility(View.GONE);
        }

        if (mEnableQuote) {
            mActionQuoteMes.setVisibility(View.VISIBLE);
            mActionQuoteMes.setOnClickListener(v -> {
                mActionBottomConversationCallback.onAction(ACTION_QUOTE);
                dismiss();
            });
        } else {
            mActionQuoteMes.setVisibility(View.GONE);
        }

        if(mEnableEdit){
            mActionEditMessage.setVisibility(View.VISIBLE);
            mActionEditMessage.setOnClickListener(v -> {
                mActionBottomConversationCallback.onAction(ACTION_EDIT);
                dismiss();
            });
        }else {
            mActionEditMessage.setVisibility(View.GONE);
        }

        if(mEnableForwardMess) {
            mActionForwardMessage.setVisibility(View.VISIBLE);
            mActionForwardMessage.setOnClickListener(v -> {
                mActionBottomConversationCallback.onAction(ACTION_FORWARD);
                dismiss();
            });
        }else {
            mActionForwardMessage.setVisibility(View.GONE);
        }

        // Copy is offered only for a non-null message whose image and non-image attachment lists
        // are both empty. A message with one image hides the row. Both getters must return
        // non-null lists, because isEmpty is called on each.
        if (mMessage != null && mMessage.getListAttachment().isEmpty() && mMessage.getListAttachmentNotImage().isEmpty()) {
            mActionCopyMessageLl.setVisibility(View.VISIBLE);
            mActionCopyMessageLl.setOnClickListener(v -> {
                mActionBottomConversationCallback.onAction(ACTION_COPY);
                dismiss();
            });
        } else {
            mActionCopyMessageLl.setVisibility(View.GONE);
        }

        // The pin row follows only its flag and ignores the thread state, unlike reply.
        if (mEnablePinMess) {
            mActionPinMessage.setVisibility(View.VISIBLE);
            mActionPinMessage.setOnClickListener(v -> {
                mActionBottomConversationCallback.onAction(ACTION_PIN);
                dismiss();
            });
        } else {
            mActionPinMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Gets one ACTION_* string per tap, just before the sheet closes.
     */
    public interface ActionBottomConversationCallback {
        void onAction(String actionType);
    }
}

/*
 * A bottom sheet of actions on one chat message. The actions are: copy its text; open product,
 * address or phone handling; resend it; and expand or collapse a package-info section. The
 * product, address, phone and resend rows report a code to OnListenerBack (onBackChanged with 1, 2
 * or 3, or onBack with 4) and then close the sheet. Copy writes the text given to setMess(String,
 * PageChannelDTO) to the clipboard itself. onCreateView chooses the visible rows from statusSend
 * and the MessageDTO given to setMess(MessageDTO), so those setters must run before the view is
 * created.
 */
package com.bradenex.gbusiness.xproject.messenger.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.ViewUtils;
import com.bradenex.gbusiness.xproject.model.MessageDTO;
import com.bradenex.gbusiness.xproject.model.PageChannelDTO;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PopupMessageMore extends BottomSheetDialogFragment {
    OnListenerBack onListenerBack;
    /**
     * Despite its name, this holds the plain message text used for copying. The MessageDTO below
     * is only checked for attachments.
     */
    private String messageDTO;
    MessageDTO message;
    private PageChannelDTO pageChannelDTO;
    @BindView(R.id.popup_chat_detail_sheet)
    LinearLayout liCopyTexxt;

    @BindView(R.id.popup_chat_detail_product)
    LinearLayout liProduct;

    @BindView(R.id.popup_chat_detail_phone_number)
    LinearLayout liCall;

    @BindView(R.id.popup_chat_detail_addrees_package)
    LinearLayout liAddress;

    @BindView(R.id.re_send_message)
    LinearLayout liSendMMessage;

    @BindView(R.id.package_infor_more)
    LinearLayout packageInfoMore;

    @BindView(R.id.package_infor_down)
    ImageView packageInfoDown;

    @BindView(R.id.package_infor_right)
    ImageView packageInfoRight;

    @BindView(R.id.line_reply)
    View lineReply;

    @BindView(R.id.popup_chat_details)
    LinearLayout popupChat;

    /**
     * Only the value 2 changes the layout: it shows the resend row and makes the other rows depend
     * on attachments.
     */
    private int statusSend= 0;

    @OnClick(R.id.btn_cancel)
    void cancle() {
        this.dismiss();
    }

    @OnClick(R.id.re_send_message)
    void reSendMessage() {
        // With no listener, the tap does nothing and the sheet stays open. The product, address
        // and phone rows behave the same way.
        if(onListenerBack != null) {
            // Resend uses onBack with code 4. The other reporting rows use onBackChanged with 1
            // for product, 2 for address and 3 for phone.
            onListenerBack.onBack(4);
            this.dismiss();
        }
    }

    @OnClick(R.id.popup_chat_detail_product)
    void showPackage() {
        if(onListenerBack != null) {
            onListenerBack.onBackChanged(1);
            this.dismiss();
        }
    }

    @OnClick(R.id.popup_chat_detail_addrees_package)
    void showPackageAdrees() {
        if(onListenerBack != null) {
            onListenerBack.onBackChanged(2);
            this.dismiss();
        }
    }

    @OnClick(R.id.popup_chat_detail_phone_number)
    void showPackegeNumberPhone() {
        if(onListenerBack != null) {
            onListenerBack.onBackChanged(3);
            this.dismiss();
        }
    }

    @OnClick(R.id.popup_chat_detail_sheet)
    void chatSheet() {
        // The clip gets an empty label, and its text is whatever string setMess(String,
        // PageChannelDTO) stored.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService (Context . CLIPBOARD_SERVICE);
        ClipData clip = ClipData. newPlainText ( "" , messageDTO);
        clipboard.setPrimaryClip(clip);
        // The toast and dismiss run after the clip is set, whether or not a listener is present.
        Toast.makeText(getContext(), "Đã copy tin nhắn", Toast.LENGTH_LONG).show();
        this.dismiss();
    }
    public PopupMessageMore setMess(String messageDTO, PageChannelDTO pageChannelDTO){
        this.messageDTO= messageDTO;
        this.pageChannelDTO= pageChannelDTO;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @OnClick(R.id.popup_chat_detail_package_info)
    void showPackageMore() {
        // The expanded state is read from packageInfoMore's own visibility rather than a stored
        // flag. The down and right arrows are swapped so that only one of them shows at a time.
        if (packageInfoMore.getVisibility() == View.VISIBLE) {
            packageInfoDown.setVisibility(View.GONE);
            packageInfoRight.setVisibility(View.VISIBLE);
            ViewUtils.collapse(packageInfoMore);
        } else {
            packageInfoRight.setVisibility(View.GONE);
            packageInfoDown.setVisibility(View.VISIBLE);
            ViewUtils.expand(packageInfoMore);
        }
    }

    @Override
    public void onStart() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public static PopupMessageMore instance() {
        return new PopupMessageMore();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_chat_detail, container, false);
        ButterKnife.bind(this, view);
        // Example: with statusSend 2 and a message whose attachment list is empty, the resend row
        // shows along with the call, address, copy and product rows. With statusSend 2 and any
        // attachments, only resend shows and those four are hidden. Any other statusSend hides
        // resend and its divider, and leaves the four rows as the layout defines them.
        if (statusSend == 2) {
            lineReply.setVisibility(View.VISIBLE);
            liSendMMessage.setVisibility(View.VISIBLE);
            // A null message or a null attachment list falls into the else branch, so it is
            // treated the same as having attachments.
            if(message != null && message.getAttachments() != null && message.getAttachments().isEmpty()){
                liCall.setVisibility(View.VISIBLE);
                liAddress.setVisibility(View.VISIBLE);
                liCopyTexxt.setVisibility(View.VISIBLE);
                liProduct.setVisibility(View.VISIBLE);
            }else {
                liCall.setVisibility(View.GONE);
                liAddress.setVisibility(View.GONE);
                liCopyTexxt.setVisibility(View.GONE);
                liProduct.setVisibility(View.GONE);
            }
        }
        else {
            lineReply.setVisibility(View.GONE);
            liSendMMessage.setVisibility(View.GONE);
        }

        return view;
    }
    public PopupMessageMore set0nListenerBack(OnListenerBack onListenerBack){
        this.onListenerBack = onListenerBack;
        return this;
    }
    /**
     * Read only in onCreateView, so calling it later does not change the rows.
     */
    public PopupMessageMore setStatusSend(int statusSend){
        this.statusSend= statusSend;
        return this;
    }

    /**
     * Fills a different field from setMess(String, PageChannelDTO), so a caller that wants both
     * copying and the attachment check must call both.
     */
    public PopupMessageMore setMess(MessageDTO message) {
        this.message = message;
        return this;
    }

    /**
     * Of these callbacks, only onBackChanged(int) and onBack(int) are called from this sheet.
     */
    public interface OnListenerBack{
        void onBackChanged(int type);
        void onBackChanged();
        void onBack(int type);
        void onEditChat();
        void showPopupMore();
    }
}

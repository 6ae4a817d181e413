/*
 * Renders a chat row for a package-request message. The constructor binds the row's views with
 * ButterKnife. onBindData first runs the base-class binding and the message-action setup on the
 * bubble container. It then fills the send time, request text, sender line and body, and finally
 * switches between the normal bubble and the removed-message placeholder.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.utils.TimeUtils;

public class ShopRequestPackageVH extends MessageBaseVH {

    @BindView(R2.id.package_name_tv)
    TextView mPackageNameTv;
    @BindView(R2.id.shop_name_tv)
    TextView mShopNameTv;
    @BindView(R2.id.msg_tv)
    TextView mMsgTv;
    @BindView(R2.id.send_time_tv)
    TextView mSendTime;
    @BindView(R2.id.remove_message_tv)
    TextView mRemoveViewTV;
    @BindView(R2.id.msg_container_rl)
    View mMsgContainerRl;
    @BindView(R2.id.edit_iv)
    View mEditIv;

    public ShopRequestPackageVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        // Fills every annotated field from itemView; onBindData dereferences these fields, so a
        // holder built without this call would throw on its first bind.
        ButterKnife.bind(this, itemView);

    }

    @Override
    protected void onBindData(TextMessage data) {
        super.onBindData(data);
        showMessageAction(data, itemView, mMsgContainerRl, false, true);

        mSendTime.setText(TimeUtils.covertTimeToTextChat(data.getTimeLeft()));
        mPackageNameTv.setText(data.getMsgDescDTO().getRequestText());
        // The sender line is built only when a package description is present, and it assumes
        // getSender() and its full name are non-null here; for example, a name N with a created
        // time T gives "N, T".
        if(data.getMsgDescDTO().getPackageDescObj() != null){
            String name = data.getSender().getFullname();
            mShopNameTv.setText(name.concat(", ")
                    .concat(TimeUtils.covertTimeToTextChat(data.getMsgDescDTO().getCreatedAt())));
        } else {
            // Cleared explicitly because holders are recycled, and a reused row would otherwise
            // keep the previous message's sender line.
            mShopNameTv.setText("");
        }
        mMsgTv.setText(data.getContent());

        // Deleted messages hide the bubble and the edit marker and show the removal text; the else
        // branch restores all three views, again because a recycled row may carry the deleted
        // state.
        if(data.isHasDelete()){
            mMsgContainerRl.setVisibility(View.GONE);
            mRemoveViewTV.setVisibility(View.VISIBLE);
            mEditIv.setVisibility(View.GONE);
        }else {
            mMsgContainerRl.setVisibility(View.VISIBLE);
            mRemoveViewTV.setVisibility(View.GONE);
            // The edit marker appears only for messages flagged as edited.
            mEditIv.setVisibility(data.isHasEdit() ? View.VISIBLE : View.GONE);
        }
    }
}

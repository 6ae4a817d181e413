/*
 * Renders a candidate message: its text, a collapsible list of candidate documents, links to the
 * job description and warehouse map, and the sender's avatar and name. The document list is a
 * single ArrayList shared with a CandidateDocumentAdapter; binds refill it in place and then
 * notify, so the adapter always reads the current message's documents. A full bind resets every
 * part of the row. A payload bind either replaces the whole document list or refreshes one
 * document's attachments. Taps are reported to the adapter's action listener together with the
 * current layout position.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.utils.TimeUtils;

import gcall.ghtk.vn.FrescoHelper;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class CandidateVH extends MessageBaseVH {
    @BindView(R2.id.rlMessageCandidateItmCV)
    View rlMessageCandidateItmCV;
    @BindView(R2.id.ivMessageCandidateItmCv)
    ImageView ivMessageCandidateItmCv;
    @BindView(R2.id.rlMessageCandidateItmDetail)
    View rlMessageCandidateItmDetail;
    @BindView(R2.id.rlMessageCandidateItmMap)
    View rlMessageCandidateItmMap;
    @BindView(R2.id.document_rv)
    RecyclerView mDocumentRv;
    @BindView(R2.id.avatar_sender_ci)
    SimpleDraweeView ivAvatar;
    @BindView(R2.id.shop_name_tv)
    TextView tvName;
    @BindView(R2.id.content_tv)
    TextView mContentTv;
    /**
     * The same instance is given to mDocumentAdapter, so only its contents may change, never the
     * reference.
     */
    private List<CandidateDocument> mCandidateDocuments;
    CandidateDocumentAdapter mDocumentAdapter;

    public CandidateVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        // Views must be bound before initView, which configures them.
        ButterKnife.bind(this, itemView);
        initView();
    }

    @Override
    protected void onBindData(TextMessage item) {
        super.onBindData(item);

        mContentTv.setText(item.getContent());
        // The arrow rotation follows the list: 0 when it is shown with documents, -90 when it is
        // hidden because there are none.
        mDocumentRv.setVisibility(item.getCandidateDocuments().isEmpty() ? View.GONE : View.VISIBLE);
        ivMessageCandidateItmCv.setRotation(item.getCandidateDocuments().isEmpty() ? -90 : 0);
        // The list is cleared and refilled rather than reassigned, because the document adapter
        // holds this exact list.
        mCandidateDocuments.clear();
        mCandidateDocuments.addAll(item.getCandidateDocuments());
        mDocumentAdapter.notifyDataSetChanged();
        // These listeners are set on each bind so they capture this item's candidate description.
        rlMessageCandidateItmDetail.setOnClickListener(v_ -> mAdapter.getActionListConversation().openJobDescription(item.getCandidateDesDTO()));
        rlMessageCandidateItmMap.setOnClickListener(v_ -> mAdapter.getActionListConversation().openDirectMapWarehouse(item.getCandidateDesDTO()));
        setAvatar(item);
    }

    private void initView() {
        mCandidateDocuments = new ArrayList<>();
        mDocumentAdapter = new CandidateDocumentAdapter(mCandidateDocuments, this::onOpenAttachmentUnit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
        mDocumentRv.setLayoutManager(layoutManager);
        mDocumentRv.setAdapter(mDocumentAdapter);
        // The list expands only when it is collapsed and has documents. Any other tap collapses
        // it, so with no documents the list stays hidden and the arrow stays at -90.
        rlMessageCandidateItmCV.setOnClickListener(v -> {
            if(mDocumentRv.getVisibility() == View.GONE && !mCandidateDocuments.isEmpty()) {
                mDocumentRv.setVisibility(View.VISIBLE);
                ivMessageCandidateItmCv.setRotation(0);
            }
            else {
                mDocumentRv.setVisibility(View.GONE);
                ivMessageCandidateItmCv.setRotation(-90);
            }
        });
    }

    private static final String PAYLOAD_UPDATE_CANDIDATE_DOCUMENT = "PAYLOAD_UPDATE_CANDIDATE_DOCUMENT";
    private static final String PAYLOAD_INSERT_CANDIDATE_DOCUMENT = "PAYLOAD_INSERT_CANDIDATE_DOCUMENT";

    @Override
    public void onBindData(List<Object> payloads) {
        // The item is read by the current layout position, so a payload bind sees the adapter's
        // latest data. The first payload picks the action, so the list must not be empty.
        TextMessage item = mAdapter.getItemPosition(getLayoutPosition());
        if (payloads.get(0) instanceof String && payloads.get(0).equals(PAYLOAD_UPDATE_CANDIDATE_DOCUMENT)) {
            mDocumentRv.setVisibility(item.getCandidateDocuments().isEmpty() ? View.GONE : View.VISIBLE);
            mCandidateDocuments.clear();
            mCandidateDocuments.addAll(item.getCandidateDocuments());
            mDocumentAdapter.notifyDataSetChanged();
        } else if(payloads.get(0) instanceof String && payloads.get(0).equals(PAYLOAD_INSERT_CANDIDATE_DOCUMENT)){
            // The adapter exposes the document that just changed. indexOf finds it in this
            // message's list using equals; -1 means it belongs to another message, so nothing is
            // notified.
            CandidateDocument updatedItemDocument = mAdapter.mCandidateDocument;
            if(updatedItemDocument != null) {
                int indexChange = item.getCandidateDocuments().indexOf(updatedItemDocument);
                // Passing the payload makes CandidateDocumentAdapter reload only that row's cached
                // attachments.
                if(indexChange > -1) mDocumentAdapter.notifyItemChanged(indexChange, PAYLOAD_INSERT_CANDIDATE_DOCUMENT);
            }
        }
        // The base handling runs after the document work for both payload types.
        super.onBindData(payloads);
    }

    /**
     * Serves as the document adapter's add listener; the Unit return value is discarded by that
     * void interface. The position is read at tap time.
     */
    private Unit onOpenAttachmentUnit(CandidateDocument mDocument) {
        mAdapter.getActionListConversation().openAttachment(getLayoutPosition(), mDocument);
        return Unit.INSTANCE;
    }

    private void setAvatar(TextMessage item) {
        // The avatar and name are hidden when the item at the next position has the same sender id
        // and falls on the same day. For example, if items 4 and 5 share a sender and day, row 4
        // hides them, while row 5 shows them unless item 6 matches too. The last item always shows
        // them.
        if (getLayoutPosition() < mAdapter.getData().size() - 1
                && mAdapter.getItemPosition(getLayoutPosition() + 1).getIdSender().equals(item.getIdSender())
                && !TimeUtils.isDifferentDay(item.getTimeLeft(),
                mAdapter.getItemPosition(getLayoutPosition() + 1).getTimeLeft())) {
            // INVISIBLE keeps the avatar's space, while the name collapses entirely.
            ivAvatar.setVisibility(View.INVISIBLE);
            tvName.setVisibility(View.GONE);
        } else {
            ivAvatar.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);

            // Loads the avatar at dp_50 size, using unknown_avatar when no avatar is available,
            // including when the sender is null.
            FrescoHelper.loadAvatarWithSize(item.getSender() != null ? item.getSender().getAvatar() : null, ivAvatar, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50), R.drawable.unknown_avatar);
            ivAvatar.setOnClickListener(view -> {
                if (mAdapter.getActionListConversation() != null) {
                    // The item is captured at bind time, while the position is read when the
                    // avatar is tapped.
                    mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.SHOW_PROFILE, getLayoutPosition(), item);
                }
            });

            String name = item.getSender() != null ? item.getSender().getFullname() : "";
            // With the show-time preference on, the label becomes "<name>, <time>". A null sender
            // gives an empty name, so the label becomes ", <time>".
            String textName = SharedPrefGChat.getIsShowTime() ? name.concat(", ").concat(TimeUtils.getMessageTimeLeft(item.getTimeLeft())) : name;
            tvName.setText(textName);
        }
    }
}

/*
 * Lists a message's candidate documents, each row showing the document name above a horizontal
 * strip of its file attachments. Each document gets one AttachmentAdapter, created on its first
 * bind and cached in a map keyed by the document, so attachment state survives view recycling. The
 * document list is held by reference: the owner changes it in place and calls the notify methods.
 * An insert payload on a row reloads that document's cached attachment adapter from its current
 * URLs. Tapping the add action in a strip reports that document to the listener.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.AttachmentAdapter;
import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.gbase.ItemDecorationRC;
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument;
import com.example.gchat.internalchat.internalchatmodels.Attachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public class CandidateDocumentAdapter extends RecyclerView.Adapter<CandidateDocumentAdapter.DocumentVH> {
    /**
     * Held by reference, not copied; callers change it in place and then notify this adapter.
     */
    private final List<CandidateDocument> mCandidateDocuments;
    private final OnAddDocumentImageListener mOnAddDocumentImageListener;
    /**
     * CandidateVH sends this same string value through notifyItemChanged to trigger the attachment
     * reload below.
     */
    public static final String PAYLOAD_INSERT_CANDIDATE_DOCUMENT = "PAYLOAD_INSERT_CANDIDATE_DOCUMENT";

    public CandidateDocumentAdapter(List<CandidateDocument> candidateDocuments, OnAddDocumentImageListener onAddDocumentImageListener) {
        this.mCandidateDocuments = candidateDocuments;
        this.mOnAddDocumentImageListener = onAddDocumentImageListener;
    }

    @NonNull
    @Override
    public DocumentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.candidate_document_item, parent, false);
        return new DocumentVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentVH holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is checked, and only when the payload list is non-empty.
        if(!payloads.isEmpty() && payloads.get(0) instanceof String && payloads.get(0).equals(PAYLOAD_INSERT_CANDIDATE_DOCUMENT)){
            CandidateDocument data = mCandidateDocuments.get(position);
            if(data.getUrl() != null && !data.getUrl().isEmpty()) {
                List<Attachment> attachments = new ArrayList<>();
                // The type is the text after the last dot. For example, "scan.page.pdf" splits
                // into ["scan","page","pdf"], giving "pdf". A URL with no dot yields the whole
                // URL.
                for (String url : data.getUrl()) {
                    Attachment item = new Attachment();
                    item.setUrl(url);
                    String[] splitString = url.split("\\.");
                    item.setType(splitString[splitString.length - 1]);
                    attachments.add(item);
                }
                // Only a document that has already been fully bound has a cached adapter. Without
                // one, the full bind that follows builds it from the same URLs.
                AttachmentAdapter mDocumentAttachmentAdapter = mDocumentAttachmentAdapterHashMap.get(mCandidateDocuments.get(position));
                if(mDocumentAttachmentAdapter != null){
                    mDocumentAttachmentAdapter.getData().clear();
                    mDocumentAttachmentAdapter.resetData(attachments);
                }
            }
        }
        // The default implementation forwards to the two-argument onBindViewHolder, so the row is
        // also fully rebound after the payload work.
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Keyed by document, so the lookup depends on CandidateDocument's equals and hashCode. Entries
     * are added but never removed in this class.
     */
    private final HashMap<CandidateDocument, AttachmentAdapter> mDocumentAttachmentAdapterHashMap = new HashMap<>();

    @Override
    public void onBindViewHolder(@NonNull DocumentVH holder, int position) {
        CandidateDocument itemDocument = mCandidateDocuments.get(position);
        AttachmentAdapter attachmentAdapter;
        // Reuses the cached adapter if there is one. Otherwise it creates a reversed adapter,
        // wires its add action to the listener for this document, and caches it.
        if(mDocumentAttachmentAdapterHashMap.get(itemDocument) != null) attachmentAdapter = mDocumentAttachmentAdapterHashMap.get(itemDocument);
        else{
            attachmentAdapter = new AttachmentAdapter();
            attachmentAdapter.setRevert(true);
            attachmentAdapter.setOnAddAttachmentAction(() -> {
                if(mOnAddDocumentImageListener != null) mOnAddDocumentImageListener.onAddDocument(itemDocument);
                // Returning Unit.INSTANCE satisfies the Kotlin function type that the add action
                // expects.
                return Unit.INSTANCE;
            });
            mDocumentAttachmentAdapterHashMap.put(itemDocument, attachmentAdapter);
        }
        if (!itemDocument.getUrl().isEmpty()) {
            // The strip is filled only while the adapter is still empty, so rebinding does not
            // rebuild it. Later URL changes arrive through the insert payload path instead.
            if(attachmentAdapter != null && attachmentAdapter.getData().size() <= 0) {
                List<Attachment> attachments = new ArrayList<>();
                for (String url : itemDocument.getUrl()) {
                    Attachment item = new Attachment();
                    item.setUrl(url);
                    String[] splitString = url.split("\\.");
                    item.setType(splitString[splitString.length - 1]);
                    attachments.add(item);
                }
                // The holder's own list is refilled in place and handed to the adapter as its
                // data.
                holder.mAttachments.clear();
                holder.mAttachments.addAll(attachments);
                attachmentAdapter.resetData(holder.mAttachments);
            }
            // Both branches give the name black text and show the strip, whether or not the
            // document has URLs.
            int colorDefault = R.color.black;
            holder.mDocumentNameTv.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), colorDefault));
            holder.rcMessageCandidateItmCVImage.setVisibility(View.VISIBLE);
        } else {
            int colorDefault = R.color.black;
            holder.mDocumentNameTv.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), colorDefault));
            holder.rcMessageCandidateItmCVImage.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind. Each tap flips this holder's strip between
        // VISIBLE and GONE, and the next bind shows it again.
        holder.mDocumentNameTv.setOnClickListener(v -> {
            if (holder.rcMessageCandidateItmCVImage.getVisibility() == View.VISIBLE) {
                holder.rcMessageCandidateItmCVImage.setVisibility(View.GONE);
            } else {
                holder.rcMessageCandidateItmCVImage.setVisibility(View.VISIBLE);
            }
        });
        holder.mDocumentNameTv.setText(itemDocument.getDocumentName());

        // The adapter is attached on every bind, so whichever holder shows this document displays
        // its cached adapter.
        holder.rcMessageCandidateItmCVImage.setAdapter(attachmentAdapter);
    }

    @Override
    public int getItemCount() {
        return mCandidateDocuments.size();
    }

    public static class DocumentVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.document_name_tv)
        TextView mDocumentNameTv;
        @BindView(R2.id.rcMessageCandidateItmCVImage)
        RecyclerView rcMessageCandidateItmCVImage;
        List<Attachment> mAttachments;

        public DocumentVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAttachments = new ArrayList<>();
            // Attachments scroll horizontally, with dp_8 spacing applied by the item decoration.
            rcMessageCandidateItmCVImage.addItemDecoration(new ItemDecorationRC(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8)));
            rcMessageCandidateItmCVImage.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    /**
     * Called when the user taps a document's add-attachment action, receiving that document.
     */
    public interface OnAddDocumentImageListener {
        void onAddDocument(CandidateDocument candidateDocument);
    }
}

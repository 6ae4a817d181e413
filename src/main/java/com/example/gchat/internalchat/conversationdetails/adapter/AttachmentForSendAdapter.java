/*
 * Previews the attachments queued for sending as a RecyclerView list, one row per
 * FileAttachtToMessage. For each row, onBindViewHolder works out a file extension from the item's
 * real path. It then shows either an image thumbnail loaded with Picasso or a file card whose icon
 * depends on the extension and whose name comes from getFileName. Thumbnail clicks and remove
 * clicks go to the OnListionerActionListView listener with an action string, the row position and
 * the URI path. The adapter never changes the list itself.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage;
import com.example.gchat.internalchat.searchuser.adapter.OnListionerActionListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AttachmentForSendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list given to the constructor, stored as is; getItemCount and binding read it directly.
     */
    private ArrayList<FileAttachtToMessage> mListFile = new ArrayList<>();
    private OnListionerActionListView mListener;
    /**
     * Taken from the parent in onCreateViewHolder and used only for Glide, so it is set once the
     * first holder exists.
     */
    private Context mContext;

    public AttachmentForSendAdapter(ArrayList<FileAttachtToMessage> mListFile, OnListionerActionListView mListener) {
        this.mListFile = mListFile;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public AttachmentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attach_image_message, parent, false);
        return new AttachmentVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AttachmentVH) {
            AttachmentVH attachmentVH = (AttachmentVH) holder;
            Uri uri = mListFile.get(position).getUriFile();
            // The extension comes from the real path string, while the URI is what gets loaded and
            // passed to the listener.
            String file_extension = MimeTypeMap.getFileExtensionFromUrl(
                    mListFile.get(position).getRealPathFile());
            // If the first lookup gives nothing, all whitespace is stripped from the path and the
            // lookup is retried, e.g. "/sdcard/my file.pdf" becomes "/sdcard/myfile.pdf", which
            // yields "pdf".
            if (file_extension == null || file_extension.isEmpty()) {
                file_extension = MimeTypeMap.getFileExtensionFromUrl(
                        mListFile.get(position).getRealPathFile().replaceAll("\\s+", ""));
            }
            if (file_extension != null) {
                // These are substring tests, so any extension containing "png", "jpg" or "jpeg"
                // counts as an image. Such rows show the thumbnail and hide the file card.
                if (file_extension.contains("png") || file_extension.contains("jpg")
                        || file_extension.contains("jpeg")
                ) {
                    attachmentVH.btnClose.setVisibility(View.VISIBLE);
                    attachmentVH.image.setVisibility(View.VISIBLE);
                    attachmentVH.mActionRemoveFileAttachIV.setVisibility(View.GONE);
                    attachmentVH.mFileAttachmentView.setVisibility(View.GONE);
                    // Loads the URI as a 150 by 140 pixel center-cropped thumbnail, with a
                    // placeholder shown until it arrives.
                    Picasso.get().load(uri).placeholder(R.drawable.ic_black_image).
                            resize(150, 140).
                            centerCrop().into(attachmentVH.image);
                    // The position passed to the listener is the one captured when this row was
                    // bound.
                    attachmentVH.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onAction("click_image", position, uri.getPath());
                            }
                        }
                    });
                    // Sends "remove_image"; removing the item and notifying the adapter are up to
                    // the listener.
                    attachmentVH.btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onAction("remove_image", position, uri.getPath());
                            }
                        }
                    });
                } else {
                    // Non-image rows flip every visibility the other way, so a reused thumbnail
                    // row becomes a file card completely.
                    attachmentVH.btnClose.setVisibility(View.GONE);
                    attachmentVH.image.setVisibility(View.GONE);
                    attachmentVH.mActionRemoveFileAttachIV.setVisibility(View.VISIBLE);
                    attachmentVH.mFileAttachmentView.setVisibility(View.VISIBLE);
                    // Cancels any Glide load still aimed at this icon in a reused holder before a
                    // local drawable is set.
                    Glide.with(mContext).clear(attachmentVH.mImageAttachmentIV);
                    // The tests run in order and stop at the first match. For example, "xlsx" gets
                    // the spreadsheet icon before the "doc" test runs, and an extension matching
                    // none gets the generic icon.
                    if (file_extension.contains("mp4") || file_extension.contains("x-m4v")) {
                        attachmentVH.mImageAttachmentIV.setImageResource(R.drawable.ic_video_acttachment);
                    }else if (file_extension.contains("pdf")) {
                        attachmentVH.mImageAttachmentIV.setImageResource(R.drawable.pdf);
                    }else if (file_extension.contains("xlsx") || file_extension.contains("xls")) {
                        attachmentVH.mImageAttachmentIV.setImageResource(R.drawable.ic_exel_attachment);
                    }else if (file_extension.contains("doc") || file_extension.contains("docx")) {
                        attachmentVH.mImageAttachmentIV.setImageResource(R.drawable.ic_word_attachment);
                    }else {
                        attachmentVH.mImageAttachmentIV.setImageResource(R.drawable.ic_sgv_attachment);
                    }
                    // Shows the display name from getFileName rather than the raw path.
                    attachmentVH.mFileNameTV.setText(getFileName(uri, attachmentVH.itemView.getContext()));
                    // The file card's remove button sends the same "remove_image" action as the
                    // thumbnail's close button, so the listener handles both alike.
                    attachmentVH.mActionRemoveFileAttachIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onAction("remove_image", position, uri.getPath());
                            }
                        }
                    });
                }
            } else {
                //handle with image not have extension
                if (uri.getPath().contains("jpg") || uri.getPath().contains("jpeg")
                        || uri.getPath().contains("png")) {
                    // With no extension, the URI path is searched for "jpg", "jpeg" or "png"
                    // instead; a match gets the same thumbnail setup as above.
                    attachmentVH.btnClose.setVisibility(View.VISIBLE);
                    attachmentVH.image.setVisibility(View.VISIBLE);
                    attachmentVH.mActionRemoveFileAttachIV.setVisibility(View.GONE);
                    attachmentVH.mFileAttachmentView.setVisibility(View.GONE);
                    Picasso.get().load(uri).placeholder(R.drawable.ic_black_image)
                            .resize(150, 140)
                            .centerCrop().into(attachmentVH.image);
                    attachmentVH.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onAction("click_image", position, uri.getPath());
                            }
                        }
                    });
                    attachmentVH.btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onAction("remove_image", position, uri.getPath());
                            }
                        }
                    });
                }
            }

        }
    }


    /**
     * For content URIs, returns the DISPLAY_NAME column of the query's first row, and the finally
     * block closes the cursor even on that return. Otherwise, or when the query yields no row,
     * returns the path after its last slash, e.g. "/storage/docs/report.pdf" gives "report.pdf". A
     * path with no slash is returned whole. getScheme must not be null, since equals is called on
     * it.
     */
    public static String getFileName(Uri uri, Context context) {
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        String result = uri.getPath();
        int cut = result.lastIndexOf('/');
        if (cut != -1) {
            result = result.substring(cut + 1);
        }
        return result;
    }

    @Nullable
    private String getTypeFileFromUri(Uri uri, Context context) {
        ContentResolver cR = context.getContentResolver();
        return cR.getType(uri);
    }

    @Override
    public int getItemCount() {
        return mListFile.size();
    }

    /**
     * One holder carries both the thumbnail views and the file card views; binding decides which
     * set is visible.
     */
    public class AttachmentVH extends RecyclerView.ViewHolder {
        @BindView(R.id.item_attach_image_adapter_image)
        ImageView image;
        @BindView(R.id.item_attach_image_adapter_btn_close)
        ImageView btnClose;
        @BindView(R.id.image_type_attachment)
        ImageView mImageAttachmentIV;
        @BindView(R.id.item_attach_file_btn_close)
        ImageView mActionRemoveFileAttachIV;
        @BindView(R.id.file_attach_view)
        LinearLayout mFileAttachmentView;
        @BindView(R.id.file_name_tv)
        TextView mFileNameTV;

        public AttachmentVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

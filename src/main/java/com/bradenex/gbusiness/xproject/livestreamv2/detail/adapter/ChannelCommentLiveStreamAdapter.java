/*
 * Feeds a RecyclerView with a live-stream post header followed by its comments, picking an owner
 * or customer layout, each in a text or media form, for every comment. Adapter position 0 is the
 * header built from postModel, and every later position p shows list element p - 1, so all comment
 * lookups subtract one. Full binds go through one bind method per holder type, and these share
 * helpers for avatar, linked text, link previews, alias orders, send status and the reaction bar.
 * Partial binds carrying a PAYLOAD value rerun just one of those helpers. User actions go to the
 * OnActionListener given to setOnActionListener; the activity field used for opening links is
 * captured when a holder is first created.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemedia.ShowListImageActivity;
import com.bradenex.gbusiness.R;
import com.bradenex.view.recylerview.CachedInflater;
import com.bradenex.gbusiness.utils.GenerateUtils;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.MessageUtils;
import com.bradenex.gbusiness.utils.PhoneUtils;
import com.bradenex.gbusiness.utils.TextUtils;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.model.CommentDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.listener.OnActionListener;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh.CustomerMediaVH;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh.CustomerVH;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh.HeaderVH;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh.OwnerMediaVH;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh.OwnerResponsePopuarQUestionVH;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh.OwnerVH;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.model.PostModel;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.SourceContent;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.gbusiness.xproject.view.ViewUpload;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkMode;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChannelCommentLiveStreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Comments shown below the header; the constructor stores the caller's list reference in place
     * of this empty one, so later changes by the caller are seen on the next bind or count.
     */
    private List<CommentDTO> list = new ArrayList<>();
    /**
     * Passed to every CommentViewBottom.setData call; when false, updateBottom also animates the
     * like and hide labels locally after a tap.
     */
    private boolean isPersonalFacebook;
    /**
     * Set in onCreateViewHolder when the parent's context is an Activity, and null before that;
     * used to open tapped links and as the context for tracking previews.
     */
    private Activity activity;
    /**
     * Source of the header row; bindHeaderVH leaves the header untouched while this is null, and a
     * value set later shows only once position 0 is bound again.
     */
    private PostModel postModel;

    /**
     * Every callback below checks this for null first, so taps are dropped silently until
     * setOnActionListener is called.
     */
    OnActionListener onActionListener;

    public ChannelCommentLiveStreamAdapter(List<CommentDTO> list, boolean isPersonalFacebook) {
        super();
        this.list = list;
        this.isPersonalFacebook = isPersonalFacebook;
    }

    public void setpostModel(PostModel postModel) {
        this.postModel = postModel;
    }


    /**
     * Returns the index in list, not the adapter position, which is one higher because of the
     * header; for example, an id held by the third comment returns 2, shown at adapter position 3.
     * Comments with empty ids are skipped, and -1 means no match.
     */
    public int getpositionItem(String id) {
        for (int i = 0; i < list.size(); i++) {
            if (!StringUtils.isEmpty(list.get(i).getId()) && list.get(i).getId().equals(id))
                return i;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps view type codes to layouts: 5 is the header, 1 owner text, 3 customer text, 0 owner
        // media and 2 customer media. Any other code returns null; the two media layouts are
        // inflated through CachedInflater.
        RecyclerView.ViewHolder viewHolder = null;
        // Captured here because holders hold only views, and later link taps need an Activity to
        // start.
        if (parent.getContext() instanceof Activity) activity = (Activity) parent.getContext();
        if (viewType == 1)
            viewHolder = new OwnerVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.g_item_sent_text_comment_only, parent, false));
        else if (viewType == 5)
            viewHolder = new HeaderVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.g_item_header_comment, parent, false));
        else if (viewType == 3)
            viewHolder = new CustomerVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.g_item_received_text_comment_only, parent, false));
        else if (viewType == 0)
            viewHolder = new OwnerMediaVH(CachedInflater.from(parent.getContext()).inflate(R.layout.g_item_sent_livestream_multimedia, parent, false));
        else if (viewType == 2)
            viewHolder = new CustomerMediaVH(CachedInflater.from(parent.getContext()).inflate(R.layout.g_item_received_livestream_multimedia, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With no payloads, super routes to the two-argument onBindViewHolder for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof PAYLOAD) {
                    // Position 0 is the header, so it has no comment and is skipped, as is any
                    // position beyond the list.
                    final int idx = position - 1;
                    if (idx < 0 || idx >= list.size()) continue;
                    final CommentDTO obj = list.get(idx);
                    // Only the reaction bar is rebuilt, for all four comment holder types.
                    if (payload == PAYLOAD.UPDATE_REACTION) {
                        if (holder instanceof CustomerVH) {
                            updateBottom(((CustomerVH) holder).commentViewBottom, obj, position);
                        } else if (holder instanceof CustomerMediaVH) {
                            updateBottom(((CustomerMediaVH) holder).commentViewBottom, obj, position);
                        } else if (holder instanceof OwnerVH) {
                            updateBottom(((OwnerVH) holder).commentViewBottom, obj, position);
                        } else if (holder instanceof OwnerMediaVH) {
                            updateBottom(((OwnerMediaVH) holder).commentViewBottom, obj, position);
                        }
                    } else if (payload == PAYLOAD.UPDATE_ALIAS) {
                        // Alias orders exist only on text holders; customer ones pass false for
                        // isOwner and owner ones pass true.
                        if (holder instanceof CustomerVH) {
                            updateAliasView(((CustomerVH) holder).aliasView, position, obj, false);
                        } else if (holder instanceof OwnerVH) {
                            updateAliasView(((OwnerVH) holder).aliasView, position, obj, true);
                        } else if (holder instanceof OwnerResponsePopuarQUestionVH) {
                            updateAliasView(((OwnerResponsePopuarQUestionVH) holder).aliasView, position, obj, true);
                        }
                    } else if (payload == PAYLOAD.UPDATE_PREVIEW) {
                        // Only text holders have link previews, so media holders ignore this
                        // payload.
                        if (holder instanceof CustomerVH) {
                            updatePreview(holder, position, obj, false);
                        } else if (holder instanceof OwnerVH) {
                            updatePreview(holder, position, obj, true);
                        }
                    } else if (payload == PAYLOAD.UPDATE_LOADING) {
                        // Only owner-side holders carry a send-status view.
                        if (holder instanceof OwnerMediaVH) {
                            updateViewLoadingMessage(((OwnerMediaVH) holder).prLoading, position, obj);
                        } else if (holder instanceof OwnerVH) {
                            updateViewLoadingMessage(((OwnerVH) holder).prLoading, position, obj);
                        } else if (holder instanceof OwnerResponsePopuarQUestionVH) {
                            updateViewLoadingMessage(((OwnerResponsePopuarQUestionVH) holder).prLoading, position, obj);
                        }

                    } else if (payload == PAYLOAD.UPDATE_SELECT_COMMENT) {
                        // Only customer text rows show the selection background.
                        if (holder instanceof CustomerVH) {
                            updateColorTextMessageCustomerVH((CustomerVH) holder, position, obj);
                        }

                    }
                } else {
                    // An object that is not a PAYLOAD makes super run a full rebind with the whole
                    // payload list.
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every branch except the header reads list[position - 1]; the header has no list element.
        if (holder instanceof OwnerVH) {
            CommentDTO commentDTO = list.get(position - 1);
            bindOwnerVH((OwnerVH) holder, position, commentDTO);
        } else if (holder instanceof HeaderVH)
            bindHeaderVH((HeaderVH) holder, position);
        else if (holder instanceof CustomerVH) {
            CommentDTO commentDTO = list.get(position - 1);
            bindCustomerVH((CustomerVH) holder, position, commentDTO);
        } else if (holder instanceof OwnerMediaVH) {
            CommentDTO commentDTO = list.get(position - 1);
            bindOwnerMediaVH((OwnerMediaVH) holder, position, commentDTO);
        } else if (holder instanceof CustomerMediaVH) {
            CommentDTO commentDTO = list.get(position - 1);
            bindCustomerMediaVH((CustomerMediaVH) holder, position, commentDTO);
        }
    }

    /**
     * Customer media rows show an avatar and an album but no send status.
     */
    private void bindCustomerMediaVH(CustomerMediaVH holder, int position, CommentDTO commentDTO) {
        updateAvatar(holder.ivAvatar, holder.tvAvatar, position, commentDTO);

        // The album gets every attachment together with the echo flag of the comment.
        holder.albumView.setSlides(commentDTO.getAttachments(), commentDTO.getIsEcho());

        // An image tap opens ShowListImageActivity with all attachments of this comment as JSON
        // under "data". A video tap reports the adapter position, the slide index and the status
        // to the listener. Other types do nothing.
        holder.albumView.setThumbnailClickListener((view, attachmentsItem, pos, status) -> {
            if (attachmentsItem.getType().equals("image")) {
                Intent mIntent = new Intent(holder.itemView.getContext(), ShowListImageActivity.class);
                mIntent.putExtra("data", new Gson().toJson(commentDTO.getAttachments()));
                if (holder.itemView.getContext() != null) holder.itemView.getContext().startActivity(mIntent);
            } else if (attachmentsItem.getType().equals("video")) {
                if (onActionListener != null) {
                    onActionListener.showPlayFullVideo(attachmentsItem, position, pos, status);
                }
            }
        });

        updateBottom(holder.commentViewBottom, commentDTO, position);
    }

    /**
     * Owner media rows have no avatar but do show send status, unlike customer media rows.
     */
    private void bindOwnerMediaVH(OwnerMediaVH holder, int position, CommentDTO commentDTO) {

        holder.albumView.setSlides(commentDTO.getAttachments(), commentDTO.getIsEcho());

        holder.albumView.setThumbnailClickListener((view, attachmentsItem, pos, status) -> {
            if (attachmentsItem.getType().equals("image")) {
                Intent mIntent = new Intent(holder.itemView.getContext(), ShowListImageActivity.class);
                mIntent.putExtra("data", new Gson().toJson(commentDTO.getAttachments()));
                if (holder.itemView.getContext() != null) holder.itemView.getContext().startActivity(mIntent);
            } else if (attachmentsItem.getType().equals("video")) {
                if (onActionListener != null) {
                    onActionListener.showPlayFullVideo(attachmentsItem, position, pos, status);
                }
            }
        });

        updateBottom(holder.commentViewBottom, commentDTO, position);
        updateViewLoadingMessage(holder.prLoading, position, commentDTO);
    }

    /**
     * Order follows the row layout: text, preview, avatar, reaction bar, alias orders, then the
     * selection color.
     */
    private void bindCustomerVH(CustomerVH holder, int position, CommentDTO commentDTO) {
        updateTextMessage(holder.tvMessage, position, commentDTO, false);

        updatePreview(holder, position, commentDTO, false);

        updateAvatar(holder.ivAvatar, holder.tvAvatar, position, commentDTO);

        // Forwards a long press on the message text to the item view, so the row's own long-click
        // handling also runs from the text.
        holder.tvMessage.setOnLongClickListener(v -> holder.itemView.performLongClick());
        updateBottom(holder.commentViewBottom, commentDTO, position);
        updateAliasView(holder.aliasView, position, commentDTO, false);
        updateColorTextMessageCustomerVH(holder, position, commentDTO);
    }

    /**
     * A non-empty avatar URL is loaded and shown in place of the text avatar. Otherwise the
     * first-name initial from GenerateUtils is shown, but only when it is non-empty.
     */
    private void updateAvatar(ImageView ivAvatar, GhtkTextView tvAvatar, int position, CommentDTO commentDTO) {
        if (!StringUtils.isEmpty(commentDTO.getAvatar())) {
            GlideHelper.loadAvatar(commentDTO.getAvatar(), ivAvatar);
            ivAvatar.setVisibility(View.VISIBLE);
            tvAvatar.setVisibility(View.GONE);
        } else {// no avatar -> show the sender's initial
            String fistName = GenerateUtils.genFistName(commentDTO.getSenderName());
            if (!StringUtils.isEmpty(fistName)) {
                tvAvatar.setText(fistName);
                ivAvatar.setVisibility(View.GONE);
                tvAvatar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with getIsEcho 0 and two attachments the type is 2, customer media; with
        // getIsEcho 1 and null or empty attachments it is 1, owner text.
        if (position == 0)
            return 5;
        final CommentDTO commentDTO = list.get(position - 1);
        if (commentDTO.getIsEcho() == 0) {
            if (commentDTO.getAttachments() != null && commentDTO.getAttachments().size() > 0)
                return 2;
            return 3;
        } else {
            if (commentDTO.getAttachments() != null && commentDTO.getAttachments().size() > 0) {
                return 0;
            } else {
                return 1;
            }
        }

    }

    /**
     * Does nothing until setpostModel has supplied data.
     */
    private void bindHeaderVH(HeaderVH holder, int position) {
        if (postModel == null)
            return;
        holder.exPandTextView.setText(postModel.getTitle());

        // The video area is hidden only when both the thumbnail and the video URL are empty.
        if (StringUtils.isEmpty(postModel.getThumbnail()) && StringUtils.isEmpty(postModel.getVideoUrl()))
            holder.videoView.setVisibility(View.GONE);
        else {
            holder.videoView.setVisibility(View.VISIBLE);
        }

        // The attachment is set even when the view is hidden, so the view always holds the current
        // post's item.
        holder.videoView.setImageResource(postModel.getAttachItem(), true);

        // Only video taps are handled in the header; image taps do nothing here.
        holder.videoView.setThumbnailClickListener((view, attachmentsItem, pos, status) -> {
            if (attachmentsItem.getType().equals("video")) {
                if (onActionListener != null) {
                    onActionListener.showPlayFullVideo(attachmentsItem, position, pos, status);
                }
            }
        });


        holder.exPandTextView.setInterpolator(new AccelerateDecelerateInterpolator());
        holder.exPandTextView.setExpandInterpolator(new AccelerateDecelerateInterpolator());
        // A tap on the title expands or collapses it, using the interpolators set just above.
        holder.exPandTextView.setOnClickListener(view -> holder.exPandTextView.toggle());
    }

    /**
     * Owner text rows add a send-status view and use white link colors, and they have no avatar.
     */
    private void bindOwnerVH(OwnerVH holder, int position, CommentDTO commentDTO) {
        updateTextMessage(holder.tvMessage, position, commentDTO, true);
        holder.tvMessage.setOnLongClickListener(v -> holder.itemView.performLongClick());
        updatePreview(holder, position, commentDTO, true);

        updateViewLoadingMessage(holder.prLoading, position, commentDTO);

        updateBottom(holder.commentViewBottom, commentDTO, position);

        updateAliasView(holder.aliasView, position, commentDTO, true);
    }


    private void updateColorTextMessageCustomerVH(CustomerVH holder, int position, CommentDTO commentDTO) {
        // The background color comes from the comment's own isSelected flag, so it must be set
        // again on every bind of a recycled holder.
        if (commentDTO.isSelected())//selected
            holder.vewAnimationMsg.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.bg_chat_selected));
        else
            holder.vewAnimationMsg.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.bg_chat));
    }


    private void updateAliasView(GHTKAliasView aliasView,
                                 int position,
                                 CommentDTO commentDTO,
                                 boolean isOwner) {

        // Loading state applies when flag [1] of getIsCallGetView is not set, the text contains at
        // least one alias id, and no orders are attached yet. For example, a text with one alias
        // id and a null order list shows LOADING. Once orders arrive, the second branch shows them
        // whatever the flag says.
        if (!commentDTO.getIsCallGetView()[1] && MessageUtils.getListAliasId(commentDTO.getText()).size() > 0 && (commentDTO.getOrderDTOList() == null || commentDTO.getOrderDTOList().isEmpty())) {
            aliasView.setVisibility(View.VISIBLE);
            aliasView.setStatus(GHTKAliasView.STATUS.LOADING);
        } else if (commentDTO.getOrderDTOList() != null && commentDTO.getOrderDTOList().size() > 0) {
            aliasView.setStatus(GHTKAliasView.STATUS.NORMAL);
            aliasView.setVisibility(View.VISIBLE);
            aliasView.setOrderDTOList(commentDTO.getOrderDTOList());
            aliasView.updateAdapter();
        } else {
            aliasView.setVisibility(View.GONE);
            aliasView.setStatus(GHTKAliasView.STATUS.NORMAL);
        }
        // Applied after every branch, so the status chosen above takes effect.
        aliasView.updateStatus();

        // A new listener is set on every bind; an order tap passes only the order's alias, while
        // address and phone hints pass the order and its text view.
        aliasView.setOnActionListener(new GHTKAliasView.OnActionListener() {
            @Override
            public void onItemClick(OrderDTO orderDTO) {
                if (onActionListener != null) {
                    onActionListener.showAliasOrder(orderDTO.getAlias());
                }
            }

            @Override
            public void showAddressHint(OrderDTO orderDTO, GhtkTextView address) {
                if (onActionListener != null) {
                    onActionListener.showAddressHint(orderDTO, address);
                }
            }

            @Override
            public void showPhoneHint(OrderDTO orderDTO, GhtkTextView address) {
                if (onActionListener != null) {
                    onActionListener.showPhoneHint(orderDTO, address);
                }
            }
        });
    }

    /**
     * Sets the indicator from getStatusSend. A tap does something only when the status is 2, and
     * then reports the comment and its adapter position through showMessageError.
     */
    private void updateViewLoadingMessage(ViewUpload prLoading, int position, CommentDTO commentDTO) {

        prLoading.setStatusLoading(commentDTO.getStatusSend());

        prLoading.setOnClickListener(v -> {
            if (onActionListener != null) {
                if (commentDTO.getStatusSend() == 2) {
                    onActionListener.showMessageError(commentDTO, position);
                }
            }
        });
    }


    /**
     * A tap on the bar first reports the action type, comment and adapter position to the
     * listener, then, for non-personal pages, animates the matching label in place.
     */
    private void updateBottom(CommentViewBottom commentViewBottom,
                              CommentDTO commentDTO,
                              int position) {
        commentViewBottom.setData(commentDTO, isPersonalFacebook, (type) -> {
            if (onActionListener != null)
                onActionListener.onAction(type, commentDTO, position);
            if (!isPersonalFacebook) {
                updateViewAction(commentViewBottom, commentDTO, position, type);
            }

        });
    }


    /**
     * LIKE and UNLIKE scale in tv2 over 300 ms; when the animation stops, LIKE gets the "Đã thích"
     * label at size 11 in the accent color, and UNLIKE gets "Thích" at 13 in the disabled color.
     * HIDE and UNHIDE act on tv4 only for customer comments, where getIsEcho is 0. Any other type
     * changes nothing.
     */
    private void updateViewAction(CommentViewBottom commentViewBottom, CommentDTO commentDTO, int position, CommentViewBottom.TYPE type) {
        if (type == CommentViewBottom.TYPE.LIKE || type == CommentViewBottom.TYPE.UNLIKE) {
            ViewAnimator.animate(commentViewBottom.tv2)
                    .onStop(() -> {
                        if (type == CommentViewBottom.TYPE.LIKE) {
                            commentViewBottom.tv2.setText("Đã thích");
                            commentViewBottom.tv2.setFontForText(11);
                        } else {
                            commentViewBottom.tv2.setText("Thích");
                            commentViewBottom.tv2.setFontForText(13);
                        }
                        commentViewBottom.tv2.setTextColor(type == CommentViewBottom.TYPE.LIKE ? commentViewBottom.getResources().getColor(R.color.colorAccent) : commentViewBottom.getResources().getColor(R.color.order_text_disable));

                    })
                    .scaleIn()
                    .duration(300)
                    .start();
        } else if (commentDTO.getIsEcho() == 0 && (type == CommentViewBottom.TYPE.HIDE || type == CommentViewBottom.TYPE.UNHIDE)) {
            ViewAnimator.animate(commentViewBottom.tv4)
                    .onStop(() -> {
                        // The check is inverted here: UNHIDE shows "Ẩn" at size 13 in the disabled
                        // color, and HIDE shows "Hiển thị" at size 11 in the accent color.
                        if (type != CommentViewBottom.TYPE.HIDE) {
                            commentViewBottom.tv4.setText("Ẩn");
                            commentViewBottom.tv4.setFontForText(13);
                        } else {
                            commentViewBottom.tv4.setText("Hiển thị");
                            commentViewBottom.tv4.setFontForText(11);
                        }
                        commentViewBottom.tv4.setTextColor(type == CommentViewBottom.TYPE.HIDE ? commentViewBottom.getResources().getColor(R.color.colorAccent) : commentViewBottom.getResources().getColor(R.color.order_text_disable));

                    })
                    .scaleIn()
                    .duration(300)
                    .start();
        }

    }

    /**
     * Both preview views are hidden first, so a recycled holder never keeps an old preview. A
     * preview is considered only when the text holds a link and the send status is not 2. While
     * flag [0] of getIsCallGetView is unset, only a fixed tracking preview can appear. Once the
     * flag is set, the stored SourceContent decides which of the two previews is shown.
     */
    private void updatePreview(@NonNull RecyclerView.ViewHolder holder, int position, CommentDTO commentDTO, boolean isOwner) {
        if (holder instanceof CustomerVH) {
            ((CustomerVH) holder).ghtkPreview.setVisibility(View.GONE);
            ((CustomerVH) holder).trackingPreview.setVisibility(View.GONE);
        } else if (holder instanceof OwnerVH) {
            ((OwnerVH) holder).ghtkPreview.setVisibility(View.GONE);
            ((OwnerVH) holder).trackingPreview.setVisibility(View.GONE);
        } else if (holder instanceof OwnerResponsePopuarQUestionVH) {
            ((OwnerResponsePopuarQUestionVH) holder).ghtkPreview.setVisibility(View.GONE);
            ((OwnerResponsePopuarQUestionVH) holder).trackingPreview.setVisibility(View.GONE);
        }

        //update preview
        if (TextUtils.isLinkURL(commentDTO.getText()) && commentDTO.getStatusSend() != 2)
            if (!commentDTO.getIsCallGetView()[0]) {
                // The first URL must contain the tracking host and the text must also contain an
                // alias id; a plain link waits for its fetched SourceContent instead.
                List<String> listURL = MessageUtils.getListURL(commentDTO.getText());
                if (listURL.size() > 0 && listURL.get(0).contains("https://i.parcel-tracking.example") && MessageUtils.getListAliasId(commentDTO.getText()).size() > 0) {
                    //tracking order url
                    SourceContent sourceURL = new SourceContent();
                    // This preview is built locally from a fixed URL and title, not from fetched
                    // page data.
                    sourceURL.setCannonicalUrl("https://i.parcel-tracking.example");
                    sourceURL.setTitle("Tracking đơn hàng Example");
                    if (holder instanceof CustomerVH) {
                        ((CustomerVH) holder).trackingPreview.setVisibility(View.VISIBLE);
                        ((CustomerVH) holder).trackingPreview.setData(sourceURL, activity);
                    } else if (holder instanceof OwnerVH) {
                        ((OwnerVH) holder).trackingPreview.setVisibility(View.VISIBLE);
                        ((OwnerVH) holder).trackingPreview.setData(sourceURL, activity);
                    } else if (holder instanceof OwnerResponsePopuarQUestionVH) {
                        ((OwnerResponsePopuarQUestionVH) holder).trackingPreview.setVisibility(View.VISIBLE);
                        ((OwnerResponsePopuarQUestionVH) holder).trackingPreview.setData(sourceURL, activity);
                    }
                }
            } else {
                //show
                if (commentDTO.getSourceContent() == null) {
                    // The flag is set but nothing was fetched, so both previews stay hidden.
                    return;
                }
                if (holder instanceof CustomerVH) {
                    // The same rule is used for every holder type: a tracking-host URL goes to
                    // trackingPreview, and anything else goes to ghtkPreview with the owner flag.
                    if (commentDTO.getSourceContent().getUrl().contains("https://i.parcel-tracking.example")) {
                        ((CustomerVH) holder).trackingPreview.setVisibility(View.VISIBLE);
                        ((CustomerVH) holder).trackingPreview.setData(commentDTO.getSourceContent(), activity);
                    } else {
                        ((CustomerVH) holder).ghtkPreview.setVisibility(View.VISIBLE);
                        ((CustomerVH) holder).ghtkPreview.setData(commentDTO.getSourceContent(), isOwner);
                    }


                } else if (holder instanceof OwnerVH) {
                    if (commentDTO.getSourceContent().getUrl().contains("https://i.parcel-tracking.example")) {
                        ((OwnerVH) holder).trackingPreview.setVisibility(View.VISIBLE);
                        ((OwnerVH) holder).trackingPreview.setData(commentDTO.getSourceContent(), activity);
                    } else {
                        ((OwnerVH) holder).ghtkPreview.setVisibility(View.VISIBLE);
                        ((OwnerVH) holder).ghtkPreview.setData(commentDTO.getSourceContent(), isOwner);
                    }


                } else if (holder instanceof OwnerResponsePopuarQUestionVH) {
                    if (commentDTO.getSourceContent().getUrl().contains("https://i.parcel-tracking.example")) {
                        ((OwnerResponsePopuarQUestionVH) holder).trackingPreview.setVisibility(View.VISIBLE);
                        ((OwnerResponsePopuarQUestionVH) holder).trackingPreview.setData(commentDTO.getSourceContent(), activity);
                    } else {
                        ((OwnerResponsePopuarQUestionVH) holder).ghtkPreview.setVisibility(View.VISIBLE);
                        ((OwnerResponsePopuarQUestionVH) holder).ghtkPreview.setData(commentDTO.getSourceContent(), isOwner);
                    }
                }
            }
    }


    private void updateTextMessage(GHTKSuperTextView tvMessage,
                                   int position,
                                   CommentDTO commentDTO,
                                   boolean isOwner) {

        // Four link kinds are detected; the custom mode follows the regex set below.
        tvMessage.addAutoLinkMode(AutoLinkMode.MODE_CUSTOM, AutoLinkMode.MODE_EMAIL, AutoLinkMode.MODE_URL, AutoLinkMode.MODE_PHONE);
        tvMessage.enableUnderLine();
        // Owner bubbles get white links and customer bubbles black links, for the custom, URL and
        // phone modes alike.
        tvMessage.setCustomModeColor(ContextCompat.getColor(tvMessage.getContext(), isOwner ? R.color.white : R.color.colorBlack));
        tvMessage.setUrlModeColor(ContextCompat.getColor(tvMessage.getContext(), isOwner ? R.color.white :
                R.color.colorBlack));
        tvMessage.setPhoneModeColor(ContextCompat.getColor(tvMessage.getContext(), isOwner ? R.color.white : R.color.colorBlack));
        // Custom matches are either a 9 or 10 digit number starting with 1 to 9, or "S" or "s"
        // followed by digits, a dot, any text, then a character and digits at a word boundary;
        // such matches are handled as aliases.
        tvMessage.setCustomRegex("\\b[1-9]{1}\\d{8,9}\\b|(\\b(S|s)(\\d+))(\\.)(.+)(.\\d+\\b)");
        // The text is set after the modes, colors and regex, so it is parsed with them in place.
        tvMessage.setAutoLinkText(commentDTO.getText());

        tvMessage.setAutoLinkOnClickListener((autoLinkMode, matchedText) -> {
            // Link taps need a usable activity, and nothing happens while activity is null or
            // unusable.
            if (Utils.isValidContextForExecute(activity)) {
                if (autoLinkMode.equals(AutoLinkMode.MODE_URL) && TextUtils.isLinkURL(matchedText)) {
                    // open link
                    try {
                        // Spaces are removed before parsing; if no app can handle the link, the
                        // exception is caught and the tap does nothing.
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(matchedText.replace(" ", "")));
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                } else if (autoLinkMode.equals(AutoLinkMode.MODE_PHONE) && PhoneUtils.isValidPhoneNumber(matchedText)) {
                    if (onActionListener != null) {
                        onActionListener.showProfileAccount(matchedText);
                    }
                } else if (autoLinkMode.equals(AutoLinkMode.MODE_CUSTOM)) {
                    if (onActionListener != null) {
                        onActionListener.showAliasOrder(matchedText);
                    }
                }
            }

        });

        // A plain tap on the message text, outside a link, asks the listener for the more-actions
        // popup for this comment.
        tvMessage.setOnClickListener(view -> {
            if (onActionListener != null) {
                onActionListener.showPopupMoreAction(commentDTO);
            }
        });

    }


    @Override
    public int getItemCount() {
        // The extra one is the header row, so an empty list still shows one row, the header.
        return list.size() + 1;
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public ChannelCommentLiveStreamAdapter setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
        return this;
    }

    /**
     * Partial-update keys handled in the three-argument onBindViewHolder; each one refreshes only
     * its part of a row.
     */
    public enum PAYLOAD {
        UPDATE_REACTION, UPDATE_PREVIEW, UPDATE_ALIAS, UPDATE_LOADING, UPDATE_SELECT_COMMENT
    }


}

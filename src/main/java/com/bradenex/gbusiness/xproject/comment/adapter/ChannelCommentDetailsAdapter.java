/*
 * Lays out a comment thread in a RecyclerView. Each entry of the adapter's own list becomes one of
 * three row types: a load-more row for a null entry, a post header for a comment whose isEcho is
 * -1, and a comment row for everything else. A comment row shows its text, photo or video, a
 * sender avatar, the send status, action buttons and an optional link preview. Replies are shown
 * by nesting another instance of this adapter inside the row; that instance is created with state
 * true, the outer comment as parrent and the outer row's position. Every user action goes to
 * OnItemEventListener, and a nested adapter forwards its events to the outer adapter's listener.
 * Platform, page avatar and name, and the listener must be set before rows bind.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.constant.SocialType;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.gbusiness.xproject.model.CommentDTO;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.LinkPreviewCallback;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.SourceContent;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.TextCrawler;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.model.PostDTO;
import com.bradenex.gbusiness.xproject.view.AvatarView;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkMode;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkOnClickListener;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;

import java.util.ArrayList;
import java.util.List;

public class ChannelCommentDetailsAdapter extends ListAdapter<CommentDTO, RecyclerView.ViewHolder> {

    /**
     * Payload codes for partial rebinds. The click handlers pass them to notifyItemChanged, and
     * the payload-aware onBindViewHolder compares the first payload against them, refreshing one
     * part of the row instead of all of it.
     */
    public static int UPDATE_LIKE = 0;
    public static int UPDATE_HIDE = 1;
    public static int UPDATE_ALIAS_VIEW = 4;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static int LOAD_MORE_TYPE = 1;
    private static int NORMAL_ITEM_TYPE = 2;
    private static int HEADER_TYPE = 3;

    /**
     * The list the adapter actually renders. getItemCount, getItemViewType and both bind methods
     * read from it, not from the list kept by the ListAdapter superclass. It may hold one null
     * entry, which stands for the load-more row.
     */
    private List<CommentDTO> mCommentDTOS = new ArrayList<>();
    /**
     * The comment whose replies this adapter shows when it is nested. setParrent refills the list
     * from its replies, and in nested mode the chatEt tap reports it.
     */
    private CommentDTO parrent = new CommentDTO();
    /**
     * Always true for nested reply adapters, because the only call to the five-argument
     * constructor is at 609 and passes true. It selects the 25 dp sender avatar instead of 30 dp
     * and hides the empty-reply box. It also makes replyLL visible, but only on the nested
     * adapter's first row.
     */
    private boolean state = false;
    /**
     * The post shown by the header row. The header fills its content only when this is non-null.
     */
    private PostDTO post;
    /**
     * When true, the message and like buttons are hidden and their clicks are ignored. Nested
     * adapters receive the same value.
     */
    private boolean disableInbox = false;

    private boolean mIsLoadMore;
    private OnItemEventListener mOnItemEventListener;
    /**
     * Taken from the parent view in onCreateViewHolder. Every bind and click handler uses it for
     * strings, colours, dimensions and startActivity.
     */
    private Context mContext;
    /**
     * -1 in a top-level adapter. In a nested adapter it holds the outer comment row's position,
     * and clicks report that position instead of the reply's own index. For example, tapping like
     * on the third reply under the comment at row 5 reports position 5.
     */
    private int posittions = -1;
    /**
     * The default is Facebook. When this equals the Instagram value, avatars switch to AvatarView
     * with the "instagram" style.
     */
    private int mPlatform = SocialType.TYPE_FACEBOOK.getValue();
    /**
     * Regex for the custom auto-link mode. It matches a 9- or 10-digit number whose first digit is
     * 1–9, or text of the form S/s + digits + "." + text + any character + digits. "S123.AB.45"
     * matches, and tapping a custom match opens showDialogDetailLinkOrder.
     */
    private String pattarnStr = "\\b[1-9]{1}\\d{8,9}\\b|(\\b(S|s)(\\d+))(\\.)(.+)(.\\d+\\b)";
    /**
     * The current page's avatar URL and name. They are drawn in the reply-box avatars of every
     * comment row and copied into nested adapters.
     */
    private String avatarCurrentPage = "";
    private String nameCurrentPage = "";

    /**
     * Stores the caller's list object itself, so the caller and the adapter share one list. That
     * includes the null load-more marker isLoadMore may append to it.
     */
    public ChannelCommentDetailsAdapter(DiffUtilsCommentCallBack callBack, List<CommentDTO> mCommentDTOS) {
        super(callBack);
        this.mCommentDTOS = mCommentDTOS;
    }

    /**
     * Copies the given replies into the adapter's own list. Binding a comment row uses this
     * constructor to build the nested reply adapter, passing state, the outer comment and its row
     * position.
     */
    public ChannelCommentDetailsAdapter(DiffUtilsCommentCallBack callBack, List<CommentDTO> mCommentDTOS, boolean state, CommentDTO parrent, int posittions) {
        super(callBack);
        this.mCommentDTOS.clear();
        this.mCommentDTOS.addAll(mCommentDTOS);
        this.state = state;
        this.parrent = parrent;
        this.posittions = posittions;
    }

    /**
     * Replaces the contents in place without notifying. The caller has to trigger a notify
     * afterwards for the rows to change.
     */
    public void setmCommentDTOS(List<CommentDTO> mCommentDTOS) {
        this.mCommentDTOS.clear();
        this.mCommentDTOS.addAll(mCommentDTOS);
    }

    /**
     * The header row reads this post when it binds.
     */
    public void setPostDTOs(PostDTO post) {
        this.post = post;
    }

    /**
     * Returns this so the call can be chained, as when the nested adapter is built.
     */
    public ChannelCommentDetailsAdapter setDisableInbox(boolean disableInbox) {
        this.disableInbox = disableInbox;
        return this;
    }
    /**
     * Inflates the layout matching the view type chosen by getItemViewType. For any other type the
     * method returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == NORMAL_ITEM_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.s_channel_comment_details_item, parent, false);
            return new ChannelCommentDetailsAdapter.ChannelCommentDetailsVH(itemView);
        } else if (viewType == LOAD_MORE_TYPE) {
            View itemViewLoadmore = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.s_channel_comment_loadmore_item, parent, false);
            return new ChannelCommentDetailsAdapter.ChannelCommentLoadMoreVH(itemViewLoadmore);
        } else if (viewType == HEADER_TYPE) {
            View itemViewHeader = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.s_item_comment_detail_header, parent, false);
            return new ChannelCommentDetailsAdapter.HeaderViewHolder(itemViewHeader);
        }
        return null;
    }

    /**
     * When the first payload is an Integer, the row is treated as a partial refresh. An empty
     * payload list, or any other payload, goes to super, which by RecyclerView's default runs the
     * full two-argument bind. For example, notifyItemChanged(3, UPDATE_LIKE) arrives here with
     * payloads [0] and only redraws the like button of row 3.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.size() <= 0 || !(payloads.get(0) instanceof Integer)) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (holder instanceof ChannelCommentDetailsVH) {
                final ChannelCommentDetailsVH vh = (ChannelCommentDetailsVH) holder;
                // The click handler has already flipped the flag on this same object before
                // notifying, so the text and colour chosen here reflect the new state.
                CommentDTO mCommentParent = mCommentDTOS.get(position);
                int updateType = (int) payloads.get(0);
                if (updateType == UPDATE_LIKE) {
                    // 1 means liked. Any other value is drawn as not liked, in the grey style.
                    if (mCommentParent.getIsLike() == 1) {
                        vh.mLikeTv.setText(mContext.getString(R.string.liked));
                        vh.mLikeTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    } else {
                        vh.mLikeTv.setText(mContext.getString(R.string.like));
                        vh.mLikeTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorgrayDark));
                    }
                } else if (updateType == UPDATE_HIDE) {
                    // isHide 1 makes the button offer "display" in the primary colour. Otherwise
                    // it offers "hide" in grey.
                    if (mCommentParent.getIsHide() == 1) {
                        vh.mHideTv.setText(mContext.getString(R.string.display));
                        vh.mHideTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    } else {
                        vh.mHideTv.setText(mContext.getString(R.string.hide));
                        vh.mHideTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorgrayDark));
                    }
                } else if (updateType == UPDATE_ALIAS_VIEW) {
                    updateAliasView(vh, position, mCommentParent);
                }
            }
        }
    }

    /**
     * Shows the alias list only when the comment has at least one order. The list and a fresh
     * listener are set on every call, and each listener method forwards to the adapter's listener
     * if one is set. With no orders the view is set to GONE, so a recycled row does not keep the
     * previous comment's aliases.
     */
    private void updateAliasView(ChannelCommentDetailsAdapter.ChannelCommentDetailsVH vh, int position, CommentDTO mCommentParent) {
        if (mCommentParent.getOrderDTOList() != null && mCommentParent.getOrderDTOList().size() > 0) {
            vh.aliasView.setVisibility(View.VISIBLE);
            vh.aliasView.setOrderDTOList(mCommentParent.getOrderDTOList());
            vh.aliasView.setOnActionListener(new GHTKAliasView.OnActionListener() {
                @Override
                public void onItemClick(OrderDTO orderDTO) {
                    if(mOnItemEventListener != null){
                        // Tapping an order sends only its alias, which is the same entry point a
                        // custom-regex link in the comment text uses.
                        mOnItemEventListener.showDialogDetailLinkOrder(orderDTO.getAlias());
                    }
                }

                @Override
                public void showAddressHint(OrderDTO orderDTO, GhtkTextView view) {
                    if(mOnItemEventListener != null){
                        mOnItemEventListener.showAddressHint(orderDTO,view);
                    }
                }

                @Override
                public void showPhoneHint(OrderDTO orderDTO, GhtkTextView view) {
                    if(mOnItemEventListener != null){
                        mOnItemEventListener.showPhoneHint(orderDTO,view);
                    }
                }
            });
            // Runs after the list and listener are set, so the redraw uses this comment's orders.
            vh.aliasView.updateAdapter();
        } else {
            vh.aliasView.setVisibility(View.GONE);
        }
    }

    /**
     * Full bind for all three row types. For a load-more row the entry at position is the null
     * marker, so mCommentParent is null there. Only the attachment check below guards against
     * that, and the load-more branch itself reads nothing from the entry.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CommentDTO mCommentParent = mCommentDTOS.get(position);

        // A comment without text shows the URL of its fallback attachment instead
        if (mCommentParent != null && mCommentParent.getAttachmentsItems() != null) {
            if (mCommentParent.getAttachmentsItems().size() > 0) {
                for (AttachmentsItem attachment : mCommentParent.getAttachmentsItems()) {
                    // The text is written into the comment object itself. Later binds therefore
                    // find the text non-empty and skip this step. The URL then also counts as text
                    // for the content choice and the link-preview check further down.
                    if (attachment.getType().equals("fallback") && StringUtils.isEmpty(mCommentParent.getText())) {
                        mCommentParent.setText(attachment.getUrl());
                        break;
                    }
                }
            }
        }

        if (holder instanceof ChannelCommentDetailsVH) {
            ChannelCommentDetailsVH vh = (ChannelCommentDetailsVH) holder;
            updateAliasView(vh, position, mCommentParent);

            // Link modes, regex and colours are applied on every bind because the holder may be
            // recycled from another comment.
            vh.mCommentTv.addAutoLinkMode(
                    AutoLinkMode.MODE_CUSTOM,
                    AutoLinkMode.MODE_PHONE,
                    AutoLinkMode.MODE_URL);
            vh.mCommentTv.setCustomRegex(pattarnStr);
            vh.mCommentTv.enableUnderLine();
            vh.mCommentTv.setCustomModeColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            vh.mCommentTv.setUrlModeColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            vh.mCommentTv.setPhoneModeColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            vh.mCommentTv.setAutoLinkText(mCommentParent.getText());

            // A one-element array, so the anonymous listener can store a value into a local.
            String[] linkUrl = {""};
            vh.mCommentTv.setAutoLinkOnClickListener(new AutoLinkOnClickListener() {
                @Override
                public void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String endPoint) {
                    if (autoLinkMode.equals(AutoLinkMode.MODE_URL)) {
                        String url = endPoint.trim();
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            url = "http://" + url;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        mContext.startActivity(intent);
                    } else if (autoLinkMode.equals(AutoLinkMode.MODE_PHONE)) {
                        String phone = endPoint.trim();
                        if (mOnItemEventListener != null) {
                            mOnItemEventListener.callPhone(phone);
                        }
                    } else {
                        mOnItemEventListener.showDialogDetailLinkOrder(endPoint);
                        linkUrl[0] = endPoint;
                    }
                }
            });

            vh.mUserNameTv.setText(mCommentParent.getSenderName());

            // Only one content kind is shown, chosen in the order text, photo, video. A comment
            // with both text and a photo shows just the text. With none of the three, only the
            // text view is hidden.
            if (!StringUtils.isEmpty(mCommentParent.getText())) {
                vh.mImageIv.setVisibility(View.GONE);
                vh.cardViewImage.setVisibility(View.GONE);
                vh.attachmentRv.setVisibility(View.GONE);
                vh.mCommentTv.setVisibility(View.VISIBLE);
                vh.mCommentTv.setAutoLinkText(mCommentParent.getText());
            } else if (!StringUtils.isEmpty(mCommentParent.getPhoto())) {
                vh.mImageIv.setVisibility(View.VISIBLE);
                vh.cardViewImage.setVisibility(View.VISIBLE);
                vh.attachmentRv.setVisibility(View.GONE);
                vh.mCommentTv.setVisibility(View.GONE);
                GlideHelper.loadUrl(mCommentParent.getPhoto(), vh.mImageIv, R.drawable.gray_image);
            } else if (!StringUtils.isEmpty(mCommentParent.getVideo())) {
                vh.mImageIv.setVisibility(View.GONE);
                vh.mCommentTv.setVisibility(View.GONE);
                vh.attachmentRv.setVisibility(View.VISIBLE);
                List<AttachmentsItem> attachmentsItems = new ArrayList<>();
                RecyclerUtils.setupVerticalRecyclerView(mContext, vh.attachmentRv);
                vh.attachmentRv.setNestedScrollingEnabled(false);
                AttachmentsItem videoItem = new AttachmentsItem();
                videoItem.setUrl(mCommentParent.getVideo());
                videoItem.setType("video");
                attachmentsItems.add(videoItem);
                MediaMessageAdapter adapter = ((MediaMessageAdapter) vh.attachmentRv.getAdapter());
                if (adapter == null) {
                    adapter = new MediaMessageAdapter(attachmentsItems);
                    adapter.setOnImageSelectedEventListener(new MediaMessageAdapter.OnImageSelectedEventListener() {
                        @Override
                        public void onItemSelected(AttachmentsItem image) {
                            // Tapping the video opens the same package info as tapping the row.
                            mOnItemEventListener.onShowPackageInfor(mCommentParent);
                        }
                    });
                    vh.attachmentRv.setAdapter(adapter);
                } else {
                    adapter.refresh(attachmentsItems);
                }

            } else {
                vh.mCommentTv.setVisibility(View.GONE);
            }
            // The reply box appears only in a nested adapter, and only on its first reply. Three
            // replies under a comment therefore show one reply box, under reply 0. Top-level rows
            // never show it.
            if (!state) {
                vh.replyLL.setVisibility(View.GONE);
            } else {
                if (position == 0) {
                    vh.replyLL.setVisibility(View.VISIBLE);
                } else {
                    vh.replyLL.setVisibility(View.GONE);
                }
            }

            if (mPlatform == SocialType.TYPE_INSTAGRAM.getValue()) {
                vh.avatarIv.setStyle("instagram");
                vh.avatarEmtryIv.setStyle("instagram");
            }
            // The reply-box avatars always show the current page, not the commenter. Both the box
            // with replies and the empty-reply box get the same values.
            vh.avatarIv.setUrlAvatar(avatarCurrentPage);
            vh.avatarIv.setChannelName(nameCurrentPage);
            vh.avatarIv.showSmallIcon(false);
            vh.avatarIv.loadAvatar();

            vh.avatarEmtryIv.setUrlAvatar(avatarCurrentPage);
            vh.avatarEmtryIv.setChannelName(nameCurrentPage);
            vh.avatarEmtryIv.showSmallIcon(false);
            vh.avatarEmtryIv.loadAvatar();

            // The sender avatar depends on two things. On Instagram it is the AvatarView, sized 30
            // dp at top level or 25 dp in a nested adapter. Otherwise it is the plain ImageView,
            // loaded through Glide, or given the ic_user_2 image when the comment has no avatar.
            // The two Instagram branches do the same thing.
            if (!StringUtils.isEmpty(mCommentParent.getAvatar())) {

                if (mPlatform == SocialType.TYPE_INSTAGRAM.getValue()) {
                    vh.mUserSenderAvatarIV.setStyle("instagram");
                    vh.mUserSenderAvatarIV.setUrlAvatar(mCommentParent.getAvatar());
                    vh.mUserSenderAvatarIV.setChannelName(mCommentParent.getSenderName());
                    vh.mUserSenderAvatarIV.setVisibility(View.VISIBLE);
                    vh.mSenderAvatarIv.setVisibility(View.GONE);
                    if (!state) {
                        vh.mUserSenderAvatarIV.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.dp_30);
                        vh.mUserSenderAvatarIV.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.dp_30);
                        // The size is passed to the view as well as to its layout params, along
                        // with a matching text size of 13 sp at 30 dp or 11 sp at 25 dp.
                        vh.mUserSenderAvatarIV.setSizeAvatar(((int) mContext.getResources().getDimension(R.dimen.dp_30)));
                        vh.mUserSenderAvatarIV.setSizeText(vh.itemView.getResources().getDimension(R.dimen.sp_13));
                    } else {
                        vh.mUserSenderAvatarIV.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.dp_25);
                        vh.mUserSenderAvatarIV.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.dp_25);
                        vh.mUserSenderAvatarIV.setSizeAvatar(((int) mContext.getResources().getDimension(R.dimen.dp_25)));
                        vh.mUserSenderAvatarIV.setSizeText(vh.itemView.getResources().getDimension(R.dimen.sp_11));
                    }
                } else {
                    GlideHelper.loadAvatar(mCommentParent.getAvatar(), vh.mSenderAvatarIv);
                    vh.mUserSenderAvatarIV.setVisibility(View.GONE);
                    vh.mSenderAvatarIv.setVisibility(View.VISIBLE);
                    if (!state) {
                        vh.mSenderAvatarIv.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.dp_30);
                        vh.mSenderAvatarIv.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.dp_30);
                    } else {
                        vh.mSenderAvatarIv.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.dp_25);
                        vh.mSenderAvatarIv.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.dp_25);
                    }
                }
            } else {
                if (mPlatform == SocialType.TYPE_INSTAGRAM.getValue()) {
                    vh.mUserSenderAvatarIV.setStyle("instagram");
                    vh.mUserSenderAvatarIV.setUrlAvatar(mCommentParent.getAvatar());
                    vh.mUserSenderAvatarIV.setChannelName(mCommentParent.getSenderName());
                    vh.mUserSenderAvatarIV.setVisibility(View.VISIBLE);
                    vh.mSenderAvatarIv.setVisibility(View.GONE);
                    if (!state) {
                        vh.mUserSenderAvatarIV.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.dp_30);
                        vh.mUserSenderAvatarIV.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.dp_30);
                        vh.mUserSenderAvatarIV.setSizeAvatar(((int) mContext.getResources().getDimension(R.dimen.dp_30)));
                        vh.mUserSenderAvatarIV.setSizeText(vh.itemView.getResources().getDimension(R.dimen.sp_13));
                    } else {
                        vh.mUserSenderAvatarIV.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.dp_25);
                        vh.mUserSenderAvatarIV.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.dp_25);
                        vh.mUserSenderAvatarIV.setSizeAvatar(((int) mContext.getResources().getDimension(R.dimen.dp_25)));
                        vh.mUserSenderAvatarIV.setSizeText(vh.itemView.getResources().getDimension(R.dimen.sp_11));
                    }
                } else {
                    vh.mSenderAvatarIv.setImageResource(R.drawable.ic_user_2);
                    vh.mUserSenderAvatarIV.setVisibility(View.GONE);
                    vh.mSenderAvatarIv.setVisibility(View.VISIBLE);
                }
            }
            // This runs after the branches above have set the style, URL and name, so the avatar
            // loads with this comment's values even when the view is hidden.
            vh.mUserSenderAvatarIV.showSmallIcon(false);
            vh.mUserSenderAvatarIV.loadAvatar();
            vh.mCommentTimeTv.setText(TimeUtils.covertTimeMess(mCommentParent.getSentTime()));
            // The message button does nothing while disableInbox is set, even though its
            // visibility is also handled at the end of this bind.
            vh.mMessageTv.setOnClickListener(v -> {
                if (disableInbox) {
                    return;
                }
                if (mOnItemEventListener != null) {
                    mOnItemEventListener.onSendPrivateMessage(mCommentParent);
                }
            });

            // isEcho 1 hides the reply and message buttons. The disableInbox block at the end sets
            // the message button's visibility again.
            if (mCommentParent.getIsEcho() == 1) {
                vh.mReplyTv.setVisibility(View.GONE);
                vh.mMessageTv.setVisibility(View.GONE);
            } else {
                vh.mReplyTv.setVisibility(View.VISIBLE);
                vh.mMessageTv.setVisibility(View.VISIBLE);
            }

            if (mCommentParent.getIsLike() == 1) {
                vh.mLikeTv.setText(mContext.getString(R.string.liked));
                vh.mLikeTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                vh.mLikeTv.setText(mContext.getString(R.string.like));
                vh.mLikeTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorgrayDark));
            }
            if (mCommentParent.getIsHide() == 1) {
                vh.mHideTv.setText(mContext.getString(R.string.display));
                vh.mHideTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));

            } else {
                vh.mHideTv.setText(mContext.getString(R.string.hide));
                vh.mHideTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorgrayDark));
            }


            // The send status controls the loading icon and the action buttons. 1 (sending) shows
            // a spinning progress drawable and disables the actions. 2 (sent) hides the icon and
            // enables them. 3 (failed) shows a red warning and disables them. Any other value only
            // hides the icon. This runs after the like/hide colouring above, so for statuses 1–3
            // changeColorButton overwrites those two colours.
            ProgressDrawable mProgressDrawable = new ProgressDrawable();
            if (mCommentParent.getStatusSend() == 1) {
                vh.imvLoading.setVisibility(View.VISIBLE);
                vh.imvLoading.setImageDrawable(mProgressDrawable);

                changeColorButton(vh, false);
                mProgressDrawable.start();
            } else if (mCommentParent.getStatusSend() == 2) {
                mProgressDrawable.stop();
                vh.imvLoading.setVisibility(View.GONE);
                changeColorButton(vh, true);
            } else if (mCommentParent.getStatusSend() == 3) {
                vh.imvLoading.setVisibility(View.VISIBLE);
                vh.imvLoading.setImageResource(R.drawable.ic_warning_24dp_red);
                changeColorButton(vh, false);
            } else {
                vh.imvLoading.setVisibility(View.GONE);
            }

            // The empty-reply box is shown on top-level rows and hidden in nested ones. The
            // replies check below hides it again whenever the comment already has replies.
            if (state) {
                vh.replyEmtryLL.setVisibility(View.GONE);
            } else {
                vh.replyEmtryLL.setVisibility(View.VISIBLE);
            }

            // A comment with replies shows them in a nested instance of this adapter. A recycled
            // holder already carries such an adapter, because mReplyRv's adapter is only ever set
            // here, and that adapter is reused.
            if (mCommentParent.getReplies() != null && mCommentParent.getReplies().size() > 0) {
                vh.replyEmtryLL.setVisibility(View.GONE);
                vh.mReplyRv.setVisibility(View.VISIBLE);
                ChannelCommentDetailsAdapter adapter = ((ChannelCommentDetailsAdapter) vh.mReplyRv.getAdapter());
                if (adapter == null) {
                    RecyclerUtils.setupVerticalRecyclerViewWithStackFromEnd(mContext, vh.mReplyRv);
                    vh.mReplyRv.setNestedScrollingEnabled(false);
                    // The nested adapter gets a copy of the replies, state true, this comment as
                    // parent and this row's position, plus this adapter's platform, disableInbox,
                    // page avatar and page name.
                    adapter = new ChannelCommentDetailsAdapter(new DiffUtilsCommentCallBack(), mCommentParent.getReplies(), true, mCommentParent, position)
                            .setPlatform(mPlatform).setDisableInbox(disableInbox);
                    adapter.setAvatarCurrentPage(avatarCurrentPage);
                    adapter.setNameCurrentPage(nameCurrentPage);
                    vh.mReplyRv.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setOnItemEventListener(new OnItemEventListener() {
                        @Override
                        public void onShowPackageInfor(CommentDTO mCommentDTO) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.onShowPackageInfor(mCommentDTO);
                            }
                        }

                        @Override
                        public void onSetSelectedParentComment(int position, CommentDTO commentDTO) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.onSetSelectedParentComment(position, commentDTO);
                            }
                        }

                        @Override
                        public void onLoadMoreReply(int position, CommentDTO commentDTO) {
                            if (mOnItemEventListener != null) {
                                // The nested adapter's load-more row reports a null comment. This
                                // forwarder swaps in the outer comment, so the receiver gets
                                // onLoadMoreReply(outer position, outer comment) and knows which
                                // thread to extend.
                                mOnItemEventListener.onLoadMoreReply(position, mCommentParent);
                            }
                        }

                        @Override
                        public void onCommentReaction(String type, int position, CommentDTO commentDTO) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.onCommentReaction(type, position, commentDTO);
                            }
                        }

                        @Override
                        public void onSendPrivateMessage(CommentDTO commentDTO) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.onSendPrivateMessage(commentDTO);
                            }
                        }

                        @Override
                        public void showDialogDetailLinkOrder(String alias) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.showDialogDetailLinkOrder(alias);
                            }
                        }

                        @Override
                        public void showPageName(boolean isShow) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.showPageName(isShow);
                            }
                        }

                        @Override
                        public void likePage(boolean isLike) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.likePage(isLike);
                            }
                        }

                        @Override
                        public void commentPage() {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.commentPage();
                            }
                        }

                        @Override
                        public void callPhone(String phone) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.callPhone(phone);
                            }
                        }

                        @Override
                        public void showAddressHint(OrderDTO orderDTO, GhtkTextView view) {
                            if(mOnItemEventListener != null){
                                mOnItemEventListener.showAddressHint(orderDTO,view);
                            }
                        }

                        @Override
                        public void showPhoneHint(OrderDTO orderDTO, GhtkTextView view) {
                            if(mOnItemEventListener != null){
                                mOnItemEventListener.showPhoneHint(orderDTO,view);
                            }
                        }
                    });
                    // Appends the null load-more marker when the comment says more replies exist.
                    adapter.isLoadMore(mCommentParent.isHasLoadmore(), mCommentParent);
                    vh.mReplyRv.setAdapter(adapter);

                } else {
                    // On reuse the nested adapter is re-pointed at this comment: position, page
                    // info, replies, load-more marker, then a notify. The list is refilled by
                    // setParrent before isLoadMore runs, because setParrent clears the list and
                    // would remove a marker added earlier. The listener is replaced too, so its
                    // forwarders capture this comment rather than the one the holder showed
                    // before.
                    adapter.setPosittions(position);
                    adapter.setAvatarCurrentPage(avatarCurrentPage);
                    adapter.setNameCurrentPage(nameCurrentPage);
                    adapter.setParrent(mCommentParent);
                    adapter.isLoadMore(mCommentParent.isHasLoadmore(), mCommentParent);
                    adapter.notifyDataSetChanged();
                    adapter.setOnItemEventListener(new OnItemEventListener() {
                        @Override
                        public void onShowPackageInfor(CommentDTO mCommentDTO) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.onShowPackageInfor(mCommentDTO);
                            }
                        }

                        @Override
                        public void onSetSelectedParentComment(int position, CommentDTO commentDTO) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.onSetSelectedParentComment(position, commentDTO);
                            }
                        }

                        @Override
                        public void onLoadMoreReply(int position, CommentDTO commentDTO) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.onLoadMoreReply(position, mCommentParent);
                            }
                        }

                        @Override
                        public void onCommentReaction(String type, int position, CommentDTO commentDTO) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.onCommentReaction(type, position, commentDTO);
                            }
                        }

                        @Override
                        public void onSendPrivateMessage(CommentDTO commentDTO) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.onSendPrivateMessage(commentDTO);
                            }
                        }

                        @Override
                        public void showDialogDetailLinkOrder(String alias) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.showDialogDetailLinkOrder(alias);
                            }
                        }

                        @Override
                        public void showPageName(boolean isShow) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.showPageName(isShow);
                            }
                        }

                        @Override
                        public void likePage(boolean isLike) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.likePage(isLike);
                            }
                        }

                        @Override
                        public void commentPage() {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.commentPage();
                            }
                        }

                        @Override
                        public void callPhone(String phone) {
                            if (mOnItemEventListener != null) {
                                mOnItemEventListener.callPhone(phone);
                            }
                        }

                        @Override
                        public void showAddressHint(OrderDTO orderDTO, GhtkTextView view) {
                            if(mOnItemEventListener != null){
                                mOnItemEventListener.showAddressHint(orderDTO,view);
                            }
                        }

                        @Override
                        public void showPhoneHint(OrderDTO orderDTO, GhtkTextView view) {
                            if(mOnItemEventListener != null){
                                mOnItemEventListener.showPhoneHint(orderDTO,view);
                            }
                        }
                    });

                }

            } else {
                // Without replies the nested list is hidden. Its adapter stays attached for reuse.
                vh.mReplyRv.setVisibility(View.GONE);
            }

            // Tapping the empty-reply box selects a parent for the reply. A top-level row reports
            // its own position. A nested row reports posittions, the outer row, together with this
            // reply.
            vh.chatEmtrtyEt.setOnClickListener(v -> {
                if (mOnItemEventListener != null) {
                    if (posittions == -1) {
                        mOnItemEventListener.onSetSelectedParentComment(position, mCommentParent);
                    } else {
                        mOnItemEventListener.onSetSelectedParentComment(posittions, mCommentParent);
                    }
                }
            });
            // In nested mode this tap reports parrent, the outer comment, while the empty-reply
            // box above reports the reply itself.
            vh.chatEt.setOnClickListener(v -> {
                if (mOnItemEventListener != null) {
                    if (posittions == -1) {
                        mOnItemEventListener.onSetSelectedParentComment(position, mCommentParent);
                    } else {
                        mOnItemEventListener.onSetSelectedParentComment(posittions, parrent);
                    }
                }
            });
            vh.itemView.setOnClickListener(v -> {
                if (mOnItemEventListener != null) {
                    mOnItemEventListener.onShowPackageInfor(mCommentParent);
                }
            });
            // A long press opens the same package info as a tap. It returns false, so the long
            // press is not reported as consumed.
            vh.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemEventListener != null) {
                        mOnItemEventListener.onShowPackageInfor(mCommentParent);
                    }
                    return false;
                }
            });
            vh.mReplyTv.setOnClickListener(v -> {
                if (mOnItemEventListener != null) {
                    if (posittions == -1) {
                        mOnItemEventListener.onSetSelectedParentComment(position, mCommentParent);
                    } else {
                        mOnItemEventListener.onSetSelectedParentComment(posittions, mCommentParent);
                    }
                }
            });
            // A delete request is only reported to the listener. The row is not removed here.
            vh.deleteTv.setOnClickListener(v -> {
                if (mOnItemEventListener != null) {
                    if (posittions == -1) {
                        mOnItemEventListener.onCommentReaction("delete", position, mCommentParent);
                    } else {
                        mOnItemEventListener.onCommentReaction("delete", posittions, mCommentParent);
                    }
                }
            });
            // Like toggles the flag on the comment before calling the listener, so the partial
            // rebind reads the new value. isLike 1 becomes 0 and the event type is "unlike";
            // otherwise it becomes 1 and the type is "like". The partial rebind is requested only
            // when a listener is set.
            vh.mLikeTv.setOnClickListener(v -> {
                if (disableInbox) {
                    return;
                }
                String type = "like";
                if (mCommentParent.getIsLike() == 1) {
                    mCommentParent.setIsLike(0);
                    type = "unlike";
                } else {
                    mCommentParent.setIsLike(1);
                }
                if (mOnItemEventListener != null) {
                    if (posittions == -1) {
                        mOnItemEventListener.onCommentReaction(type, position, mCommentParent);
                    } else {
                        mOnItemEventListener.onCommentReaction(type, posittions, mCommentParent);
                    }
                    notifyItemChanged(position, UPDATE_LIKE);
                }
            });
            // Hide flips isHide and isPrivateReply together, sending "hide" or "unhide". Unlike
            // like and message, it is not blocked by disableInbox.
            vh.mHideTv.setOnClickListener(v -> {
                String type = "hide";
                if (mCommentParent.getIsHide() == 1) {
                    type = "unhide";
                    mCommentParent.setIsPrivateReply(0);
                    mCommentParent.setIsHide(0);
                } else {
                    mCommentParent.setIsPrivateReply(1);
                    mCommentParent.setIsHide(1);
                }
                if (mOnItemEventListener != null) {
                    if (posittions == -1) {
                        mOnItemEventListener.onCommentReaction(type, position, mCommentParent);
                    } else {
                        mOnItemEventListener.onCommentReaction(type, posittions, mCommentParent);
                    }
                    notifyItemChanged(position, UPDATE_HIDE);
                }
            });

            // The tag marks which comment the preview views belong to. The asynchronous preview
            // callback compares it to detect that the holder has since been rebound.
            vh.llPreview.setTag(mCommentParent);
            if (StringUtils.isEmpty(mCommentParent.getText()) || (!mCommentParent.getText().startsWith("http://") && !mCommentParent.getText().startsWith("https://"))) {
                vh.llPreview.setVisibility(View.GONE);
                vh.ivAutoLink.setVisibility(View.GONE);
                vh.tvTitleLink.setVisibility(View.GONE);
                vh.tvTitleContentLink.setVisibility(View.GONE);
                vh.tvDescriptionLink.setVisibility(View.GONE);

            } else {
                // The preview is fetched once per comment and cached on it as sourceContent. Later
                // binds take the cached branch below and never fetch again.
                if (mCommentParent.getSourceContent() == null) {
                    vh.textCrawler.makePreview(new LinkPreviewCallback() {
                        @Override
                        public void onPre() {
                            // While the fetch runs, the container is visible but all of its parts
                            // are hidden.
                            vh.llPreview.setVisibility(View.VISIBLE);
                            vh.ivAutoLink.setVisibility(View.GONE);
                            vh.tvTitleLink.setVisibility(View.GONE);
                            vh.tvTitleContentLink.setVisibility(View.GONE);
                            vh.tvDescriptionLink.setVisibility(View.GONE);
                        }

                        @Override
                        public void onPos(SourceContent sourceContent, boolean isNull) {
                            // Results arriving before any holder was created, while mContext is
                            // still null, are dropped without being cached.
                            if (mContext == null) {
                                return;
                            }

                            SourceContent sourceImage = sourceContent;
                            // A null result is cached as an empty SourceContent, so the comment is
                            // not fetched again.
                            if (sourceImage == null) {
                                sourceImage = new SourceContent();
                            }

                            SourceContent finalSourceImage = sourceImage;
                            mCommentParent.setSourceContent(finalSourceImage);
                            // The result is cached even if the holder was rebound meanwhile. In
                            // that case the views belonging to the other comment are left
                            // untouched.
                            if (vh.llPreview.getTag() != mCommentParent) {
                                return;
                            }

                            vh.llPreview.setVisibility(View.VISIBLE);

                            // isNull hides every part. Otherwise each part shows only when its
                            // value is non-empty.
                            if (!isNull && !sourceImage.getImages().isEmpty()) {
                                GlideHelper.loadUrl(finalSourceImage.getImages().get(0), vh.ivAutoLink);
                                vh.ivAutoLink.setVisibility(View.VISIBLE);
                            } else {
                                vh.ivAutoLink.setVisibility(View.GONE);
                            }

                            if (!isNull && !finalSourceImage.getCannonicalUrl().isEmpty()) {
                                vh.tvTitleLink.setText(finalSourceImage.getCannonicalUrl());
                                vh.tvTitleLink.setVisibility(View.VISIBLE);
                            } else {
                                vh.tvTitleLink.setVisibility(View.GONE);
                            }

                            if (!isNull && !finalSourceImage.getTitle().isEmpty()) {
                                vh.tvTitleContentLink.setVisibility(View.VISIBLE);
                                vh.tvTitleContentLink.setText(finalSourceImage.getTitle());
                            } else {
                                vh.tvTitleContentLink.setVisibility(View.GONE);
                            }
                            if (!isNull && !finalSourceImage.getDescription().isEmpty()) {
                                vh.tvDescriptionLink.setVisibility(View.VISIBLE);
                                vh.tvDescriptionLink.setText(finalSourceImage.getDescription());
                            } else {
                                vh.tvDescriptionLink.setVisibility(View.GONE);
                            }
                        }
                    }, mCommentParent.getText().replace(" ", ""));
                } else {
                    vh.llPreview.setVisibility(View.VISIBLE);

                    // The cached branch null-checks the images list and uses StringUtils for each
                    // string, so partially filled cached content still renders.
                    if (mCommentParent.getSourceContent().getImages() != null && !mCommentParent.getSourceContent().getImages().isEmpty()) {
                        GlideHelper.loadUrl(mCommentParent.getSourceContent().getImages().get(0), vh.ivAutoLink);
                        vh.ivAutoLink.setVisibility(View.VISIBLE);
                    } else {
                        vh.ivAutoLink.setVisibility(View.GONE);
                    }

                    if (!StringUtils.isEmpty(mCommentParent.getSourceContent().getCannonicalUrl())) {
                        vh.tvTitleLink.setText(mCommentParent.getSourceContent().getCannonicalUrl());
                        vh.tvTitleLink.setVisibility(View.VISIBLE);
                    } else {
                        vh.tvTitleLink.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(mCommentParent.getSourceContent().getTitle())) {
                        vh.tvTitleContentLink.setVisibility(View.VISIBLE);
                        vh.tvTitleContentLink.setText(mCommentParent.getSourceContent().getTitle());
                    } else {
                        vh.tvTitleContentLink.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(mCommentParent.getSourceContent().getDescription())) {
                        vh.tvDescriptionLink.setVisibility(View.VISIBLE);
                        vh.tvDescriptionLink.setText(mCommentParent.getSourceContent().getDescription());
                    } else {
                        vh.tvDescriptionLink.setVisibility(View.GONE);
                    }
                }
            }

            // This runs last and settles the final visibility. The message button is visible only
            // when inbox actions are enabled and the comment is not an echo. The like button is
            // visible whenever inbox actions are enabled.
            if (disableInbox) {
                vh.mMessageTv.setVisibility(View.GONE);
                vh.mLikeTv.setVisibility(View.GONE);
            } else {
                if (mCommentParent.getIsEcho() == 1) {
                    vh.mMessageTv.setVisibility(View.GONE);
                } else {
                    vh.mMessageTv.setVisibility(View.VISIBLE);
                }
                vh.mLikeTv.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof ChannelCommentLoadMoreVH) {
            ((ChannelCommentLoadMoreVH) holder).mLoadMoreRl.setOnClickListener(v -> {
                // The entry for this row is the null marker, so the comment passed here is null
                // and the thread is identified by posittions. In a nested adapter the forwarder at
                // 633 supplies the outer comment.
                if (mOnItemEventListener != null) {
                    mOnItemEventListener.onLoadMoreReply(posittions, mCommentParent);
                }
            });
        } else if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder vh = (HeaderViewHolder) holder;
            // The header shows the post preview and asks the listener to show the page name. A
            // header row with no post stays as inflated.
            if (post != null) {

                //Bài post
                vh.containerLb.setVisibility(View.VISIBLE);
                vh.viewListPost.setVisibility(View.GONE);
                loadDataPost(vh);
                if (mOnItemEventListener != null) {
                    mOnItemEventListener.showPageName(true);
                }
                vh.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the header removes the first list entry, which is where the
                        // header is expected to be, redraws the whole list and hides the page
                        // name.
                        mCommentDTOS.remove(0);
                        notifyDataSetChanged();
                        if (mOnItemEventListener != null) {
                            mOnItemEventListener.showPageName(false);
                        }
                    }
                });
                vh.commentPage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemEventListener != null) {
                            mOnItemEventListener.commentPage();
                        }
                    }
                });
            }
        }
    }

    /**
     * Only fills the post content while containerLb is visible. The full picture is used first,
     * then the plain picture, and the image is hidden when both are empty. An empty message hides
     * the name text.
     */
    private void loadDataPost(HeaderViewHolder vh) {
        if (vh.containerLb.getVisibility() == View.VISIBLE) {
            String pictureFull = post.getFullPicture();
            if (StringUtils.isEmpty(pictureFull)) {
                pictureFull = post.getPicture();
            }
            if (StringUtils.isEmpty(pictureFull)) {
                vh.contentIv.setVisibility(View.GONE);
            } else {
                vh.contentIv.setVisibility(View.VISIBLE);
                GlideHelper.loadUrl(pictureFull, vh.contentIv);
            }

            String message = post.getMessage();
            if (TextUtils.isEmpty(message)) {
                vh.nameTv.setVisibility(View.GONE);
            } else {
                vh.nameTv.setVisibility(View.VISIBLE);
                vh.nameTv.setText(message);
            }
            vh.timeTv.setText(TimeUtils.covertTimeToText(post.getPost_created_at()));
        }
    }

    /**
     * Enables or disables the action buttons and recolours them together with the time text. The
     * time text only changes colour, because it is not clickable.
     */
    private void changeColorButton(ChannelCommentDetailsVH vh, boolean isColor) {
        if (isColor) {

            vh.mLikeTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayDark));
            vh.mHideTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayDark));
            vh.deleteTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayDark));
            vh.mReplyTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayDark));
            vh.mMessageTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayDark));
            vh.mCommentTimeTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayDark));

            vh.mLikeTv.setEnabled(true);
            vh.mHideTv.setEnabled(true);
            vh.deleteTv.setEnabled(true);
            vh.mReplyTv.setEnabled(true);
            vh.mMessageTv.setEnabled(true);
        } else {
            vh.mLikeTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorgray));
            vh.mLikeTv.setEnabled(false);

            vh.mHideTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorgray));
            vh.mHideTv.setEnabled(false);

            vh.deleteTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorgray));
            vh.deleteTv.setEnabled(false);

            vh.mReplyTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorgray));
            vh.mReplyTv.setEnabled(false);

            vh.mMessageTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorgray));
            vh.mMessageTv.setEnabled(false);

            vh.mCommentTimeTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorgray));
        }
    }

    // A null entry in the list is shown as the load-more row
    public void isLoadMore(boolean mIsLoadMore, CommentDTO mCommentParent) {
        this.mIsLoadMore = mIsLoadMore;
        if (mIsLoadMore && !mCommentDTOS.contains(null)) {
            mCommentDTOS.add(null);
            mCommentParent.setLoadMore(true);
        }
        if (!mIsLoadMore) {
            mCommentParent.setLoadMore(false);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the load-more marker, so a comment with 3 shown replies and more to
        // load yields 4 rows.
        return mCommentDTOS.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives LOAD_MORE_TYPE (1), a comment with isEcho -1 gives HEADER_TYPE (3),
        // and any other comment gives NORMAL_ITEM_TYPE (2).
        CommentDTO comment = mCommentDTOS.get(position);
        return comment != null ? comment.getIsEcho() == -1 ? HEADER_TYPE : NORMAL_ITEM_TYPE : LOAD_MORE_TYPE;
    }


    /**
     * Comment row holder. Its view fields are package-visible so the binding class can fill them
     * during ButterKnife.bind in the constructor.
     */
    public static class ChannelCommentDetailsVH extends RecyclerView.ViewHolder {

        @BindView(R.id.reply_rv)
        RecyclerView mReplyRv;
        @BindView(R.id.delete_tv)
        GhtkTextView deleteTv;
        @BindView(R.id.attachment_rv)
        RecyclerView attachmentRv;
        @BindView(R.id.user_name_tv)
        TextView mUserNameTv;
        @BindView(R.id.comment_tv)
        GHTKSuperTextView mCommentTv;
        @BindView(R.id.comment_time_tv)
        GhtkTextView mCommentTimeTv;
        @BindView(R.id.like_tv)
        GhtkTextView mLikeTv;
        @BindView(R.id.reply_tv)
        GhtkTextView mReplyTv;
        @BindView(R.id.message_tv)
        GhtkTextView mMessageTv;
        @BindView(R.id.hide_tv)
        GhtkTextView mHideTv;
        @BindView(R.id.sender_avatar_iv)
        ImageView mSenderAvatarIv;
        @BindView(R.id.image_iv)
        ImageView mImageIv;
        @BindView(R.id.reply_ll)
        LinearLayout replyLL;
        @BindView(R.id.avatar_iv)
        AvatarView avatarIv;
        @BindView(R.id.chat_et)
        GhtkTextView chatEt;
        @BindView(R.id.reply_emtry_ll)
        LinearLayout replyEmtryLL;
        @BindView(R.id.avatar_emtry_iv)
        AvatarView avatarEmtryIv;
        @BindView(R.id.chat_emtry_et)
        GhtkTextView chatEmtrtyEt;
        @BindView(R.id.ln_comment)
        LinearLayout lnComment;
        @BindView(R.id.imv_loading)
        ImageView imvLoading;
        @BindView(R.id.card_view_image)
        CardView cardViewImage;
        @BindView(R.id.ivAutoLink)
        ImageView ivAutoLink;
        @BindView(R.id.tvTitleLink)
        GhtkTextView tvTitleLink;
        @BindView(R.id.tvTitleContentLink)
        GhtkTextView tvTitleContentLink;
        @BindView(R.id.tvDescriptionLink)
        GhtkTextView tvDescriptionLink;
        @BindView(R.id.llPreview)
        View llPreview;
        /**
         * Each holder has its own crawler. Link previews are requested through it, and the tag
         * check in the callback ties each result back to the right comment.
         */
        private TextCrawler textCrawler = new TextCrawler();
        @BindView(R.id.user_sender_avatar_iv)
        AvatarView mUserSenderAvatarIV;
        @BindView(R.id.aliasView)
        GHTKAliasView aliasView;

        public ChannelCommentDetailsVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Load-more row holder. It carries only the clickable area, whose click handler is attached on
     * every bind.
     */
    public class ChannelCommentLoadMoreVH extends RecyclerView.ViewHolder {

        @BindView(R.id.load_more_rl)
        View mLoadMoreRl;

        public ChannelCommentLoadMoreVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header row holder for the post preview, its dismiss area and its comment button.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewListPost)
        RelativeLayout viewListPost;
        @BindView(R.id.container_lb)
        LinearLayout containerLb;
        @BindView(R.id.content_iv)
        ImageView contentIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.container)
        LinearLayout container;
        @BindView(R.id.done_rl)
        RelativeLayout commentPage;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Set this before rows bind. Every handler checks it for null before use, apart from the
     * custom-link click and the video tap.
     */
    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.mOnItemEventListener = onItemEventListener;
    }

    /**
     * Returns this so it can be chained, as when the nested adapter is built. Set it before
     * binding, because avatar styling reads it on every bind.
     */
    public ChannelCommentDetailsAdapter setPlatform(int platform) {
        this.mPlatform = platform;
        return this;
    }

    public ChannelCommentDetailsAdapter setAvatarCurrentPage(String avatarCurrentPage) {
        this.avatarCurrentPage = avatarCurrentPage;
        return this;
    }

    public String getNameCurrentPage() {
        return nameCurrentPage;
    }

    public ChannelCommentDetailsAdapter setNameCurrentPage(String nameCurrentPage) {
        this.nameCurrentPage = nameCurrentPage;
        return this;
    }

    /**
     * Everything the rows can ask of the host screen. Inside a nested adapter the position
     * arguments are the outer row's position, taken from posittions, not the reply's index.
     */
    public interface OnItemEventListener {
        void onShowPackageInfor(CommentDTO commentDTO);

        void onSetSelectedParentComment(int position, CommentDTO parentCommentDTO);

        void onLoadMoreReply(int position, CommentDTO parentCommentDTO);

        void onCommentReaction(String type, int position, CommentDTO commentDTO);

        void onSendPrivateMessage(CommentDTO commentDTO);

        void showDialogDetailLinkOrder(String alias);

        void showPageName(boolean isShow);

        void likePage(boolean isLike);

        void commentPage();

        void callPhone(String phone);

        void showAddressHint(OrderDTO orderDTO, GhtkTextView view);

        void showPhoneHint(OrderDTO orderDTO, GhtkTextView view);
    }

    /**
     * The outer row position that a nested adapter reports in its events, replacing -1.
     */
    public ChannelCommentDetailsAdapter setPosittions(int posittions) {
        this.posittions = posittions;
        return this;
    }

    /**
     * Switches the adapter to another parent comment and replaces the list with that comment's
     * replies, without notifying. The replies must be non-null, because addAll(null) throws. The
     * caller follows with isLoadMore and notifyDataSetChanged.
     */
    public ChannelCommentDetailsAdapter setParrent(CommentDTO parrent) {
        this.parrent = parrent;
        this.mCommentDTOS.clear();
        this.mCommentDTOS.addAll(parrent.getReplies());
        return this;
    }
}

/*
 * Feeds a RecyclerView that shows one kind of search result at a time: group conversations, text
 * messages, or packages, chosen by the search type passed to the constructor. getItemViewType
 * returns that same type for every position, so onCreateViewHolder picks one layout and holder for
 * the whole list, and onBindViewHolder fills it from the matching list. The number of visible rows
 * is a cap, mMaxCount. Each list setter resets it to the list size, and setMaxCount,
 * increaseMaxCount and decreaseMaxCount move it; getItemCount then clamps it to the active list.
 * When a search key is set, names or message text are drawn with the key highlighted in the
 * primary colour. Clicks, load-more and load-less are reported through OnItemClickEventListener.
 */
package com.example.gchat.internalchat.seach.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.Utils;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.seach.model.SearchChannelInforDTO;
import com.example.gchat.internalchat.seach.model.SearchPayload;
import com.example.gchat.utils.TextUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;

import gcall.ghtk.vn.GlideHelper;

import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Each list is read only when the search type, or the holder class derived from it, selects it.
 */
public class SearchChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types double as search types; only GROUP_TYPE, MESSAGE_TYPE and PACKAGE_TYPE have a
     * layout in onCreateViewHolder.
     */
    public static final int ALL_TYPE = 0;
    public static final int PEOPLE_TYPE = 1;
    public static final int GROUP_TYPE = 2;
    public static final int MESSAGE_TYPE = 3;
    public static final int PACKAGE_TYPE = 4;
    /**
     * Step used by decreaseMaxCount and exposed through getLIMIT; increaseMaxCount takes its step
     * from the caller instead.
     */
    private static final int LIMIT = 20;

    /**
     * Payload kinds matched against SearchPayload.getPayloadType in the partial bind.
     * PAYLOAD_MESSAGE has no case there, so it shows the channel name without highlighting.
     */
    private static final String PAYLOAD_GROUP = "PAYLOAD_GROUP";
    private static final String PAYLOAD_PACKAGE = "PAYLOAD_PACKAGE";
    private static final String PAYLOAD_MESSAGE = "PAYLOAD_MESSAGE";

    private List<Conversation> mConversations;
    private List<TextMessage> mMessages;
    private List<SearchChannelInforDTO> mPackages;

    /**
     * Fixed for the adapter's life; it decides the view type, the layout and which list
     * getItemCount counts.
     */
    private int mSearchType;
    /**
     * Number of rows shown. It can go negative after decreaseMaxCount until getItemCount clamps
     * it.
     */
    private int mMaxCount;
    private TextUtils mTextUtils;
    /**
     * Empty by default, which turns off highlighting in the full bind.
     */
    private String mSearchKey;
    private OnItemClickEventListener mOnItemClickEventListener;

    public SearchChannelAdapter(int searchType) {
        mSearchType = searchType;
        mTextUtils = new TextUtils();
        mSearchKey = "";
    }

    /**
     * Replaces the list and shows all of it: the cap becomes the list size, undoing any earlier
     * setMaxCount. A null list throws NullPointerException here, and the RecyclerView is not
     * notified.
     */
    public void setConversations(List<Conversation> conversations) {
        mConversations = conversations;
        mMaxCount = conversations.size();
    }

    /**
     * Same cap reset as setConversations, for the message list.
     */
    public void setMessages(List<TextMessage> messages) {
        mMessages = messages;
        mMaxCount = messages.size();
    }

    public void setPackages(List<SearchChannelInforDTO> packageList) {
        mPackages = packageList;
        mMaxCount = packageList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These branches must stay in step with the holder-class checks in onBindViewHolder, which
        // pick the list by holder class.
        if (viewType == GROUP_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_group_item, parent, false);
            return new GroupVH(v);
        } else if (viewType == PACKAGE_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_package_item, parent, false);
            return new PackageVH(v);
        } else if (viewType == MESSAGE_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_message_item, parent, false);
            return new MessageVH(v);
        } else {
            return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, not mSearchType, selects the list, so position indexes mConversations,
        // mPackages or mMessages respectively.
        if (holder instanceof GroupVH) {
            GroupVH groupVH = (GroupVH) holder;
            Conversation conversation = mConversations.get(position);
            // The listener is replaced on every bind, so a recycled holder never keeps an older
            // row's conversation.
            groupVH.itemView.setOnClickListener((view) -> {
                OnSingleClickListener.addActionLog(groupVH.itemView, 1,
                        "list_chat_search" + String.format("_group_channel_%d", position));
                if (mOnItemClickEventListener != null) {
                    mOnItemClickEventListener.onConversationSelected(conversation, view, groupVH.getLayoutPosition());
                }
            });

            // Avatars are chosen in this order: the conversation's own image; if it has none and
            // there are no member images, a text badge from the channel name; otherwise two member
            // avatars. Exactly one of the three views is left visible.
            if (!StringUtils.isEmpty(conversation.getAvatarConversation())) {
                groupVH.mGroupAvatarIv.setVisibility(View.VISIBLE);
                groupVH.mChannelAvatarRl.setVisibility(View.GONE);
                groupVH.mGroupAvatarLl.setVisibility(View.GONE);

                GlideHelper.loadAvatar(conversation.getAvatarConversation(), groupVH.mGroupAvatarIv, R.drawable.iconfinder_group);
            } else {
                if (conversation.getGroupImages() == null || conversation.getGroupImages().isEmpty()) {
                    groupVH.mGroupAvatarIv.setVisibility(View.GONE);
                    groupVH.mChannelAvatarRl.setVisibility(View.VISIBLE);
                    groupVH.mGroupAvatarLl.setVisibility(View.GONE);

                    groupVH.mChannelAvatarTv.setText(Utils.getChannelName(conversation.getChannelName()));
                } else {
                    groupVH.mGroupAvatarIv.setVisibility(View.GONE);
                    groupVH.mChannelAvatarRl.setVisibility(View.GONE);
                    groupVH.mGroupAvatarLl.setVisibility(View.VISIBLE);

                    final String avatarFirst = conversation.getGroupImages().get(0).getAvatar();
                    // With only one member image, avatarSecond stays empty and is passed to
                    // loadAvatar as is.
                    String avatarSecond = "";
                    if (conversation.getGroupImages().size() > 1) {
                         avatarSecond = conversation.getGroupImages().get(1).getAvatar();
                    }
                    // The second member's avatar goes into mAvatarOneIv and the first member's
                    // into mAvatarTwoIv.
                    GlideHelper.loadAvatar(avatarSecond, groupVH.mAvatarOneIv, R.drawable.unknown_avatar);
                    GlideHelper.loadAvatar(avatarFirst, groupVH.mAvatarTwoIv, R.drawable.unknown_avatar);
                }
            }

            if (!StringUtils.isEmpty(mSearchKey)) {
                // A new builder is made on each bind, so spans from a row previously shown in this
                // holder are not carried over.
                SpannableStringBuilder textSpan = new SpannableStringBuilder(conversation.getChannelName());
                textSpan = mTextUtils.highlightIndexes(mSearchKey, textSpan, -1, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                groupVH.mGroupNameTv.setText(textSpan);
            } else {
                groupVH.mGroupNameTv.setText(conversation.getChannelName());
            }

            int groupNumberCount = conversation.getCountMember();
            // The member count fills the group_des format string, so that resource must accept one
            // int argument.
            groupVH.mGroupNumberCount.setText(String.format(holder.itemView.getContext().getString(R.string.group_des), groupNumberCount));
        } else if (holder instanceof PackageVH) {
            PackageVH packageVH = (PackageVH) holder;
            SearchChannelInforDTO packageItem = mPackages.get(position);
            // Unlike group and message clicks, package clicks are not logged with addActionLog.
            packageVH.itemView.setOnClickListener((view) -> {
                if (mOnItemClickEventListener != null) {
                    mOnItemClickEventListener.onPackageSelected(packageItem);
                }
            });

            if (!StringUtils.isEmpty(mSearchKey)) {
                SpannableStringBuilder textSpan = new SpannableStringBuilder(packageItem.getChannelName());
                textSpan = mTextUtils.highlightIndexes(mSearchKey, textSpan, -1, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                packageVH.mPackageNameTv.setText(textSpan);
            } else {
                packageVH.mPackageNameTv.setText(packageItem.getChannelName());
            }
            // A package with no last message shows an empty preview instead of dereferencing null.
            CharSequence desActivity = packageItem.getTextMessage() != null ? packageItem.getTextMessage().getContentDesc() : "";
            packageVH.mLastMsgTv.setText(desActivity);
            packageVH.mLastMsgTimeTv.setText(TimeUtils.covertTimeToTextChat(packageItem.getLastMessageCreated()));
        } else if (holder instanceof MessageVH) {
            MessageVH messageVH = (MessageVH) holder;
            TextMessage TextMessage = mMessages.get(position);
            messageVH.itemView.setOnClickListener(view -> {
                OnSingleClickListener.addActionLog(messageVH.itemView, 1,
                        "list_chat_search" + String.format("_message_channel_%d", position));
                if (mOnItemClickEventListener != null) {
                    mOnItemClickEventListener.onMessageSelected(TextMessage, view, messageVH.getLayoutPosition());
                }
            });

            messageVH.mUserNameTv.setText(TextMessage.getSender().getFullname());
            messageVH.mLastMsgTimeTv.setText(TimeUtils.covertTimeToTextChat(TextMessage.getTimeLeft()));
            messageVH.mGroupNameTv.setText(TextMessage.getChannelName());
            GlideHelper.loadAvatar(TextMessage.getSender().getAvatar(), messageVH.mUserAvatarIv, R.drawable.unknown_avatar);

            if (!StringUtils.isEmpty(mSearchKey)) {
                // Here the highlighted text is the message body, not a name.
                SpannableStringBuilder textSpan = mTextUtils.highlightIndexes(mSearchKey, TextMessage.getContentDesc(), -1, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                messageVH.mLastMsgTv.setText(textSpan);
            } else {
                messageVH.mLastMsgTv.setText(TextMessage.getContentDesc());
            }
        }
    }

    /**
     * Partial rebind. When the first payload is a SearchPayload, only one TextView is rewritten,
     * with the payload's search value highlighted: the name view for groups and packages, and
     * mLastMsgTv for messages. Any other payload list falls back to a full bind through super.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any holder that is neither GroupVH nor MessageVH reads its name from mPackages.
        String channelName = "";
        if (holder instanceof GroupVH) {
            channelName = mConversations.get(position).getChannelName();
        } else if (holder instanceof MessageVH) {
            channelName = mMessages.get(position).getChannelName();
        } else {
            channelName = mPackages.get(position).getChannelName();
        }
        TextView view = null;
        if (holder instanceof GroupVH) {
            view = ((GroupVH) holder).mGroupNameTv;
        } else if (holder instanceof PackageVH) {
            view = ((PackageVH) holder).mPackageNameTv;
        } else if (holder instanceof MessageVH) {
            view = ((MessageVH) holder).mLastMsgTv;
        }

        // Only the first payload is examined; later ones in the same batch are ignored.
        if (!payloads.isEmpty() && payloads.get(0) instanceof SearchPayload) {
            String valueUpper;
            SearchPayload payload = (SearchPayload) payloads.get(0);
            SpannableString valueSpannable = new SpannableString(channelName);
            // Package and group payloads get the colour change. Any other type leaves
            // valueSpannable as the plain channel name built above.
            switch (payload.getPayloadType()) {
                case PAYLOAD_PACKAGE:
                case PAYLOAD_GROUP:
                    valueUpper = channelName;
                    valueSpannable = new SpannableString(valueUpper);
                    gchat.ghtk.gservice.utils.Utils.changeColorOfString(valueUpper, payload.getSearchValue(), valueSpannable, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                    break;
            }

            // view stays null only for a holder of a class not listed above.
            if (view != null)
                view.setText(valueSpannable);
        } else {
            // RecyclerView.Adapter's default forwards to the two-argument onBindViewHolder, which
            // rebuilds the whole row.
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, so the list never mixes layouts.
        return mSearchType;
    }

    @Override
    public int getItemCount() {
        // GROUP_TYPE counts mConversations and MESSAGE_TYPE counts mMessages. Every other type,
        // including ALL_TYPE and PEOPLE_TYPE, counts mPackages. A negative cap becomes 5, or the
        // list size if that is smaller. A cap
        // above the list size becomes the list size, for example 40 with 12 items gives 12.
        int maxCount;
        if (this.mSearchType == GROUP_TYPE) {
            maxCount = mConversations.size();
        } else if (this.mSearchType == MESSAGE_TYPE) {
            maxCount = mMessages.size();
        } else {
            maxCount = mPackages.size();
        }
        if (mMaxCount < 0) {
            mMaxCount = Math.min(5, maxCount);
        } else if (mMaxCount > maxCount) {
            mMaxCount = maxCount;
        }
        // The clamped value was written back above, so getMaxCount called afterwards returns the
        // number of rows actually shown.
        return mMaxCount;
    }

    /**
     * Sets the cap without clamping or notifying; clamping happens in getItemCount.
     */
    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    /**
     * Raises the cap by count, for example 20 plus 20 gives 40, then calls onLoadMore. The cap is
     * clamped to the list only at the next getItemCount, and the adapter does not notify the
     * RecyclerView itself.
     */
    public void increaseMaxCount(int count) {
        mMaxCount += count;

        if (mOnItemClickEventListener != null) {
            mOnItemClickEventListener.onLoadMore();
        }

    }

    /**
     * The cap drops by LIMIT, so 25 becomes 5. From 15 it becomes -5, which the next getItemCount
     * turns into 5, or the list size if that is smaller.
     */
    public void decreaseMaxCount() {
        mMaxCount -= LIMIT;

        // onLoadLess runs after the cap has already dropped.
        if (mOnItemClickEventListener != null) {
            mOnItemClickEventListener.onLoadLess();
        }
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    /**
     * Used by the next full bind; rows already on screen keep their old highlight until they are
     * rebound.
     */
    public void setSearchKey(String searchKey) {
        this.mSearchKey = searchKey;
    }

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.mOnItemClickEventListener = onItemClickEventListener;
    }

    /**
     * Lets callers step increaseMaxCount by the same amount that decreaseMaxCount removes.
     */
    public static int getLIMIT() {
        return LIMIT;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they are set before any
     * onBindViewHolder runs.
     */
    static class GroupVH extends RecyclerView.ViewHolder {
        @BindView(R.id.group_avatar_iv)
        ImageView mGroupAvatarIv;
        @BindView(R.id.group_name_tv)
        TextView mGroupNameTv;
        @BindView(R.id.channel_avatar_rl)
        View mChannelAvatarRl;
        @BindView(R.id.channel_avatar_tv)
        TextView mChannelAvatarTv;
        @BindView(R.id.group_avatar_ll)
        View mGroupAvatarLl;
        @BindView(R.id.avatar_two_iv)
        ImageView mAvatarTwoIv;
        @BindView(R.id.avatar_one_iv)
        ImageView mAvatarOneIv;
        @BindView(R.id.group_number_count)
        TextView mGroupNumberCount;

        GroupVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class PackageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.package_name_tv)
        TextView mPackageNameTv;
        @BindView(R.id.last_msg_tv)
        TextView mLastMsgTv;
        @BindView(R.id.last_msg_time_tv)
        TextView mLastMsgTimeTv;

        PackageVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class MessageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.user_avatar_iv)
        ImageView mUserAvatarIv;
        @BindView(R.id.user_name_tv)
        TextView mUserNameTv;
        @BindView(R.id.last_msg_tv)
        TextView mLastMsgTv;
        @BindView(R.id.group_name_tv)
        TextView mGroupNameTv;
        @BindView(R.id.last_msg_time_tv)
        TextView mLastMsgTimeTv;

        MessageVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row clicks and for changes to the cap. Every call site checks for a null
     * listener first, so setting one is optional.
     */
    public interface OnItemClickEventListener {
        void onConversationSelected(Conversation conversation, View view, int position);

        void onPackageSelected(SearchChannelInforDTO packageSearch);

        void onMessageSelected(TextMessage message, View view, int position);

        /**
         * Called by increaseMaxCount after the cap has been raised.
         */
        void onLoadMore();

        void onLoadLess();
    }
}

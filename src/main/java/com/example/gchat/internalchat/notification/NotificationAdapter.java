/*
 * Feeds a RecyclerView list of notifications, choosing one of three row kinds per item.
 * getItemViewType maps each item's notification type to a view-type code, onCreateViewHolder
 * inflates a layout and holder for that code, and onBindViewHolder hands the item to that holder's
 * bindData. The list is stored by reference, so callers that change it must notify the adapter.
 * Clicks reach one optional listener, which every holder reads from the adapter when a click
 * happens.
 */
package com.example.gchat.internalchat.notification;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;

import gcall.ghtk.vn.FrescoHelper;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null is allowed: getItemCount then reports zero, so RecyclerView asks for no positions.
     */
    private List<NotificationDTO> mNotificationItemObjs;
    /**
     * Read at click time, not at bind time, so a listener set after rows are shown still takes
     * effect.
     */
    private OnNotificationItemListener mOnNotificationItemListener;
    private static final int TYPE_NOTIFICATION = 0;
    private static final int TYPE_TICKET = 1;
    private static final int TYPE_PACKAGE_LOG = 2;

    public NotificationAdapter(List<NotificationDTO> notificationItemObjs) {
        this.mNotificationItemObjs = notificationItemObjs;
    }

    /**
     * Returns this so the setter can be chained after the constructor. Passing null removes the
     * listener, because every click checks for null.
     */
    public NotificationAdapter setOnNotificationItemListener(OnNotificationItemListener onNotificationItemListener) {
        this.mOnNotificationItemListener = onNotificationItemListener;
        return this;
    }

    /**
     * Ticket and package-log holders call this only after ruling out position -1.
     */
    public NotificationDTO getItemAtPosition(int position) {
        return mNotificationItemObjs.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // TICKET and PACKAGE_LOG get their own codes; every other value, null included, yields
        // TYPE_NOTIFICATION.
        NotificationType type = mNotificationItemObjs.get(position).getTypeNotification();
        if (type == NotificationType.TICKET) {
            return TYPE_TICKET;
        } else if (type == NotificationType.PACKAGE_LOG) {
            return TYPE_PACKAGE_LOG;
        } else {
            return TYPE_NOTIFICATION;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Package-log and ticket rows share the ticket layout and differ only in how they bind.
        // attachToRoot is false because RecyclerView attaches the row itself.
        if (viewType == TYPE_PACKAGE_LOG) {
            return new PackageLogVH(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_notification_ticket_view, parent, false), this);
        } else if (viewType == TYPE_TICKET) {
            return new TicketVH(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_notification_ticket_view, parent, false), this);
        } else {
            return new VH(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_notification_view, parent, false), this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationDTO item = mNotificationItemObjs.get(position);
        // Dispatch is on the holder's class, which onCreateViewHolder chose from this position's
        // view type. The three holder classes are unrelated, so the order of the checks does not
        // matter.
        if (holder instanceof PackageLogVH) {
            ((PackageLogVH) holder).bindData(item);
        } else if (holder instanceof VH) {
            ((VH) holder).bindData(item);
        } else if (holder instanceof TicketVH) {
            ((TicketVH) holder).bindData(item);
        }
    }

    @Override
    public int getItemCount() {
        return mNotificationItemObjs == null ? 0 : mNotificationItemObjs.size();
    }


    /**
     * Holder for chat notifications: mention, reaction and quote rows with an avatar, an unread
     * marker and a type icon.
     */
    static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar_user_iv)
        SimpleDraweeView mAvatarUserIv;
        @BindView(R.id.notification_type_iv)
        ImageView mNotificationTypeIv;
        @BindView(R.id.notification_title_tv)
        TextView mNotificationTitleTv;
        @BindView(R.id.notification_time_tv)
        TextView mNotificationTimeTv;
        @BindView(R.id.group_name_tv)
        TextView mGroupNameTv;
        @BindView(R.id.notification_unread_iv)
        View mNotificationUnreadView;
        @BindView(R.id.parent_layout)
        View mParentLayout;
        @BindView(R.id.error_iv)
        ImageView mErrorIv;

        private NotificationAdapter adapter;

        VH(View itemView, NotificationAdapter adapter) {
            super(itemView);
            // Fills the annotated fields through the binding class, so they are usable once the
            // constructor returns.
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
        }

        public void bindData(NotificationDTO notificationItemObj) {
            // The group name needs getConversation to be non-null, which requires a "channel" key
            // in the item's JSON.
            mNotificationTimeTv.setText(TimeUtils.getListNotificationTimeLeft(notificationItemObj.getCreated()));
            mGroupNameTv.setText(notificationItemObj.getConversation().getChannelName());
            mNotificationUnreadView.setVisibility(notificationItemObj.getIsRead() ? View.GONE : View.VISIBLE);
            mParentLayout.setBackgroundResource(notificationItemObj.getIsRead() ? R.color.colorWhite : R.color.colorGrayLight);
            // Read rows get a white background, a hidden marker and a gray circle behind the type
            // icon. Unread rows get a light gray background, a visible marker and a green circle.
            if (notificationItemObj.getIsRead()) {
                mNotificationUnreadView.setVisibility(View.GONE);
                mNotificationTitleTv.setText(notificationItemObj.getTitleAndContent(itemView.getContext()));
                mParentLayout.setBackgroundResource(R.color.colorWhite);
                mNotificationTypeIv.setBackgroundResource(R.drawable.circle_gray);
            } else {
                mNotificationUnreadView.setVisibility(View.VISIBLE);
                mNotificationTitleTv.setText(notificationItemObj.getTitleAndContent(itemView.getContext()));
                mParentLayout.setBackgroundResource(R.color.colorGrayLight);
                mNotificationTypeIv.setBackgroundResource(R.drawable.background_circle_green);
            }

            mErrorIv.setImageResource(Conversation.getIconDefaultOfConversation(notificationItemObj.getConversation().getType()));
            // Each branch restyles the type icon over the circle set above. Types other than these
            // three set no image here.
            switch (notificationItemObj.getType()) {
                case "reaction":
                    // A reaction without an action shows no icon, and the break skips the reaction
                    // styling.
                    if (StringUtils.isEmpty(notificationItemObj.getAction())) {
                        mNotificationTypeIv.setImageDrawable(null);
                        break;
                    }
                    mNotificationTypeIv.setImageResource(getReactionId(notificationItemObj));
                    // Dropping the background shows the reaction picture without the read or
                    // unread circle. Padding values are in pixels.
                    mNotificationTypeIv.setBackground(null);
                    mNotificationTypeIv.setPadding(5, 5, 5, 5);
                    break;
                case "quoted":
                    // Quote and mention icons keep the circle background, with 10-pixel padding
                    // inside it.
                    mNotificationTypeIv.setImageResource(R.drawable.ic_quote_white);
                    mNotificationTypeIv.setPadding(10, 10, 10, 10);
                    break;
                case "mentioned":
                    mNotificationTypeIv.setImageResource(R.drawable.ic_mention_white);
                    mNotificationTypeIv.setPadding(10, 10, 10, 10);
                    break;
            }

            // Loads the author's avatar at the 50dp dimension converted to pixels, with the
            // unknown-avatar drawable passed alongside. The author must be non-null.
            FrescoHelper.loadAvatarWithSize(notificationItemObj.getAuthor().getAvatar(), mAvatarUserIv, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50), R.drawable.unknown_avatar);
            // The listener is replaced on every bind, so it captures the item now shown. The
            // position is read when the click happens.
            itemView.setOnClickListener(view -> {
                if (adapter.mOnNotificationItemListener != null) {
                    adapter.mOnNotificationItemListener.onItemSelected(notificationItemObj, getAdapterPosition());
                }
            });
        }

        /**
         * Maps the action to a drawable by exact, case-sensitive match. For example, "LOVE" gives
         * tym_new, while "love" or any unknown value gives circle_gray. Only called when the
         * action is non-empty.
         */
        private int getReactionId(NotificationDTO notificationItemObj) {
            if (notificationItemObj.getAction().equals("LIKE")) {
                return R.drawable.like_new;
            } else if (notificationItemObj.getAction().equals("HAHA")) {
                return R.drawable.haha_new;
            } else if (notificationItemObj.getAction().equals("LOVE")) {
                return R.drawable.tym_new;
            } else if (notificationItemObj.getAction().equals("SAD")) {
                return R.drawable.sad_new;
            } else if (notificationItemObj.getAction().equals("WOW")) {
                return R.drawable.wow_new;
            } else {
                return R.drawable.circle_gray;
            }
        }
    }

    /**
     * Holder for ticket notifications. It shares the layout and ids of PackageLogVH but titles the
     * row with the channel name and shows the message text.
     */
    static class TicketVH extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_layout)
        View mRootView;
        @BindView(R.id.tvNotificationTicketItmTitle)
        TextView mTitle;
        @BindView(R.id.tvNotificationTicketItmInfo)
        TextView mInfo;
        @BindView(R.id.tvNotificationTicketItmContent)
        TextView mContent;
        @BindView(R.id.tvNotificationTicketItmTime)
        TextView mTime;

        private NotificationAdapter adapter;

        public TicketVH(View itemView, NotificationAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
            // Set once per holder; the item is looked up through the current adapter position at
            // click time. -1, RecyclerView's NO_POSITION, is skipped because a row being removed
            // or not yet laid out reports it.
            itemView.setOnClickListener(view -> {
                if (adapter.mOnNotificationItemListener != null && getAdapterPosition() != -1) {
                    adapter.mOnNotificationItemListener.onItemSelected(adapter.getItemAtPosition(getAdapterPosition()), getAdapterPosition());
                }
            });
        }

        public void bindData(NotificationDTO notificationItemObj) {
            mRootView.setBackgroundResource(notificationItemObj.getIsRead() ? R.color.colorWhite : R.color.colorGrayLight);
            mTime.setText(TimeUtils.getListNotificationTimeLeft(notificationItemObj.getCreated()));
            mTitle.setText(notificationItemObj.getConversation().getChannelName());
            // Needs a "content" key so the text message exists, and a channel carrying customer
            // data for getInfoCustomer.
            mContent.setText(notificationItemObj.getTextMessage().getContent());
            mInfo.setText(notificationItemObj.getInfoCustomer());
        }
    }

    /**
     * Holder for package-log notifications, titled "channel / ticket" and showing the ticket
     * reason as HTML.
     */
    static class PackageLogVH extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_layout)
        View mRootView;
        @BindView(R.id.tvNotificationTicketItmTitle)
        TextView mTitle;
        @BindView(R.id.tvNotificationTicketItmInfo)
        TextView mInfo;
        @BindView(R.id.tvNotificationTicketItmContent)
        TextView mContent;
        @BindView(R.id.tvNotificationTicketItmTime)
        TextView mTime;

        private NotificationAdapter adapter;

        public PackageLogVH(View itemView, NotificationAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
            itemView.setOnClickListener(view -> {
                if (adapter.mOnNotificationItemListener != null && getAdapterPosition() != -1) {
                    adapter.mOnNotificationItemListener.onItemSelected(adapter.getItemAtPosition(getAdapterPosition()), getAdapterPosition());
                }
            });
        }

        public void bindData(NotificationDTO notificationItemObj) {
            mRootView.setBackgroundResource(notificationItemObj.getIsRead() ? R.color.colorWhite : R.color.colorGrayLight);
            mTime.setText(TimeUtils.getListNotificationTimeLeft(notificationItemObj.getCreated()));
            mTitle.setText(notificationItemObj.getTitle());
            // From API 24 (N), the overload with flags is used; compact mode separates block
            // elements with single line breaks. Older versions only have the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mContent.setText(Html.fromHtml(notificationItemObj.getReasonTicket(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                mContent.setText(Html.fromHtml(notificationItemObj.getReasonTicket()));
            }
            mInfo.setText(notificationItemObj.getInfoCustomer());
        }
    }

    public interface OnNotificationItemListener {
        void onItemSelected(NotificationDTO notificationItemObj, int position);
    }
}

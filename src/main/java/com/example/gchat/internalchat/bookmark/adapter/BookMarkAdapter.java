/*
 * Shows bookmarked messages in a RecyclerView. Each BookMark's TextMessage type value is used as
 * the view type, which getLayoutResource turns into a layout and getViewHolder turns into a holder
 * class. Every holder receives this adapter, so it can reach the shared child-adapter maps, the
 * shared RecycledViewPool and the item-selection listener through the getters. The bookmark list
 * lives in the inherited mData and is refilled in place by setData. mShowFromMenu is only stored
 * and returned here.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.data.local.BookMark;
import com.example.gchat.gbase.GChatBaseAdapter;
import com.example.gchat.internalchat.conversationdetails.adapter.EmotionReactAdapter;
import com.example.gchat.internalchat.conversationdetails.adapter.ImageCareGridAdapter;
import com.example.gchat.internalchat.conversationdetails.adapter.PreviewOrderAdapter;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookMarkAdapter extends GChatBaseAdapter<BookMark> {
    /**
     * These three maps start empty, and nothing in this class fills or reads them; they exist only
     * to be exposed to holders through the getters below. This one is a HashMap keyed by
     * TextMessage, so lookups depend on that class's equals and hashCode.
     */
    private final HashMap<TextMessage, ImageCareGridAdapter> mImageCareGridAdapterHashMap;
    private final Map<String, EmotionReactAdapter> mEmotionReactAdapterMap;
    private final Map<String, PreviewOrderAdapter> mTicketPreviewAdapterHashMap;
    /**
     * One pool is created per adapter and handed out by getRecycledViewPool, so nested lists that
     * use it can share recycled views.
     */
    private final RecyclerView.RecycledViewPool mRecycledViewPool;
    private final OnItemSelectedListener mOnItemSelectedListener;
    private boolean mShowFromMenu;

    public void setShowFromMenu(boolean showFromMenu) {
        this.mShowFromMenu = showFromMenu;
    }


    public boolean isShowFromMenu() {
        return mShowFromMenu;
    }


    public BookMarkAdapter(List<BookMark> data, OnItemSelectedListener onItemSelectedListener) {
        mImageCareGridAdapterHashMap = new HashMap<>();
        // The caller's list is kept by reference, not copied, so a later setData clears and
        // refills that same list object.
        this.mData = data;
        mEmotionReactAdapterMap = new HashMap<>();
        mTicketPreviewAdapterHashMap = new HashMap<>();
        mRecycledViewPool = new RecyclerView.RecycledViewPool();
        this.mOnItemSelectedListener = onItemSelectedListener;
    }

    public HashMap<TextMessage, ImageCareGridAdapter> getImageCareGridAdapterHashMap() {
        return mImageCareGridAdapterHashMap;
    }

    public Map<String, EmotionReactAdapter> getEmotionReactAdapterMap() {
        return mEmotionReactAdapterMap;
    }


    public Map<String, PreviewOrderAdapter> getTicketPreviewAdapterHashMap() {
        return mTicketPreviewAdapterHashMap;
    }

    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return mRecycledViewPool;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the raw int value of the message's TypeMessage, and the two switches
        // below turn it back with TypeMessage.valueOf. Every BookMark must therefore carry a
        // TextMessage with a non-null type.
        return mData.get(position).getTextMessage().getType().value;
    }

    @Override
    public List<BookMark> getData() {
        return super.getData();
    }

    @Override
    protected int getLayoutResource(int viewType) {
        // Some in/out pairs share a layout. For example, MSG_MAP_IN and MSG_MAP_OUT both inflate
        // item_message_map_in, and both call types inflate item_mess_call_in. Any type not listed
        // returns -1.
        switch (TypeMessage.valueOf(viewType)) {
            case TEXT_MSG_IN:
                return R.layout.item_message_chat_shop_in;
            case TEXT_MSG_OUT:
                return R.layout.item_bookmark_message_chat_shop_out;
            case MSG_CALL_OUT:
            case MSG_CALL_IN:
                return R.layout.item_mess_call_in;
            case MSG_TICKET_REQUEST:
                return R.layout.internal_item_ticket_request;
            case MSG_REQUEST_PACKAGE:
                return R.layout.internal_item_request_package;
            case MSG_MEDIA_IN:
            case MSG_MEDIA_OUT:
                return R.layout.internal_left_gchat_media_item;
            case MSG_SHOP_TICKET_REQUEST:
                return R.layout.internal_item_ticket_request_shop;
            case MSG_SHOP_REQUEST_PACKAGE:
                return R.layout.internal_item_shop_request_package;
            case MSG_MAP_IN:
            case MSG_MAP_OUT:
                return R.layout.item_message_map_in;
            case MSG_CONTACT_IN:
            case MSG_CONTACT_OUT:
                return R.layout.item_message_share_contact_in;
            default:
                return -1;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Text in and out share BookMarkTextVH, and map and contact types each share one class for
        // both directions. Call and media get a separate holder per direction. Types that have a
        // layout above but no case here, such as MSG_TICKET_REQUEST or MSG_REQUEST_PACKAGE, fall
        // through to the null return.
        switch (TypeMessage.valueOf(viewType)) {
            case TEXT_MSG_IN:
            case TEXT_MSG_OUT:
                return new BookMarkTextVH(createView(parent, viewType), this);
            case MSG_CALL_OUT:
                return new CallOutVH(createView(parent, viewType), this);
            case MSG_CALL_IN:
                return new CallInVH(createView(parent, viewType), this);
            case MSG_MEDIA_IN:
                return new MediaInVH(createView(parent, viewType), this);
            case MSG_MEDIA_OUT:
                return new MediaOutVH(createView(parent, viewType), this);
            case MSG_MAP_IN:
            case MSG_MAP_OUT:
                return new BookMarkMapVH(createView(parent, viewType), this);
            case MSG_CONTACT_IN:
            case MSG_CONTACT_OUT:
                return new BookMarkContactVH(createView(parent, viewType), this);
        }

        return null;
    }

    public BookMark getItemPosition(int position) {
        // -1 is the value RecyclerView uses for "no position", so a holder that is no longer
        // attached gets null instead of an exception. Any other out-of-range index still throws
        // from List.get.
        if (position == -1) return null;
        return this.mData.get(position);
    }

    public void setData(List<BookMark> data) {
        // The list is emptied and refilled rather than replaced, so mData keeps the same object
        // that the constructor received.
        mData.clear();
        mData.addAll(data);
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return mOnItemSelectedListener;
    }

    /**
     * Holders call this with the tapped item's message. BookMarkContactVH, for example, calls it
     * when its container is clicked.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(TextMessage itemShop);
    }

    public enum ActionTouch {
        SHOW_ROOT_MESSAGE,
        CALL_BACK,
        SHOW_LIST_IMAGE,
        SHOW_BOTTOM_ATTACHMENT,
        SHOW_PROFILE,
        ACTION_PLAY_VIDEO,
        ACTION_OPEN_FILE,
        ACTION_SHOW_BOTTOM_ACTION_WITH_ORDER,
        ACTION_CREATE_TICKET_WITH_ORDER,
        SHOW_ROOT_MESSAGE_FOR_LINK,
        SHOW_BOTTOM,
        SHOW_ACTION_CLICK,
        CONTACT_ALL
    }
}

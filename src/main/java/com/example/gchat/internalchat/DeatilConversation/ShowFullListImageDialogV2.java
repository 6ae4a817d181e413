/*
 * Shows a full-screen viewer for a message's images: a ViewPager shows the large image, a
 * horizontal thumbnail RecyclerView mirrors it, and a header shows the sender, time, reactions and
 * avatar of the current image's message. The static factories fill two index-aligned lists
 * (GalleryDTO entries and their URLs) and turn the caller's index into an index among image
 * entries only. onCreateView binds the views and calls initView, which wires the adapters and
 * listeners and requests more channel images. The pager and thumbnail listeners each detach the
 * other while moving it, and mPosImage holds the shared current index. Fetched images are appended
 * to both lists, and the more-actions popup reports its choice through IFOnActionListener.
 */
package com.example.gchat.internalchat.DeatilConversation;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.DeatilConversation.Adapter.ImageAdapterMess;
import com.example.gchat.internalchat.DeatilConversation.Adapter.ImageChannelAdapter;
import com.example.gchat.internalchat.EComBaseDialogFragment;
import com.example.gchat.internalchat.View.CenterZoomLayoutManagerRecyclerView;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.conversationdetails.adapter.EmotionReactAdapter;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.utils.TimeUtils;

import gcall.ghtk.vn.GlideHelper;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowFullListImageDialogV2 extends EComBaseDialogFragment {
    private BaseController baseController;

    /**
     * Creates the controller lazily with the current context on first use and returns the same
     * instance afterwards, so the first call must happen while the fragment has a context.
     */
    public BaseController getBaseController() {
        if (baseController == null) {
            baseController = new BaseController(getContext());
        }
        return baseController;
    }

    /**
     * Action keys passed to IFOnActionListener.onAction: forward and go-to-root carry the current
     * GalleryDTO, and download carries the current image URL string.
     */
    public static final String ACTION_FORWARD = "ACTION_FORWARD";
    public static final String ACTION_GOTO_ROOT = "ACTION_GOTO_ROOT";
    public static final String ACTION_DOWNLOAD = "download_image";
    @BindView(R.id.tv_show_image_message_name)
    TextView tvName;
    @BindView(R.id.tv_show_image_message_time)
    TextView tvTime;
    @BindView(R.id.rc_show_image_message_reaction)
    RecyclerView rcReaction;
    @BindView(R.id.rc_show_image_message_images)
    RecyclerView rcImages;
    @BindView(R.id.vp_show_image_message_preview)
    ViewPager vpPreview;
    @BindView(R.id.iv_show_image_message_back)
    ImageView ivBack;
    @BindView(R.id.tv_show_image_message_more_action)
    TextView tvMoreAction;
    @BindView(R.id.iv_show_image_message_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_show_image_message_avatar)
    TextView tvAvatar;
    /**
     * attachmentArrayList and listImage stay index-aligned: entry i of one and URL i of the other
     * describe the same image, because the pager reads URLs while the thumbnails read DTOs at the
     * same positions.
     */
    private ArrayList<GalleryDTO> attachmentArrayList = new ArrayList<>();
    private ArrayList<String> listImage = new ArrayList<>();
    /**
     * File id of the image the dialog opens on; getDataImageChannel sends it as the "fid" of the
     * media request.
     */
    private String upLoadId = "";

    /**
     * Index of the current image within the image-only lists; both listeners and the popup actions
     * read and update it.
     */
    private int mPosImage = 0;
    private EmotionReactAdapter reactAdapter;
    private ImageChannelAdapter imageChannelAdapter;
    private ImageAdapterMess imageAdapter;
    /**
     * Set to true by the first idle state of the thumbnail list, which is handled differently so
     * the opening image is kept.
     */
    private boolean isInit = false;
    private boolean isScrollViewPager = false;
    private String channelId;
    private LayoutInflater layoutInflater;

    /**
     * Keeps only entries whose isImageFile() is true and links each one to the message so
     * bindHeader can read its sender and time. posImage indexes the full media list, so it is
     * converted by counting the image entries before it: media [image, video, image] with posImage
     * 2 gives mPosImage 1. upLoadId is still read at posImage in the full list.
     */
    public static ShowFullListImageDialogV2 newInstance(TextMessage message, int posImage) {
        ShowFullListImageDialogV2 dialog = new ShowFullListImageDialogV2();
        for (GalleryDTO dto : message.getListMedia()) {
            if (dto.isImageFile()) {
                dto.setMessage(message);
                dialog.attachmentArrayList.add(dto);
                dialog.listImage.add(dto.getUrl());
            }
        }
        dialog.channelId = message.getChanelID();
        int pos = 0;
        for (int i = 0; i < posImage; i++) {
            if (message.getListMedia().get(i).isImageFile()) {
                pos++;
            }
        }
        dialog.mPosImage = pos;
        dialog.upLoadId = message.getListMedia().get(posImage).getFileId();
        return dialog;
    }

    /**
     * Uses the same index conversion as the message overload but filters with isImage(). It
     * neither sets a message on the entries nor sets channelId, so bindHeader depends on each
     * entry already carrying its message, and channelId stays null when the request is sent.
     */
    public static ShowFullListImageDialogV2 newInstance(List<GalleryDTO> atachs, int posImage) {
        ShowFullListImageDialogV2 dialog = new ShowFullListImageDialogV2();
        dialog.attachmentArrayList.clear();
        for (GalleryDTO dto : atachs) {
            if (dto.isImage()) {
                dialog.attachmentArrayList.add(dto);
                dialog.listImage.add(dto.getUrl());
            }
        }

        int pos = 0;
        for (int i = 0; i < posImage; i++) {
            if (atachs.get(i).isImage()) {
                pos++;
            }
        }
        dialog.mPosImage = pos;
        dialog.upLoadId = atachs.get(posImage).getFileId();
        return dialog;
    }

    /**
     * The action is one of the ACTION_ constants, and the object is either a GalleryDTO or a URL
     * string depending on that action.
     */
    public interface IFOnActionListener {
        void onAction(String action, Object object);
    }

    private ShowFullListImageDialogV2.IFOnActionListener mOnActionListener;

    /**
     * Should be set before the popup is used, because onClickListener calls the listener directly.
     */
    public void setOnActionListener(ShowFullListImageDialogV2.IFOnActionListener onActionListener) {
        mOnActionListener = onActionListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.internal_dialog_fragment_show_image_message_v2, container, false);
        // Fills the @BindView fields and click handlers; this must happen before initView touches
        // them. The inflater is kept so showPopupWindow can use it.
        ButterKnife.bind(this, view);
        layoutInflater = inflater;
        initView();
        return view;
    }

    private void initView() {
        imageChannelAdapter = new ImageChannelAdapter(attachmentArrayList);
        rcImages.setAdapter(imageChannelAdapter);
        RecyclerView.LayoutManager layoutManager = new CenterZoomLayoutManagerRecyclerView(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcImages.setLayoutManager(layoutManager);
        rcImages.addOnScrollListener(onScrollListener);

        // Tapping a thumbnail only moves the pager; onPageSelected then updates the header and the
        // highlight.
        imageChannelAdapter.setCallback(new ImageChannelAdapter.IFOnClickImageChannel() {
            @Override
            public void onItemClick(int position) {
                mPosImage = position;
                vpPreview.setCurrentItem(position);
            }
        });

        imageAdapter = new ImageAdapterMess(getContext(), listImage);
        vpPreview.setAdapter(imageAdapter);
        // The page is set before onPageChangeListener is added, so this first selection does not
        // run onPageSelected; the header is bound explicitly further down instead.
        vpPreview.setCurrentItem(mPosImage);
        // This smooth scroll ends in an idle state, which reaches onScrollStateChanged while
        // isInit is still false.
        rcImages.smoothScrollToPosition(mPosImage);
        imageChannelAdapter.updateValue(mPosImage);
        vpPreview.addOnPageChangeListener(onPageChangeListener);

        initEmotion();
        getDataImageChannel(upLoadId, channelId);
        // Guards against an empty list, for example when the message has no image entries, where
        // index 0 would be out of range.
        if (mPosImage >= 0 && mPosImage < attachmentArrayList.size()) {
            bindHeader(attachmentArrayList.get(mPosImage));
        }
    }

    private void initEmotion() {
        // Starts empty; bindHeader replaces its data with the reactions of the current image's
        // message.
        reactAdapter = new EmotionReactAdapter(new ArrayList<>());
        rcReaction.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcReaction.setAdapter(reactAdapter);
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The scroll listener is removed only while this handler runs and is re-added at its
            // end. A smooth scroll started here completes later, so its idle state can still reach
            // onScrollStateChanged.
            rcImages.removeOnScrollListener(onScrollListener);

            GalleryDTO dto = attachmentArrayList.get(position);
            bindHeader(dto);

            mPosImage = position;
            imageChannelAdapter.updateValue(position);

            if (rcImages.getLayoutManager() != null) {
                int firstPostion = ((LinearLayoutManager) rcImages.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                int endPostion = ((LinearLayoutManager) rcImages.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                // Scrolls the strip only when the selected thumbnail is not fully visible: with
                // fully visible items 2..5, position 7 scrolls and position 3 does not.
                if (position <= endPostion && position >= firstPostion) {

                } else {
                    rcImages.smoothScrollToPosition(position);
                }
            }

            rcImages.addOnScrollListener(onScrollListener);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int firstpos, lastpos;
                if (recyclerView.getLayoutManager() == null) {
                    return;
                }

                firstpos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                lastpos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                // Middle of the fully visible range, for example first 3 and last 7 give 5. If no
                // item is fully visible, both positions are -1 and so is centerPos, and none of
                // the branches below selects anything.
                int centerPos = (firstpos + lastpos) / 2;

                // Detached so that the setCurrentItem calls below do not run onPageSelected and
                // scroll the thumbnails again; it is re-attached on both exits.
                vpPreview.removeOnPageChangeListener(onPageChangeListener);

                // The first idle state after opening must not move the pager away from the initial image
                if (!isInit) {
                    isInit = true;
                    // On the first idle state, an opening image at or left of the center keeps the
                    // pager where it is. For example, opening at 0 with items 0..4 visible (center
                    // 2) stays on image 0.
                    if (mPosImage <= centerPos) {
                        vpPreview.addOnPageChangeListener(onPageChangeListener);
                        return;
                    }
                }
                // A strip resting at either end selects its edge item, because edge thumbnails can
                // never reach the center. For example, with 10 images and items 6..9 visible,
                // lastpos 9 equals count - 1, so image 9 is selected; otherwise the center item is
                // selected.
                if (firstpos == 0) {
                    vpPreview.setCurrentItem(firstpos, true);
                    imageChannelAdapter.updateValue(firstpos);
                } else if (lastpos == imageAdapter.getCount() - 1) {
                    vpPreview.setCurrentItem(lastpos, true);
                    imageChannelAdapter.updateValue(lastpos);
                } else if (centerPos > 0 && (centerPos < imageAdapter.getCount())) {
                    vpPreview.setCurrentItem(centerPos, true);
                    imageChannelAdapter.updateValue(centerPos);
                }
                // mPosImage and the header are updated only when the selection actually changed.
                if (vpPreview.getCurrentItem() != mPosImage) {
                    mPosImage = vpPreview.getCurrentItem();
                    bindHeader(attachmentArrayList.get(mPosImage));
                }

                vpPreview.addOnPageChangeListener(onPageChangeListener);
            }
        }
    };


    /**
     * A null avatar switches to a text avatar showing the first character of the sender, so
     * "user1" shows "u". An empty or null sender returns early and leaves the old text in place.
     */
    private void showAvatar(String sender, String avatar) {
        if (avatar == null) {
            ivAvatar.setVisibility(View.GONE);
            tvAvatar.setVisibility(View.VISIBLE);
            if (sender == null || sender.isEmpty()) {
                return;
            }
            tvAvatar.setText(String.valueOf(sender.charAt(0)));
        } else {
            ivAvatar.setVisibility(View.VISIBLE);
            tvAvatar.setVisibility(View.GONE);
            GlideHelper.loadAvatar(avatar, ivAvatar);
        }
    }

    @OnClick(R.id.iv_show_image_message_back)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_show_image_message_more_action)
    public void downloadFile() {
        showPopupWindow(tvMoreAction);
    }

    private void showPopupWindow(View anchor) {
        // A new popup is inflated on each click, and all three items share onClickListener.
        View transView = layoutInflater.inflate(R.layout.popup_more_action_preview_image, null);
        transView.findViewById(R.id.rl_more_action_preview_image_forward).setOnClickListener(onClickListener);
        transView.findViewById(R.id.rl_more_action_preview_image_goto_root).setOnClickListener(onClickListener);
        transView.findViewById(R.id.rl_more_action_preview_image_save).setOnClickListener(onClickListener);

        PopupWindow mPopupWindow = new PopupWindow(
                transView,
                getContext().getResources().getDimensionPixelSize(R.dimen.dp_170),
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The background drawable is set together with outside-touchable so that touches outside
        // the popup can close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // Drops the popup below the anchor, aligned to its left edge.
        mPopupWindow.showAsDropDown(anchor, 0, 0, Gravity.LEFT);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Forward and go-to-root send the DTO at mPosImage, while download sends the URL at
            // the pager's current item; the two indexes match once the listeners have synced them.
            if (v.getId() == R.id.rl_more_action_preview_image_forward) {
                mOnActionListener.onAction(ACTION_FORWARD, attachmentArrayList.get(mPosImage));
            } else if (v.getId() == R.id.rl_more_action_preview_image_goto_root) {
                // Đi đến dòng tin nhắn gốc
                mOnActionListener.onAction(ACTION_GOTO_ROOT, attachmentArrayList.get(mPosImage));
            } else if (v.getId() == R.id.rl_more_action_preview_image_save) {
                mOnActionListener.onAction(ACTION_DOWNLOAD, listImage.get(vpPreview.getCurrentItem()));

            }

        }
    };

    /**
     * Expects dto to carry a message with a sender; all four header parts come from that message.
     */
    private void bindHeader(GalleryDTO dto) {
        tvName.setText(dto.getMessage().getSender().getFullname());
        tvTime.setText(TimeUtils.formatDateMessage(getContext(), dto.getMessage().getTimeLeft()));
        reactAdapter.updateData(dto.getMessage().getReactionDTOS());
        showAvatar(dto.getMessage().getSender().getUsername(), dto.getMessage().getSender().getAvatar());
    }


    /**
     * Sends a GET to api/v3/media for up to 10 images of the channel, anchored at file fileid. On
     * success, each element of "data" is parsed into a GalleryDTO and appended. A failure, or a
     * missing "data" array, leaves the lists unchanged.
     */
    public void getDataImageChannel(String fileid, String id) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("fid", fileid);
        requestParam.addParam("channel_id", id);
        requestParam.addParam("type", "image");
        requestParam.addParam("limit", 10);
        String api = "api/v3/media";

        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, api, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONArray array = getJSONArrayFromJSON("data", result.jsonObject);
                    ArrayList<GalleryDTO> data = new ArrayList<>();
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject action = null;
                            action = getJSONObjectInJSONArrayAtIndex(i, array);
                            GalleryDTO galleryDTO = new GalleryDTO(action);
                            data.add(galleryDTO);
                        }
                        addDataImage(data);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Does nothing on an empty response. Only one response entry is dropped: the match found for
     * the last existing entry that has one. With existing [A, B] and response [B, C, A], A matches
     * index 2 and then B matches index 0, so B is removed and C, A are appended.
     */
    private void addDataImage(ArrayList<GalleryDTO> data) {
        if (data.isEmpty()) {
            return;
        }

        int pos = -1;
        for (int i = 0; i < attachmentArrayList.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
                if (attachmentArrayList.get(i).getId() == data.get(j).getId()
                ) {
                    pos = j;
                    break;
                }
            }
        }

        if (pos > -1) {
            data.remove(pos);
        }

        // Captures the old size so the thumbnails are told about exactly the appended range. URLs
        // are appended in the same order as the DTOs, which keeps the two lists aligned.
        int size = attachmentArrayList.size();
        for (GalleryDTO dto : data) {
            listImage.add(dto.getUrl());
        }
        attachmentArrayList.addAll(data);

        imageAdapter.notifyDataSetChanged();
        imageChannelAdapter.notifyItemRangeInserted(size, data.size());
    }
}

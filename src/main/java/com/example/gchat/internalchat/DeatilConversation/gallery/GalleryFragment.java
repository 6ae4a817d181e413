/*
 * Shows one channel's gallery of shared media, files or links in a RecyclerView, backed by the
 * list the presenter owns. The presenter fetches pages and then calls updateData, InsertData,
 * enableLoadmore and updateItemLink back on this fragment. initLayout builds the adapter and a
 * grid or vertical layout from the gallery type, then attaches the scroll listener that asks the
 * presenter for the next page. Clicks open a video dialog, the image preview screen, an audio
 * viewer, the file viewer or a browser. The preview screen's result can send a message id back
 * through the presenter's back listener, or forward a message.
 */
package com.example.gchat.internalchat.DeatilConversation.gallery;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.gchat.R;
import com.example.gchat.gbase.ItemDecorationGridRC;
import com.example.gchat.internalchat.DeatilConversation.Adapter.ListGalleryAdapter;
import com.example.gchat.internalchat.DeatilConversation.PlayVideoFragment;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.previewimage.PreviewImageActivity;
import com.example.gchat.utils.Utils;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.utils.DeviceUtils;
import com.bradenex.utils.PermissionUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.VerticalDividerItemDecoration;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class GalleryFragment extends ViewFragment<GalleryContract.Presenter> implements GalleryContract.View {

    /**
     * Result code handed to the presenter's back listener when the user asks to jump to the
     * message an item came from, with the message id under MESSAGE_ID_EXTRA.
     */
    public static final int ROOT_MESSAGE_RC = 1000;
    public static final String MESSAGE_ID_EXTRA = "MESSAGE_ID_EXTRA";
    /**
     * Request code for the image preview screen, matched in onActivityResult.
     */
    public static final int RC_PREVIEW_GALLERY = 2000;

    @BindView(R.id.list_attachment_rv) RecyclerView mListAttachmentRV;
    @BindView(R.id.empty_des_tv) TextView mEmptyDesTv;
    @BindView(R.id.empty_container_ll) View mEmptyContainerLl;

    private ListGalleryAdapter mListGalleryAdapter;
    /**
     * Starts false, so no page is requested on scroll until the presenter's first successful load
     * turns it on.
     */
    private boolean mEnableLoadMore = false;
    /**
     * Request code passed with the storage permission request in isCheckPemisstionWriteData.
     */
    public static final int MY_PERMISSIONS_EXTERNAL_STORAGE = 5;

    /**
     * Empty links are ignored; any other string is parsed as a Uri and handed to whatever app
     * handles ACTION_VIEW.
     */
    private void openLink(String link) {
        if (!StringUtils.isEmpty(link)) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(browserIntent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only preview results that carry an intent are handled here, and the result code is not
        // checked: the returned intent's action decides between jumping to a message and
        // forwarding one. Every other request goes to super.
        if(requestCode == RC_PREVIEW_GALLERY && data != null){
            if("ACTION_GOTO_ROOT".equals(data.getAction())){
                String messageID = data.getStringExtra("message_id");
                Intent messageIntent = new Intent();
                messageIntent.putExtra(MESSAGE_ID_EXTRA, messageID);
                mPresenter.getOnBackListener().onBack(ROOT_MESSAGE_RC, messageIntent);
            }else{
                String messageJson = data.getStringExtra("EXTRA_MESSAGE");
                if(!StringUtils.isEmpty(messageJson)){
                    // The preview screen returns the message as JSON under EXTRA_MESSAGE, so it is
                    // rebuilt with Gson before the presenter forwards it.
                    TextMessage currentMessage = new Gson().fromJson(messageJson, TextMessage.class);
                    mPresenter.forwardMessage(currentMessage);
                }
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // Gallery type 1: images and videos, 3: files, otherwise links
        if (mPresenter.getGalleryType() == 1){
            mEmptyDesTv.setText(String.format(getString(R.string.gallery_empty_des_format), "Ảnh, video"));
        } else if (mPresenter.getGalleryType() == 3){
            mEmptyDesTv.setText(String.format(getString(R.string.gallery_empty_des_format), "Tệp"));
        } else {
            mEmptyDesTv.setText(String.format(getString(R.string.gallery_empty_des_format), "Link"));
        }

        // One third of the device width in pixels is passed to the adapter along with the
        // presenter's list and the gallery type.
        int width = DeviceUtils.getDeviceSize(getViewContext()).x;
        mListGalleryAdapter = new ListGalleryAdapter(mPresenter.getGalleryDTOS(), width/3, mPresenter.getGalleryType());
        mListGalleryAdapter.setOnItemGalleryClickListener(new ListGalleryAdapter.OnItemGalleryClickListener() {
            @Override
            public void gotoRootMessage(final GalleryDTO data) {
                Intent messageIntent = new Intent();
                messageIntent.putExtra(MESSAGE_ID_EXTRA, data.getMessage().getId());
                mPresenter.getOnBackListener().onBack(ROOT_MESSAGE_RC, messageIntent);
            }

            @Override
            public void onItemClick(int position) {
                // The position is looked up in the presenter's list, so the adapter's positions
                // must stay in step with that list.
                final GalleryDTO data = mPresenter.getGalleryDTOS().get(position);
                // Types are matched by substring, in the order video, image, audio. Anything else
                // goes to the presenter's file viewer.
                if (data.getType().contains("video")) {
                    PlayVideoFragment playVideoFragment = PlayVideoFragment.newInstance(data.getUrl());
                    playVideoFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault);
                    showDialogFragment(playVideoFragment);
                } else if (data.getType().contains("image")){
                    // Only image items are collected, in list order, so the preview can page
                    // through images and skip videos and files.
                    List<String> imageUrls = new ArrayList<>();
                    for(GalleryDTO galleryDTO : mPresenter.getGalleryDTOS()) {
                        if(galleryDTO.getType().contains("image")) {
                            imageUrls.add(galleryDTO.getUrl());
                        }
                    }

                    // Finds the clicked image's index among the images alone, comparing URLs
                    // case-insensitively, and falls back to 0. For example, with items [video,
                    // image A, file, image B], clicking B gives imageUrls [A, B] and position1 =
                    // 1.
                    int position1 = 0;
                    for(int j = 0; j < imageUrls.size(); j++ ) {
                        if(data.getUrl().equalsIgnoreCase(imageUrls.get(j))) {
                            position1 = j;
                            break;
                        }
                    }

                    Intent intent = new Intent(getActivity() , PreviewImageActivity.class);
                    intent.putExtra("KEY_STATE", "STATE_GALLERY");
                    intent.putExtra("KEY_CHANNEL_ID",data.getChannel().getConversationID());
                    intent.putExtra("KEY_GALLERY_DTO", new Gson().toJson(data));
                    // KEY_LIMIT carries the number of images collected, 2 in the example above.
                    intent.putExtra("KEY_LIMIT", imageUrls.size());
                    intent.putExtra("KEY_POSITION_IMAGE", position1);
                    // Started for a result so the preview's jump-to-message or forward choice
                    // comes back through onActivityResult.
                    startActivityForResult(intent, RC_PREVIEW_GALLERY);
                } else if(data.getType().contains("audio")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(data.getUrl()), "audio/*");
                    startActivity(intent);
                } else {
                    mPresenter.openFile(data);
                }
            }

            @Override
            public void onOpenLink(String url) {
                openLink(url);
            }
        });
        mListAttachmentRV.setAdapter(mListGalleryAdapter);
        // Type 1 gets a four-column grid with 1dp spacing, and every other type gets a vertical
        // list with dividers. The scroll listener casts the layout manager on the same type test,
        // so the two choices must stay in step.
        if (mPresenter.getGalleryType() == 1){
            RecyclerUtils.setupGridRecyclerView(getViewContext(), mListAttachmentRV, 4);
            mListAttachmentRV.addItemDecoration(new ItemDecorationGridRC(getResources().getDimensionPixelSize(com.bradenex.common.R.dimen.dp_1)));
        } else {
            RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mListAttachmentRV);
            mListAttachmentRV.addItemDecoration(new VerticalDividerItemDecoration(getViewContext()));
        }
        // Nested scrolling is turned off for the gallery list.
        mListAttachmentRV.setNestedScrollingEnabled(false);
        // Must run after the layout manager is set, because the listener captures it when it is
        // added.
        initScrollListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the presenter release its link preview work when the view goes away.
        if(mPresenter != null){
            mPresenter.onDestroyView();
        }
    }

    public void showRefreshing() {

    }

    /**
     * Returns true only when write-storage permission is already granted. Otherwise it starts a
     * request with MY_PERMISSIONS_EXTERNAL_STORAGE and returns false, so the caller has to act
     * again once the permission result arrives.
     */
    public boolean isCheckPemisstionWriteData(){
        if(Utils.selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, getContext())){
            return true;
        } else {
            String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionUtils.needRequestPermissions(getActivity(), this, permissions, MY_PERMISSIONS_EXTERNAL_STORAGE);
            return false;
        }
    }

    private void initScrollListener() {
        // Captured once. If no layout manager was set, every scroll event returns early.
        final RecyclerView.LayoutManager layoutManager = mListAttachmentRV.getLayoutManager();
        mListAttachmentRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dX, int dY) {
                super.onScrolled(recyclerView, dX, dY);
                Log.e("@@@@", "dX: " + dX + ", dY: " + dY);
                if (layoutManager == null) {
                    return;
                }
                if (mPresenter.getGalleryType() == 1) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) mListAttachmentRV.getLayoutManager();
                    if (gridLayoutManager == null) {
                        return;
                    }
                    int visibleItemCount = gridLayoutManager.getChildCount();
                    int totalItemCount = gridLayoutManager.getItemCount();
                    int pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition();
                    // Triggers when the first visible position plus the visible child count
                    // reaches the adapter's item count. For example, 12 visible from position 88
                    // out of 100 gives 100 >= 100.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        //Call your method loadMore here for getting more data from Server.
                        if (mEnableLoadMore && !mPresenter.isLoading()) {
                            // Posting runs loadMore on a later pass of the main loop instead of
                            // inside the scroll callback. The flag and isLoading check keep
                            // scrolling from asking for a page while one is pending or after the
                            // end is reached.
                            mListAttachmentRV.post(() -> mPresenter.loadMore());
                        }
                    }
                } else {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mListAttachmentRV.getLayoutManager();
                    if (linearLayoutManager == null) {
                        return;
                    }
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // For lists, the trigger is the last visible position equalling the last index
                    // of the presenter's list. For example, position 39 of 40 items triggers it.
                    if (lastVisibleItemPosition == mPresenter.getGalleryDTOS().size() - 1) {
                        //Call your method loadMore here for getting more data from Server.
                        if (mEnableLoadMore && !mPresenter.isLoading()) {
                            mListAttachmentRV.post(() -> mPresenter.loadMore());
                        }
                    }
                }
            }
        });
    }

    private void performRefresh(){
        showRefreshing();
        enableLoadmore(true);
        onRefreshAsked();
    }

    public void onRefreshAsked() {
        mPresenter.refresh();
    }

    @Override
    public void updateData() {
        // A full reload. An empty list hides the RecyclerView and shows the empty-state container,
        // so a refresh that clears the data shows the empty message until results arrive.
        mListGalleryAdapter.setLoading(false);
        if (mPresenter.getGalleryDTOS().isEmpty()) {
            mListAttachmentRV.setVisibility(View.GONE);
            mEmptyContainerLl.setVisibility(View.VISIBLE);
        } else {
            mListAttachmentRV.setVisibility(View.VISIBLE);
            mEmptyContainerLl.setVisibility(View.GONE);
            mListGalleryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called after the presenter has already appended itemCount items at positionStart, so only
     * that range is announced to the adapter.
     */
    @Override
    public void InsertData(int positionStart, int itemCount) {
        mListGalleryAdapter.setLoading(false);
        mListGalleryAdapter.notifyItemRangeInserted(positionStart,itemCount);
    }

    @Override
    public void enableLoadmore(boolean enable){
        // The flag is stored even when the adapter does not exist yet, which happens if the
        // presenter calls this before initLayout.
        mEnableLoadMore = enable;
        if(mListGalleryAdapter != null){
            mListGalleryAdapter.setMoreDataAvailable(enable);
        }
    }

    @Override
    public void updateItemLink(GalleryDTO galleryDTO) {
        // Called once per link item whose preview metadata has arrived.
        mListGalleryAdapter.updatePreviewLink(galleryDTO);
    }

    private void onLoadMoreAsked(){
        mPresenter.loadMore();
    }

    public static GalleryFragment getInstance() {
        return new GalleryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.internal_gallery_fragment;
    }
}

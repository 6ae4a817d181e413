/*
 * Owns the gallery list and the paging state for one channel and one gallery type, and drives the
 * view and interactor. start shows progress and runs the first fetch after 100 ms. Later pages
 * come from loadMore, and refresh clears the list and fetches again. Each request skips the number
 * of items already held and asks for LIMIT more. mIsLoading is true while a request is out and
 * cleared in both callbacks. For link galleries, each page is also passed to PreviewLinkUtil, and
 * each item's metadata is pushed to the view as it arrives.
 */
package com.example.gchat.internalchat.DeatilConversation.gallery;

import android.content.Intent;
import android.os.Handler;

import com.example.gchat.internalchat.ForwardMessageFragment.ForwardMessagePresenter;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.fileviewer.FileViewerPresenter;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.utils.previewlink.PreviewLinkUtil;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.thread.OnUpdate;

import java.util.ArrayList;
import java.util.List;

public class GalleryPresenter extends Presenter<GalleryContract.View, GalleryContract.Interactor> implements GalleryContract.Presenter {

    private int mGalleryType;
    /**
     * Page size. After two full pages the list holds 40 items, so the next request uses skip 40
     * and limit 20.
     */
    private static final int LIMIT = 20;
    private List<GalleryDTO> mGalleryDTOS = new ArrayList<>();
    private String mChannelID;
    private boolean mIsLoading;
    private PreviewLinkUtil previewLinkUtil = null;
    private OnBackListener onBackListener;

    /**
     * Lets the screen that created this presenter receive a result code and intent, for example
     * the message id the user wants to jump to.
     */
    public interface OnBackListener{
        public void onBack(int resultCode, Intent data);
    }

    public GalleryPresenter(ContainerView mContainerView, OnBackListener onBackListener) {
        super(mContainerView);
        this.onBackListener = onBackListener;
    }

    public GalleryPresenter setGalleryType(int mGalleryType) {
        this.mGalleryType = mGalleryType;
        return this;
    }

    @Override
    public GalleryContract.View onCreateView() {
        return GalleryFragment.getInstance();
    }

    @Override
    public List<GalleryDTO> getGalleryDTOS() {
        return mGalleryDTOS;
    }

    @Override
    public void start() {
        mView.showProgress();
        final GalleryPresenter activity = this;
        // The Handler is bound to the calling thread's looper, so the first fetch runs there 100
        // ms later, after progress is shown.
        new Handler().postDelayed(activity::getListGalleries, 100);
    }

    private void getListGalleries() {
        mIsLoading = true;
        // Gallery type 3: files, 2: links, otherwise images and videos
        String type = mGalleryType == 3 ? "file,audio" :
                mGalleryType == 2 ? "link" : "image,video";
        // Skip equals the current size, so after refresh clears the list this starts from 0.
        int position = mGalleryDTOS.size();
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("type", type);
        requestParam.addParam("channel_id", mChannelID);
        requestParam.addParam("limit", LIMIT);
        requestParam.addParam("skip", position);
        mInteractor.getListAttachments(requestParam, new CallbackObj<List<GalleryDTO>>() {
            @Override
            public void onSuccess(List<GalleryDTO> galleryDTOS) {
                mView.hideProgress();
                mIsLoading = false;
                // An empty or null page marks the end of the data by disabling load-more. A
                // non-empty page is appended and the whole view is reloaded.
                if (galleryDTOS != null && !galleryDTOS.isEmpty()) {
                    mGalleryDTOS.addAll(galleryDTOS);
                    mView.updateData();
                    mView.enableLoadmore(true);
                } else {
                    mView.enableLoadmore(false);
                }
                // Called after every successful page, including an empty one. It returns at once
                // unless this is the link gallery.
                getPreviewLinkList(galleryDTOS);
            }

            @Override
            public void onError(String error) {
                mIsLoading = false;
                mView.hideProgress();
                // A failed request also turns off paging, so scrolling will not retry until a
                // refresh.
                mView.enableLoadmore(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        if(previewLinkUtil!= null)
            previewLinkUtil.onDestroy();
    }

    @Override
    public GalleryContract.Interactor onCreateInteractor() {
        return new GalleryInteractor(this);
    }

    @Override
    public void loadMore() {
        mIsLoading = true;
        String type = mGalleryType == 3 ? "file,audio" :
                mGalleryType == 2 ? "link" : "image,video";
        int position = mGalleryDTOS.size();
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("type", type);
        requestParam.addParam("channel_id", mChannelID);
        requestParam.addParam("limit", LIMIT);
        requestParam.addParam("skip", position);
        mInteractor.getListAttachments(requestParam, new CallbackObj<List<GalleryDTO>>() {
            @Override
            public void onSuccess(List<GalleryDTO> galleryDTOS) {
                mView.hideProgress();
                mIsLoading = false;
                if (galleryDTOS != null && !galleryDTOS.isEmpty()) {
                    // The size is read before appending, so the view is told exactly where the new
                    // range starts. For example, 20 held plus 20 returned gives InsertData(20,
                    // 20).
                    int position = mGalleryDTOS.size();
                    mGalleryDTOS.addAll(galleryDTOS);
                    if (galleryDTOS.size() > 0) {
                        mView.InsertData(position,galleryDTOS.size());
                    }
                    mView.enableLoadmore(galleryDTOS.size() >= LIMIT);
                    mView.enableLoadmore(true);
                } else {
                    mView.enableLoadmore(false);
                }
                getPreviewLinkList(galleryDTOS);
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
                mIsLoading = false;
                mView.enableLoadmore(false);
            }
        });
    }

    @Override
    public void refresh() {
        // Clearing first and calling updateData shows the empty state while the new first page
        // loads.
        mGalleryDTOS.clear();
        mView.updateData();
        getListGalleries();
    }

    @Override
    public GalleryPresenter setChannelId(String channelId) {
        mChannelID = channelId;
        return this;
    }

    @Override
    public void openFile(GalleryDTO data) {
        // The file viewer is pushed onto the same container view that hosts this gallery.
        new FileViewerPresenter(mContainerView)
                .setAttachment(data)
                .pushView();
    }

    @Override
    public void forwardMessage(TextMessage currentMessage) {
        new ForwardMessagePresenter(mContainerView, ForwardMessagePresenter.FORWARD_MESSAGE_STATE)
                .setTextMessage(currentMessage)
                .presentView();
    }

    @Override
    public OnBackListener getOnBackListener() {
        return onBackListener;
    }

    private void getPreviewLinkList(List<GalleryDTO> galleryDTOS) {
        // Only type 2, the link gallery, fetches preview metadata.
        if(!(mGalleryType == 2))
            return;
        // Created once and reused for later pages. onDestroyView releases it.
        if(previewLinkUtil == null){
            previewLinkUtil = new PreviewLinkUtil();
        }
        previewLinkUtil.getMetaData(galleryDTOS, new OnUpdate<GalleryDTO>() {
            @Override
            public void onUpdate(GalleryDTO data) {
                // Each item is sent to the view as soon as its metadata is ready, and errors and
                // completion are ignored.
                mView.updateItemLink(data);
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }

    @Override
    public int getGalleryType() {
        return mGalleryType;
    }
}

/*
 * Runs the comment screen for one live-stream post. On start it resolves its repositories through
 * a Hilt entry point, loads the post header through the interactor and loads the first page of
 * comments from the repository into listComments, the list the view reads directly. Replies are
 * inserted at the head of that list as pending items and go into a queue that sends one item at a
 * time, uploading local files first; each server answer marks its item sent or failed and moves
 * the queue on. Visible comments are scanned for links and order alias numbers; previews and order
 * details are fetched, cached by URL and alias, and the changed positions are pushed to the view.
 * The chained setters (setPageChannelDTO, setPostId and the rest) must run before start, because
 * the first requests read pageChannelDTO and postId.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail;

import android.os.Bundle;
import android.text.TextUtils;

import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.utils.MessageUtils;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.product.utils.threadprocess.CallbackWorkerThread;
import com.bradenex.gbusiness.utils.worker.ThreadProcess;
import com.bradenex.product.utils.threadprocess.WorkerThreadRunable;
import com.bradenex.gbusiness.xproject.callback.CallbackSuccessObj;
import com.bradenex.gbusiness.xproject.callback.OnCountCallLog;
import com.bradenex.gbusiness.xproject.model.CommentDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.ChannelCommentLiveStreamAdapter;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.model.PostModel;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.LinkPreviewCallback;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.SourceContent;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.TextCrawler;
import com.bradenex.gbusiness.xproject.model.MessageDTO;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.model.PageChannelDTO;
import com.bradenex.gbusiness.xproject.model.UploadImage;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.di.OtherEntryPoint;
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.remote.response.social.GCommentDTO;
import com.bradenex.shopservice.data.repository.IChatNewRepository;
import com.bradenex.shopservice.data.repository.IChatRepository;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.FileUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import dagger.hilt.android.EntryPointAccessors;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.JSONUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Presenter of the live-stream comment contract: owns the comment list, both lookup caches and the
 * send queue, and forwards gallery, keyboard, order and profile actions to the host listener.
 */
public class ChannelCommentLiveStreamPresenter extends Presenter<ChannelCommentLiveStreamContract.View, ChannelCommentLiveStreamContract.Interactor> implements ChannelCommentLiveStreamContract.Presenter {

    ////////////////////////////////////////////////////////////////////////
    private PageChannelDTO pageChannelDTO;

    /**
     * Platform code stored by setPlatform; it stays -1 until that setter is called.
     */
    private int from = -1;
    @Override
    public ChannelCommentLiveStreamContract.Interactor onCreateInteractor() {
        // The interactor gets this presenter at construction; the post detail, order detail and
        // image upload calls all go through it.
        return new ChannelCommentLiveStreamInteractor(this);
    }

    @Override
    public ChannelCommentLiveStreamContract.View onCreateView() {
        // The view is whatever instance ChannelCommentLiveStreamFragment.getInstance returns.
        return ChannelCommentLiveStreamFragment.getInstance();
    }

    /**
     * Host callbacks. Every forwarding method checks for null, so the presenter still works when
     * no host listener was set.
     */
    private OnCountCallLog listener;

    /**
     * Shared with the view through getListPosts. Fetched pages are appended at the end, while
     * pending local replies are inserted at index 0. After any change here the view has to be told
     * through updateData, updateItemMessage or updateListNewMessage.
     */
    private List<CommentDTO> listComments = new ArrayList<>();


    /**
     * Post whose comments are loaded. When it is empty, the first load and load-more both return
     * without a request.
     */
    private String postId;

    /**
     * Starts empty rather than null so the equals check in isFacebookPersonal has a string to work
     * on before setSocialType runs.
     */
    private String socialType = "";

    @Override
    public void showQuickreply(int commentType,boolean isAddNoteTeamOC, int position) {
        // Forwarded unchanged to the host listener, if there is one.
        if (listener!=null) listener.showQuickreply(commentType,isAddNoteTeamOC,position);
    }

    /**
     * Channel strings take the form uid_pid, and this returns the part before the last underscore,
     * so "ab_cd_77" gives "ab_cd". A null or empty channel, or one with no underscore, gives "".
     */
    public String getUid(){
        if (getPageChannelDTO()!=null && getPageChannelDTO().getChannel()!=null && !getPageChannelDTO().getChannel().isEmpty() && getPageChannelDTO().getChannel().lastIndexOf("_")>=0){
            return getPageChannelDTO().getChannel().substring(0, getPageChannelDTO().getChannel().lastIndexOf("_"));
        }
        return "";
    }

    /**
     * Returns the part after the last underscore, so "ab_cd_77" gives "77" and a channel ending in
     * an underscore gives "". It returns "" under the same conditions as getUid; requests use it
     * only when the DTO's own pid is null.
     */
    public String getPid(){
        if (getPageChannelDTO()!=null && getPageChannelDTO().getChannel()!=null && !getPageChannelDTO().getChannel().isEmpty() && getPageChannelDTO().getChannel().lastIndexOf("_")>=0){
            return getPageChannelDTO().getChannel().substring(getPageChannelDTO().getChannel().lastIndexOf("_") + 1, getPageChannelDTO().getChannel().length());
        }
        return "";
    }

    /////////////////////////////////////////////////////////////////////////

    public ChannelCommentLiveStreamPresenter(ContainerView container) {
        // The container is passed to the base Presenter, which provides mView and mInteractor to
        // this class.
        super(container);
    }

    /**
     * Pending replies keyed by their local loading id, in insertion order. An entry is removed
     * only when the server confirms the send, so failed items stay here.
     */
    private Map<Long, CommentDTO> listSendMessage = new LinkedHashMap<>();

    @Override
    public void start() {
        // The repositories come from the application-level Hilt graph. They have to be assigned
        // before callGetListComments below, which uses chatNewRepository at once.
        OtherEntryPoint hiltEntryPoint = EntryPointAccessors.fromApplication(mView.getViewContext().getApplicationContext(), OtherEntryPoint.class);
        chatRepository = hiltEntryPoint.getChatRepository();
        chatNewRepository = hiltEntryPoint.getChatNewRepository();
        callGetPostDetailFromAPI();
        callGetListComments();
        // Resets the stored change flag. sendMessage sets it to true after a successful reply, so
        // it records whether anything was sent while this screen was open.
        SharedPrefGChat.saveChangeMessage(getViewContext(),false);
    }

    /**
     * Loads the newest page of 20 comments. A non-empty answer replaces the whole list; an empty
     * answer or an error leaves the list and the load-more state as they were.
     */
    private void callGetListComments() {
        if (StringUtils.isEmpty(postId)) return;
        pageChannelDTO.getChannel().concat("_").concat(postId);

        HashMap<String, String> map = new HashMap<>();
        IServiceCallback<List<GCommentDTO>> callback = new IServiceCallback<List<GCommentDTO>>() {
            @Override
            public void onSuccess(List<GCommentDTO> entity) {
                if (!entity.isEmpty()) {
                    listComments.clear();
                    for (GCommentDTO commentDTO : entity) {
                        CommentDTO dto = new CommentDTO(commentDTO);
                        if (dto.getAttachments() != null && dto.getAttachments().size() > 0) {
                            for (AttachmentsItem attachment : dto.getAttachments()) {
                                // When a comment has no text, the URL of its first attachment of
                                // type "fallback" becomes the text, so the later link and alias
                                // scans can see it.
                                if (attachment.getType().equals("fallback") && StringUtils.isEmpty(dto.getText())) {
                                    dto.setText(attachment.getUrl());
                                    break;
                                }
                            }
                        }
                        listComments.add(dto);
                        // Fills in preview and order data from the caches only; no network request
                        // starts here.
                        getAliasViewAndPreview(dto);
                    }
                    // A full page of 20 suggests there may be more. For example, 20 results enable
                    // paging, while 15 results disable it.
                    mView.enableLoadMore(entity.size() >= 20);
                    mView.updateData();
                }
            }

            @Override
            public void onError(ErrorResponse error) {

            }
        };

        map.put("uid", getUid());
        // The pid stored in the DTO wins; the suffix of the channel string is used only when that
        // pid is null.
        map.put("pid", getPageChannelDTO().getPid() == null ? getPid() : getPageChannelDTO().getPid());
        map.put("postId", postId);
        // An empty lastId with direction 0 asks for the first page, and load-more passes the last
        // comment's lastId as the cursor instead.
        map.put("lastId", "");
        map.put("direction", "0");
        map.put("pageSize", "20");

        // Each repository subscription is collected in compositeDisposable.
        compositeDisposable.add(chatNewRepository.getListCommentNew(map, callback));
    }

    @Override
    public void loadMoreDataRefreshLayout() {
        // Without at least one comment there is no cursor to page from.
        if (StringUtils.isEmpty(postId) || listComments.isEmpty()) return;
        pageChannelDTO.getChannel().concat("_").concat(postId);
        CommentDTO lastComment = listComments.get(listComments.size() - 1);

        HashMap<String, String> map = new HashMap<>();
        IServiceCallback<List<GCommentDTO>> callback = new IServiceCallback<List<GCommentDTO>>() {
            @Override
            public void onSuccess(List<GCommentDTO> entity) {
                if (!entity.isEmpty()) {
                    for (GCommentDTO commentDTO : entity) {
                        CommentDTO dto = new CommentDTO(commentDTO);
                        if (dto.getAttachments() != null && dto.getAttachments().size() > 0) {
                            for (AttachmentsItem attachment : dto.getAttachments()) {
                                if (attachment.getType().equals("fallback") && StringUtils.isEmpty(dto.getText())) {
                                    dto.setText(attachment.getUrl());
                                    break;
                                }
                            }
                        }
                        listComments.add(dto);
                        getAliasViewAndPreview(dto);
                    }
                    mView.enableLoadMore(true);
                    mView.updateData();
                } else {
                    // An empty page means the server has nothing older, so the load-more control
                    // is switched off.
                    mView.enableLoadMore(false);
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                mView.enableLoadMore(false);
            }
        };

        map.put("uid", getUid());
        map.put("pid", getPageChannelDTO().getPid() == null ? getPid() : getPageChannelDTO().getPid());
        map.put("postId", postId);
        map.put("lastId", lastComment.getLastId());
        map.put("direction", "0");
        map.put("pageSize", "20");

        compositeDisposable.add(chatNewRepository.getListCommentNew(map, callback));
    }

    /**
     * Stays null until getPostDetail succeeds, so getPostModel returns null before that point.
     */
    private PostModel postModel;
    private void callGetPostDetailFromAPI(){
        // The progress indicator stays up until one of the two callbacks below hides it.
        mView.showProgress();
        mInteractor.getPostDetail(postId, new CallbackObj<PostModel>() {
            @Override
            public void onSuccess(PostModel objSuccess) {
                postModel = objSuccess;
                mView.bindHeaderView();
                mView.hideProgress();
            }

            @Override
            public void onError(String codeError) {
                // The error code itself is passed to the alert as its text.
                mView.showAlertDialog(codeError);
                mView.hideProgress();
            }
        });
    }


    /**
     * Parses the channel JSON. When the new chat API is enabled and the channel has no underscore,
     * the pid is appended so getUid and getPid can split it. For example, channel "u1" with pid
     * "p9" becomes "u1_p9", which yields uid "u1" and pid "p9".
     */
    public ChannelCommentLiveStreamPresenter setPageChannelDTO(String pageChannelDTO) {
        this.pageChannelDTO = new Gson().fromJson(pageChannelDTO,PageChannelDTO.class);
        if (SharedPrefGChat.isEnableNewChatAPI() && !this.pageChannelDTO.getChannel().contains("_")){
            String newChannel = this.pageChannelDTO.getChannel() + "_" + this.pageChannelDTO.getPid();
            this.pageChannelDTO.setChannel(newChannel);
        }
        return this;
    }


    /**
     * Stores the platform code and returns this, so the setters can be chained.
     */
    public ChannelCommentLiveStreamPresenter setPlatform(int from) {
        this.from = from;
        return this;
    }

    /**
     * Host listener that receives the gallery, keyboard, order and profile actions forwarded by
     * this presenter.
     */
    public ChannelCommentLiveStreamPresenter setListenerFromNewChat(OnCountCallLog listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public PostModel getPostModel() {
        return postModel;
    }

    @Override
    public void callSendMessage(String textMessage, List<String> listURL, String repCommentId) {

        List<String> listMessageFile = new ArrayList<>();
        List<String> listMessageVideo = new ArrayList<>();
        List<String> listAudioLink = new ArrayList<>();

        if (listURL != null){
            for (String url : listURL) {
                if (!StringUtils.isEmpty(url)) {
                    // A URL that passes either video check is never tested for audio, so the order
                    // of these tests decides the message type.
                    if (FileUtils.isVideoFile(url, getViewContext()) || FileUtils.checkUrlIsVideoFileV2(url)) {
                        listMessageVideo.add(url);
                    } else {
                        if (FileUtils.isAudioFile(url, getViewContext())) {
                            listAudioLink.add(url);
                        } else {
                            listMessageFile.add(url);
                        }
                    }
                }
            }
        }
        bindViewNewMessage(textMessage, listMessageFile, listMessageVideo, listAudioLink, repCommentId);
        // Starts the queue only when it is idle. While a send is in progress, the new items are
        // picked up when that send's callback calls checkMessageSendWithQueue.
        if (!isSending)
            checkMessageSendWithQueue();

    }

    @Override
    public void showGallery() {
        if (listener != null) {
            listener.onShowGallery();
        }
    }

    @Override
    public List<String> listPath() {
        // Returns the live listPath list itself rather than a copy.
        return listPath;
    }

    @Override
    public void resetGalleryState(boolean isHideKeyboard, boolean isHideSelApp) {
        if (listener != null)
            listener.resetGalleryState(isHideKeyboard, isHideSelApp);
    }

    @Override
    public void fastCloseRecordView() {
        if (listener != null)
            listener.fastCloseRecordView();
    }

    @Override
    public void showQuickResponse() {
        if (listener != null) {
            listener.showQuickResponse();
        }
    }

    /**
     * Builds the callback for a like, hide or delete action. On success it updates the local
     * comment and redraws its row. On failure or a parse error it redraws the row from the
     * unchanged model, which reverts whatever the row showed optimistically. For server failures
     * it also shows the message in a popup.
     */
    private IServiceCallback<ResponseBody> callReactionByFbModel(CommentViewBottom.TYPE type, CommentDTO commentDTO, int position) {
        return new IServiceCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody entity) {
                try {
                    // Reads the whole response body as text and parses it as JSON.
                    JSONObject jsonObject = new JSONObject(entity.string());
                    EComRequestResult result = new EComRequestResult(jsonObject);
                    if (result.success){
                        switch (type){
                            case LIKE:
                            case UNLIKE:
                                // LIKE and UNLIKE share one branch because 1 - value flips 0 to 1
                                // and 1 to 0, whichever action was sent.
                                commentDTO.setIsLike(1 - commentDTO.getIsLike());
                                mView.updateItemData(type, position);
                                break;
                            case DELETE:
                                // Only DELETE hides progress here, because only DELETE showed it
                                // in updateActionComment.
                                mView.hideProgress();
                                // A status of "-1" marks the comment as deleted in the local
                                // model.
                                commentDTO.setStatus("-1");
                                mView.updateItemData(type, position);
                                break;
                            case HIDE:
                                // HIDE and UNHIDE both flip isHide the same way, so a success just
                                // inverts the current value.
                                commentDTO.setIsHide(1 - commentDTO.getIsHide());
                                mView.updateItemData(type, position);
                                break;
                            case UNHIDE:
                                commentDTO.setIsHide(1 - commentDTO.getIsHide());
                                mView.updateItemData(type, position);
                                break;
                        }
                    }else {
                        // Every failure path still calls updateItemData, so the row is redrawn
                        // from the unchanged comment.
                        mView.hideProgress();
                        mView.updateItemData(type, position);
                        DialogUtils.showErrorPopup(mView.getViewContext(), result.msg);
                    }
                }catch (Exception ex){
                    // A body that cannot be read or parsed is handled like a failure but shows no
                    // popup.
                    ex.printStackTrace();
                    mView.hideProgress();
                    mView.updateItemData(type, position);
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                // Transport errors show the error's own message in a popup after the row is reset.
                mView.hideProgress();
                mView.updateItemData(type, position);
                DialogUtils.showErrorPopup(mView.getViewContext(), error.getMessage());
            }
        };
    }

    /**
     * Package-private list handed out by listPath(); it is the same instance every time.
     */
    List<String> listPath = new ArrayList<>();

    /**
     * Created on first use by getTermDuration, which then returns that same map on every later
     * call.
     */
    private Map<String, Long> termDuration = null;


    @Override
    public Map<String, Long> getTermDuration() {
        if (termDuration == null)
            termDuration = new HashMap<>();
        return termDuration;
    }

    @Override
    public void refreshComments() {
        // Reloads the first page. A non-empty answer clears and refills listComments.
        callGetListComments();
    }

    @Override
    public void createNewOrder() {
        // Sets lastFrom to "facebook" on the shared DTO before serializing it, so the host
        // receives that value in the JSON. The field also stays changed on this presenter
        // afterwards.
        if (listener != null){
            pageChannelDTO.setLastFrom("facebook");
            // The host gets the DTO as a JSON string rather than as the object.
            listener.createNewOrderV2(new Gson().toJson(pageChannelDTO));
        }
    }

    @Override
    public PageChannelDTO getPageChannelDTO() {
        // Returns the DTO parsed in setPageChannelDTO, or null if that setter has not been called.
        return pageChannelDTO;
    }

    @Override
    public void actionShowBottomSheetOrderAttachment(String orderId) {
        // Forwarded to the host listener with the order id, if a listener is set.
        if (listener != null){
            listener.showListOrder(orderId);
        }
    }

    /**
     * Collects every repository subscription made by this presenter.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Assigned in start from the Hilt entry point.
     */
    IChatRepository chatRepository;
    IChatNewRepository chatNewRepository;

    @Override
    public boolean isFacebookPersonal() {
        // True only when socialType equals "facebook_personal".
        return socialType.equals("facebook_personal");
    }

    @Override
    public void showKeyboard() {
        if (listener != null){
            // Forwarded to the host listener with fixed flag values.
            listener.showKeyboard(true,false);
        }
    }

    @Override
    public void updateActionComment(CommentViewBottom.TYPE type, CommentDTO commentDTO, int position) {
        if (type == CommentViewBottom.TYPE.REPLY) return;
        // The progress shown here for DELETE is hidden again in every branch of the callback.
        if (type == CommentViewBottom.TYPE.DELETE) mView.showProgress();
        IServiceCallback<ResponseBody> callback = callReactionByFbModel(type, commentDTO, position);
        SocialNewRequest request = new SocialNewRequest(getUid()
                , pageChannelDTO.getPid() == null ? getPid() : pageChannelDTO.getPid()
                , type.getType().toUpperCase(Locale.ROOT)
                , commentDTO.getId());

        compositeDisposable.add(chatNewRepository.callReactionNew(request, callback));
    }

    /**
     * Read through isChange(); it starts as false.
     */
    private boolean isChange = false;

    @Override
    public boolean isChange() {
        return isChange;
    }



    @Override
    public void showPopupTags() {

    }

    /**
     * The preview and alias fetch loops stop starting new requests while this is true, and getCode
     * clears it before each scan.
     */
    private boolean isBlockCallAPI = false;

    @Override
    public void getCode(int firstPosition) {
        isBlockCallAPI = false;

        List<String> listAlias = new ArrayList<>();
        List<String> listLinkOrder = new ArrayList<>();

        // The window is clamped to the list. With firstPosition 3 and 20 comments it covers
        // indices 3 to 9; with firstPosition -2 it covers 0 to 4.
        for (int i = Math.max(firstPosition,0); i < Math.min(firstPosition + 7, listComments.size()); i++) {
            CommentDTO postModel = listComments.get(i);
            // Comments whose preview and aliases are both settled are skipped.
            if (postModel.getIsCallGetView()[0] && postModel.getIsCallGetView()[1]) continue;
            if (StringUtils.isEmpty(postModel.getText())) continue;

            // Only the first URL in a comment is used for its preview, and duplicate URLs across
            // comments are fetched only once.
            List<String> listURL = MessageUtils.getListURL(postModel.getText());
            if (listURL.size() > 0) {
                postModel.setUrlPreview(listURL.get(0));
                if (!listLinkOrder.contains(postModel.getUrlPreview())) {
                    listLinkOrder.add(postModel.getUrlPreview());
                }
            } else {
                // A comment with no URL is marked as having no preview to fetch.
                postModel.getIsCallGetView()[0] = true;
            }

            List<String> listAlias2 = MessageUtils.getListAliasId(postModel.getText());
            if (listAlias2.size() > 0) {
                // Each scan replaces the comment's alias list, so repeated scans do not add
                // duplicates.
                postModel.getListMsgAlias().clear();
                postModel.getListMsgAlias().addAll(listAlias2);
                for (int index = 0; index < listAlias2.size(); index++) {
                    if (!listAlias.contains(listAlias2.get(index))) {
                        listAlias.add(listAlias2.get(index));
                    }
                }
            } else {
                // No alias numbers found, so the order lookup is marked as settled for this
                // comment.
                postModel.getIsCallGetView()[1] = true;
            }
        }

            //Lấy preview
            if (listLinkOrder.size() > 0) {
                List<Integer> listIntegerChange = new ArrayList<>();
                // A one-element array, so the anonymous callback can reassign the start value.
                int[] finalFirstPosition = {firstPosition};
                getUrlPreview(listLinkOrder, new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        // Subtracting 1 and adding it back makes the rescan start at
                        // max(firstPosition, 0). It runs up to but not including that start plus
                        // 7, so firstPosition 3 rescans indices 3 to 9.
                        finalFirstPosition[0] = Math.max(finalFirstPosition[0],0) - 1;
                        for (int i2 = finalFirstPosition[0] + 1; i2 < Math.min(finalFirstPosition[0] + 8, listComments.size()); i2++) {
                            CommentDTO postModel = listComments.get(i2);
                            // Only comments with a cached URL and no preview yet get one. A failed
                            // crawl is cached as an empty SourceContent, so such comments receive
                            // that empty object and are still marked as settled.
                            if (postModel != null && postModel.getSourceContent() == null && !StringUtils.isEmpty(postModel.getUrlPreview()) && cachePreview != null && cachePreview.size() > 0 && cachePreview.containsKey(postModel.getUrlPreview())) {
                                SourceContent data = cachePreview.get(postModel.getUrlPreview());
                                if (data != null) {
                                    postModel.setSourceContent(data);
                                    listIntegerChange.add(i2);
                                    postModel.getIsCallGetView()[0] = true;
                                }
                            }
                        }
                        // The view is notified only when at least one row actually gained a
                        // preview.
                        if (listIntegerChange.size() > 0)
                            mView.bindListAliasView(listIntegerChange, ChannelCommentLiveStreamAdapter.PAYLOAD.UPDATE_PREVIEW);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }

            //Lấy alias
            if (listAlias.size() > 0) {
                // A separate copy of the start position for the alias callback, which runs on its
                // own schedule.
                int[] finalFirstPosition = {firstPosition};
                getListAliasView(listAlias, new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        // Same start calculation as the preview rescan: it resolves to
                        // max(firstPosition, 0).
                        finalFirstPosition[0] = Math.max(finalFirstPosition[0],0) - 1;
                        List<Integer> listIntegerChange = new ArrayList<>();
                        for (int i3 = finalFirstPosition[0] + 1; i3 < Math.min(finalFirstPosition[0] + 8, listComments.size()); i3++) {
                            CommentDTO postModel = listComments.get(i3);
                            // The position is recorded for every candidate row, even one whose
                            // aliases all missed the cache. Comments that already hold orders are
                            // skipped.
                            if (postModel != null && postModel.getListMsgAlias() != null && postModel.getListMsgAlias().size() > 0 && postModel.getOrderDTOList().isEmpty() && cacheAliasOrder != null && cacheAliasOrder.size() > 0) {
                                listIntegerChange.add(i3);
                                try {
                                    for (String aliasId : postModel.getListMsgAlias()) {
                                        if (cacheAliasOrder.containsKey(aliasId)) {
                                            OrderDTO data = cacheAliasOrder.get(aliasId);
                                            if (data != null) {
                                                try {
                                                    Gson gson = new Gson();
                                                    // A Gson round trip gives each comment its own copy
                                                    // of the order, so changing one row's order leaves
                                                    // the cached object untouched. If the copy throws,
                                                    // the cached object itself is added.
                                                    data = gson.fromJson(gson.toJson(data), OrderDTO.class);
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                                postModel.getOrderDTOList().add(data);
                                            }
                                            // A cached null, from a failed lookup, still settles
                                            // the alias flag; the comment just gets no order.
                                            postModel.getIsCallGetView()[1] = true;
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        // Unlike the preview rescan, this notifies the view even when the list of
                        // changed positions is empty.
                        mView.bindListAliasView(listIntegerChange, ChannelCommentLiveStreamAdapter.PAYLOAD.UPDATE_ALIAS);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        }

    /**
     * Counts cached hits and finished crawls, and fires callbackObj once the count reaches the
     * list size. With three URLs, one of them cached, the count goes to 1 inside the loop and
     * reaches 3 when the two crawls finish. If every URL is cached, the callback fires
     * synchronously inside this loop.
     */
    private void getUrlPreview(List<String> list, CallbackObj<String> callbackObj){
        int[] countCall = {0};
        for (int i = 0; i < list.size(); i++) {
            if (isBlockCallAPI) return;
            String url = list.get(i);
            if (StringUtils.isEmpty(url)) continue;
            if (cachePreview.containsKey(url)){
                countCall[0] = countCall[0] + 1;
                if (countCall[0] >= list.size()){
                    callbackObj.onSuccess("");
                    return;
                }
                continue;
            }
            TextCrawler textCrawler = new TextCrawler();
            textCrawler.makePreview(new LinkPreviewCallback() {
                @Override
                public void onPre() {
                    if (mView == null) {
                        // Cancels the crawl when the view is already gone.
                        textCrawler.cancel();
                    }
                }

                @Override
                public void onPos(SourceContent data, boolean b) {
                    // A missing result is replaced by an empty SourceContent, so the URL is cached
                    // and not crawled again.
                    if (data == null) {
                        data = new SourceContent();
                    }

                    // The first stored result for a URL is kept, even if a later crawl for the
                    // same URL finishes.
                    if (!cachePreview.containsKey(url)) {
                        cachePreview.put(url, data);
                    }

                    countCall[0] = countCall[0] + 1;
                    if (countCall[0] >= list.size()){
                        callbackObj.onSuccess("");
                    }
                }
            }, url);
        }
    }

    /**
     * Fetches order details for each alias not yet cached, with the same counting scheme as
     * getUrlPreview. Success and error both count, so callbackObj fires after every request has
     * finished one way or the other.
     */
    private void getListAliasView(List<String> listAlias, CallbackObj<String> callbackObj){
        int[] countCall = {0};
        for (int i = 0; i < listAlias.size(); i++) {
            if (isBlockCallAPI) return;
            String aliasOrderId = listAlias.get(i);
            if (StringUtils.isEmpty(aliasOrderId)) continue;
            if (cacheAliasOrder.containsKey(aliasOrderId)){
                countCall[0] = countCall[0] + 1;
                if (countCall[0] >= listAlias.size()){
                    callbackObj.onSuccess("");
                    return;
                }
                continue;
            }

            mInteractor.getDetailOrder(aliasOrderId, new CallbackObj<OrderDTO>() {
                @Override
                public void onSuccess(OrderDTO objSuccess) {
                    // When the response has no alias, the requested id is filled in so the order
                    // can still be matched to its alias.
                    if (StringUtils.isEmpty(objSuccess.getAlias())){
                        objSuccess.setAlias(aliasOrderId);
                    }
                    if (!cacheAliasOrder.containsKey(aliasOrderId))
                        cacheAliasOrder.put(aliasOrderId,objSuccess);
                    countCall[0] = countCall[0] + 1;
                    if (countCall[0] >= listAlias.size()){
                        callbackObj.onSuccess("");
                    }
                }

                @Override
                public void onError(String codeError) {
                    // A failed lookup is cached as null, so the alias is not requested again and
                    // the rescan still settles its flag.
                    if (!cacheAliasOrder.containsKey(aliasOrderId))
                        cacheAliasOrder.put(aliasOrderId,null);
                    countCall[0] = countCall[0] + 1;
                    if (countCall[0] >= listAlias.size()){
                        callbackObj.onSuccess("");
                    }
                }
            });
        }
    }

    @Override
    public void showDialogDetailLinkOrder(String url) {
        if (listener!=null){
            // Forwarded to the host listener, if there is one.
            listener.showDialogDetailLinkOrder(url);
        }
    }

    @Override
    public void showShareLocationFragment() {
        if (listener!=null){
            // Forwarded to the host listener, if there is one.
            listener.showShareLocation();
        }
    }

    /**
     * Maps alias to order, or to null when the lookup failed. It is shared by all comments and
     * kept for the life of the presenter.
     */
    private LinkedHashMap<String, OrderDTO> cacheAliasOrder = new LinkedHashMap<>();
    /**
     * Maps URL to preview; an empty SourceContent marks a URL whose crawl returned nothing.
     */
    private Map<String, SourceContent> cachePreview = new HashMap<>();


    @Override
    public void loadMore(){}

    @Override
    public void onShowRecordAudioLayout() {
        if (listener != null) {
            // Forwarded with false, if a listener is set.
            listener.showAudioRecord(false);
        }
    }

    @Override
    public void showProfileAccount(String userName) {
        if (listener != null) {
            // Forwarded to the host listener with the user name, if there is one.
            listener.showProfileAccount(userName);
        }
    }

    /**
     * Enriches one fetched comment from the caches only. It finds its preview URL and extracts 9
     * to 10 digit order numbers from the last ten lines of its text. It returns early if either
     * settled flag is already set or if aliases were already found.
     */
    private void getAliasViewAndPreview(CommentDTO postModel){
        if (postModel == null) return;
        if (postModel.getIsCallGetView()[0] || postModel.getIsCallGetView()[1] || postModel.getListMsgAlias() == null) return;
        if (!postModel.getListMsgAlias().isEmpty()) return;

            //Check data trước
            if (!StringUtils.isEmpty(postModel.getText())){
                String[] urls = Utils.extractLinks(postModel.getText());
                if (urls.length > 0){
                    // Only a link that includes an http or https scheme becomes the preview URL; a
                    // match without a scheme marks the preview as settled.
                    if (urls[0].contains("http://") || urls[0].contains("https://")){
                        postModel.setUrlPreview(urls[0]);
                    }else {
                        postModel.getIsCallGetView()[0] = true;
                    }
                    if (postModel.getSourceContent() == null && !StringUtils.isEmpty(postModel.getUrlPreview())) {
                        // A cached preview is attached at once, and only a non-null entry settles
                        // the flag.
                        if (cachePreview != null && cachePreview.size() > 0 && cachePreview.containsKey(postModel.getUrlPreview())) {
                            SourceContent data = cachePreview.get(postModel.getUrlPreview());
                            if (data != null) {
                                postModel.setSourceContent(data);
                                postModel.getIsCallGetView()[0] = true;
                            }
                        }
                    }
                }else {
                    postModel.getIsCallGetView()[0] = true;
                }
            }


            // Text, orders and aliases are checked again here before the alias scan.
            if (StringUtils.isEmpty(postModel.getText())) return;
            if (!postModel.getOrderDTOList().isEmpty()) return;
            if (!postModel.getListMsgAlias().isEmpty()) return;

            List<String> listAlias2 = new ArrayList<>();
            // Each line is scanned on its own, so a number may sit anywhere in the text.
            String[] linesOfMsg = postModel.getText().split("\n");
            if (linesOfMsg.length > 0) {
                // only the last 10 lines are scanned for order aliases
                for (int i = linesOfMsg.length > 10 ? linesOfMsg.length - 10 : 0; i < linesOfMsg.length; ++i) {
                    String alias = "";
                    // For a line with a dot, digits after the last dot count at any length, so
                    // "Order S.123" gives "123". Otherwise the line's first number is used if it
                    // has 9 or 10 digits. A line ending in a dot gives an empty alias, which is
                    // dropped below.
                    if (linesOfMsg[i].contains(".")) {
                        alias = linesOfMsg[i].substring(linesOfMsg[i].lastIndexOf(".") + 1);
                        if (!TextUtils.isDigitsOnly(alias)) {
                            alias = "";
                            String[] arrId = Utils.extractNumbers(linesOfMsg[i]);
                            if (arrId.length > 0 && arrId[0].length() >= 9 && arrId[0].length()<=10) {
                                alias = arrId[0];
                            }
                        }
                    } else if (TextUtils.isDigitsOnly(linesOfMsg[i]) && linesOfMsg[i].length() >= 9 && linesOfMsg[i].length()<=10) {
                        alias = linesOfMsg[i];
                    } else {
                        alias = "";
                        // On any other line, the first number is taken if it has 9 or 10 digits;
                        // for example, "ref 1234567890 ok" gives "1234567890".
                        String[] arrId = Utils.extractNumbers(linesOfMsg[i]);
                        if (arrId.length > 0 && arrId[0].length() >= 9 && arrId[0].length()<=10) {
                            alias = arrId[0];
                        }
                    }

                    // Duplicates are dropped, and the order of first appearance is kept.
                    if (!StringUtils.isEmpty(alias) && !listAlias2.contains(alias)) {
                        listAlias2.add(alias);
                    }
                }
            }

            if (listAlias2.size() > 0) {
                postModel.getListMsgAlias().clear();
                postModel.getListMsgAlias().addAll(listAlias2);
            } else {
                // No order numbers found, so the alias lookup is marked as settled.
                postModel.getIsCallGetView()[1] = true;
            }


            // Attaches copies of orders already cached, in the same way as the alias rescan in
            // getCode.
            if (postModel.getListMsgAlias() != null && postModel.getListMsgAlias().size() >0 && postModel.getOrderDTOList().isEmpty() && cacheAliasOrder !=null && cacheAliasOrder.size() >0 ){
                for (String aliasId : postModel.getListMsgAlias()){
                    if (cacheAliasOrder.containsKey(aliasId)){
                        OrderDTO data = cacheAliasOrder.get(aliasId);
                        if (data != null){
                            try {
                                Gson gson = new Gson();
                                data = gson.fromJson(gson.toJson(data), OrderDTO.class);
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                            postModel.getOrderDTOList().add(data);
                        }
                        postModel.getIsCallGetView()[1] = true;
                    }
                }
            }
    }

    @Override
    public String getSocialType() {
        return socialType;
    }

    @Override
    public List<CommentDTO> getListPosts() {
        // Returns the live list, so the view sees each change made here.
        return listComments;
    }

    public ChannelCommentLiveStreamPresenter setPostId(String postId) {
        // Must be set before start, because both comment loads return early when it is empty.
        this.postId = postId;
        return this;
    }

    public ChannelCommentLiveStreamPresenter setSocialType(String socialType) {
        // Read by isFacebookPersonal and getSocialType.
        this.socialType = socialType;
        return this;
    }

    //Check message
    private Queue<CommentDTO> messageDTOQueue = new LinkedList<>();
    /**
     * True from the first poll until the queue is found empty. callSendMessage reads it to avoid
     * starting a second send chain.
     */
    private boolean isSending = false;
    /**
     * Takes the next pending reply and starts its send. The sendMessage callbacks call this again
     * when they finish, so replies go out one after another. Items with nothing to send are
     * skipped by calling this directly.
     */
    private void checkMessageSendWithQueue() {
        CommentDTO messageDTO = messageDTOQueue.poll();
        if (messageDTO == null) {
            isSending = false;
            return;
        }

        isSending = true;
        switch (messageDTO.getMessageType()) {
            case TEXT:
                String text = messageDTO.getText();
                // An empty text item is skipped and the next item is tried straight away.
                if (StringUtils.isEmpty(text)){
                    checkMessageSendWithQueue();
                    break;
                }
                sendMessage(messageDTO.getIdLocalLoading(), text, null, "text", messageDTO.getRepCommentId());
                break;
            case IMAGE:
                if (messageDTO.getAttachments() == null || messageDTO.getAttachments().isEmpty()){
                    checkMessageSendWithQueue();
                    break;
                }
                List<String> urlSend = new ArrayList<>();
                List<String> urlUpload = new ArrayList<>();
                for (AttachmentsItem item : messageDTO.getAttachments()){
                    // URLs starting with "http", which includes https, are sent as they are; any
                    // other path is treated as a local file and uploaded first.
                    if (item.getUrl().startsWith("http") || item.getUrl().startsWith("https")){
                        urlSend.add(item.getUrl());
                    }else {
                        urlUpload.add(item.getUrl());
                    }
                }

                if(urlUpload.size() >0){
                    // Image uploads start from a ThreadProcess worker. The map it returns is empty
                    // and onFinish does nothing with it, so the send happens in the upload
                    // callback.
                    new ThreadProcess<Object>().process(new WorkerThreadRunable<Object>() {
                        @Override
                        public Object run() {
                            Map<String, Object> map = new HashMap<>();
                            callbackUploadImage(urlUpload, new CallbackSuccessObj<List<String>>() {
                                @Override
                                public void onSuccess(List<String> listURL) {
                                    if (listURL!=null && listURL.size() >0){
                                        urlSend.addAll(listURL);
                                    }
                                    // Remote URLs come first, then the uploaded ones, in the order
                                    // their batches finished.
                                    sendMessage(messageDTO.getIdLocalLoading(), null,urlSend,"image", messageDTO.getRepCommentId());
                                }
                            });

                            return map;
                        }
                    }, new CallbackWorkerThread<Object>() {
                        @Override
                        public void onFinish(Object entity) {
                            if (entity instanceof HashMap){

                            }
                        }
                        @Override
                        public void onError(String messageError) {

                        }
                    });
                }else {
                    sendMessage(messageDTO.getIdLocalLoading(), null,urlSend,"image", messageDTO.getRepCommentId());
                }
                break;
            case VIDEO:
                if (messageDTO.getAttachments() == null || messageDTO.getAttachments().isEmpty()){
                    checkMessageSendWithQueue();
                    break;
                }

                List<String> urlSend1 = new ArrayList<>();
                List<String> urlUpload1 = new ArrayList<>();
                for (AttachmentsItem item : messageDTO.getAttachments()){
                    if (item.getUrl().startsWith("http") || item.getUrl().startsWith("https")){
                        urlSend1.add(item.getUrl());
                    }else {
                        urlUpload1.add(item.getUrl());
                    }
                }

                if(urlUpload1.size() >0){
                    // Video attachments go through the same upload path as images, without the
                    // worker thread.
                    callbackUploadImage(urlUpload1, new CallbackSuccessObj<List<String>>() {
                        @Override
                        public void onSuccess(List<String> listURL) {
                            if (listURL!=null && listURL.size() >0){
                                urlSend1.addAll(listURL);
                            }
                            sendMessage(messageDTO.getIdLocalLoading(), null,urlSend1,"video", messageDTO.getRepCommentId());
                        }
                    });
                }else {
                    sendMessage(messageDTO.getIdLocalLoading(), null,urlSend1,"video", messageDTO.getRepCommentId());
                }

                break;
            case AUDIO:
                if (messageDTO.getAttachments() == null || messageDTO.getAttachments().isEmpty()){
                    checkMessageSendWithQueue();
                    break;
                }

                List<String> urlSend2 = new ArrayList<>();
                List<String> urlUpload2 = new ArrayList<>();
                for (AttachmentsItem item : messageDTO.getAttachments()){
                    if (item.getUrl().startsWith("http") || item.getUrl().startsWith("https")){
                        urlSend2.add(item.getUrl());
                    }else {
                        urlUpload2.add(item.getUrl());
                    }
                }

                if(urlUpload2.size() >0){
                    // Audio files are uploaded the same way and sent with type "audio".
                    callbackUploadImage(urlUpload2, new CallbackSuccessObj<List<String>>() {
                        @Override
                        public void onSuccess(List<String> listURL) {
                            if (listURL!=null && listURL.size() >0){
                                urlSend2.addAll(listURL);
                            }
                            sendMessage(messageDTO.getIdLocalLoading(), null,urlSend2,"audio", messageDTO.getRepCommentId());
                        }
                    });
                }else {
                    sendMessage(messageDTO.getIdLocalLoading(), null,urlSend2,"audio", messageDTO.getRepCommentId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uploads local files in batches of three and reports once, after every batch has answered
     * with success or error. For example, 7 files give numSend 3, with batches [0,3), [3,6) and
     * [6,7). URLs from failed batches are simply missing. An empty list starts no upload and never
     * calls callbackSuccessObj.
     */
    private void callbackUploadImage(List<String> urlUpload, CallbackSuccessObj<List<String>> callbackSuccessObj) {
        if (urlUpload.size() > 0){
            int[] flagCallImage = {0};
            int itemSend = 3;
            // Ceiling division: 7 / 3 = 2, plus 1 because 7 % 3 is above zero, gives 3.
            int numSend = urlUpload.size() / itemSend + (urlUpload.size() % itemSend > 0 ? 1 : 0);
            if (numSend > 0) {
                List<String> listUrl = new ArrayList<>();
                for (int i = 0; i < numSend; ++i) {
                    // The last batch is cut at the list size, so it can hold fewer than three
                    // files.
                    int start = Math.min(i * itemSend, urlUpload.size());
                    int end = Math.min(start + itemSend, urlUpload.size());
                    mInteractor.sendImage(urlUpload.subList(start, end), new CallbackObj<List<UploadImage>>() {
                        @Override
                        public void onSuccess(List<UploadImage> objSuccess) {
                            if (objSuccess!=null && objSuccess.size()>0){
                                for (UploadImage uploadImage : objSuccess){
                                    listUrl.add(uploadImage.getUrl());
                                }
                            }
                            if (checkFlagUploadImage()){
                                callbackSuccessObj.onSuccess(listUrl);
                            }
                        }

                        // Counts finished batches; when the count reaches numSend it wraps to 0,
                        // and that wrap is the signal that every batch is done.
                        synchronized boolean checkFlagUploadImage() {
                            flagCallImage[0] = flagCallImage[0] + 1;
                            if (flagCallImage[0] >= numSend) {
                                flagCallImage[0] = 0;
                            }
                            return flagCallImage[0] == 0;
                        }

                        @Override
                        public void onError(String codeError) {
                            if (checkFlagUploadImage()){
                                callbackSuccessObj.onSuccess(listUrl);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Posts a reply to the comment repCommentId: one request per URL, carrying the text if there
     * is any, plus one text request if text is non-empty. Every answer updates the pending item
     * through confirmSendMessage and advances the queue.
     */
    private void sendMessage(long idLocalLoading, String text, List<String> urlSend, String typeMessage, String repCommentId){

        IServiceCallback<ResponseBody> callback = new IServiceCallback<ResponseBody>() {

            @Override
            public void onSuccess(ResponseBody entity) {
                try {
                    JSONObject jsonObject = new JSONObject(entity.string());
                    EComRequestResult eComRequestResult = new EComRequestResult(jsonObject);
                    try {
                        if (eComRequestResult.success) {
                            List<CommentDTO> list = new ArrayList<>();
                            // The reply returned in "data" supplies the server id that
                            // confirmSendMessage copies onto the pending item.
                            JSONObject jsonObjectData = JSONUtils.getJSONObjectFromJSON("data", eComRequestResult.jsonObject);
                            CommentDTO commentDTO = new CommentDTO(jsonObjectData);
                            list.add(commentDTO);
                            // Records that a reply was sent; start reset this flag to false.
                            SharedPrefGChat.saveChangeMessage(getViewContext(),true);
                            Utils.logEventFirebase("livestream_v2_reply_comment", new Bundle(), getViewContext());
                            // Only successful sends leave listSendMessage.
                            listSendMessage.remove(idLocalLoading);
                            confirmSendMessage(idLocalLoading, true, list, "");
                            checkMessageSendWithQueue();
                        } else {
                            // A server refusal marks the item failed with the server's message and
                            // moves on, so one failure does not stop the queue.
                            DialogUtils.showErrorAlert(mView.getViewContext(), eComRequestResult.msg);
                            Utils.logEventFirebase("livestream_v2_reply_comment_loi", new Bundle(), getViewContext());
                            confirmSendMessage(idLocalLoading, false, null, eComRequestResult.msg);
                            checkMessageSendWithQueue();
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
                    // An unreadable body also marks the item failed, using the exception message,
                    // and the queue continues.
                    confirmSendMessage(idLocalLoading, false, null, ex.getMessage());
                    checkMessageSendWithQueue();
                }
            }
            @Override
            public void onError(ErrorResponse error) {
                // A transport error logs the failure event, shows an alert, marks the item failed
                // and advances the queue.
                Utils.logEventFirebase("livestream_v2_reply_comment_loi", new Bundle(), getViewContext());
                DialogUtils.showErrorAlert(mView.getViewContext(), error.getMessage());
                confirmSendMessage(idLocalLoading, false, null, error.getMessage());
                checkMessageSendWithQueue();
            }
        };

        if (urlSend != null && !urlSend.isEmpty()) {
            SocialNewRequest dto = new SocialNewRequest();
            for (int i = 0; i < urlSend.size(); i++) {
                dto.setUid(getUid());
                // The same pid fallback applies as for the comment loads: the DTO's pid first,
                // then the channel suffix.
                dto.setPid(pageChannelDTO.getPid() == null ? getPid() : pageChannelDTO.getPid());
                dto.setCommentId(repCommentId);
                dto.setUrl(urlSend.get(i));
                if (!StringUtils.isEmpty(text)){
                    dto.setText(text);
                }
                compositeDisposable.add(chatNewRepository.replyCommentNew(dto, callback));
            }
        }

        if (text != null && !text.isEmpty()) {
            SocialNewRequest dto = new SocialNewRequest();
            dto.setUid(getUid());
            dto.setPid(pageChannelDTO.getPid() == null ? getPid() : pageChannelDTO.getPid());
            dto.setCommentId(repCommentId);
            if (!StringUtils.isEmpty(text)){
                dto.setText(text);
            }
            compositeDisposable.add(chatNewRepository.replyCommentNew(dto, callback));
        }

        // With nothing to send, the item is marked failed with an empty message so the queue keeps
        // moving.
        if ((urlSend == null || urlSend.isEmpty()) && (text == null || text.isEmpty())) {
            confirmSendMessage(idLocalLoading, false, null, "");
            checkMessageSendWithQueue();
        }
    }

    /**
     * Linear search of the list by local loading id. It returns -1 when the id is null or no item
     * carries it.
     */
    private int getPositionMessage(Long idLocalLoading) {
        if (idLocalLoading == null) return -1;
        int index = -1;
        for (int i = 0; i < listComments.size(); i++) {
            if (listComments.get(i).getIdLocalLoading() == idLocalLoading.longValue()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Marks a pending item as sent (status 0) or failed (status 2); addMessage created it with
     * status 1. On success the local id is cleared to 0 and the server id is copied. A failed item
     * keeps its local id. Returns the row index, or -1 when the item is no longer in the list.
     */
    private int confirmSendMessage(long idLocalLoading, boolean isSendSuccess, List<CommentDTO> list, String messageError) {
        int index;
        index = getPositionMessage(idLocalLoading);
        if (index < 0 || index >= listComments.size()) {
            return index;
        }

        CommentDTO messageDTO = listComments.get(index);
        messageDTO.setStatusSend(isSendSuccess ? 0 : 2);
        messageDTO.setMessageError(messageError);
        // Clearing the id to 0 means later lookups with the old local id no longer find this row.
        messageDTO.setIdLocalLoading(isSendSuccess ? 0L : idLocalLoading);
        if (list != null && list.size() > 0)
            messageDTO.setId(list.get(0).getId());
        // Only the changed row is redrawn, not the whole list.
        mView.updateItemMessage(index);
        return index;
    }

    /**
     * Creates one pending item for the text and one for each file, video and audio link, then
     * tells the view how many rows were added at the top. Each item is inserted at index 0, so the
     * last one added ends up on top, while the queue still sends the text first.
     */
    private void bindViewNewMessage(String text, List<String> listMessageFile, List<String> listMessageVideo, List<String> listAudioLink, String repCommentId) {
        int countAdd = 0;
        long start = 0L;
        if (!StringUtils.isEmpty(text)) {
            countAdd += 1;
            // The local id is the low 64 bits of a random UUID, which pairs the pending row with
            // its server answer.
            start = UUID.randomUUID().getLeastSignificantBits();
            addMessage(text, null, null, null, start, repCommentId);
        }

        if (listMessageFile != null && listMessageFile.size() > 0) {
            for (String file : listMessageFile) {
                countAdd += 1;
                start = UUID.randomUUID().getLeastSignificantBits();
                addMessage(null, Collections.singletonList(file), null, null, start ,repCommentId);
            }
        }

        if (listMessageVideo != null && listMessageVideo.size() > 0) {
            for (String video : listMessageVideo) {
                countAdd += 1;
                start = UUID.randomUUID().getLeastSignificantBits();
                addMessage(null, null, video, null, start, repCommentId);
            }
        }

        if (listAudioLink != null && listAudioLink.size() > 0) {
            for (String audio : listAudioLink) {
                countAdd += 1;
                start = UUID.randomUUID().getLeastSignificantBits();
                addMessage(null, null, null, audio, start, repCommentId);
            }
        }

        // The count tells the view how many new rows now sit at the top of the list.
        mView.updateListNewMessage(countAdd, true);
    }

    /**
     * Builds one pending echo item, with isEcho 1, statusSend 1 and the current time. Its type
     * comes from the last non-empty input; callers pass only one.
     */
    private void addMessage(String text, List<String> imageLink, String videoLink, String audioLink, long start, String repCommentId) {
        CommentDTO messageDTO = new CommentDTO();
        messageDTO.setIdLocalLoading(start);
        messageDTO.setRepCommentId(repCommentId);
        if (!StringUtils.isEmpty(text)) {
            messageDTO.setText(text);
            messageDTO.setMessageType(MessageDTO.MESSAGE.TEXT);
            // The first URL in the text becomes the preview URL of the pending item.
            List<String> listURL = MessageUtils.getListURL(text);
            if (listURL.size() > 0){
                messageDTO.setUrlPreview(listURL.get(0));
            }
        }

        Calendar cal = Calendar.getInstance();
        String timeFormat = TimeUtils.convertCalendarToTimeFormat(cal);
        messageDTO.setSentTime(timeFormat);
        messageDTO.setIsEcho(1);
        messageDTO.setStatusSend(1);

        if (imageLink != null && imageLink.size() > 0) {
            for (int i = 0; i < imageLink.size(); ++i) {
                AttachmentsItem attachmentsItem = new AttachmentsItem();
                attachmentsItem.setType("image");
                attachmentsItem.setUrl(imageLink.get(i));
                messageDTO.getAttachments().add(attachmentsItem);
            }
            messageDTO.setMessageType(MessageDTO.MESSAGE.IMAGE);
        }

        if (!StringUtils.isEmpty(videoLink)) {
            AttachmentsItem attachmentsItem = new AttachmentsItem();
            attachmentsItem.setType("video");
            attachmentsItem.setUrl(videoLink);
            messageDTO.getAttachments().add(attachmentsItem);
            messageDTO.setMessageType(MessageDTO.MESSAGE.VIDEO);
        }

        if (!StringUtils.isEmpty(audioLink)) {
            AttachmentsItem attachmentsItem = new AttachmentsItem();
            attachmentsItem.setType("audio");
            attachmentsItem.setUrl(audioLink);
            messageDTO.getAttachments().add(attachmentsItem);
            messageDTO.setMessageType(MessageDTO.MESSAGE.AUDIO);
        }

        // Inserted at the top of the list, recorded under its local id and queued for sending, in
        // that order.
        listComments.add(0, messageDTO);
        listSendMessage.put(start, messageDTO);

        //Thêm tin nhắn vào Queue để chạy riêng biệt
        messageDTOQueue.offer(messageDTO);
    }
}

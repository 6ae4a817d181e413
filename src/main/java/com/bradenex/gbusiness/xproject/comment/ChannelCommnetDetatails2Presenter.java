/*
 * Drives a screen that lists the posts of one social page channel and the comments on the selected
 * post. start() gets the repositories and calls refreshListPost(), which loads the posts, selects
 * the first one through setPostCurrent(0) and so triggers refresh() for its comments. The comment
 * list is then paged with a lastId cursor, and links and order aliases in visible comments are
 * filled in. Replies are shown at once as local placeholders and confirmed by confirmSendDone once
 * the server answers. The view reads mCommentDTOS by index, so every insert or removal here must
 * be followed by a matching view update.
 */
package com.bradenex.gbusiness.xproject.comment;

import android.os.Bundle;
import android.text.TextUtils;

import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.constant.SocialType;
import com.bradenex.gbusiness.constant.TYPE_REP;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.gbusiness.xproject.callback.OnCountCallLog;
import com.bradenex.gbusiness.xproject.callback.OnCountUnRed;
import com.bradenex.gbusiness.xproject.comment.detail.ChannelCommentDetails3Presenter;
import com.bradenex.gbusiness.xproject.model.CommentDTO;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.LinkPreviewCallback;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.SourceContent;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.TextCrawler;
import com.bradenex.gbusiness.xproject.model.AttachDTO;
import com.bradenex.gbusiness.xproject.model.ChannelDetailsDTO;
import com.bradenex.gbusiness.xproject.model.MessageDTO;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.model.PageChannelDTO;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.model.PostDTO;
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO;
import com.bradenex.gbusiness.xproject.model.UploadImage;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.di.OtherEntryPoint;
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.remote.response.social.GCommentDTO;
import com.bradenex.shopservice.data.remote.response.social.GMessageDTO;
import com.bradenex.shopservice.data.repository.IChatNewRepository;
import com.bradenex.shopservice.data.repository.IChatRepository;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.EntryPointAccessors;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.JSONUtils;
import gchat.ghtk.gservice.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelCommnetDetatails2Presenter extends Presenter<ChannelCommnetDetatails2Contract.View, ChannelCommnetDetatails2Contract.Interactor> implements ChannelCommnetDetatails2Contract.Presenter {
    /**
     * Page size sent as "pageSize" on every comment request.
     */
    public static final int LIMIT_PAGE = 20;
    IChatRepository chatRepository;
    IChatNewRepository chatNewRepository;
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    private OnCountCallLog listenerCall;
    private OnCountUnRed listener;
    /**
     * Incremented by loadMore() and reset to 1 by start() and refresh(); it is never sent to the
     * server, because paging uses the lastId cursor instead.
     */
    private int mCurrentPage;
    private String score = "";
    private PageChannelDTO mPageChannelDTO;
    private ChannelDetailsDTO mChannelDetailsDTO = new ChannelDetailsDTO();
    private PostDTO mPostCurrent = new PostDTO();
    private ArrayList<Image> fileselected = new ArrayList<>();
    private List<Image> mImagesLoaded = new ArrayList<>();
    /**
     * The comment list shared with the view, which addresses items by position. removeAt,
     * updateItemComment and updatePreview all rely on these indices.
     */
    private List<CommentDTO> mCommentDTOS = new ArrayList<>();
    private List<QuickResponseDTO> mQuickResponseDTOS = new ArrayList<>();

    private List<AttachDTO> attachDTOS = new ArrayList<>();
    private int mCurrentPagePost = 1;
    private List<PostDTO> mPostDTOS = new ArrayList<>();
    /**
     * Defaults to Instagram until setPlatform() runs. It chooses which id a reply targets and what
     * getSocialType() and showKeyboard() report.
     */
    private int mPlatform = SocialType.TYPE_INSTAGRAM.getValue();
    /**
     * Chooses between a public reply (COMMENT) and a private inbox message (INBOX).
     * actionComment() and privateMessage() set it, and sendMessageComment() reads it.
     */
    TYPE_REP mTypeRep = TYPE_REP.COMMENT;
    private String from = "";
    /**
     * The comment being replied to. A null value means no reply target: the send methods return
     * early, and closeViewRepTo() and confirmSendDone() set it to null.
     */
    CommentDTO mCommentCustomerLast = new CommentDTO();
    private List<String> postIds = new ArrayList<>();
    int reSend = 0;
    String id = "";
    String erormessage = "";
    /**
     * Link-preview crawlers still running, keyed by comment id. getCode() checks this map so it
     * never starts a second crawl for the same id, and clearLoadPreview() cancels whatever is
     * still in it.
     */
    private Map<String, TextCrawler> listMapPreview = new HashMap<>();

    /**
     * Overloaded with the OnCountUnRed setter below; the argument type picks which listener is
     * stored. This one receives bottom-sheet, scroll, keyboard and new-order events.
     */
    public ChannelCommnetDetatails2Presenter setListener(OnCountCallLog listener) {
        this.listenerCall = listener;
        return this;
    }

    /**
     * Finished link previews by comment id. It outlives refresh() and loadMore(), so reloaded
     * comments get their preview back without another crawl.
     */
    private Map<String, SourceContent> cacheCode = new HashMap<>();
    /**
     * Order details by alias id, filled by getListAliasView(). An alias is fetched at most once,
     * and a later fetch of the same alias does not overwrite the first.
     */
    private LinkedHashMap<String, OrderDTO> cacheAliasOrder = new LinkedHashMap<>();

    /**
     * Stores the listener that setPostCurrent() tells about a post's unread count.
     */
    public ChannelCommnetDetatails2Presenter setListener(OnCountUnRed listener) {
        this.listener = listener;
        return this;
    }

    public ChannelCommnetDetatails2Presenter setPageChannelDTOV2(PageChannelDTO pageChannelDTO) {
        mPageChannelDTO = pageChannelDTO;
        return this;
    }

    public ChannelCommnetDetatails2Presenter setFrom(String from) {
        this.from = from;
        return this;
    }

    public ChannelCommnetDetatails2Presenter(ContainerView containerView) {
        super(containerView);
        fileselected = new ArrayList<>();
    }

    @Override
    public String getFrom() {
        return from;
    }

    public ChannelCommnetDetatails2Presenter setQuickReponse(String json) {
        mQuickResponseDTOS = new Gson().fromJson(json, new TypeToken<List<PageDTO>>() {
        }.getType());
        return this;
    }

    /**
     * Only used by refreshListPost(): post load-more is enabled when this list is null or empty.
     */
    public ChannelCommnetDetatails2Presenter setListPost(List<String> postIds) {
        this.postIds = postIds;
        return this;
    }

    @Override
    public ChannelCommnetDetatails2Contract.View onCreateView() {
        return ChannelCommnetDetatails2Fragment.newInstance();
    }

    @Override
    public ChannelDetailsDTO getChannelDetailsDTO() {
        return mChannelDetailsDTO;
    }

    @Override
    public PostDTO getPostCurrent() {
        return mPostCurrent;
    }

    @Override
    public PageChannelDTO getPageChannelDTO() {
        return mPageChannelDTO;
    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void start() {
        // The repositories come from the Hilt entry point on the application context. start() must
        // run before any request method, because chatNewRepository stays null until then.
        OtherEntryPoint hiltEntryPoint =
                EntryPointAccessors.fromApplication(
                        mView.getViewContext().getApplicationContext(),
                        OtherEntryPoint.class
                );
        chatRepository = hiltEntryPoint.getChatRepository();
        chatNewRepository = hiltEntryPoint.getChatNewRepository();
        chatNewRepository = hiltEntryPoint.getChatNewRepository();
        mCurrentPage = 1;
        score = "";
        // Posts load first; the comments follow once the first post is selected in the success
        // callback.
        refreshListPost();
    }

    @Override
    public void createNewPackage() {
        // pageDTO is the same object as mPageChannelDTO, so setLastFrom also changes the stored
        // channel before it is serialized to JSON for the listener.
        if (listenerCall != null) {
            PageChannelDTO pageDTO = getPageChannelDTO();
            pageDTO.setLastFrom(getSocialType());
            listenerCall.createNewOrderV2(new Gson().toJson(pageDTO));
        }
    }

    @Override
    public ChannelCommnetDetatails2Contract.Interactor onCreateInteractor() {
        return new ChannelCommnetDetatails2Interactor(this) {
        };
    }

    @Override
    public ChannelCommnetDetatails2Presenter setPageChannelDTO(String S) {
        // Replaces the channel with one parsed from JSON. Later requests read the channel id and
        // pid from it, so it must be set before start().
        mPageChannelDTO = new Gson().fromJson(S, PageChannelDTO.class);
        return this;
    }

    @Override
    public void refresh() {
        // Reloads the comments of mPostCurrent from the newest one. The list is cleared only
        // inside onSuccess, so on error the old comments stay on screen.
        mView.showProgress();
        mCurrentPage = 1;
        score = "";
        IServiceCallback rs = new IServiceCallback<List<GCommentDTO>>() {
            @Override
            public void onSuccess(List<GCommentDTO> response) {
                mCommentDTOS.clear();
                if (!response.isEmpty()) {
                    for (GCommentDTO item : response) {
                        CommentDTO cmt = new CommentDTO();
                        // Comments whose status is "-1" are dropped and never reach the list.
                        if (!item.getStatus().equals("-1")) {
                            cmt = new CommentDTO(item);
                            mCommentDTOS.add(cmt);
                        }

                        // Reattaches a cached preview, so getCode() skips this comment: its
                        // condition requires getSourceContent() to be null.
                        if (cacheCode.containsKey(cmt.getId())) {
                            SourceContent sourceContent = cacheCode.get(cmt.getId());
                            if (sourceContent != null) {
                                cmt.setSourceContent(sourceContent);
                            }
                        }
                    }

                    mView.enableLoadmore(true);
                    // Any crawler still running holds an index into the old list. Cancelling it
                    // keeps onPos from writing a preview to the wrong position.
                    clearLoadPreview();
                } else {
                    mView.enableLoadmore(false);
                }
                mView.hideProgress();
                mView.bindData();
            }

            @Override
            public void onError(ErrorResponse msg) {
                mView.hideProgress();
                mView.bindData();
                mView.showErrorPopup(msg.getMessage());
                mView.enableLoadmore(false);
                mView.showLoadingRefresh(false);
            }
        };

        HashMap<String, String> objCmt = new HashMap<>();
        // A lastId of "0" asks for the first page. uid and pid come from the channel, and postId
        // from the post currently selected.
        objCmt.put("uid", getPageChannelDTO().getChannel());
        objCmt.put("pid", getPageChannelDTO().getPid());
        objCmt.put("postId", mPostCurrent.getPostId());
        objCmt.put("lastId", "0");
        objCmt.put("direction", "0");
        objCmt.put("pageSize", LIMIT_PAGE + "");
        compositeDisposable.add(chatNewRepository.getListCommentNew(objCmt,rs));
    }

    @Override
    public void loadMore() {
        // The cursor is the lastId of the last loaded comment. If the list is empty, or that
        // lastId is empty, no request is sent and only mCurrentPage moves.
        mCurrentPage++;
        String lastId = "";
        if (mCommentDTOS.size() > 0) {
            score = mCommentDTOS.get(mCommentDTOS.size() - 1).getScore();
            lastId = mCommentDTOS.get(mCommentDTOS.size() - 1).getLastId();
        }
        IServiceCallback rs = new IServiceCallback<List<GCommentDTO>>() {
            @Override
            public void onSuccess(List<GCommentDTO> response) {
                mView.hideProgress();
                mView.showLoadingRefresh(false);
                if (!response.isEmpty()) {
                    for (GCommentDTO item : response) {
                        CommentDTO cmt = new CommentDTO();

                        // The same filtering and preview reattachment as in refresh(), but new
                        // comments are appended instead of replacing the list.
                        if (!item.getStatus().equals("-1")) {
                            cmt = new CommentDTO(item);
                            mCommentDTOS.add(cmt);
                        }

                        if (cacheCode.containsKey(cmt.getId())) {
                            SourceContent sourceContent = cacheCode.get(cmt.getId());
                            if (sourceContent != null) {
                                cmt.setSourceContent(sourceContent);
                            }
                        }
                    }
                    // An empty page switches load-more off and leaves the list as it is; bindData
                    // runs only when comments were added.
                    mView.enableLoadmore(true);
                    clearLoadPreview();

                    mView.bindData();
                } else {
                    mView.enableLoadmore(false);
                }
            }

            @Override
            public void onError(ErrorResponse msg) {
                mView.hideProgress();
                mView.bindData();
                mView.showErrorPopup(msg.getMessage());
                mView.enableLoadmore(false);
                mView.showLoadingRefresh(false);
            }
        };
        HashMap<String, String> objCmt = new HashMap<>();
        if (!lastId.isEmpty()) {
            objCmt.put("uid", getPageChannelDTO().getChannel());
            objCmt.put("pid", getPageChannelDTO().getPid());
            objCmt.put("postId", mPostCurrent.getPostId());
            objCmt.put("lastId", lastId);
            objCmt.put("direction", "0");
            objCmt.put("pageSize", LIMIT_PAGE + "");
            compositeDisposable.add(chatNewRepository.getListCommentNew(objCmt,rs));
        }
    }

    @Override
    public void loadMorePost() {
        // Requests more posts for the channel with only uid and pid, and appends every returned
        // post to mPostDTOS.
        IServiceCallback rs = new IServiceCallback<List<com.bradenex.shopservice.data.remote.response.social.PostDTO>>() {
            @Override
            public void onSuccess(List<com.bradenex.shopservice.data.remote.response.social.PostDTO> response) {
                if (!response.isEmpty()) {
                    // mCurrentPagePost is incremented before the request is sent, so when this
                    // callback runs after refreshListPost() set it to 1, it is already 2.
                    if (mCurrentPagePost == 1) {
                        mPostDTOS.clear();
                    }
                    for (int i = 0; i < response.size(); i++) {
                        PostDTO postDTO = new PostDTO(response.get(i));
                        mPostDTOS.add(postDTO);
                    }
                    mView.updateListPost();
                    mView.enableLoadmorePost(true);
                } else {
                    mView.enableLoadmorePost(false);
                }
                mView.hideProgressViewPager();
            }

            @Override
            public void onError(ErrorResponse msg) {
                mView.hideProgressViewPager();
                mView.enableLoadmorePost(false);
            }
        };
        // Only this counter moves; it is not part of the request parameters.
        mCurrentPagePost++;
        HashMap<String, String> objCmt = new HashMap<>();
        objCmt.put("uid", mPageChannelDTO.getChannel());
        objCmt.put("pid", mPageChannelDTO.getPid());
        compositeDisposable.add(chatNewRepository.getListPostNew(objCmt,rs));
    }

    @Override
    public void sendMessageComment(String imageUrl) {
        // No reply target means nothing is sent. Otherwise the message goes privately for INBOX
        // and as a public reply for any other type.
        if (getCommentLast() == null) return;
        if (mTypeRep == TYPE_REP.INBOX) {
            sendMessagePrivate(getCommentLast().getCommentId(), imageUrl);
        } else {
            sendComment(imageUrl);
        }
    }

    private void sendComment(String imageUrl) {
        // sendMessageComment() has already checked the target for null; this check also covers
        // direct calls.
        if (mCommentCustomerLast == null) {
            return;
        }

        // Creates a placeholder that shows the outgoing text at once. statusSend 1 marks it as
        // pending until confirmSendDone() sets 0 (sent) or 2 (failed), and the loading id lets
        // that method find the placeholder again.
        CommentDTO item = new CommentDTO();
        int id = Utils.getIdLoading();
        item.setIdLocalLoading(id);
        item.setText(imageUrl);
        item.setIsEcho(1);
        item.setStatusSend(1);
        item.setSentTime(
                TimeUtils.convertCalendarToTimeFormat(Calendar.getInstance())
        );
        mView.updateMessage(item);
        // On Facebook the reply targets the comment's getId(); on any other platform it targets
        // getCommentId().
        sendMessageImage(mPlatform == SocialType.TYPE_FACEBOOK.getValue() ? mCommentCustomerLast.getId() : mCommentCustomerLast.getCommentId(), imageUrl, "", id);
    }

    /**
     * Finds the placeholder by idLocalLoading, stores the server id and sets statusSend to 0 on
     * success or 2 on failure, then refreshes only that row. It also clears mCommentCustomerLast,
     * so each completed send ends the reply mode.
     */
    public void confirmSendDone(String id, int idLocalLoading, boolean isSend) {
        if (getCommentDTOS() == null) {
            return;
        }
        // Runs before the search, so the reply target is cleared even when no placeholder matches.
        mCommentCustomerLast = null;
        int i = 0;
        for (CommentDTO messageDTO : getCommentDTOS()) {
            // Only the first match is updated. The counter i tracks its position so
            // updateItemComment can redraw just that row.
            if (messageDTO.getIdLocalLoading() == idLocalLoading) {
                if (isSend) {
                    messageDTO.setCommentId(id);
                    messageDTO.setStatusSend(0);
                } else {
                    messageDTO.setCommentId(id);
                    messageDTO.setStatusSend(2);
                }
                mView.updateItemComment(i);
                break;
            }
            i++;
        }
    }

    @Override
    public void sendImage(List<String> mUrlImages, String type, String imageUrl) {
        // Entries that already contain "http" are sent straight away, each with its own
        // placeholder.
        if (mCommentCustomerLast == null) {
            return;
        }

        boolean isHasImageUrl = false;

        for (String imagePath : mUrlImages) {
            // Any entry without "http" is skipped here; it is treated as a local file.
            if(!imagePath.contains("http") && !imagePath.contains("https")) continue;
            CommentDTO item = new CommentDTO();
            int id = Utils.getIdLoading();
            item.setIdLocalLoading(id);
            item.setText("");
            item.setIsEcho(1);
            item.setStatusSend(1);
            //check video

            if (imagePath.contains("image") || type.equals("image") || isImage(imagePath)) {
                // An entry counts as a photo if its path contains "image", if type is "image", or
                // if isImage() matches; anything else is sent as a video.
                item.setPhoto(imagePath);
            } else {
                item.setVideo(imagePath);
            }
            item.setSentTime(
                    TimeUtils.convertCalendarToTimeFormatGChat(Calendar.getInstance())
            );
            mView.updateMessage(item);

            sendMessageImage(mPlatform == SocialType.TYPE_FACEBOOK.getValue() ? mCommentCustomerLast.getId() : mCommentCustomerLast.getCommentId(),
                    imageUrl, imagePath, id);
            // Once one remote URL has been sent, the upload branch below does not run for this
            // call.
            isHasImageUrl = true;
        }
        // local files are uploaded first, then sent with their remote urls
        if (!isHasImageUrl) {
            // Uploads every path through the interactor on the channel, then sends each returned
            // URL as a reply with its own placeholder, using the same photo-or-video rule.
            mInteractor.sendImage(mUrlImages, getPageChannelDTO().getChannel(), new CallbackObj<List<UploadImage>>() {
                @Override
                public void onSuccess(List<UploadImage> obj) {
                    // The reply target may be cleared while the upload runs, for example by
                    // closeViewRepTo(); in that case nothing is sent.
                    if (mCommentCustomerLast == null) {
                        return;
                    }
                    if (obj != null && obj.size() > 0) {
                        for (UploadImage imagePath : obj) {
                            CommentDTO item = new CommentDTO();
                            int id = Utils.getIdLoading();
                            item.setIdLocalLoading(id);
                            item.setText("");
                            item.setIsEcho(1);
                            item.setStatusSend(1);
                            if (type.equals("image") || imagePath.getUrl().contains("image") || isImage(imagePath.getUrl())) {
                                item.setPhoto(imagePath.getUrl());

                            } else {
                                item.setVideo(imagePath.getUrl());
                            }
                            item.setSentTime(
                                    TimeUtils.convertCalendarToTimeFormatGChat(Calendar.getInstance())
                            );
                            mView.updateMessage(item);
                            sendMessageImage(mPlatform == SocialType.TYPE_FACEBOOK.getValue() ? mCommentCustomerLast.getId() : mCommentCustomerLast.getCommentId(),
                                    imageUrl, imagePath.getUrl(), id);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // An upload failure only records the message for getErrorMessage(); no
                    // placeholder exists yet, so there is nothing to mark as failed.
                    erormessage = error;
                }
            });
        }
    }

    /**
     * A plain substring test: "a.png?x=1" counts as an image, and so does any path that merely
     * contains "png".
     */
    private boolean isImage(String path) {
        return path.contains("jpg") || path.contains("png") || path.contains("jpeg");
    }

    @Override
    public void OnDestroyView() {
        // Cancels pending crawlers and disposes the running requests, so their callbacks no longer
        // reach a destroyed view.
        clearLoadPreview();
        compositeDisposable.clear();
    }

    @Override
    public List<PostDTO> getListPost() {
        return mPostDTOS;
    }

    @Override
    public void showMorePopup(PostDTO postDTO) {
        // Opens the detail screen for one post. Coming back from it reloads the comments of the
        // current post.
        new ChannelCommentDetails3Presenter(postDTO, mPageChannelDTO, mContainerView,
                new ChannelCommentDetails3Presenter.OnBackCallBack() {
                    @Override
                    public void back() {
                        refresh();
                    }
                }).setmPlatform(mPlatform).pushView();
    }

    @Override
    public List<CommentDTO> getCommentDTOS() {
        return mCommentDTOS;
    }

    @Override
    public void setPostCurrent(int position) {
        // The unread count is read before it is reset below, so the listener gets the old value
        // together with the post's position.
        PostDTO postDTO = getListPost().get(position);
        mPostCurrent = getListPost().get(position);
        if (listener != null) {
            listener.updateCountUnRed(postDTO.getCount_not_read(), position);
        }
        mPostCurrent.setCount_not_read(0);
        // Selecting a post always reloads its comments from the first page.
        refresh();
    }

    @Override
    public void actionComment(CommentDTO item) {
        // Marks the next send as a public reply to item.
        mTypeRep = TYPE_REP.COMMENT;
        mCommentCustomerLast = item;
    }

    @Override
    public void reactionComment(CommentDTO commentDTO, String type, int postion) {
        // Only a delete shows progress. A like or hide has already been toggled on the item by the
        // caller, so only a failure changes it here.
        if (type.equals("delete")) {
            mView.showProgress();
        }
        IServiceCallback rs = new IServiceCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.string());
                    final EComRequestResult result = new EComRequestResult(jsonObject);
                    if (result.success) {
                        if (type.equals("delete")) {
                            mView.hideProgress();
                            // The list and the view row are removed together and only for a valid
                            // index, which keeps them aligned.
                            if (postion >= 0 && postion < mCommentDTOS.size()) {
                                mCommentDTOS.remove(postion);
                                mView.removeAt(postion);
                            }
                        }
                    } else {
                        // failure: revert the optimistic toggle
                        if (type.equals("delete")) {
                            mView.hideProgress();
                        }
                        if (type.equals("like") || type.equals("unlike")) {
                            if (commentDTO.getIsLike() == 0) {
                                commentDTO.setIsLike(1);
                            } else {
                                commentDTO.setIsLike(0);
                            }
                        } else if (type.equals("hide") || type.equals("unhide")) {
                            if (commentDTO.getIsHide() == 0) {
                                commentDTO.setIsHide(1);
                            } else {
                                commentDTO.setIsHide(0);
                            }
                        }
                        mView.updateItemComment(postion);
                        mView.showAlertDialog(result.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorResponse msg) {
                // A network error undoes the toggle in the same way as a failed result, then shows
                // the error.
                if (type.equals("delete")) {
                    mView.hideProgress();
                }
                if (type.equals("like") || type.equals("unlike")) {
                    if (commentDTO.getIsLike() == 0) {
                        commentDTO.setIsLike(1);
                    } else {
                        commentDTO.setIsLike(0);
                    }
                } else if (type.equals("hide") || type.equals("unhide")) {
                    if (commentDTO.getIsHide() == 0) {
                        commentDTO.setIsHide(1);
                    } else {
                        commentDTO.setIsHide(0);
                    }
                }
                mView.updateItemComment(postion);
                mView.showErrorPopup(msg.getMessage());
            }
        };

        // The action is sent in upper case, so "unhide" becomes "UNHIDE", together with the
        // comment's getId().
        SocialNewRequest post = new SocialNewRequest(
                mPageChannelDTO.getChannel(), mPageChannelDTO.getPid(), type.toUpperCase(Locale.ROOT), commentDTO.getId());

        compositeDisposable.add(chatNewRepository.callReactionNew(post,rs));
    }

    @Override
    public void closeViewRepTo() {
        // Clearing the target makes any later send return early until a new target is chosen.
        mCommentCustomerLast = null;
        lockBottomInput(true);
        if (listenerCall != null) listenerCall.onHideBottomSheet();
    }

    @Override
    public CommentDTO getCommentLast() {
        return mCommentCustomerLast;
    }

    @Override
    public void privateMessage(CommentDTO item) {
        // Marks the next send as a private inbox message to the author of item.
        mTypeRep = TYPE_REP.INBOX;
        mCommentCustomerLast = item;

    }

    @Override
    public TYPE_REP getTypeRep() {
        return mTypeRep;
    }

    /**
     * Sends one public reply with optional text and attachment, then settles the placeholder
     * idLocalLoading through confirmSendDone() on each path except an exception while parsing.
     */
    private void sendMessageImage(String commentId, String text, String attactmentUrl, int idLocalLoading) {
        IServiceCallback rs = new IServiceCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.string());
                    EComRequestResult result = new EComRequestResult(jsonObject);
                    if (result.success) {
                        // Flags in shared preferences that messages changed, before the new id is
                        // read.
                        SharedPrefGChat.saveChangeMessage(getViewContext(), true);
                        // The two chat API modes answer differently. The older one returns a
                        // "data" array of messages whose first id is taken; the newer one returns
                        // a "data" object with "commentId".
                        if (!SharedPrefGChat.isEnableNewChatAPI()) {
                            List<MessageDTO> listMessDTO = new ArrayList<>();
                            JSONArray jsonMasgArray = JSONUtils.getJSONArrayFromJSON("data", result.jsonObject);
                            // With an empty array nothing is confirmed, so the placeholder stays
                            // pending.
                            if (jsonMasgArray.length() > 0) {
                                Gson gson = new Gson();
                                for (int i = 0; i < jsonMasgArray.length(); i++) {
                                    String itemJson = JSONUtils.getStringFromJSONArray(i, jsonMasgArray);
                                    GMessageDTO oj = gson.fromJson(itemJson, GMessageDTO.class);
                                    MessageDTO messageDTO = new MessageDTO(oj);
                                    listMessDTO.add(messageDTO);
                                }
                                id = listMessDTO.get(0).getId();
                                confirmSendDone(id, idLocalLoading, true);
                            }
                        } else {
                            JSONObject jsonData = JSONUtils.getJSONObjectFromJSON("data", result.jsonObject);
                            confirmSendDone(jsonData.getString("commentId"), idLocalLoading, true);
                        }
                    } else {
                        // A failed result both shows the message and marks the placeholder as
                        // failed with an empty id.
                        erormessage = result.msg;
                        DialogUtils.showErrorAlert(mView.getViewContext(), erormessage);
                        confirmSendDone("", idLocalLoading, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorResponse msg) {
                erormessage = msg.getMessage();
                mView.showErrorPopup(erormessage);
                confirmSendDone("", idLocalLoading, false);
                DialogUtils.showErrorAlert(mView.getViewContext(), erormessage);
                Bundle bundle = new Bundle();
                bundle.putString("error", erormessage);
                if (!from.equals("livestream")) {
                    if (mPlatform == SocialType.TYPE_FACEBOOK.getValue()) {
                    } else {

                    }
                }
            }
        };

        SocialNewRequest postMessage;
        // A null or empty text is sent as "".
        if (!StringUtils.isEmpty(text)) {
            postMessage = new SocialNewRequest(
                    mPageChannelDTO.getChannel(), mPageChannelDTO.getPid(), commentId, attactmentUrl, text);
        } else {
            postMessage = new SocialNewRequest(
                    mPageChannelDTO.getChannel(), mPageChannelDTO.getPid(), commentId, attactmentUrl, "");
        }

        compositeDisposable.add(chatNewRepository.replyCommentNew(postMessage,rs));
    }

    /**
     * Sends a private message tied to commentId with type "TEXT". Unlike a public reply it creates
     * no placeholder and only shows the server's message.
     */
    private void sendMessagePrivate(String commentId, String imageUrl) {
        IServiceCallback dataRs = new IServiceCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                mView.hideProgress();
                try {
                    JSONObject jsonObject = new JSONObject(response.string());
                    // Reads "success" and "message" straight from the response body; a missing key
                    // throws, and the exception is only logged.
                    if (jsonObject.getBoolean("success")) {
                        mView.showSuccessPopup(jsonObject.getString("message"));
                    } else {
                        mView.showErrorPopup(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorResponse msg) {
                mView.hideProgress();
                Bundle bundle = new Bundle();
                bundle.putString("error", msg.getMessage());
                mView.showErrorPopup(msg.getMessage());
            }
        };
        mView.showProgress();
        SocialNewRequest postMessage = new SocialNewRequest();
        postMessage.setUid(mPageChannelDTO.getChannel());
        postMessage.setPid(mPageChannelDTO.getPid());
        // The text is set only when non-empty.
        if (!StringUtils.isEmpty(imageUrl)) {
            postMessage.setText(imageUrl);
        }
        postMessage.setType("TEXT");
        postMessage.setCommentId(commentId);

        compositeDisposable.add(chatNewRepository.inboxCommentNew(postMessage,dataRs));
    }

    @Override
    public void refreshListPost() {
        IServiceCallback rs = new IServiceCallback<List<com.bradenex.shopservice.data.remote.response.social.PostDTO>>() {
            @Override
            public void onSuccess(List<com.bradenex.shopservice.data.remote.response.social.PostDTO> response) {
                // An empty answer leaves the old posts and selection unchanged.
                if (!response.isEmpty()) {

                    mPostDTOS.clear();
                    for (int i = 0; i < response.size(); i++) {
                        PostDTO postDTO = new PostDTO(response.get(i));
                        mPostDTOS.add(postDTO);
                    }
                    if (getListPost().size() > 0) {
                        setPostCurrent(0);
                    }
                    mView.updateListPost();
                }

                mView.showLoadingRefresh(false);
            }

            @Override
            public void onError(ErrorResponse msg) {
                mView.showLoadingRefresh(false);
            }
        };
        mView.showLoadingRefresh(true);
        // Post load-more is offered only when no postIds list was given.
        mView.enableLoadmorePost(postIds == null || postIds.isEmpty());
        // The post counter is reset before the request, so a loadMorePost() after this counts from
        // 1 again.
        mCurrentPagePost = 1;
        HashMap<String, String> objCmt = new HashMap<>();
        objCmt.put("uid", mPageChannelDTO.getChannel());
        objCmt.put("pid", mPageChannelDTO.getPid());
        compositeDisposable.add(chatNewRepository.getListPostNew(objCmt,rs));
    }

    @Override
    public String getErrorMessage() {
        return erormessage;
    }

    @Override
    public int getReSend() {
        return reSend;
    }

    @Override
    public OnCountUnRed getListener() {
        return listener;
    }

    /**
     * Cancels each crawler still held and then empties the map, so the same comments can be
     * crawled again later.
     */
    private void clearLoadPreview() {
        if (listMapPreview != null && !listMapPreview.isEmpty()) {
            for (String key : listMapPreview.keySet()) {
                TextCrawler textCrawler = listMapPreview.get(key);
                if (textCrawler != null) {
                    textCrawler.cancel();
                }
            }
        }
        if (listMapPreview != null) {
            listMapPreview.clear();
        }
    }

    @Override
    public ContainerView getContainerView() {
        return mContainerView;
    }

    /**
     * Fetches the order for every alias not yet cached and calls callback.onSuccess("") once the
     * counter reaches listAliasIds.size(). Cached hits, successes and errors all count, so one
     * failed fetch does not block the callback.
     */
    private void getListAliasView(List<String> listAliasIds, CallbackObj<String> callback) {
        // A one-element array, so the anonymous callbacks can increment a shared counter. For
        // example, with 3 aliases where 1 is cached, the counter starts at 1 and fires the
        // callback on the second reply.
        int[] countCall = {0};
        for (int i = 0; i < listAliasIds.size(); i++) {
            String aliasId = listAliasIds.get(i);
            if (StringUtils.isEmpty(aliasId)) {
                continue;
            }

            // A cached alias counts at once. If all of them are cached, the last one fires the
            // callback and the method returns without any request.
            if (cacheAliasOrder.containsKey(aliasId)) {
                if (++countCall[0] >= listAliasIds.size()) {
                    callback.onSuccess("");
                    return;
                }
                continue;
            }
            mInteractor.getDetailOrder(aliasId, new CallbackObj<OrderDTO>() {
                @Override
                public void onSuccess(OrderDTO obj) {
                    // An order returned without an alias is stored under the alias that was
                    // requested.
                    if (StringUtils.isEmpty(obj.getAlias())) {
                        obj.setAlias(aliasId);
                    }

                    // The first stored order for an alias is kept, even when several fetches for
                    // it finish.
                    if (!cacheAliasOrder.containsKey(aliasId)) {
                        cacheAliasOrder.put(aliasId, obj);
                    }
                    if (++countCall[0] >= listAliasIds.size()) {
                        callback.onSuccess("");
                    }
                }

                @Override
                public void onError(String error) {
                    if (++countCall[0] >= listAliasIds.size()) {
                        callback.onSuccess("");
                    }
                }
            });
        }
    }

    /**
     * Enriches a window of up to 6 comments from position: it starts link previews and collects
     * order aliases, then binds the orders once they are loaded.
     */
    @Override
    public void getCode(int position) {
        // position is clamped to 0..size. For example, -3 becomes 0, and 25 with 20 comments
        // becomes 20, which gives an empty window.
        int start = position < 0 ? 0 : (position > mCommentDTOS.size() ? mCommentDTOS.size() : position);
        int count = start + 6;
        // end is start + 6 capped at the list size. For example, position 18 with 20 comments
        // gives indices 18 and 19.
        int end = count > mCommentDTOS.size() ? mCommentDTOS.size() : count;
        List<String> listAliasIds = new ArrayList<>();
        for (int i = start; i < end; i++) {
            CommentDTO message = mCommentDTOS.get(i);
            if (!StringUtils.isEmpty(message.getText()) &&
                    (message.getText().startsWith("http://") || message.getText().startsWith("https://")) &&
                    (message.getSourceContent() == null) && (!cacheCode.containsKey(message.getId()) || StringUtils.isEmpty(message.getId())) && !listMapPreview.containsKey(message.getId())) {
                TextCrawler textCrawler = new TextCrawler();
                // Registered before the crawl starts, so a second getCode() call over the same
                // window does not start it again.
                listMapPreview.put(message.getId(), textCrawler);
                int finalIndex = i;
                int finalStart = start;
                textCrawler.makePreview(new LinkPreviewCallback() {
                    @Override
                    public void onPre() {
                        if (mView == null) {
                            textCrawler.cancel();
                        }
                    }

                    @Override
                    public void onPos(SourceContent content, boolean isNull) {
                        // An empty SourceContent stands in for a null result. The comment then has
                        // a preview set and is not crawled again.
                        listMapPreview.remove(message.getId());
                        if (content == null) {
                            content = new SourceContent();
                        }
                        message.setSourceContent(content);

                        if (!StringUtils.isEmpty(message.getId())) {
                            cacheCode.put(message.getId(), content);
                        }
                        // Passes both the item index and the window start, so the view can redraw
                        // the right row.
                        mView.updatePreview(finalIndex, finalStart);
                    }
                }, message.getText().replace(" ", ""));
            }


            if (!StringUtils.isEmpty(message.getText())) {
                List<String> listAliasId = new ArrayList<>();
                // The text is split into lines; each line can yield at most one alias.
                String[] contents = message.getText().split("\n");
                if (contents.length > 0) {
                    // only the last 11 lines are scanned for order aliases
                    int start1 = contents.length > 10 ? (contents.length - 11) : -1;
                    for (int k = start1 + 1; k < contents.length; k++) {
                        String item = contents[k];
                        String aliasId = "";
                        // A line with a dot yields the part after its last dot, so "AB.123" gives
                        // "123". A line of digits only is taken whole; any other line gives
                        // nothing.
                        if (item.contains(".")) {
                            aliasId = item.substring(item.lastIndexOf(".") + 1);
                        } else if (TextUtils.isDigitsOnly(item)) {
                            aliasId = item;
                        }

                        // listAliasId keeps this comment's own aliases, while listAliasIds gathers
                        // the whole window's aliases without duplicates for a single fetch pass.
                        if (!StringUtils.isEmpty(aliasId) && !listAliasId.contains(aliasId)) {
                            listAliasId.add(aliasId);
                        }

                        if (!StringUtils.isEmpty(aliasId) && !listAliasIds.contains(aliasId)) {
                            listAliasIds.add(aliasId);
                        }
                    }
                }

                // Replaced rather than appended, so a second getCode() over the same comment does
                // not duplicate its aliases.
                message.getListMsgAlias().clear();
                message.getListMsgAlias().addAll(listAliasId);
            }
        }

        // get alias
        if (listAliasIds.size() > 0) {
            // index[0] walks the rows and index[1] keeps the window start for the final bind.
            final int[] index = {start, start};
            getListAliasView(listAliasIds, new CallbackObj<String>() {
                @Override
                public void onSuccess(String obj) {
                    boolean isExist = false;
                    // The index is decremented here and pre-incremented in the loop, so the rows
                    // visited are start to start + 5, capped at the list size. For example, start
                    // 4 with 8 comments visits 4 to 7, and lastIndex is 8.
                    index[0] = Math.max(index[0], 0);
                    index[0]--;
                    int lastIndex = Math.min(index[0] + 7, mCommentDTOS.size());
                    while (++index[0] < lastIndex) {
                        CommentDTO item = mCommentDTOS.get(index[0]);
                        // Only comments with aliases and no orders yet are filled, so a repeated
                        // call does not add the same orders twice.
                        if (item != null && item.getListMsgAlias() != null && item.getListMsgAlias().size() > 0 && item.getOrderDTOList().isEmpty()) {
                            for (String aliasId : item.getListMsgAlias()) {
                                if (cacheAliasOrder.containsKey(aliasId)) {
                                    OrderDTO orderDTO = cacheAliasOrder.get(aliasId);
                                    if (orderDTO != null) {
                                        try {
                                            // The Gson round trip gives each comment its own
                                            // OrderDTO copy instead of sharing the cached object.
                                            String s1 = new Gson().toJson(orderDTO);
                                            orderDTO = new Gson().fromJson(s1, OrderDTO.class);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        item.getOrderDTOList().add(orderDTO);
                                    }
                                }
                            }

                            // Set even if none of the aliases were found in the cache.
                            isExist = true;
                        }
                    }
                    // The view redraws rows from the window start up to lastIndex.
                    mView.bindListAliasView(index[1], lastIndex, isExist);
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }


    @Override
    public int getPlatform() {
        return mPlatform;
    }

    @Override
    public ChannelCommnetDetatails2Presenter setPlatform(int platform) {
        mPlatform = platform;
        return this;
    }

    @Override
    public void setLockScroll(boolean isScroll) {
        if (listenerCall != null) listenerCall.setLockScroll(isScroll);
    }

    /**
     * Used as the "last from" value that createNewPackage() stores on the channel.
     */
    private String getSocialType() {
        return mPlatform == SocialType.TYPE_FACEBOOK.getValue() ? "facebook" : "instagram";
    }

    @Override
    public void resetBottomView() {
        if (listenerCall != null) listenerCall.onHideBottomSheet();
    }

    @Override
    public void lockBottomInput(boolean isLock) {
        if (listenerCall != null) listenerCall.lockBottomInput(isLock);
    }

    @Override
    public void showKeyboard() {
        // The second argument is true for a private inbox reply, and for any reply on Instagram.
        if (listenerCall != null) listenerCall.showKeyboard(true, mTypeRep == TYPE_REP.INBOX || getPlatform() == SocialType.TYPE_INSTAGRAM.getValue());
    }
}

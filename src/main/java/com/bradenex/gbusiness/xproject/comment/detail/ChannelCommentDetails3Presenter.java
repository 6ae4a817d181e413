/*
 * Backs a comment-thread screen for one post. It holds the comment rows the view renders, loads
 * them page by page through the interactor, and applies like, hide and delete reactions, rolling
 * back failed ones. It sends comments and replies by first showing them as local rows, then
 * updating their send status. It also turns order codes found in visible comment text into
 * OrderDTOs, cached by code. Each request passes a CallbackObj whose handler changes the shared
 * list and tells the view which rows to refresh. The reload flag records any successful server
 * change, and reloadData reads it to decide whether to call the back callback.
 */
package com.bradenex.gbusiness.xproject.comment.detail;

import android.text.TextUtils;

import com.example.basemedia.PopupPlayVideo;
import com.bradenex.base.BaseActivity;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.constant.SocialType;
import com.bradenex.gbusiness.xproject.comment.adapter.ChannelCommentDetailsAdapter;
import com.bradenex.gbusiness.xproject.model.CommentDTO;
import com.bradenex.gbusiness.xproject.comment.model.CommentDetailDTO;
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.model.PageChannelDTO;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.model.PostDTO;
import com.bradenex.gbusiness.xproject.model.UploadImage;
import com.bradenex.utils.FileUtils;
import com.bradenex.utils.StringUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class ChannelCommentDetails3Presenter
        extends Presenter<ChannelCommentDetails3Contract.View, ChannelCommentDetails3Contract.Interactor>
        implements ChannelCommentDetails3Contract.Presenter {
    /**
     * Reaction keys. setReaction compares its type against them, and the same string goes to the
     * interactor and to the view's loadDta.
     */
    public static final String KEY_DELETE = "delete";
    public static final String KEY_LIKE = "like";
    public static final String KEY_UNLIKE = "unlike";
    public static final String KEY_HIDE = "hide";
    public static final String KEY_UNHIDE = "unhide";


    PostDTO postDTO;
    PageChannelDTO pageChannelDTO;
    /**
     * Rows in display order, handed to the view by reference through getCommentDTO. The header
     * from addHeader sits at index 0 when present. Only the four-argument constructor creates this
     * list.
     */
    List<CommentDTO> commentDTOS;
    List<UploadImage> uploadImages;
    /**
     * Comment page number: 1 after a reset, incremented before each next-page request and not
     * decremented when that request fails.
     */
    private int page = 1;
    /**
     * Passed unchanged as the reply page to loadMoreReyly; nothing in this class changes it.
     */
    private int pageReply = 1;
    /**
     * Set true after a reaction, message, comment, reply or image upload succeeds; start() clears
     * it and reloadData reads it.
     */
    private boolean reload = false;
    /**
     * Platform value. When it equals the Instagram value, a page's avatar is not copied onto
     * locally created comments.
     */
    private int mPlatform = SocialType.TYPE_FACEBOOK.getValue();
    private OnBackCallBack mCallBack;
    /**
     * When false, loadMore only hides the loading dialog and returns without a request.
     */
    private boolean enableLoadMore = true;
    /**
     * Order code to fetched OrderDTO. getListAliasView fills it and the getCode callback reads it;
     * no code in this class removes entries.
     */
    private LinkedHashMap<String ,OrderDTO> cacheAliasOrder = new LinkedHashMap<>();
    /**
     * The placeholder row added by addHeader. A reset in loadMore finds it by identity so it
     * survives the clear.
     */
    private CommentDTO headerRow;

    /**
     * Leaves commentDTOS, uploadImages and postDTO null, so list-based methods need the
     * four-argument constructor.
     */
    public ChannelCommentDetails3Presenter(ContainerView view) {
        super(view);
    }

    public ChannelCommentDetails3Presenter(PostDTO postDTO, PageChannelDTO pageChannelDTO, ContainerView view,
                                           OnBackCallBack mCallBack) {
        super(view);
        this.postDTO = postDTO;
        this.pageChannelDTO = pageChannelDTO;
        this.commentDTOS = new ArrayList<>();
        uploadImages = new ArrayList<>();
        this.mCallBack = mCallBack;
    }

    @Override
    public ChannelCommentDetails3Contract.View onCreateView() {
        return ChannelCommentDetails3Fragment.getInstance();
    }

    @Override
    public ChannelCommentDetails3Contract.Interactor onCreateInteractor() {
        return new ChannelCommentDetails3Interactor(this);
    }

    @Override
    public void likePost() {
    }


    /**
     * Clearing the flag here means only changes made after start make reloadData call the back
     * callback.
     */
    @Override
    public void start() {
        reload = false;
    }

    @Override
    public void showDialogDetailLinkOrder(String id) {
    }

    @Override
    public PostDTO getPostDTO() {
        return postDTO;
    }

    @Override
    public List<CommentDTO> getCommentDTO() {
        return commentDTOS;
    }

    /**
     * An isEcho of -1 marks the header row. It goes in at index 0, which sendCommentPost relies on
     * when it inserts new comments at index 1. Calling this twice adds two headers, and headerRow
     * then points at the second.
     */
    @Override
    public void addHeader() {
        CommentDTO commentDTO = new CommentDTO();
        commentDTO.setIsEcho(-1);
        headerRow = commentDTO;
        commentDTOS.add(0, commentDTO);
        mView.insertItem(0);
    }


    /**
     * With state true the next page is appended. With state false the page resets to 1 and the
     * loading dialog is shown. Example: pages 1 and 2 are shown and page is 2, so loadMore(true)
     * requests page 3. A null or empty result turns off load-more in the view, and loadData gets
     * the count of newly added rows.
     */
    @Override
    public void loadMore(boolean state) {
        if(!enableLoadMore){
            mView.hideLoadingDialog();
            return;
        }

        if (state) {
            page++;
        } else {
            page = 1;
            mView.showLoadingDialog();
        }
        ((ChannelCommentDetails3Contract.Interactor) mInteractor)
                .loadMore(page, postDTO.getPostId(), pageChannelDTO.getChannel(), new CallbackObj<CommentDetailDTO>() {
                    @Override
                    public void onSuccess(CommentDetailDTO result) {
                        // The view can be gone by the time the response arrives, so this success
                        // handler stops there.
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoadingDialog();
                        // On a reset, the old comments are cleared only when the response arrives,
                        // so the current comments stay on screen while page 1 loads.
                        if (!state) {
                            // The header is kept only if it is still the first row by identity, so
                            // a list whose first row is something else is cleared completely.
                            boolean keepHeader = headerRow != null && !commentDTOS.isEmpty() && commentDTOS.get(0) == headerRow;
                            commentDTOS.clear();
                            if (keepHeader) commentDTOS.add(headerRow);
                        }
                        if (result != null && result.getCommentDTOS().size() > 0) {
                            commentDTOS.addAll(result.getCommentDTOS());
                            mView.loadData(result.getCommentDTOS().size());
                            mView.enableLoadmore(true);
                        } else {
                            mView.enableLoadmore(false);
                        }
                    }

                    @Override
                    public void onError(String errMess) {
                        mView.showAlertDialog(errMess);
                        mView.hideLoadingDialog();

                    }
                });
    }

    /**
     * position is the top-level row. commentDTO may be that row or one of its replies. Only delete
     * shows the loading dialog. For like and hide, the comment's flags are expected to be changed
     * before the call, and onError restores them.
     */
    @Override
    public void setReaction(final String type, final int position, final CommentDTO commentDTO) {
        if (type.equals(KEY_DELETE))
            mView.showLoadingDialog();

        ((ChannelCommentDetails3Contract.Interactor) mInteractor)
                .setReaction(type, position, commentDTO, pageChannelDTO.getChannel(), new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String result) {
                        mView.hideLoadingDialog();
                        reload = true;
                        if (type.equals(KEY_DELETE)) {
                            // If the row at position is the comment itself, the whole row is
                            // removed. Otherwise the comment is taken out of that row's replies
                            // and the row is redrawn. This assumes position still points at the
                            // same row as when the request started.
                            if (commentDTOS.get(position).equals(commentDTO)) {
                                commentDTOS.remove(commentDTO);
                                mView.loadDta(position, type);
                            } else {
                                commentDTOS.get(position).getReplies().remove(commentDTO);
                                mView.updateItem(position);
                            }
                        }
                    }

                    @Override
                    public void onError(String errMess) {
                        mView.showAlertDialog(errMess);

                        // roll back the optimistic state change
                        switch (type) {
                            // A failed like sets isLike back to 0. A top-level comment, matched by
                            // id, gets a partial UPDATE_LIKE refresh. A reply is redrawn through
                            // its parent row.
                            case KEY_LIKE:
                                commentDTO.setIsLike(0);
                                if (commentDTOS.get(position).getId().equals(commentDTO.getId())) {
                                    mView.updateItem(position,ChannelCommentDetailsAdapter.UPDATE_LIKE);

                                } else
                                    mView.updateItem(position);
                                break;
                            case KEY_UNLIKE:
                                commentDTO.setIsLike(1);
                                if (commentDTOS.get(position).getId().equals(commentDTO.getId())) {
                                    mView.updateItem(position,ChannelCommentDetailsAdapter.UPDATE_LIKE);
                                } else
                                    mView.updateItem(position);
                                break;
                            // A failed hide or unhide restores isHide in the same way and uses the
                            // UPDATE_HIDE payload for top-level comments.
                            case KEY_HIDE:
                                commentDTO.setIsHide(0);
                                if (commentDTOS.get(position).getId().equals(commentDTO.getId())) {
                                    mView.updateItem(position, ChannelCommentDetailsAdapter.UPDATE_HIDE);
                                } else {
                                    mView.updateItem(position);
                                }
                                break;
                            case KEY_UNHIDE:
                                commentDTO.setIsHide(1);
                                if (commentDTOS.get(position).getId().equals(commentDTO.getId())) {
                                    mView.updateItem(position, ChannelCommentDetailsAdapter.UPDATE_HIDE);
                                } else {
                                    mView.updateItem(position);
                                }
                                break;
                            // A failed delete changed nothing locally, so the row is only redrawn.
                            case KEY_DELETE:
                                mView.updateItem(position);
                                break;
                            default:
                                break;

                        }
                        mView.hideLoadingDialog();
                    }
                });
    }

    @Override
    public BaseActivity getBaseActivity() {
        return mView.getBaseActivity();
    }

    @Override
    public void showFullImage(String url) {

    }

    /**
     * Calls the back callback only if the server state changed since start; otherwise nothing
     * happens.
     */
    @Override
    public void reloadData() {
        if (reload)
            mCallBack.back();
    }

    /**
     * Fetches details for each order code not yet cached and counts finished codes (cached,
     * fetched or failed) in a one-element array the anonymous callbacks can increment. onSuccess
     * fires when the count reaches the list size. Example: for [A, B, C] with A cached, the loop
     * counts 1, and the B and C responses bring it to 3. Empty codes are never counted, so getCode
     * never passes them. This method never calls callbackObj.onError.
     */
    private void getListAliasView(List<String> listOrderAlias, final CallbackObj<String> callbackObj){
        int countInt[] = {0};
        for (int i = 0 ; i < listOrderAlias.size(); i++){
            final String orderId = listOrderAlias.get(i);
            if(!StringUtils.isEmpty(orderId)){
                if(cacheAliasOrder.containsKey(orderId)){
                    countInt[0]++;
                    // Reaching the size here means every earlier code was also cached, so no
                    // request is pending and the batch finishes at once.
                    if(countInt[0] >= listOrderAlias.size()){
                        callbackObj.onSuccess("");
                        return;
                    }
                }else{
                    ((ChannelCommentDetails3Contract.Interactor) mInteractor).getDetailOrder(orderId, new CallbackObj<OrderDTO>() {
                        @Override
                        public void onSuccess(OrderDTO result) {
                            // Without an alias the order is labelled by its code.
                            if(StringUtils.isEmpty(result.getAlias())){
                                result.setAlias(orderId);
                            }
                            // An entry already stored under this code is left in place, for
                            // example after two fetches of the same code.
                            if(!cacheAliasOrder.containsKey(orderId)) {
                                cacheAliasOrder.put(orderId, result);
                            }
                            countInt[0]++;
                            if(countInt[0] >= listOrderAlias.size()){
                                callbackObj.onSuccess("");
                            }
                        }

                        @Override
                        public void onError(String errMess) {
                            // A failed fetch still counts as done so the batch can finish; that
                            // code simply has no cache entry.
                            countInt[0]++;
                            if(countInt[0] >= listOrderAlias.size()){
                                callbackObj.onSuccess("");
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Scans up to six rows from the first visible position, with the start clamped to between 0
     * and the list size. Example: with 10 rows and a start of 7, rows 7 to 9 are scanned.
     */
    @Override
    public void getCode(int firtVisiblePosition) {
        List<String> listAlias = new ArrayList<>();
        int fisrtPosition = firtVisiblePosition;
        if(fisrtPosition < 0)
            fisrtPosition = 0;
        else if(fisrtPosition > commentDTOS.size())
            fisrtPosition = commentDTOS.size();
        int lastPosition = fisrtPosition + 6;
        if(lastPosition > commentDTOS.size())
            lastPosition = commentDTOS.size();
        for (int j = fisrtPosition; j < lastPosition ;j++){
            CommentDTO commentDTO = commentDTOS.get(j);
            if(!StringUtils.isEmpty(commentDTO.getText())){
                List<String> orderCodes = new ArrayList<>();
                // For each line, the text after the last dot is taken as a code, or the whole line
                // if it is all digits. Example: "Order.AB123" gives "AB123" and "98765" gives
                // "98765". An empty line passes isDigitsOnly but yields an empty code, which the
                // isEmpty checks drop.
                String matches[] = commentDTO.getText().split("\n");
                if(matches.length > 0){
                    // only the last 10 lines are scanned for order codes
                    int j2 = 0;
                    if(matches.length > 10){
                        j2 = matches.length - 10;
                    }
                    for (int k = j2; k < matches.length; k++) {
                        String orderInfo = matches[k];
                        String orderCode = "";
                        if(orderInfo.contains(".")) {
                            orderCode = orderInfo.substring(orderInfo.lastIndexOf(".") + 1);
                        }else if(TextUtils.isDigitsOnly(orderInfo)){
                            orderCode = orderInfo;
                        }
                        // orderCodes collects the distinct codes of this comment. listAlias
                        // collects the distinct codes of the whole window, each fetched once.
                        if(!StringUtils.isEmpty(orderCode) && !orderCodes.contains(orderCode)) {
                            orderCodes.add(orderCode);
                        }
                        if(!StringUtils.isEmpty(orderCode) && !listAlias.contains(orderCode)) {
                            listAlias.add(orderCode);
                        }
                    }
                }
                // Replacing rather than appending keeps repeated scans of the same row from piling
                // up duplicate codes.
                commentDTO.getListMsgAlias().clear();
                commentDTO.getListMsgAlias().addAll(orderCodes);
            }
        }
        // The view is told nothing when the window holds no codes.
        if(listAlias.size() > 0){
            final int[] finalFirstPosition = {fisrtPosition};
            final int firstPositionSet = fisrtPosition;
            getListAliasView(listAlias, new CallbackObj<String>() {
                @Override
                public void onSuccess(String result) {
                    // The index starts one before the window because the while loop
                    // pre-increments. Example: with a start of 4 and 20 rows, the index becomes 3,
                    // the end is min(10, 20) = 10, and rows 4 to 9 are visited, the same six rows
                    // as the scan. The row count used is the one at callback time.
                    finalFirstPosition[0] = Math.max(finalFirstPosition[0],0) - 1;
                    boolean haveChange = false;
                    int lastPosition = Math.min(finalFirstPosition[0] + 7, commentDTOS.size());
                    while (++finalFirstPosition[0] < lastPosition) {
                        CommentDTO commentDTO = commentDTOS.get(finalFirstPosition[0]);
                        // Only rows with codes and an empty order list are filled, so a row
                        // already filled is not filled twice. haveChange turns true even when none
                        // of that row's codes is in the cache.
                        if(commentDTO != null && commentDTO.getListMsgAlias() != null && commentDTO.getListMsgAlias().size() > 0 && commentDTO.getOrderDTOList().isEmpty()){
                            for (String alias: commentDTO.getListMsgAlias()) {
                                if(cacheAliasOrder.containsKey(alias)) {
                                    OrderDTO orderDTO = cacheAliasOrder.get(alias);
                                    if (orderDTO != null) {
                                        commentDTO.getOrderDTOList().add(orderDTO);
                                    }
                                }
                            }
                            haveChange = true;
                        }
                    }
                    // The view gets the original start and the end recomputed in this callback.
                    mView.bindListAliasView(firstPositionSet, lastPosition, haveChange);
                }

                @Override
                public void onError(String errMess) {

                }
            });
        }
    }

    /**
     * On success, the last entry of the comment's replies is dropped before the fetched replies
     * are appended, and then the parent row is redrawn. This request uses postDTO.getId(), while
     * loadMore uses getPostId().
     */
    @Override
    public void loadMoreReply(final int position,final CommentDTO commentDTO) {
        mView.showLoadingDialog();
        ((ChannelCommentDetails3Contract.Interactor) mInteractor)
                .loadMoreReyly(commentDTO, postDTO.getId(), pageChannelDTO.getChannel(), pageReply, new CallbackObj<List<CommentDTO>>() {
                    @Override
                    public void onSuccess(List<CommentDTO> result) {
                        commentDTO.getReplies().remove(commentDTO.getReplies().size() - 1);
                        commentDTO.getReplies().addAll(result);
                        mView.updateItem(position);
                        mView.hideLoadingDialog();
                    }

                    @Override
                    public void onError(String errMess) {
                        mView.hideLoadingDialog();
                    }
                });
    }


    /**
     * The view must be a ChannelCommentDetails3Fragment, because the popup is shown through that
     * class.
     */
    @Override
    public void showFullVideo(String url) {
        PopupPlayVideo popupPlayVideo = PopupPlayVideo.instance(url);
        popupPlayVideo.setUrl(url);
        ((ChannelCommentDetails3Fragment) mView).showDialogFragment(popupPlayVideo);
    }


    /**
     * Sends a message tied to commentID and to the comment's own comment id. The server's result
     * string is shown as an alert, and reload is set.
     */
    @Override
    public void sendMess(String commentID, final CommentDTO commentDTO) {
        mView.showLoadingDialog();
        ((ChannelCommentDetails3Contract.Interactor) mInteractor)
                .sendMess(commentID, commentDTO.getCommentId(), pageChannelDTO.getChannel(), new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String result) {
                        reload = true;
                        mView.showAlertDialog(result);
                        mView.hideLoadingDialog();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        mView.showAlertDialog(errorMessage);
                        mView.hideLoadingDialog();
                    }
                });
    }


    @Override
    public void showAttach() {

    }

    /**
     * Builds a local comment (isEcho 1, statusSend 1) and shows it before the request. Success
     * stores the server id and sets status 2; failure sets status 3. When the text is null or
     * empty, filePath must be non-null for the isEmpty check. The list must already hold a row,
     * because add(1, …) throws on an empty list.
     */
    @Override
    public void sendCommentPost(final String commentText, final String postId, final String filePath) {
        if ((commentText != null && !commentText.isEmpty()) || !filePath.isEmpty()) {
            final CommentDTO cmt = new CommentDTO();
            cmt.setText(commentText);
            if (FileUtils.isVideoFile(filePath, getViewContext())) {
                cmt.setVideo(filePath);
            } else if (FileUtils.isImageFile(filePath, getViewContext())) {
                cmt.setPhoto(filePath);
            }
            Date date = new Date();
            // The sent time comes from the device clock, formatted as yyyy-MM-dd HH:mm:ss.
            String myDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
            cmt.setSentTime(myDate);
            String senderName = "";
            String avatar = "";
            // Sender name and avatar come from the saved pages JSON only when the post has a
            // parent page id. Entries from index 2 onward become PageDTOs, and the first two are
            // skipped. A parse failure leaves the list empty, so both values stay empty strings.
            if (!StringUtils.isEmpty(postDTO.getpIDParent())) {
                List<PageDTO> listPage = new ArrayList<>();
                String pagesV3Json = SharedPrefGChat.getUserSocialPagesV3();
                if(!StringUtils.isEmpty(pagesV3Json)){
                    try {
                        Gson gson = new Gson();
                        List<NewPageDTO> pagesDto = gson.fromJson(pagesV3Json, new TypeToken<List<NewPageDTO>>(){}.getType());

                        for (int i = 2; i < pagesDto.size(); i++){
                            listPage.add(new PageDTO(pagesDto.get(i)));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                for (PageDTO pageDTO : listPage) {
                    if (pageDTO.getPid().equals(postDTO.getpIDParent())) {
                        if (mPlatform != SocialType.TYPE_INSTAGRAM.getValue())
                            avatar = pageDTO.getAvatar();

                        senderName = pageDTO.getNamePage();
                        break;
                    }
                }
            }
            cmt.setSenderName(senderName);
            cmt.setAvatar(avatar);
            cmt.setIsEcho(1);
            cmt.setStatusSend(1);
            // The comment is inserted at index 1 to keep the header row at index 0. The callbacks
            // below look up this row's current index.
            commentDTOS.add(1, cmt);
            mView.load();
            ((ChannelCommentDetails3Contract.Interactor) mInteractor)
                    .sendComment(true, commentText,
                            postId, filePath, pageChannelDTO.getChannel(), new CallbackObj<CommentDTO>() {
                                @Override
                                public void onSuccess(CommentDTO result) {
                                    reload = true;
                                    cmt.setCommentId(result.getId());
                                    cmt.setStatusSend(2);
                                    // The row is found again by identity because its index can
                                    // shift while the request is in flight. A reset in loadMore
                                    // clears the list, giving -1, and then no row is updated.
                                    int row = indexOfRow(cmt);
                                    if (row >= 0) mView.updateItem(row);
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    mView.showAlertDialog(errorMessage);
                                    cmt.setStatusSend(3);
                                    int row = indexOfRow(cmt);
                                    if (row >= 0) mView.updateItem(row);
                                }
                            });
        }
    }

    /**
     * Adds a reply to commentDTO and shows it at the front of its replies. The send status goes 1,
     * then 2 or 3, as in sendCommentPost. A negative position refreshes through loadData instead
     * of a single row. The reply is sent with the parent's comment id, and filePath has the same
     * null precondition as in sendCommentPost.
     */
    @Override
    public void sendComment(final int position, final String commentText, final CommentDTO commentDTO, final String filePath) {
        if ((commentText != null && !commentText.isEmpty()) || !filePath.isEmpty()) {
            final CommentDTO cmt = new CommentDTO();
            cmt.setText(commentText);
            if (FileUtils.isVideoFile(filePath, getViewContext())) {
                cmt.setVideo(filePath);
            } else if (FileUtils.isImageFile(filePath, getViewContext())) {
                cmt.setPhoto(filePath);
            }
            Date date = new Date();
            String myDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
            cmt.setSentTime(myDate);
            String senderName = "";
            String avatar = "";
            if (!StringUtils.isEmpty(postDTO.getpIDParent())) {
                List<PageDTO> listPage = new ArrayList<>();
                String pagesV3Json = SharedPrefGChat.getUserSocialPagesV3();
                if(!StringUtils.isEmpty(pagesV3Json)){
                    try {
                        Gson gson = new Gson();
                        List<NewPageDTO> pagesDto = gson.fromJson(pagesV3Json, new TypeToken<List<NewPageDTO>>(){}.getType());

                        for (int i = 2; i < pagesDto.size(); i++){
                            listPage.add(new PageDTO(pagesDto.get(i)));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if (listPage.size() > 0) {
                    for (PageDTO pageDTO : listPage) {
                        if (pageDTO.getPid().equals(postDTO.getpIDParent())) {
                            if (mPlatform != SocialType.TYPE_INSTAGRAM.getValue())
                                avatar = pageDTO.getAvatar();

                            senderName = pageDTO.getNamePage();
                            break;
                        }
                    }
                }
            }
            cmt.setSenderName(senderName);
            cmt.setAvatar(avatar);
            cmt.setIsEcho(1);
            cmt.setStatusSend(1);
            commentDTO.getReplies().add(0, cmt);
            if (position >= 0) {
                mView.updateItem(position);
            } else {
                mView.loadData(0);
            }
            ((ChannelCommentDetails3Contract.Interactor) mInteractor)
                    .sendComment(false, commentText,
                            commentDTO.getCommentId(), filePath, pageChannelDTO.getChannel(), new CallbackObj<CommentDTO>() {
                                @Override
                                public void onSuccess(CommentDTO result) {
                                    cmt.setCommentId(result.getId());
                                    cmt.setStatusSend(2);
                                    // Unlike sendCommentPost, this uses the position captured at
                                    // send time, not a fresh lookup.
                                    if (position >= 0) {
                                        mView.updateItem(position);
                                    } else {
                                        mView.loadData(commentDTOS.size());
                                    }
                                    reload = true;
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    cmt.setStatusSend(3);
                                    if (position >= 0) {
                                        mView.updateItem(position);
                                    } else {
                                        mView.loadData(commentDTOS.size());
                                    }
                                    mView.showAlertDialog(errorMessage);
                                }
                            });
        }
    }

    /**
     * uploadImages is cleared before the upload. On success the view gets the result before it is
     * added to uploadImages, so getUploadImages called from within sendUrlImage still returns the
     * empty list.
     */
    @Override
    public void sendImage(final int currentPos,List<String> listPath) {
        uploadImages.clear();
        ((ChannelCommentDetails3Contract.Interactor) mInteractor).sendImage(listPath, new CallbackObj<List<UploadImage>>() {
            @Override
            public void onSuccess(List<UploadImage> result) {
                reload = true;
                mView.sendUrlImage(currentPos,result);
                uploadImages.addAll(result);
            }

            @Override
            public void onError(String errorMessage) {
                mView.showAlertDialog(errorMessage);
                mView.hideProgress();
            }
        });
    }

    public void getData() {

    }

    @Override
    public List<UploadImage> getUploadImages() {
        return uploadImages;
    }

    @Override
    public PageChannelDTO getPageChannelDTO() {
        return pageChannelDTO;
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    @Override
    public ChannelCommentDetails3Presenter setmPlatform(int mPlatform) {
        this.mPlatform = mPlatform;
        return this;
    }

    @Override
    public int getmPlatform() {
        return mPlatform;
    }


    /**
     * Searches by identity, not equals, so only this exact object matches; returns -1 when it is
     * no longer in the list.
     */
    private int indexOfRow(CommentDTO row) {
        for (int i = 0; i < commentDTOS.size(); i++) {
            if (commentDTOS.get(i) == row) return i;
        }
        return -1;
    }

    /**
     * Called from reloadData only when a server change succeeded since start.
     */
    public interface OnBackCallBack {
        void back();
    }
}

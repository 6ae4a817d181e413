/*
 * Loads a channel's posts with their latest comments page by page, keeps them in listPost and
 * publishes changes through LiveData for a screen to observe. initData resets the state, starts
 * the channel colour lookup and requests the first page. getListPost then extends the list in
 * either direction. Socket events in updateDataSocket either fetch a post that is not in the list
 * or pull the new comment into the post that is. Comment actions (like, hide, delete, deal, reply,
 * private inbox, print count) call the repository, change the cached models in place and then
 * invoke the caller's callback. Position arguments index straight into listPost, so callers must
 * pass positions that match its current order.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.utils.toColorChannelLSDTO
import com.bradenex.gbusiness.xproject.callback.OnCountCallLog
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.newcomment.ChatTimeModel
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel
import com.bradenex.shopservice.data.mapper.chatnew.ChatNewMapper
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
import com.bradenex.shopservice.data.remote.response.social.GCommentNewDTO
import com.google.gson.Gson
import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChannelNewCommentViewModel(
  internal val repository: CommentRepository,
  internal val context: Context,
) : BaseViewModel(), IChannelNewCommentLocal, IChannelNewCommentRemote {
  /**
   * Chooses the page size in getListPost: "1" post per page while live, otherwise "10".
   */
  var mIsLivestream: Boolean = false
  var mIsPersonal: Boolean = false
  /**
   * Passed as the postId of the first page request made by initData.
   */
  var mPostIdLive = ""

  //  dùng để lưu lại những tải dữ liệu khi có socket vào
  var mIsSocket = false

  var oldSizePosts = 0
  /**
   * The one list every position argument indexes into. Pages fetched with direction "0" are
   * inserted at the front, pages with "1" are appended, and socket updates move the touched post
   * to the end.
   */
  var listPost: ArrayList<PostCommentNewModel> = ArrayList()
  var listComment: ArrayList<CommentNewModel> = ArrayList()
  var listReplyComment: ArrayList<ReplyCommentModel> = ArrayList()
  var listImage: ArrayList<ImageItemModel> = ArrayList()
  /**
   * Receives the same listPost instance after each merge, not a copy, so observers see later
   * in-place edits too.
   */
  var listPostData = MutableLiveData<ArrayList<PostCommentNewModel>>()
  /**
   * Set to the index of a post updated by a socket comment, or to -1 after getDetailPost appends a
   * post that was not in the list.
   */
  var notifyIndexData = MutableLiveData<Int>()
  /**
   * Set by getDetailPost when it refreshes an existing post's counts and comments.
   */
  var notifyItemDeleteData = MutableLiveData<Int>()
  var jumpPostCommentNewModel: PostCommentNewModel? = null
  var mPageChannelDTO = PageChannelDTO()
  var listenerCall: OnCountCallLog? = null
  var mPrintSettingModel = PrintSettingModel()
  var settingData = MutableLiveData<PrintSettingModel>()
  /**
   * Each value is a one-entry map from a single selected post to a copy of its comments, written
   * by printChannel.
   */
  private val printListCommentLive = MutableLiveData<Map<PostCommentNewModel, List<CommentNewModel>>>()
  /**
   * Remembers the direction of the latest getListPost call.
   */
  var mDirection = "0"

  fun getPrintSettingModel(): PrintSettingModel {
    return mPrintSettingModel
  }

  fun setHasTag(isHas: Boolean) {
    mIsHasTag.value = isHas
  }

  fun setHasComment(isHas: Boolean) {
    mIsHasComment.value = isHas
  }

  fun setHasAddress(isHas: Boolean) {
    mIsHasAddress.value = isHas
  }


  private fun setHasProduct(isHas: Boolean) {
    mIsHasProduct.value = isHas
  }

  fun setPrintSettingModel(model: PrintSettingModel) {
    mPrintSettingModel = model
  }

  var mIsHasTag = MutableLiveData<Boolean>(false)
  val hasTag: MutableLiveData<Boolean> get() = mIsHasTag

  var mIsHasComment = MutableLiveData<Boolean>(false)
  val hasComment: MutableLiveData<Boolean> get() = mIsHasComment

  var mIsHasAddress = MutableLiveData<Boolean>(false)
  val hasAddress: MutableLiveData<Boolean> get() = mIsHasAddress

  var mIsHasProduct = MutableLiveData<Boolean>(false)
  val hasProduct: MutableLiveData<Boolean> get() = mIsHasProduct

  /**
   * requestInfoChannels only launches a coroutine, so the lists are cleared and the first page is
   * requested without waiting for the colour info. With listPost empty, direction "0" resolves its
   * cursor to "".
   */
  fun initData() {
    requestInfoChannels()
    listPost.clear()
    listComment.clear()
    listReplyComment.clear()
    listImage.clear()
    oldSizePosts = 0
    getListPost(mPageChannelDTO.channel, mPageChannelDTO.pid, "0", "", mPostIdLive)
  }

  /**
   * Looks up channel info under the key "<channel>_<pid>", for example channel "7" and pid "42"
   * give "7_42". Only the entry under that same key is used; its colour data is converted and
   * stored on mPageChannelDTO.colorComment.
   */
  private fun requestInfoChannels() {
    viewModelScopeExceptionHandler.launch {
      val strKey: String = "${mPageChannelDTO.channel}_${mPageChannelDTO.pid}"
      val resource = repository.getDataInfoChannels(strKey)
      resource.data?.keys?.forEach { key ->
        if ("${mPageChannelDTO.channel}_${mPageChannelDTO.pid}" == key) {
          resource.data?.get(key)?.let { infoChannelDTO ->
            infoChannelDTO.infoColorChannelData?.run {
              // Either flag being true marks the channel as bad-reported; a null flag counts as
              // false.
              isBadReport = badReportPublic == true || isBadReport == true
              mPageChannelDTO.colorComment = toColorChannelLSDTO()
            }
          }
        }
      }
    }
  }

  /**
   * Sends a request with this single comment id; result runs only on SUCCESS and nothing is
   * reported on failure.
   */
  fun setCountPrintComment(
    commentID: String,
    postId: String,
    result: () -> Unit,
  ) {
    viewModelScopeExceptionHandler.launch {
      val response = repository.setCountPrintComment(
        CountPrintCommentRequest(listOf(commentID)),
        postId,
        commentID,
      )
      if (response.status == Status.SUCCESS) result()
    }
  }

  fun getDetailSettingLiveStream(mPostId: String, callback: () -> Unit) {
    // NonCancellable replaces the scope's job as parent, so the request and callback still run
    // after the view model's scope is cancelled.
    viewModelScopeExceptionHandler.launch(NonCancellable) {
      val response = repository.getLiveStreamSettingsInfo(RequestParam().apply {
        if (mPostId.isNotEmpty()) addParam("post_id", mPostId)
      })
      response.data?.printSetting?.let {
        mPrintSettingModel = it
        settingData.value = it
      }
      // Runs whether or not a print setting came back, so callers cannot tell from it that
      // settingData changed.
      callback()
    }
  }


  /**
   * The cursor is the lastId of the post's last loaded comment, or "" when the post has no comment
   * list. Post id and cursor are read before the launch, so they reflect the list at call time.
   * Results are appended, and callback(false) on an empty page lets the caller stop paging.
   */
  fun addMoreComment(position: Int, callback: (Boolean) -> Unit) {
    var postId = listPost[position].id ?: ""
    var lastId =
      listPost[position].comment?.get(listPost[position].comment?.size?.minus(1) ?: 0)?.lastId
    viewModelScopeExceptionHandler.launch {
      val response = repository.getListCommentMore(RequestParam().apply {
        addParam("uid", mPageChannelDTO.channel)
        addParam("pid", mPageChannelDTO.pid)
        addParam("post_id", postId)
        addParam("last_id", lastId ?: "")
      })
      val data = response.data
      if (!data.isNullOrEmpty()) {
        listPost[position].comment?.addAll(data)
        callback(true)
      } else {
        callback(false)
      }
    }
  }

  override fun getPostData(): MutableLiveData<ArrayList<PostCommentNewModel>> {
    return listPostData
  }

  /**
   * Emits each selected post as its own value 200 ms apart while loading is shown; three posts
   * take about 600 ms. Each comment list is copied, so later edits to a post do not change what
   * was emitted.
   */
  override fun printChannel(listSelected: List<PostCommentNewModel>) {
    viewModelScopeExceptionHandler.launch {
      showLoading()
      listSelected.forEach { postCommentNewModel ->
        mutableMapOf<PostCommentNewModel, List<CommentNewModel>>().apply {
          this[postCommentNewModel] = mutableListOf<CommentNewModel>().apply {
            postCommentNewModel.comment?.let { addAll(it) }
          }
        }.also { data ->
          printListCommentLive.value = data
        }
        delay(200)
      }
      hideLoading()
    }
  }

  override fun setLive(isLive: Boolean) {
    mIsLivestream = isLive
  }

  override fun getLive(): Boolean {
    return mIsLivestream
  }

  override fun setPageChannel(channel: PageChannelDTO) {
    mPageChannelDTO = channel
  }

  override fun getPageChannel(): PageChannelDTO {
    return mPageChannelDTO
  }

  override fun setPostIdLive(postID: String) {
    mPostIdLive = postID
  }

  override fun getPostIdLive(): String {
    return mPostIdLive
  }

  override fun setPersonal(isPersonal: Boolean) {
    mIsPersonal = isPersonal
  }

  override fun isPersonal(): Boolean {
    return mIsPersonal
  }

  /**
   * With the new chat API enabled, the comment is parsed from the "data" field and mapped;
   * otherwise MessageDTO is built from the whole object. Any parse or lookup exception is only
   * printed, so a bad event is dropped.
   */
  override fun updateDataSocket(jsonObject: JSONObject?) {
    if (jsonObject == null) return
    try {
      val gMessageDTO: MessageDTO
      if (SharedPrefGChat.isEnableNewChatAPI()) {
        val gCommentNewDTO = Gson().fromJson(jsonObject.getString("data"), GCommentNewDTO::class.java)
        gMessageDTO = MessageDTO(ChatNewMapper.parseGMessageDTO(gCommentNewDTO))
      } else {
        gMessageDTO = MessageDTO(jsonObject)
      }
      val postCommentNewModel = listPost.firstOrNull { it.id == gMessageDTO.postId }
      if (postCommentNewModel == null) {
        // A post that is not loaded yet is fetched and appended, not rebuilt from the socket
        // payload.
        getDetailPost(gMessageDTO.postId, -1)
      } else {
        // Every index whose id matches triggers its own fetch, so duplicate post ids would add the
        // comment to each.
        listPost.forEachIndexed { index: Int, it: PostCommentNewModel ->
          if (it.id == gMessageDTO.postId) {
            getThreadMessageSocket(index, gMessageDTO.mid ?: "")
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun getListPosts(): ArrayList<PostCommentNewModel> {
    return listPost
  }

  /**
   * Toggles the deal state: status 1 when the comment is not dealt yet, 0 when it is. result runs
   * only when the response has data, true meaning it was set; the local hasDeal flag is not
   * changed here.
   */
  override fun dealComment(
    positionPost: Int,
    positionComment: Int,
    result: (Boolean) -> Unit,
  ) {
    val map = HashMap<String, Int>()
    if (!listPost[positionPost].comment?.get(positionComment)?.hasDeal!!) {
      map["status"] = 1
    } else {
      map["status"] = 0
    }
    viewModelScopeExceptionHandler.launch {
      val dealComment = listPost[positionPost].comment?.get(positionComment)?.mId?.let {
        repository.dealComment(
          map,
          listPost[positionPost].id,
          it,
        )
      }
      val data = dealComment?.data
      data?.let {
        if (map["status"] == 0) result(false) else result(true)
      }
    }
  }

  /**
   * Fetches only the single comment with no replies and no post detail. The comment is prepended
   * only when its id matches the requested one, but the post's total is incremented whenever data
   * arrives.
   */
  fun getThreadMessageSocket(index: Int, commentID: String) {
    viewModelScopeExceptionHandler.launch {
      val param = RequestParam().apply {
        addParam("uid", mPageChannelDTO.channel)
        addParam("pid", mPageChannelDTO.pid)
        addParam("commentId", commentID)
        addParam("limitReply", 0)
        addParam("postDetail", 0)
      }
      val result = repository.getThreadMessage(param)
      if (result.status != Status.ERROR && result.data != null) {
        val postCommentNewModel = result.data as? CommentNewModel ?: CommentNewModel()
        if (commentID == postCommentNewModel.mId) {
          listPost[index].comment?.add(
            0,
            postCommentNewModel,
          )
          // keep only the three newest comments
          listPost[index].comment = listPost[index].comment?.take(3)?.let { ArrayList(it) }
        }
        // Moves the updated post to the end of the list unless it is already last. For example,
        // with five posts and index 1 the post ends at position 4, while notifyIndexData still
        // receives 1, the old position.
        if (index != (listPost.size - 1)) {
          val tmp = listPost[index]
          tmp.totalComment = tmp.totalComment + 1
          listPost.removeAt(index)
          listPost.add(tmp)
        } else {
          listPost[index].totalComment = listPost[index].totalComment + 1
        }
        notifyIndexData.value = index
      }
    }
  }

  /**
   * Requests a single post by id with three comments in jump mode. A negative index appends the
   * first result; otherwise its deal count, comment count and comments overwrite those at index.
   * Either notification is sent even when nothing came back.
   */
  fun getDetailPost(postId: String, index: Int) {
    viewModelScopeExceptionHandler.launch {
      val result = repository.getListNewComment(
        mPageChannelDTO.channel,
        mPageChannelDTO.pid,
        "",
        "0",
        "1",
        "3",
        true,
        postId,
      )
      result.data?.let {
        if (it.isNotEmpty()) {
          if (index < 0)
            listPost.add(it[0])
          else {
            listPost[index].totalDeal = it[0].totalDeal
            listPost[index].totalComment = it[0].totalComment
            listPost[index].comment = it[0].comment
          }
        }
      }
      if (index < 0) {
        notifyIndexData.value = index
        // Marks that the list changed because of a socket event.
        mIsSocket = true
      } else
        notifyItemDeleteData.value = index
    }
  }

  /**
   * Cleared when a page in that direction comes back empty; initData does not reset them.
   */
  var isEnableGetOldestPosts = true
  var isEnableGetNewestPosts = true

  /**
   * Direction "0" pages from the first post's lastId and "1" from the last post's. "-1" jumps to
   * lastIdJumpQuote and replaces the whole list; any other value sends an empty cursor and merges
   * nothing.
   */
  override fun getListPost(
    uId: String,
    pId: String,
    direction: String,
    lastIdJumpQuote: String,
    postId: String,
  ) {
    viewModelScopeExceptionHandler.launch {
      mDirection = direction
      val isJumpTimeline = direction == "-1"
      val lastId =
        if (direction == "0") listPost.getOrNull(0)?.lastId ?: ""
        else if (direction == "1") listPost.lastOrNull()?.lastId ?: ""
        else if (isJumpTimeline) lastIdJumpQuote
        else ""
      // Only a jump shows the loader, but hideLoading below runs for every direction.
      if (isJumpTimeline) showLoading()
      val result = repository.getListNewComment(
        uId,
        pId,
        lastId,
        direction,
        if (mIsLivestream) "1" else "10",
        "3",
        isJumpTimeline,
        postId
      )
      hideLoading()
      if (result.data.isNullOrEmpty()) {
        if (direction == "0") {
          isEnableGetOldestPosts = false
        } else if (direction == "1") {
          isEnableGetNewestPosts = false
        }
      }

      // Recorded before merging, so listPost.size minus oldSizePosts is the number of posts just
      // added.
      oldSizePosts = listPost.size
      when (direction) {
        "-1" -> {
          listPost.clear()
          result.data?.let {
            listPost.addAll(it.reversed())
          }
        }
        "1" -> {
          result.data?.let {
            listPost.addAll(it)
          }
        }
        "0" -> {
          result.data?.let {
            // Returned items are reversed and inserted at the front: a page [A, B] over an
            // existing [X] gives [B, A, X].
            listPost.addAll(0, it.reversed())
          }
        }
      }
      listPostData.value = listPost
    }
  }

  override fun reactionComment(
    positionPost: Int,
    positionComment: Int,
    type: String,
    result: (Boolean, String) -> Unit,
  ) {
    // A position that no longer resolves to a comment does nothing, and result is never called.
    listPost.getOrNull(positionPost)?.comment?.getOrNull(positionComment)?.run {
      var typeRequest = ""
      showLoading()
      // The request type comes from the current local flag, such as "unlike" for a liked comment;
      // an unrecognised type sends "".
      when (type) {
        ChannelNewCommentFragment.HIDE -> {
          typeRequest = if (this.hide) "unhide" else "hide"
        }
        ChannelNewCommentFragment.LIKE -> {
          typeRequest = if (this.like) "unlike" else "like"
        }
        ChannelNewCommentFragment.DELETE -> {
          typeRequest = "delete"
        }
      }
      viewModelScopeExceptionHandler.launch {
        val response = repository.reactionNewComment(
          mPageChannelDTO.channel ?: "",
          mPageChannelDTO.pid ?: "",
          this@run.mId,
          typeRequest,
        )
        hideLoading()
        // The local flag is flipped, or the comment removed, only after SUCCESS. On success result
        // gets the request type; on failure it gets the server message.
        if (response.status == Status.SUCCESS) {
          when (type) {
            ChannelNewCommentFragment.HIDE -> this@run.hide = !this@run.hide
            ChannelNewCommentFragment.LIKE -> this@run.like = !this@run.like
            // Removes by the position given at call time, so the list must not have shifted while
            // the request ran.
            ChannelNewCommentFragment.DELETE -> listPost[positionPost].comment?.removeAt(positionComment)
          }
          result(true, typeRequest)
        } else {
          result(false, response.message ?: "")
        }
      }
    }
  }

  /**
   * Loads the first five replies of the comment, stores them reversed on the comment and calls
   * result only when data came back.
   */
  override fun getListReply(
    positionPost: Int,
    positionComment: Int,
    result: () -> Unit,
  ) {
    viewModelScopeExceptionHandler.launch {
      val response = listPost[positionPost].comment?.get(positionComment)?.mId?.let { mId ->
        val request = RequestParam().apply {
          put("uid", mPageChannelDTO.channel)
          put("pid", mPageChannelDTO.pid)
          put("direction", 0)
          put("lastId", "")
          put("limit", 5)
          put("commentId", mId)
        }
        repository.getListReply(
          mId,
          request,
        )
      }
      response?.data?.let { data ->
        listPost[positionPost].comment?.get(positionComment)?.reply = data.reversed()
        result()
      }
    }
  }

  override fun checkTime(callback: (ChatTimeModel) -> Unit) {
    viewModelScopeExceptionHandler.launch {
      val channel = repository.checkReplyMess(
        mPageChannelDTO.channel,
        mPageChannelDTO.pid,
      )
      // On success the callback receives the data. Otherwise only a non-null message is shown, and
      // the callback never runs.
      if (channel.status == Status.SUCCESS)
        channel.data?.let {
          callback(it)
        }
      else
        channel.message?.let {
          showError(
            it,
          )
        }
    }
  }

  /**
   * Uploads the reply's image urls first. When any upload returns, images are replaced by the
   * uploaded urls. On an upload error the reply is still sent with its original images.
   */
  fun processReplyImage(
    comment: CommentNewModel,
    replyCommentModel: ReplyCommentModel,
    callback: (ReplyCommentModel) -> Unit,
  ) {
    viewModelScopeExceptionHandler.launch {
      FileUploadUtils.uploadFiles(ArrayList(replyCommentModel.images.map { it.url }), context, object : ICallbackUploadFiles {
        override fun onFinished(result: List<FileUploadDTO>) {
          if (result.isNotEmpty()) {
            replyCommentModel.images = ArrayList(result.map { uploaded -> ImageItemModel().apply { url = uploaded.url } })
          }
          sendReplyComment(comment, replyCommentModel, callback)
        }

        override fun onError(msg: String) {
          sendReplyComment(comment, replyCommentModel, callback)
        }
      })
    }
  }

  /**
   * Sends the text and only the first image's url. A non-empty id in the response counts as
   * success. The reply then gets that id and status 1, and the comment's last-reply preview is set
   * from the text or, failing that, from the first image's type. Otherwise the status is -1 with
   * the server message. callback always receives the same reply object.
   */
  fun sendReplyComment(
    comment: CommentNewModel,
    replyCommentModel: ReplyCommentModel,
    callback: (ReplyCommentModel) -> Unit,
  ) {
    viewModelScopeExceptionHandler.launch {
      val postCommentNewModelResource = repository.replyCommentNew(
        SocialNewRequest().apply {
          uid = mPageChannelDTO.channel ?: ""
          pid = mPageChannelDTO.pid ?: ""
          commentId = comment.mId
          url = replyCommentModel.images.getOrNull(0)?.url ?: ""
          text = replyCommentModel.text
        },
      )
      if (postCommentNewModelResource.data != null && (postCommentNewModelResource.data
          ?: "").isNotEmpty()
      ) {
        replyCommentModel.apply {
          msId = postCommentNewModelResource.data!!
        }
        if (replyCommentModel.text.isNotEmpty()) {
          comment.apply {
            lastCommentReply = replyCommentModel.text
          }
        } else if (replyCommentModel.images.isNotEmpty()) {
          val url = replyCommentModel.images[0].type
          // These fixed preview texts stand for a sent sticker, video or, for any other type, a
          // photo.
          if (url == "sticker")
            comment.lastCommentReply = "Đã gửi 1 sticker"
          else if (url == "video")
            comment.lastCommentReply = "Đã gửi 1 video"
          else
            comment.lastCommentReply = "Đã gửi 1 ảnh"
        }
        replyCommentModel.sendingStatus = 1 // success
      } else {
        replyCommentModel.sendingStatus = -1
        replyCommentModel.sendingResultMessage = postCommentNewModelResource.message.toString()
      }
      callback(replyCommentModel)
    }
  }

  /**
   * Loading is set on before the request and off before the callback. The optimized endpoint
   * reports success when any data is present and passes that data as text; the other endpoint
   * needs data equal to true and passes "".
   */
  fun sendPrivateInbox(
    comment: CommentNewModel,
    text: String,
    callback: (Boolean, String, String) -> Unit,
  ) {
    viewModelScopeExceptionHandler.launch {
      isLoading().value = true
      val socialNewRequest = SocialNewRequest().apply {
        uid = mPageChannelDTO.channel
        pid = mPageChannelDTO.pid
        this.text = text
        type = "TEXT"
        commentId = comment.mId
      }
      if (SharedPrefGChat.getValueOptimizeChat()) {
        val inboxCommentOptimize = repository.inboxCommentOptimize(socialNewRequest)
        isLoading().value = false
        callback(
          inboxCommentOptimize.data != null,
          inboxCommentOptimize.message ?: "",
          inboxCommentOptimize.data.toString()
        )
      } else {
        val inboxComment = repository.inboxComment(socialNewRequest)
        isLoading().value = false
        callback(
          inboxComment.data == true,
          inboxComment.message ?: "",
          ""
        )
      }
    }
  }

  /**
   * Fetches the post alone in jump mode with direction "-1". callback gets the first result only
   * on a non-error, non-empty response.
   */
  fun getPostDetails(
    mPostCommentNewModel: PostCommentNewModel,
    callback: (PostCommentNewModel) -> Unit,
  ) {
    viewModelScopeExceptionHandler.launch {
      val postId = mPostCommentNewModel.id
      val response = repository.getListNewComment(
        mPageChannelDTO.channel ?: "",
        mPageChannelDTO.pid ?: "",
        "",
        "-1",
        "1",
        "3",
        true,
        postId,
      )

      if (response.status != Status.ERROR && response.data?.isNotEmpty() == true) {
        callback(response.data!![0])
      }
    }
  }

  /**
   * Restores the displayed comments from commentCache; with no cache the list is left empty.
   * result runs synchronously either way.
   */
  fun clearListComment(position: Int, result: () -> Unit) {
    listPost[position].comment?.clear()
    listPost[position].commentCache?.let {
      listPost[position].comment?.addAll(it)
    }
    result()
  }
}

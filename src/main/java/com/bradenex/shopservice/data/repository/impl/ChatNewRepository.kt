/*
 * Turns calls to IChatNewService into DisposableSingleObserver handles for chat, saved-message,
 * tag, channel, appointment and print operations. Most read methods follow one pattern: a map step
 * keeps the payload when the response's isSuccess flag is set, and otherwise throws
 * ServiceException with code 0. That exception turns the RxJava Single into an error signal before
 * RxUtils().singleObserver pairs it with the caller's IServiceCallback. Write-style calls skip the
 * map step and pass the raw ResponseBody Single through unchanged. Two methods choose their
 * endpoint from a SharedPrefGChat flag that is read on every call.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.mapper.chatnew.ChatNewMapper
import com.bradenex.shopservice.data.mapper.customer.CustomerMapper
import com.bradenex.shopservice.data.mapper.customer.toModel
import com.bradenex.shopservice.data.model.customer.ChannelModel
import com.bradenex.shopservice.data.model.customer.Tag
import com.bradenex.shopservice.data.model.customer.TagColorModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.request.customer.CrmTagsRequest
import com.bradenex.shopservice.data.remote.request.customer.CustomerAddressRequest
import com.bradenex.shopservice.data.remote.request.customer.DeleteTagColorRequest
import com.bradenex.shopservice.data.remote.request.customer.UpdateTagColorRequest
import com.bradenex.shopservice.data.remote.request.print.PrintRequest
import com.bradenex.shopservice.data.remote.request.social.DeleteTagRequest
import com.bradenex.shopservice.data.remote.request.social.MergeTagRequest
import com.bradenex.shopservice.data.remote.request.social.PinActionRequest
import com.bradenex.shopservice.data.remote.request.social.SaveActionRequest
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
import com.bradenex.shopservice.data.remote.request.social.TagColorRequest
import com.bradenex.shopservice.data.remote.response.customer.CrmTagNewDTO
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO
import com.bradenex.shopservice.data.remote.response.print.PrintInfoDTO
import com.bradenex.shopservice.data.remote.response.social.BookmarkMessageData
import com.bradenex.shopservice.data.remote.response.social.GCommentDTO
import com.bradenex.shopservice.data.remote.response.social.GMessageDTO
import com.bradenex.shopservice.data.remote.response.social.PostDTO
import com.bradenex.shopservice.data.remote.response.social.SaveActionModel
import com.bradenex.shopservice.data.remote.response.social.channel.ChannelDTO
import com.bradenex.shopservice.data.remote.response.social.event.EventDTO
import com.bradenex.shopservice.data.remote.services.IChatNewService
import com.bradenex.shopservice.data.repository.IChatNewRepository
import com.bradenex.shopservice.data.utils.RxUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Keeps no state except the injected service, so calls do not depend on each other and may run in
 * any order. Each method builds a new RxUtils instance and returns whatever its singleObserver
 * produces for the given Single and callback.
 */
class ChatNewRepository @Inject constructor(private val service: IChatNewService) : IChatNewRepository {

    override fun getListCommentNew(
        request: HashMap<String, String>,
        callback: IServiceCallback<List<GCommentDTO>>
    ): DisposableSingleObserver<List<GCommentDTO>> {
        // The map lambda is the only place where a failed response becomes an error. Removing the
        // throw would hand the callback whatever the parser makes of the data of a failed
        // response.
        return RxUtils().singleObserver(service.getListCommentMessageNew(request).map {
            if (it.isSuccess) {
                ChatNewMapper.parseListGCommentDTO(it.data)
            } else {
                // Code 0 and a fixed user-facing message are used for every failure here, so the
                // server's own message for the failure does not reach the callback.
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }
    override fun getListPostNew(
        request: HashMap<String, String>,
        callback: IServiceCallback<List<PostDTO>>
    ): DisposableSingleObserver<List<PostDTO>> {
        // Same success-or-throw shape as getListCommentNew, except that
        // ChatNewMapper.parseListPostNewDTO converts the payload into PostDTO items.
        return RxUtils().singleObserver(service.getListPostNew(request).map {
            if (it.isSuccess) {
                ChatNewMapper.parseListPostNewDTO(it.data)
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }


        }, callback)
    }

    override fun callReactionNew(
        request: SocialNewRequest,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody> {
        // No map step, so a response body whose content reports a failure still reaches the
        // callback's success path. Callers must inspect the ResponseBody themselves.
        return RxUtils().singleObserver(service.updateReactionMessage(request), callback)
    }

    override fun replyCommentNew(
        request: SocialNewRequest,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody> {
        // Passes the reply through as a raw ResponseBody, exactly like callReactionNew.
        return RxUtils().singleObserver(service.replyComment(request), callback)
    }

    override fun setMessageNew(
        request: SocialNewRequest,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody> {
        // Reads getValueOptimizeChat when this method is called, not when the repository is built.
        // Changing the preference therefore switches later sends between setMessageNew and
        // setMessageNewV1 without recreating the repository.
        return RxUtils().singleObserver(
            if (SharedPrefGChat.getValueOptimizeChat()) service.setMessageNew(request) else service.setMessageNewV1(
                request
            ), callback
        )
    }

    override fun inboxCommentNew(
        request: SocialNewRequest,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody> {
        // Not the same as inboxComment further down. This one calls service.inboxComment, and the
        // other calls service.inboxNewComment.
        return RxUtils().singleObserver(service.inboxComment(request), callback)
    }

    override fun getListMessageNew(
        request: HashMap<String, String>,
        callback: IServiceCallback<List<GMessageDTO>>
    ): DisposableSingleObserver<List<GMessageDTO>> {
        // When the flag is on, messages come from getListCommentMessageNew, the same endpoint that
        // getListCommentNew uses, but the data goes through parseListGMessageDTO instead of
        // parseListGCommentDTO. Both branches must keep identical success handling so that the
        // callback behaves the same whichever endpoint is used.
        return RxUtils().singleObserver(if (SharedPrefGChat.getValueOptimizeChat()) service.getListCommentMessageNew(
            request
        ).map {
            if (it.isSuccess) {
                ChatNewMapper.parseListGMessageDTO(it.data)
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        } else service.getListCommentMessageNewV1(request).map {
            if (it.isSuccess) {
                ChatNewMapper.parseListGMessageDTO(it.data)
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun getListMessagePinNew(
        request: HashMap<String, String>,
        callback: IServiceCallback<List<BookmarkMessageData>>
    ): DisposableSingleObserver<List<BookmarkMessageData>> {
        // Pinned messages are parsed into BookmarkMessageData, not GMessageDTO.
        return RxUtils().singleObserver(service.getListPinMessageNew(request).map {
            if (it.isSuccess) {
                ChatNewMapper.parseListBookmarkMessageDTO(it.data)
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun callPinMessageNew(
        request: PinActionRequest,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody> {
        // Pinning and unpinning both go through setPinMessage with a PinActionRequest and return
        // the raw body.
        return RxUtils().singleObserver(service.setPinMessage(request), callback)
    }

    override fun deleteMessage(
        request: SocialNewRequest,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody> {
        // Deletion result is the raw ResponseBody. No success flag is checked in this method.
        return RxUtils().singleObserver(service.deleteMessage(request), callback)
    }

    override fun inboxComment(
        request: SocialNewRequest,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody> {
        // Uses the inboxNewComment endpoint, unlike inboxCommentNew above.
        return RxUtils().singleObserver(service.inboxNewComment(request), callback)
    }

    override fun getChannelDetail(
        request: HashMap<String, String>,
        callback: IServiceCallback<ChannelDTO>
    ): DisposableSingleObserver<ChannelDTO> {
        // Returns it.data with no mapping. Whether it can be null depends on how the response type
        // declares it, since only isSuccess is checked.
        return RxUtils().singleObserver(service.getChannelDetail(request).map {
            if (it.isSuccess) {
                it.data
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun getListPagesV4(
        request: HashMap<String, String>,
        callback: IServiceCallback<List<NewPageDTO>>
    ): DisposableSingleObserver<List<NewPageDTO>> {
        // Page list is passed through as returned, with no mapper step.
        return RxUtils().singleObserver(service.getListPagesV4(request).map {
            if (it.isSuccess) {
                it.data
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun callSaveMessage(
        request: SaveActionRequest,
        callback: IServiceCallback<SaveActionModel>
    ): DisposableSingleObserver<SaveActionModel> {
        return RxUtils().singleObserver(service.setSaveMessage(request).map {
            // Unlike most methods, this one also requires a non-null data object, so a success
            // flag with an empty body becomes an error instead of a crash inside the constructor
            // call.
            if (it.isSuccess && it.data != null) {
                // Any null field inside data becomes an empty string. For example, a response with
                // id "5" and a null note yields SaveActionModel("5", mid, "", lastId).
                SaveActionModel(
                    it.data?.id ?: "",
                    it.data?.mid ?: "",
                    it.data?.note ?: "",
                    it.data?.lastId ?: ""
                )
            } else {
                // On failure this method forwards the server's own message, unlike the fixed text
                // used elsewhere. A null message becomes an empty string.
                throw ServiceException(0, it.message ?: "")
            }
        }, callback)
    }

    override fun callUnSaveMessage(
        request: SaveActionRequest,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody> {
        // Unsaving returns the raw body and does no success check, so it behaves differently from
        // callSaveMessage.
        return RxUtils().singleObserver(service.setUnSaveMessage(request), callback)
    }

    override fun updateSaveMessage(
        request: SaveActionRequest,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody> {
        // Note updates also reuse SaveActionRequest and are passed through unchecked.
        return RxUtils().singleObserver(service.updateNoteSaveMessage(request), callback)
    }

    override fun getListSaveMessage(
        request: HashMap<String, String>,
        callback: IServiceCallback<List<GMessageDTO>>
    ): DisposableSingleObserver<List<GMessageDTO>> {
        // Saved messages are parsed with the same parseListGMessageDTO used for the main message
        // list, so both lists yield the same item type.
        return RxUtils().singleObserver(service.getListSaveMessage(request).map {
            if (it.isSuccess) {
                ChatNewMapper.parseListGMessageDTO(it.data)
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun addCustomerAddress(
        request: CustomerAddressRequest,
        callback: IServiceCallback<ResponseBody>
    ): DisposableSingleObserver<ResponseBody> {
        // Address creation is a raw ResponseBody pass-through.
        return RxUtils().singleObserver(service.addAddressCustomer(request), callback)
    }

    override fun getListTags(
        request: Map<String, String>,
        callback: IServiceCallback<List<Tag>>
    ): DisposableSingleObserver<List<Tag>> {
        // Tag list data is returned as is, typed as List<Tag>.
        return RxUtils().singleObserver(service.getTags(request).map {
            if (it.isSuccess) {
                it.data
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun getListTagsColor(
        request: Map<String, String>,
        callback: IServiceCallback<List<TagColorModel>>
    ): DisposableSingleObserver<List<TagColorModel>> {
        // Colour lists go through the toModel extension imported from the customer mapper package,
        // turning the response data into TagColorModel items.
        return RxUtils().singleObserver(service.getTagsColor(request).map {
            if (it.isSuccess) {
                it.data.toModel()
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun createTag(
        request: TagColorRequest,
        callback: IServiceCallback<Tag>
    ): DisposableSingleObserver<Tag> {
        // Creating a tag yields the single Tag from data, while createTagColor below converts its
        // result with toModel.
        return RxUtils().singleObserver(service.createTags(request).map {
            if (it.isSuccess) {
                it.data
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun createTagColor(
        request: TagColorRequest,
        callback: IServiceCallback<TagColorModel>
    ): DisposableSingleObserver<TagColorModel> {
        // Same request type as createTag but a different endpoint, and its result is converted to
        // one TagColorModel.
        return RxUtils().singleObserver(service.createTagsColor(request).map {
            if (it.isSuccess) {
                it.data.toModel()
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun deleteTag(
        request: DeleteTagRequest,
        callback: IServiceCallback<List<Tag>>
    ): DisposableSingleObserver<List<Tag>> {
        // Deleting a tag returns the tag list from the response data, not just a status.
        return RxUtils().singleObserver(service.deleteTag(request).map {
            if (it.isSuccess) {
                it.data
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun deleteTagColor(
        request: DeleteTagColorRequest,
        callback: IServiceCallback<List<TagColorModel>>
    ): DisposableSingleObserver<List<TagColorModel>> {
        // Returns the colour list after deletion, converted with toModel.
        return RxUtils().singleObserver(service.deleteTagColor(request).map {
            if (it.isSuccess) {
                it.data.toModel()
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun mergeTag(
        request: MergeTagRequest,
        callback: IServiceCallback<Tag>
    ): DisposableSingleObserver<Tag> {
        // Merge and update both take MergeTagRequest and differ only in the service call they
        // make.
        return RxUtils().singleObserver(service.mergeTag(request).map {
            if (it.isSuccess) {
                it.data
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun updateTag(
        request: MergeTagRequest,
        callback: IServiceCallback<Tag>
    ): DisposableSingleObserver<Tag> {
        // Returns the updated Tag from data on success.
        return RxUtils().singleObserver(service.updateTag(request).map {
            if (it.isSuccess) {
                it.data
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun updateTagColor(
        request: UpdateTagColorRequest,
        callback: IServiceCallback<TagColorModel>
    ): DisposableSingleObserver<TagColorModel> {
        // Result is converted with toModel into a single TagColorModel.
        return RxUtils().singleObserver(service.updateTagColor(request).map {
            if (it.isSuccess) {
                it.data.toModel()
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun getDetailAppointment(
        request: HashMap<String, String>,
        callback: IServiceCallback<EventDTO>
    ): DisposableSingleObserver<EventDTO> {
        // Appointment detail is the EventDTO from data, returned without mapping.
        return RxUtils().singleObserver(service.getDetailAppointment(request).map {
            if (it.isSuccess) {
                it.data
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun getSocialChannel(
        params: Map<String, String>,
        callback: IServiceCallback<ChannelModel>
    ): DisposableSingleObserver<ChannelModel> {
        return RxUtils().singleObserver(service.getSocialChannel(params).map {
            // Fails on a null or empty channel list as well as on an unsuccessful flag. This guard
            // makes the index 0 access on the next line safe from an out-of-range error.
            if (it.isSuccess && !it.data.isNullOrEmpty()) {
                // Only the first channel is parsed. For a response holding channels [A, B], the
                // callback receives CustomerMapper.parseChannelDTO(A) and B is dropped.
                CustomerMapper.parseChannelDTO(it.data[0])
            } else {
                throw ServiceException(0,
                    "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun getTagsCustomerList(
        toString: String,
        callback: IServiceCallback<List<CrmTagNewDTO>>
    ): DisposableSingleObserver<List<CrmTagNewDTO>> {
        // The single String parameter goes to the service call exactly as given.
        return RxUtils().singleObserver(service.getTagsCustomerList(toString).map {
            // A null data list counts as a failure even when isSuccess is true.
            if (it.isSuccess && it.data != null) {
                it.data
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun setMultipleTags(
        request: CrmTagsRequest,
        callback: IServiceCallback<Boolean>
    ): DisposableSingleObserver<Boolean> {
        // Response data is ignored. The map returns true on success and otherwise throws, so this
        // map step never produces false.
        return RxUtils().singleObserver(service.setMultipleTags(request).map {
            if (it.isSuccess) {
                true
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }

    override fun getPrintInfor(
        request: PrintRequest,
        callback: IServiceCallback<List<PrintInfoDTO>>
    ): DisposableSingleObserver<List<PrintInfoDTO>> {
        // Print info list is returned as is from data, and failures follow the same fixed-message
        // pattern as the other read calls.
        return RxUtils().singleObserver(service.getPrintInfo(request).map {
            if (it.isSuccess) {
                it.data
            } else {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Contoso để được hỗ trợ.")
            }
        }, callback)
    }
}

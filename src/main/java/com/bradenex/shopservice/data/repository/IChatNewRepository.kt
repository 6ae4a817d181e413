/*
 * Declares the chat, social inbox, tag, tag colour, page, appointment and print calls as one
 * contract. Every method pairs its input, a string, a string map or a request object, with an
 * IServiceCallback whose type matches the DisposableSingleObserver it returns. Disposing that
 * observer cancels its subscription, as RxJava defines. Methods typed with ResponseBody hand back
 * the raw body, leaving any parsing to the caller.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.customer.ChannelModel
import com.bradenex.shopservice.data.model.customer.Tag
import com.bradenex.shopservice.data.model.customer.TagColorModel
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
import io.reactivex.observers.DisposableSingleObserver
import okhttp3.ResponseBody

interface IChatNewRepository {

    /**
     * Takes a single String rather than a map or request object, and yields a list of
     * CrmTagNewDTO.
     */
    fun getTagsCustomerList(
        toString: String,
        callback: IServiceCallback<List<CrmTagNewDTO>>
    ): DisposableSingleObserver<List<CrmTagNewDTO>>

    /**
     * Keys and values are non-null strings, so an optional filter must be left out of the map
     * rather than passed as null.
     */
    fun getListTags(
        request: Map<String, String>,
        callback: IServiceCallback<List<Tag>>
    ): DisposableSingleObserver<List<Tag>>

    fun setMultipleTags(
        request: CrmTagsRequest,
        callback: IServiceCallback<Boolean>
    ): DisposableSingleObserver<Boolean>

    fun getListTagsColor(
        request: Map<String,String>,
        callback: IServiceCallback<List<TagColorModel>>
    ): DisposableSingleObserver<List<TagColorModel>>

    /**
     * Declared with HashMap, not Map, so a read-only map from mapOf won't compile here; build it
     * with hashMapOf or a HashMap.
     */
    fun getChannelDetail(
        request: HashMap<String,String>,
        callback: IServiceCallback<ChannelDTO>
    ): DisposableSingleObserver<ChannelDTO>

    /**
     * Unlike getChannelDetail, this accepts any Map and yields a ChannelModel rather than a
     * ChannelDTO.
     */
    fun getSocialChannel(
        params: Map<String,String>,
        callback: IServiceCallback<ChannelModel>
    ): DisposableSingleObserver<ChannelModel>

    fun getDetailAppointment(
        request: HashMap<String,String>,
        callback: IServiceCallback<EventDTO>
    ): DisposableSingleObserver<EventDTO>

    fun getListPagesV4(
        request:HashMap<String, String>,
        callback: IServiceCallback<List<NewPageDTO>>
    ): DisposableSingleObserver<List<NewPageDTO>>

    /**
     * createTag and createTagColor both take TagColorRequest; only the result type differs, a Tag
     * here and a TagColorModel there.
     */
    fun createTag(
        request: TagColorRequest,
        callback: IServiceCallback<Tag>
    ) : DisposableSingleObserver<Tag>

    fun createTagColor(
        request: TagColorRequest,
        callback: IServiceCallback<TagColorModel>
    ) : DisposableSingleObserver<TagColorModel>

    fun addCustomerAddress(
        request: CustomerAddressRequest,
        callback: IServiceCallback<ResponseBody>
    ) : DisposableSingleObserver<ResponseBody>

    /**
     * One of six methods sharing SocialNewRequest in and ResponseBody out, with replyCommentNew,
     * inboxCommentNew, inboxComment, deleteMessage and callReactionNew, so the request type alone
     * does not tell these operations apart.
     */
    fun setMessageNew(
        request: SocialNewRequest,
        callback: IServiceCallback<ResponseBody>
    ) : DisposableSingleObserver<ResponseBody>

    fun updateTagColor(
        request: UpdateTagColorRequest,
        callback: IServiceCallback<TagColorModel>
    ) : DisposableSingleObserver<TagColorModel>

    /**
     * Deleting yields a list of TagColorModel rather than a single item or a flag.
     */
    fun deleteTagColor(
        request: DeleteTagColorRequest,
        callback: IServiceCallback<List<TagColorModel>>
    ) : DisposableSingleObserver<List<TagColorModel>>

    fun replyCommentNew(
        request: SocialNewRequest,
        callback: IServiceCallback<ResponseBody>
    ) : DisposableSingleObserver<ResponseBody>

    /**
     * mergeTag and updateTag take the same MergeTagRequest and both return one Tag.
     */
    fun mergeTag(
        request: MergeTagRequest,
        callback: IServiceCallback<Tag>
    ) : DisposableSingleObserver<Tag>

    fun updateTag(
        request: MergeTagRequest,
        callback: IServiceCallback<Tag>
    ) : DisposableSingleObserver<Tag>

    /**
     * As with deleteTagColor, the result is a list, here of Tag.
     */
    fun deleteTag(
        request: DeleteTagRequest,
        callback: IServiceCallback<List<Tag>>
    ) : DisposableSingleObserver<List<Tag>>

    fun inboxCommentNew(
        request: SocialNewRequest,
        callback: IServiceCallback<ResponseBody>
    ) : DisposableSingleObserver<ResponseBody>

    fun inboxComment(
        request: SocialNewRequest,
        callback: IServiceCallback<ResponseBody>
    ) : DisposableSingleObserver<ResponseBody>

    fun deleteMessage(
        request: SocialNewRequest,
        callback: IServiceCallback<ResponseBody>
    ) : DisposableSingleObserver<ResponseBody>

    fun callReactionNew(
        request: SocialNewRequest,
        callback: IServiceCallback<ResponseBody>
    ) : DisposableSingleObserver<ResponseBody>

    /**
     * Takes its own PinActionRequest instead of the SocialNewRequest used by the other message
     * actions, and still returns the raw body.
     */
    fun callPinMessageNew(
        request: PinActionRequest,
        callback: IServiceCallback<ResponseBody>
    ) : DisposableSingleObserver<ResponseBody>

    /**
     * This and the four list calls after it all require a HashMap for their query values.
     */
    fun getListPostNew(
        request: HashMap<String,String>,
        callback: IServiceCallback<List<PostDTO>>
    ) : DisposableSingleObserver<List<PostDTO>>
    fun getListCommentNew(
        request: HashMap<String,String>,
        callback: IServiceCallback<List<GCommentDTO>>
    ) : DisposableSingleObserver<List<GCommentDTO>>

    fun getListMessageNew(
        request: HashMap<String,String>,
        callback: IServiceCallback<List<GMessageDTO>>
    ) : DisposableSingleObserver<List<GMessageDTO>>

    /**
     * Pinned messages come back as BookmarkMessageData, not as the GMessageDTO of
     * getListMessageNew.
     */
    fun getListMessagePinNew(
        request: HashMap<String,String>,
        callback: IServiceCallback<List<BookmarkMessageData>>
    ) : DisposableSingleObserver<List<BookmarkMessageData>>

    /**
     * Returns the same GMessageDTO type as getListMessageNew.
     */
    fun getListSaveMessage(
        request: HashMap<String,String>,
        callback: IServiceCallback<List<GMessageDTO>>
    ) : DisposableSingleObserver<List<GMessageDTO>>

    /**
     * Of the three SaveActionRequest calls, only this one yields a SaveActionModel;
     * updateSaveMessage and callUnSaveMessage return the raw body.
     */
    fun callSaveMessage(
        request: SaveActionRequest,
        callback: IServiceCallback<SaveActionModel>
    ) : DisposableSingleObserver<SaveActionModel>

    fun updateSaveMessage(
        request: SaveActionRequest,
        callback: IServiceCallback<ResponseBody>
    ) : DisposableSingleObserver<ResponseBody>

    fun callUnSaveMessage(
        request: SaveActionRequest,
        callback: IServiceCallback<ResponseBody>
    ) : DisposableSingleObserver<ResponseBody>

    /**
     * Takes a PrintRequest and yields a list of PrintInfoDTO.
     */
    fun getPrintInfor(
        request: PrintRequest,
        callback: IServiceCallback<List<PrintInfoDTO>>
    ) : DisposableSingleObserver<List<PrintInfoDTO>>
}

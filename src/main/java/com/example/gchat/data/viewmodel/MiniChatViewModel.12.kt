package com.example.gchat.data.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.example.gchat.R
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.remote.dto.TrackingPackageDTO
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.previewlink.PreviewLinkRepository
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.minichat.IActionChatQltm
import com.example.gchat.internalchat.minichat.IActionChatQlts
import com.example.gchat.internalchat.minichat.IActionChatTraining
import com.example.gchat.internalchat.minichat.IActionMessage
import com.example.gchat.internalchat.minichat.IAppointmentMessage
import com.example.gchat.internalchat.minichat.IMiniChatVM
import com.example.gchat.internalchat.minichat.IPollMessage
import com.example.gchat.internalchat.minichat.IPurchaseRequest
import com.example.gchat.internalchat.minichat.ISearchMessage
import com.example.gchat.internalchat.minichat.ISendMessage
import com.example.gchat.utils.previewlink.MetaData
import com.bradenex.base.mvvm.BaseViewModel
import com.belmerel.fbreaction.ReactButton
import com.belmerel.fbreaction.ReactType
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class MiniChatViewModel(
    internal val repository: MiniChatRepository,
    private val previewLinkRepo: PreviewLinkRepository,
    private val messages: MutableLiveData<Resource<ArrayList<TextMessage>>>,
) : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest,
    IPollMessage, ISendMessage,
    IActionMessage, IAppointmentMessage, IActionChatQlts, IActionChatQltm, IActionChatTraining {

    /**
     * Must be assigned before getPreviewOrder runs, as reading an unassigned lateinit throws
     * UninitializedPropertyAccessException. It also serves as a cache so known orders are not
     * fetched twice.
     */
    private lateinit var previewOrderMap: HashMap<String, TrackingPackageDTO>
    /**
     * Must be assigned before getPreviewLink runs. Keyed by URL, so messages sharing a link reuse
     * one entry.
     */
    internal lateinit var previewLinkMap: HashMap<String, MetaData>
    private suspend fun getPreviewLink(listUrl: List<String>): List<MetaData> {
        val response = previewLinkRepo.getPreviewLink(listUrl)

        // A failed call, null data and empty data all come back as an empty list, so the caller
        // never gets null.
        return if (response.status == Status.SUCCESS && response.data != null && response.data!!.isNotEmpty()) response.data!!
        else ArrayList()
    }

    override fun getPreviewLink(
        listMessages: List<TextMessage>,
        callback: ((String, TextMessage) -> Unit)?
    ) {
        // Batches with no URLs are dropped here, so no request is made for them.
        getMessageLinks(listMessages)
            .filter { it.second.isNotEmpty() }
            .map { Pair(it.first, getPreviewLink(it.second)) }
            .onEach { resource ->
                resource.second?.forEach {
                    previewLinkMap[it.url] = it
                }

                // Only messages whose URL now has metadata get updated and reported. Unresolved
                // links produce no callback.
                resource.first.forEach { pair ->
                    previewLinkMap[pair.value]?.let { previewLink ->
                        pair.key.setMetaData(previewLink)
                        callback?.invoke(
                            "item_change_preview_link",
                            pair.key
                        )
                    }
                }

            }.launchIn(this.getViewModelScopeExceptionHandler())
    }


    private fun getListOrderIds(messages: List<TextMessage>): Flow<HashMap<String, ArrayList<String>>> {
        return messages.listOrderIdsFlow()
    }

    private suspend fun getPreviewOrder(listOrder: List<String>) {
        // An empty id list makes no request.
        if (listOrder.isEmpty()) return
        repository.getPreviewOrder(listOrder)?.forEach {
            // Packages with no order id are skipped; otherwise they would all overwrite one
            // another under the "" key.
            if (it.packageDTO?.order?.toString().isNullOrEmpty())
                return@forEach
            previewOrderMap[it.packageDTO?.order?.toString() ?: ""] = it
        }
    }

    internal fun mapTrackingOrderToMessage(
        messages: List<TextMessage>,
        mapOrderIdToMessageItems: HashMap<String, ArrayList<String>>
    ): List<TextMessage> {
        // Walks the whole cache, so orders fetched by earlier calls are attached as well as new
        // ones.
        previewOrderMap.forEach { mapOrderId ->
            mapOrderIdToMessageItems[mapOrderId.key]?.let { listMessageIds ->
                listMessageIds.forEach { messageId ->
                    val indexOfTargetItem = messages.indexOfFirst { item ->
                        messageId == item?.id
                    }
                    // Message ids not found in this list are ignored.
                    if (indexOfTargetItem > -1) {
                        mapOrderId.value.let { previewOrder ->
                            messages[indexOfTargetItem]?.setHasPreviewOrder(true)
                            messages[indexOfTargetItem]?.insertOrder(previewOrder)
                        }
                    }
                }
            }
        }
        // Returns the same list it was given. The matching items are changed in place.
        return messages
    }


    override fun getPreviewOrder(
        messages: List<TextMessage>,
        callback: ((String, TextMessage?) -> Unit)?
    ) {
        getListOrderIds(messages)
            .filter { it.isNotEmpty() }
            .onEach { data ->
                // Only fetch orders that are not cached yet
                data.keys.filter {
                    !previewOrderMap.containsKey(it)
                }.distinct().let {
                    if (it.isNotEmpty())
                        getPreviewOrder(it)
                }
            }

            .map { mapTrackingOrderToMessage(messages, it) }
            .mappedOrderResults()
            .onEach(previewOrderCallback(callback))
            .launchIn(this.getViewModelScopeExceptionHandler())
    }


    override fun initReactionData(): List<ReactButton> {
        val data = ArrayList<ReactButton>()
        data.add(
            ReactButton(
                ReactType.LIKE,
                "Thích",
                R.drawable.internal_like_new
            )
        )

        data.add(
            ReactButton(
                ReactType.HAHA,
                "Haha",
                R.drawable.internal_haha_new
            )
        )

        data.add(
            ReactButton(
                ReactType.LOVE,
                "Yêu thích",
                R.drawable.internal_heart_new
            )
        )
        data.add(
            ReactButton(
                ReactType.SAD,
                "Buồn",
                R.drawable.internal_sad_new
            )
        )

        data.add(
            ReactButton(
                ReactType.WOW,
                "WOW",
                R.drawable.internal_wow_new
            )
        )
        return data
    }

    override fun getListUserReaction(
        emotionView: View,
        reactImg: Int,
        position: Int,
        item: ReactionDTO,
        callback: (View, Int, Int, List<ReactionUser>?, String) -> Unit
    ) {
        OnSingleClickListener.addActionLog(emotionView, 2, "chat_show_likes")
        // Runs outside the try below: a position beyond the list throws here, and a missing list
        // gives a null message.
        val message = messages.value?.data?.get(position)
        this.getViewModelScopeExceptionHandler().launch {
            try {
                // coroutineScope waits for any work started inside it and rethrows its failure, so
                // the catch below receives it.
                coroutineScope {
                    message.loadUserReactions(item, callback, emotionView, reactImg, position)
                }
            } catch (e: Exception) {
                // A failed reaction load turns off load-more, with "asc" as the sort type.
                this@MiniChatViewModel.enableLoadMore(
                    false,
                    sortType = "asc"
                )
            }
        }
    }
}

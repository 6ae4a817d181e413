/*
 * Loads quick replies in batches of limit and publishes them through quickLiveData, one group of
 * TemplateAnswer items per reply. Each reply's desc holds a JSON list of SendMessageDTO, which is
 * parsed and converted, with each answer tagged with its reply id; replies with an empty desc are
 * dropped. getQuickReplyList replaces the data, while loadMoreQuickReplyList appends in place and
 * reports the inserted range.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.QuickReplyUtils
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.repository.QuickMessageRepository
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class QuickMessageVM(
	private val repo: QuickMessageRepository
) : BaseViewModel(), IQuickMessageVM {
	companion object {
		const val limit = 10
	}

	val quickLiveData: MutableLiveData<MutableList<List<TemplateAnswer>>> = MutableLiveData()
	private var skip = 0
	/**
	 * Counts raw replies received, including those dropped for an empty desc, so it can exceed the
	 * number of groups shown.
	 */
	private var fetchedCount = 0
	var finishLoadMore = false
	private val gson = Gson()

	override fun getQuickReplyList() {
		viewModelScopeExceptionHandler.launch {
			skip = 0
			finishLoadMore = false
			val result = repo.getQuickReplyList(skip, limit)
			if (result.status == Status.SUCCESS) {
				val data = mutableListOf<List<TemplateAnswer>>()
				result.data?.let { list ->
					list.forEach { quickReplyDTO ->
						if (!quickReplyDTO.desc.isNullOrEmpty()) {
							val sendMessageList: List<SendMessageDTO> = gson
								.fromJson(
									quickReplyDTO.desc,
									object : TypeToken<List<SendMessageDTO>>() {}.type
								)
							val listAnswerModel = mutableListOf<TemplateAnswer>()
							sendMessageList.forEach { sendMessageDTO ->
								val model =
									QuickReplyUtils.getTemplateAnswerFromSendMessageDTO(
										sendMessageDTO
									)
								model.id = "${quickReplyDTO.id}"
								listAnswerModel.add(model)
							}
							//for loadMore to get an other list in not one
							data.add(listAnswerModel)
						}
					}
				}
				// Fewer replies than limit, for example 7 of 10, marks the end of the data.
				finishLoadMore = (result.data?.size ?: 0) < limit
				fetchedCount = result.data?.size ?: 0
				quickLiveData.postValue(data)
			}
		}
	}

	override fun getMoreQuickReplyList() {
		// Advances skip by the number of groups shown, while loadMoreQuickReplyList sets skip from
		// fetchedCount on its own.
		skip += (quickLiveData.value?.size ?: 0)
	}

	override fun loadMoreQuickReplyList(callback: (positionStart: Int, itemCount: Int) -> Unit) {
		viewModelScopeExceptionHandler.launch {
			// The offset is the number of replies already fetched, not a page index.
			skip = fetchedCount
			finishLoadMore = false
			val result = repo.getQuickReplyList(skip, limit)
			if (result.status == Status.SUCCESS) {
				val data = mutableListOf<List<TemplateAnswer>>()
				result.data?.let { list ->
					list.forEach { quickReplyDTO ->
						if (!quickReplyDTO.desc.isNullOrEmpty()) {
							val sendMessageList: List<SendMessageDTO> = gson
								.fromJson(
									quickReplyDTO.desc,
									object : TypeToken<List<SendMessageDTO>>() {}.type
								)
							val listAnswerModel = mutableListOf<TemplateAnswer>()
							sendMessageList.forEach { sendMessageDTO ->
								val model =
									QuickReplyUtils.getTemplateAnswerFromSendMessageDTO(
										sendMessageDTO
									)
								model.id = "${quickReplyDTO.id}"
								listAnswerModel.add(model)
							}
							//for loadMore to get an other list in not one
							data.add(listAnswerModel)
						}
					}
				}
				val oldCount = quickLiveData.value?.size ?: 0
				finishLoadMore = (result.data?.size ?: 0) < limit
				// Mutates the held list without posting, so observers are not notified and the
				// caller relies on the callback; with no value posted yet, nothing is appended.
				quickLiveData.value?.addAll(data)
				fetchedCount += result.data?.size ?: 0
				// With 10 groups shown and 4 new ones, this calls callback(10, 4).
				callback(oldCount, data.size)
			}
		}
	}

}

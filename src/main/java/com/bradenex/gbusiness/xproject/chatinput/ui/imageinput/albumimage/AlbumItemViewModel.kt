/*
 * Loads the images of one album page by page and publishes them to observers. Callers set the
 * album first, then call getImageAlbum(true) to restart from page 0, or getImageAlbum(false) to
 * fetch the next page. Each successful page is appended to one shared list, and that list is
 * republished through listImageLiveData. isLoadMore tells observers whether another page may still
 * exist.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.albumimage

import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepository
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class AlbumItemViewModel(private val repository: ChatInputRepository) : BaseViewModel(),
	IAlbumItemLocal,
	IAlbumItemRemote {
	private var album: AlbumModel? = null
	var page: Int = 0
	private var mListImageModel = mutableListOf<ImageModel>()
	private var mListImageLiveData = MutableLiveData<List<ImageModel>>()
	override val listImageLiveData: MutableLiveData<List<ImageModel>>
		get() = mListImageLiveData
	override val listImage: MutableList<ImageModel>
		get() = mListImageModel
	val isLoadMore: MutableLiveData<Boolean> = MutableLiveData(true)

	override fun setAlbumModel(albumModel: AlbumModel) {
		album = albumModel
	}

	override fun getAlbumModel(): AlbumModel? {
		return album
	}

	override fun getImageAlbum(isFirst: Boolean) {
		viewModelScopeExceptionHandler.launch {
			if (isFirst) {
				page = 0
				mListImageModel.clear()
			}
			// Kept false while the request runs and only set back to true by a successful,
			// non-empty page, so an empty page ends loading.
			isLoadMore.value = false
			val param = RequestParam().apply {
				addParam("shopOrder", SharedPrefGChat.getAccountActive().shop.g_order)
				addParam("albumId", album?.id ?: "")
				addParam("page", page)
				addParam("limit", 30)
			}
			val request = repository.getImageAlbumList(param)

			// On failure, a first load still publishes the just-cleared list so observers drop the
			// old album's images, while a later failure leaves the list as it was.
			if (request.status == Status.ERROR || request.data == null) {
				if (isFirst) {
					mListImageLiveData.value = mListImageModel
				}
				isLoadMore.value = false
			} else {
				// page advances only on success: after pages 0 and 1 load it is 2, and a failed
				// page is retried with the same number.
				page++
				isLoadMore.value = request.data!!.isNotEmpty()
				mListImageModel.addAll(request.data!!)
				// The same mutable list instance is posted every time, so it holds all pages
				// loaded so far.
				mListImageLiveData.value = mListImageModel
			}
		}
	}
}

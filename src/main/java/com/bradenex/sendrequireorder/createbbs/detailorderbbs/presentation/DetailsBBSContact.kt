/*
 * Groups the MVI contract for the BBS details screen: the intents the screen sends, the states it
 * renders, and one-off effects such as error messages, loading and opening a chat. Intents cover
 * loading the session and customer-care info, starting chats, toggling loading and updating the
 * policy. States carry the session, map route, channel, phone list, COD location, log timeline and
 * policy.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.fragment.packageTrackingDetail.TimelineOrderData
import com.bradenex.orderprocess.`object`.DetailsChannelDTO
import com.bradenex.sendrequireorder.createbbs.configdialog.PolicyConfigModel
import com.bradenex.sendrequireorder.createbbs.model.PackageDraftModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

import vn.bradenex.gmap.service.model.location.LatLng

sealed class DetailsBBSContact {
    sealed class DetailsIntent : MviIntent {
        object GetDetailsSession: DetailsIntent()
        object GetInfoCSKH: DetailsIntent()
        object ChatToCSKH: DetailsIntent()
        object ChatToCoD: DetailsIntent()
        object ShowLoading: DetailsIntent()
        object HideLoading: DetailsIntent()
        data class UpdatePolicy(val model: PolicyConfigModel) : DetailsIntent()
    }

    /**
     * Each member here implements MviState directly rather than DetailsState, so they are matched
     * as MviState values.
     */
    sealed class DetailsState: MviState {
        data class UpdateSession(val model: SessionBBSResponse): MviState
        data class UpdateMapRoute(val mapRoute: MapRouteDTO): MviState
        data class UpdateInfoCSKH(val model: DetailsChannelDTO) : MviState
        data class UpdatePhoneColor(val data: List<PackageDraftModel>): MviState
        data class UpdateCodLocation(val latlng: LatLng): MviState
        data class UpdateLog(val list : List<TimelineOrderData>) : MviState
        object GetTimeShirt : MviState
        object ShowLoading: MviState
        object HideLoading: MviState
        data class UpdatePolicy(val model: PolicyConfigModel) : MviState
    }

    /**
     * Each effect likewise implements MviEffect directly rather than DetailsEffect.
     */
    sealed class DetailsEffect: MviEffect {
        data class ShowErrorMessage(val message: String): MviEffect
        data class ShowChatCSKH(val channel_id: String): MviEffect
        data class ShowChatCoD(val channel_id: String): MviEffect
        object ShowLoading: MviEffect
    }
}

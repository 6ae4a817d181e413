package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Moi param moi se goi API lay thoi gian lay hang BBS va phat ket qua ra collector.
internal class PickTimeFlatMapLatest(
    private val viewModel: CreatePackageBbsViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<TimeDTO?>>,
        param: RequestParam,
    ) {
        // emitAll suspends until the wrapped call finishes, so cancelling the caller, e.g. on a
        // newer param, also cancels this request.
        collector.emitAll(
            flowFromSuspend {
                viewModel.bbsRepository.getPickTimeBBS(param)
            },
        )
    }
}

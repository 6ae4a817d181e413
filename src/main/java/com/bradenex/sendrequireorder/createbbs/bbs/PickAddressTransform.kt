package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Phat dia chi lay hang trung picAddressId (hoac null); bao loi khi tai danh sach that bai.
internal class PickAddressTransform(
    private val source: Flow<Result<List<PickAddressModel>>>,
    private val picAddressId: String,
    private val viewModel: CreatePackageBbsViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<PickAddressModel?>,
    ) {
        source.collect { result ->
            if (result.isSuccess) {
                // Emits null when no address matches picAddressId, so downstream must handle a
                // missing address.
                collector.emit(result.getOrThrow().firstOrNull { it.pickAddressId == picAddressId })
            }
            // A failure emits nothing; only its message is shown.
            result.exceptionOrNull()?.let { viewModel.showMessageError(it.message) }
        }
    }
}

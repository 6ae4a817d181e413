package com.bradenex.sendrequireorder.gorder.presentation.bbs

// Chỉ chờ cả hai luồng upload, bỏ qua kết quả của chúng.
class ActionSaveOrderZipTransform : suspend (Any?, Any?) -> Unit {
    /**
     * This returns Unit for every pair, so zip emits one Unit each time both uploads produce an
     * item.
     */
    override suspend fun invoke(policyResult: Any?, orderResult: Any?) {
    }
}

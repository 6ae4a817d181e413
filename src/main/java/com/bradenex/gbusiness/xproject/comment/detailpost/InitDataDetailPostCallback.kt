/*
 * Stores the loaded comment on the view model before calling setUpView, so the value is already
 * set when setup runs.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel

class InitDataDetailPostCallback(private val fragment: DetailPostFragment) : (DetailPostModel) -> Unit {
    override fun invoke(detailPostModel: DetailPostModel) {
        fragment.viewModel.commentNewModel = detailPostModel.comment
        fragment.setUpView()
    }
}

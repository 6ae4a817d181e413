/*
 * Row holder that copies a SelectModel's title and subtitle into the row's two text views.
 */
package com.brilatia.collaborator.ui.collaborator.popup.adapter

import com.brilatia.collaborator.data.model.domain.SelectModel
import com.brilatia.collaborator.utils.BaseVH
import com.bradenex.collaborator.databinding.ItemSelectTimePopupBinding

class SelectTimeVH(var binding: ItemSelectTimePopupBinding) : BaseVH<SelectModel>(binding.root) {
    override fun bindData(data: SelectModel, position: Int) {
        super.bindData(data, position)
        // data has a non-null type, so this block always runs.
        data?.let {
            binding.tvTitle.text = it.title
            binding.tvSubTitle.text = it.subTitle
        }
    }
}

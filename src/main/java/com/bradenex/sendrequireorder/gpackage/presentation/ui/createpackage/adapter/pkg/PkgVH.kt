package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.pkg

import androidx.core.view.isVisible
import com.bradenex.sendrequireorder.databinding.GpackageItemPackageShortViewBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.isOPM
import com.bradenex.sendrequireorder.gpackage.data.model.isValid
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getPickOptionTitle
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getTextFullPickAddress
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreatePkgActionShareFlow
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeletePackageActionState
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.ExpandPackageActionState
import com.bradenex.sendrequireorder.utils.BaseVH

/**
 * A package that is not being edited, shown in one short row: its pick address, its receiver and
 * what it still lacks. Tapping the row makes it the package being edited; the bin asks to delete it.
 */
class PkgVH(
    val binding: GpackageItemPackageShortViewBinding,
    private val pkgAdapter: PackageShortAdapter
) : BaseVH<PackageModel>(binding.root) {

    init {
        binding.root.setOnClickListener {
            mDataRoot?.let { pkg ->
                CreatePkgActionShareFlow.actionExpandPackageShareFlow.tryEmit(
                    ExpandPackageActionState(binding.root.context, pkg.uId)
                )
            }
        }
        binding.ivDeletePkg.setOnClickListener {
            mDataRoot?.let { pkg ->
                CreatePkgActionShareFlow.actionDeletePackageShareFlow.tryEmit(
                    DeletePackageActionState(binding.root.context, pkg.uId)
                )
            }
        }
    }

    override fun bindData(item: PackageModel, position: Int) {
        super.bindData(item, position)
        binding.tvFullPickAddress.text = item.pickModel.getTextFullPickAddress()
        binding.tvPickOptionTitle.text = item.pickModel.getPickOptionTitle()
        // Rows are numbered from 1; the list below the package being edited goes on after the
        // rows of the list above it.
        binding.tvFullDeliveryAddress.text = item.customer.getShortViewText(
            pkgAdapter.topShortItemCount + position + 1,
            item.serviceModel.isOPM()
        )
        val error = item.isValid()
        binding.tvError.text = error
        binding.tvError.isVisible = error.isNotEmpty()
    }
}

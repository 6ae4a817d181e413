/*
 * Binds one LockerModel into a locker row. The model's image link, or the no-image drawable when
 * the link is empty, is loaded into two image views. Name, address and distance text are filled
 * in, and the clicked overlay is shown from isSelected. Clicks on the avatar area go to callback
 * and clicks on the info block go to callbackShowDetail, each receiving the bound item.
 */
package com.bradenex.sendrequireorder.methodreceiver.locker.adapter

import android.view.View

import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.databinding.ItemLockerBinding
import com.bradenex.sendrequireorder.model.LockerModel
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.utils.image.ImageUtils

import java.util.Locale

class LockerVH(
    var binding: ItemLockerBinding,
    var callback: (LockerModel) -> Unit,
    var callbackShowDetail: (LockerModel) -> Unit
) : BaseVH<LockerModel>(binding.root) {
    override fun bindData(item: LockerModel, position: Int) {
        super.bindData(item, position)

        item?.let {
            // Listeners are set again on each bind, so a recycled row reports its current item
            // rather than an earlier one.
            binding.rlAvatar.setOnClickListener {
                callback.invoke(item)
            }
        }

        // The divider is hidden only on the first row, so no line sits above the top item.
        if (position == 0) {
            binding.line.visibility = View.GONE
        } else {
            binding.line.visibility = View.VISIBLE
        }

        // A missing image link falls back to the placeholder drawable
        val linkImage = item?.linkImage ?: ""
        if (linkImage == "") {
            ImageUtils.loadImage(
                context,
                R.drawable.ic_no_image,
                binding.imgSelect,
                R.drawable.ic_no_image,
                R.drawable.ic_no_image,
                true
            )
        } else {
            ImageUtils.loadImage(
                context,
                linkImage,
                binding.imgSelect,
                R.drawable.ic_no_image,
                R.drawable.ic_no_image,
                true
            )
        }

        if (!StringUtils.isEmpty(item?.name)) {
            binding.txtName.text = item?.name
        } else {
            binding.txtName.text = item?.name
        }
        // A blank address is replaced by fixed fallback text.
        if (!StringUtils.isEmpty(item?.address)) {
            binding.txtAddress.text = item?.address
        } else {
            binding.txtAddress.text = "Không có địa chỉ"
        }

        // The same link is loaded a second time into the larger image view, with the same
        // placeholder rules.
        val linkImageDetail = item?.linkImage ?: ""
        if (linkImageDetail == "") {
            ImageUtils.loadImage(
                context,
                R.drawable.ic_no_image,
                binding.image,
                R.drawable.ic_no_image,
                R.drawable.ic_no_image,
                true
            )
        } else {
            ImageUtils.loadImage(
                context,
                linkImageDetail,
                binding.image,
                R.drawable.ic_no_image,
                R.drawable.ic_no_image,
                true
            )
        }

        // Only the clicked overlay follows isSelected; imgSelect stays visible either way.
        if (item?.isSelected == true) {
            binding.imgSelect.visibility = View.VISIBLE
            binding.imgSelectClicked.visibility = View.VISIBLE
        } else {
            binding.imgSelectClicked.visibility = View.GONE
            binding.imgSelect.visibility = View.VISIBLE
        }

        binding.llPostofficeInfo.setOnClickListener {
            item?.let {
                callbackShowDetail.invoke(it)
            }
        }

        // Locale.US keeps a dot as the decimal separator on any device, so 1.234 shows as 1.23km.
        binding.txtDistance.text =
            String.format(Locale.US, "%.2f", item?.distance) + "km"
    }
}

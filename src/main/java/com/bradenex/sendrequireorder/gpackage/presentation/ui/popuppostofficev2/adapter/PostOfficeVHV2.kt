/*
 * Fills one post office row with its name, underlined phone, address, distance, today's hours and
 * a Monday-to-Sunday hours table. The item's image is loaded into both the select thumbnail and
 * the detail image, and a static map is built from its coordinates. Tapping the row hands the
 * model to the adapter's callback, while tapping the map emits a SHOW_MAP click on
 * PostOfficeViewModel.actionSelect. Inside the row, a toggle opens and closes the detail panel.
 * Three tabs call handleActionOption to choose which of the map, image or hours views is visible.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppostofficev2.adapter

import android.graphics.Color
import android.text.Html
import android.view.View
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.sendrequireorder.databinding.ItemPostOfficeCreateOrderV2Binding
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.ActionType
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeActionState
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.PostOfficeViewModel
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.utils.image.ImageUtils
import java.util.Locale

class PostOfficeVHV2(
    private val postOfficeBinding: ItemPostOfficeCreateOrderV2Binding,
    val mCallback: (PostOfficeModel) -> Unit
) : BaseVH<PostOfficeModel>(postOfficeBinding.root) {
    override fun bindData(item: PostOfficeModel, position: Int) {
        super.bindData(item, position)
        // Tapping anywhere on the row passes this bound item to mCallback.
        item?.let {
            itemView.setOnClickListener {
                mCallback.invoke(item)
            }
        }
        val dataBinding = postOfficeBinding
        // The first row hides its divider line and every other row shows it. Both branches set
        // visibility, so the view never keeps the state from an earlier bind.
        if (position == 0) {
            dataBinding.line.visibility = View.GONE
        } else {
            dataBinding.line.visibility = View.VISIBLE
        }

        // A null image becomes an empty url, which loads the no-image drawable instead of a URL.
        // The same check is repeated below for the detail image.
        val url = item?.image ?: ""
        if (url == "") {
            ImageUtils.loadImage(
                context,
                R.drawable.ic_no_image,
                dataBinding.imgSelect,
                R.drawable.ic_no_image,
                R.drawable.ic_no_image,
                true
            )
        } else {
            ImageUtils.loadImage(
                context,
                url,
                dataBinding.imgSelect,
                R.drawable.ic_no_image,
                R.drawable.ic_no_image,
                true
            )
        }

        dataBinding.txtName.text = item?.name
        // Wrapping the phone in u tags makes Html.fromHtml render it underlined. The empty
        // listener makes the phone view take its own taps, so a tap on it does not reach the row
        // listener.
        dataBinding.txtTel.text = Html.fromHtml("<u>" + item?.phone + "</u>")
        dataBinding.txtTel.setOnClickListener { }

        // The address is written only when content is non-empty. Otherwise the view keeps the text
        // it already had.
        if (!StringUtils.isEmpty(item?.content)) {
            dataBinding.txtAddress.text = item?.content
        }

        dataBinding.txtTime.text = Html.fromHtml("<font color='#00904a'>Đang làm việc</font> (" + item?.timeWork + ")")
        // Locale.US keeps a dot as the decimal separator. For example, a distance of 3.456 shows
        // as 3.46km.
        val distance = String.format(Locale.US, "%.2f", item?.distance).toString() + "km"
        dataBinding.txtDistance.text = distance

        // One label per line, Monday to Sunday, lines up with the seven times joined by br tags in
        // txtWorkTime.
        dataBinding.txtWorkDay.text =
            Html.fromHtml("Thứ 2<br/>Thứ 3<br/>Thứ 4<br/>Thứ 5<br/>Thứ 6<br/>Thứ 7<br/>Chủ nhật")
        dataBinding.txtWorkTime.text = Html.fromHtml(
            item?.allTime?.timeMonday + "<br/>" +
                    item?.allTime?.timeTuesday + "<br/>" +
                    item?.allTime?.timeWednesday + "<br/>" +
                    item?.allTime?.timeThursday + "<br/>" +
                    item?.allTime?.timeFriday + "<br/>" +
                    item?.allTime?.timeSaturday + "<br/>" +
                    item?.allTime?.timeSunday
        )

        // The same url check now fills the detail image view, with the no-image drawable used when
        // there is no url.
        if (url == "") {
            ImageUtils.loadImage(
                context,
                R.drawable.ic_no_image,
                dataBinding.image,
                R.drawable.ic_no_image,
                R.drawable.ic_no_image,
                true
            )
        } else {
            ImageUtils.loadImage(
                context,
                url,
                dataBinding.image,
                R.drawable.ic_no_image,
                R.drawable.ic_no_image,
                true
            )
        }

        // Both the container and its text toggle the panel. The only state read is llDetail's
        // visibility, and the label and arrow icon switch together with it.
        listOf(dataBinding.llShowDetail, dataBinding.textShowDetails).forEach {
            it.setOnClickListener {
                if (dataBinding.llDetail.visibility != View.VISIBLE) {
                    dataBinding.llDetail.visibility = View.VISIBLE
                    dataBinding.txtShowDetailText.text = "Thu gọn"
                    dataBinding.imgShowDetailIcon.setImageResource(R.drawable.ic_black_down_arrow_vt)
                } else {
                    dataBinding.llDetail.visibility = View.GONE
                    dataBinding.txtShowDetailText.text = "Xem chi tiết"
                    dataBinding.imgShowDetailIcon.setImageResource(R.drawable.ic_right_arrow)
                }
            }
        }

        // Codes 1, 2 and 3 select the map, image and hours tab in handleActionOption.
        dataBinding.txtMapOption.setOnClickListener {
            handleActionOption(dataBinding, 1)
        }
        dataBinding.txtImageOption.setOnClickListener {
            handleActionOption(dataBinding, 2)
        }
        dataBinding.txtWorkTimeOption.setOnClickListener {
            handleActionOption(dataBinding, 3)
        }

        // imgSelect is visible in both branches, so only the imgSelectClicked overlay marks the
        // selected item.
        if (item?.isSelected == true) {
            dataBinding.imgSelect.visibility = View.VISIBLE
            dataBinding.imgSelectClicked.visibility = View.VISIBLE
        } else {
            dataBinding.imgSelectClicked.visibility = View.GONE
            dataBinding.imgSelect.visibility = View.VISIBLE
        }
        // A missing latitude or longitude falls back to 0.0 before UtilsCreateOrder.getLinkMap
        // builds the map link.
        ImageUtils.loadImage(
            context,
            UtilsCreateOrder.getLinkMap(
                item?.coords?.lat ?: 0.0,
                item?.coords?.lng ?: 0.0
            ),
            dataBinding.IvMap,
            R.color.gray
        )
        dataBinding.IvMap.setOnClickListener {
            // The map tap does not use mCallback. It emits a SHOW_MAP click carrying the item, its
            // position and the context through actionSelect, so whoever collects that stream
            // handles it.
            PostOfficeViewModel.actionSelect.tryEmit(
                PostOfficeActionState.CLICK(
                    ActionType.SHOW_MAP,
                    item,
                    position,
                    context
                )
            )
        }
    }

    /**
     * The chosen tab gets white text and the green arrow background, the other two tabs get black
     * text and no background, and exactly one of IvMap, image and llWorkTime is made visible. For
     * example, action 2 highlights txtImageOption and shows only image. Any other action value
     * changes nothing.
     */
    private fun handleActionOption(dataBinding: ItemPostOfficeCreateOrderV2Binding, action: Int) {
        when (action) {
            1 -> {
                dataBinding.txtMapOption.setTextColor(Color.parseColor("#FFFFFF"))
                dataBinding.txtMapOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow)
                dataBinding.txtImageOption.setTextColor(Color.parseColor("#000000"))
                dataBinding.txtImageOption.background = null
                dataBinding.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"))
                dataBinding.txtWorkTimeOption.background = null
                dataBinding.IvMap.visibility = View.VISIBLE
                dataBinding.llWorkTime.visibility = View.GONE
                dataBinding.image.visibility = View.GONE
            }
            2 -> {
                dataBinding.txtImageOption.setTextColor(Color.parseColor("#FFFFFF"))
                dataBinding.txtImageOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow)

                dataBinding.txtMapOption.setTextColor(Color.parseColor("#000000"))
                dataBinding.txtMapOption.background = null
                dataBinding.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"))
                dataBinding.txtWorkTimeOption.background = null
                dataBinding.llWorkTime.visibility = View.GONE
                dataBinding.image.visibility = View.VISIBLE
                dataBinding.IvMap.visibility = View.GONE
            }
            3 -> {
                dataBinding.txtWorkTimeOption.setTextColor(Color.parseColor("#FFFFFF"))
                dataBinding.txtWorkTimeOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow)
                dataBinding.txtImageOption.setTextColor(Color.parseColor("#000000"))
                dataBinding.txtImageOption.background = null
                dataBinding.txtMapOption.setTextColor(Color.parseColor("#000000"))
                dataBinding.txtMapOption.background = null
                dataBinding.llWorkTime.visibility = View.VISIBLE
                dataBinding.image.visibility = View.GONE
                dataBinding.IvMap.visibility = View.GONE
            }
        }
    }
}

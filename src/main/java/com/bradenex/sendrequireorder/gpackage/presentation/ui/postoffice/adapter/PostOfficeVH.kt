/*
 * Fills one post-office row from a PostOfficeModel and wires its taps. bindData loads the avatar
 * and panel images, the text fields, the weekly hours and a static map, then installs the
 * listeners: the avatar reports to mCallback, the info block to mCallbackShowDetail, and the map
 * emits a SHOW_MAP click on PostOfficeViewModel.actionSelect. The detail panel and the
 * map/photo/hours tabs are toggled directly on the views, with handleActionOption keeping one tab
 * highlighted and its content shown. Because holders are recycled, every bind reassigns the
 * listeners and collapses the panel.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.adapter

import android.graphics.Color
import android.text.Html
import android.view.View

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.sendrequireorder.databinding.ItemPostOfficeCreateOrderBinding
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.ActionType
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeActionState
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.PostOfficeViewModel
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.utils.image.ImageUtils

import java.util.Locale

class PostOfficeVH(
    private val postOfficeBinding: ItemPostOfficeCreateOrderBinding,
    val mCallback: (PostOfficeModel) -> Unit,
    var mCallbackShowDetail: (PostOfficeModel) -> Unit
) :
    BaseVH<PostOfficeModel>(postOfficeBinding.getRoot()) {

    override fun bindData(item: PostOfficeModel, position: Int) {
        super.bindData(item, position)

        item?.let {
            postOfficeBinding.rlAvatar.setOnClickListener {
                mCallback.invoke(item)
            }
        }

        // Only the first row hides its divider, so separators appear between rows but not above
        // the list; the else branch restores the divider on a recycled holder that last showed row
        // 0.
        if (position == 0) {
            postOfficeBinding.line.visibility = View.GONE
        } else {
            postOfficeBinding.line.visibility = View.VISIBLE
        }

        val image: String = item?.image ?: ""
        // A null item and a null image both become an empty string, and then the drawable resource
        // is loaded in place of a URL; ic_no_image serves as both the placeholder and the error
        // image in both calls.
        if (image == "") {
            ImageUtils.loadImage(context,
                R.drawable.ic_no_image,
                postOfficeBinding.imgSelect,
                R.drawable.ic_no_image,
                R.drawable.ic_no_image,
                true)
        } else {
            ImageUtils.loadImage(context,
                image,
                postOfficeBinding.imgSelect,
                R.drawable.ic_no_image,
                R.drawable.ic_no_image,
                true)
        }

        if (!StringUtils.isEmpty(item?.name)) {

            postOfficeBinding.txtName.text = item?.name
        } else {
            postOfficeBinding.txtName.text = item?.name
        }

        // Wrapping the phone in u tags makes fromHtml render it underlined.
        postOfficeBinding.txtTel.text =
            Html.fromHtml("<u>" + item?.phone.toString() + "</u>")
        postOfficeBinding.txtTel.setOnClickListener {
        }
        // When content is empty the address is cleared.
        if (!StringUtils.isEmpty(item?.content)) {
            postOfficeBinding.txtAddress.text = item?.content
        } else {
            postOfficeBinding.txtAddress.text = ""
        }
        // The status label is coloured through an HTML font tag and followed by timeWork in
        // parentheses.
        postOfficeBinding.txtTime.text =
            Html.fromHtml("<font color='#00904a'>Đang làm việc</font>" + " (" + item?.timeWork + ")")
        // Locale.US keeps a dot as the decimal separator whatever the device locale, so a distance
        // of 1.236 shows as 1.24km rather than 1,24km.
        val distance = String.format(Locale.US, "%.2f", item?.distance)
        val dis = distance + "km"

        postOfficeBinding.txtDistance.text = dis

        // working days
        postOfficeBinding.txtWorkDay.text =
            Html.fromHtml("Thứ 2<br/>Thứ 3<br/>Thứ 4<br/>Thứ 5<br/>Thứ 6<br/>Thứ 7<br/>Chủ nhật")

        // iş vaxtı

        postOfficeBinding.txtWorkTime.text =
            Html.fromHtml(
                item?.allTime?.timeMonday + "<br/>"
                        + item?.allTime?.timeTuesday + "<br/>"
                        + item?.allTime?.timeWednesday + "<br/>"
                        + item?.allTime?.timeThursday + "<br/>"
                        + item?.allTime?.timeFriday + "<br/>"
                        + item?.allTime?.timeSaturday + "<br/>"
                        + item?.allTime?.timeSunday
            )


        // post office image
        val image1: String = item?.image ?: ""
        // The same image value feeds the larger panel view, with the same empty-string fallback to
        // the placeholder drawable.
        if (image1 == "") {
            ImageUtils.loadImage(context,
                R.drawable.ic_no_image,
                postOfficeBinding.image,
                R.drawable.ic_no_image,
                R.drawable.ic_no_image,
                true)
        } else {
            ImageUtils.loadImage(context,
                image1,
                postOfficeBinding.image,
                R.drawable.ic_no_image,
                R.drawable.ic_no_image,
                true)
        }


        // Tapping toggles the detail panel, and the label and arrow follow its visibility. Binding
        // resets the panel to collapsed.
        postOfficeBinding.llDetail.visibility = View.GONE
        postOfficeBinding.txtShowDetailText.text = "Xem chi tiết"
        postOfficeBinding.imgShowDetailIcon.setImageResource(R.drawable.ic_right_arrow)
        postOfficeBinding.llShowDetail.setOnClickListener {
            // Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so the first
            // tap after a bind always expands the panel.
            if (postOfficeBinding.llDetail.visibility != View.VISIBLE) {
                postOfficeBinding.llDetail.visibility = View.VISIBLE
                postOfficeBinding.txtShowDetailText.text = "Thu gọn"
                postOfficeBinding.imgShowDetailIcon.setImageResource(R.drawable.ic_black_down_arrow_vt)
            } else {
                postOfficeBinding.llDetail.visibility = View.GONE
                postOfficeBinding.txtShowDetailText.text = "Xem chi tiết"
                postOfficeBinding.imgShowDetailIcon.setImageResource(R.drawable.ic_right_arrow)
            }
        }

        // The three tab labels pass codes 1, 2 and 3 to handleActionOption for map, photo and
        // hours.
        postOfficeBinding.txtMapOption.setOnClickListener {
            handleActionOption(postOfficeBinding, 1)
        }

        postOfficeBinding.txtImageOption.setOnClickListener {
            handleActionOption(postOfficeBinding, 2)
        }


        postOfficeBinding.txtWorkTimeOption.setOnClickListener {
            handleActionOption(postOfficeBinding, 3)
        }

        // Tapping the info block hands the item to mCallbackShowDetail; the let skips the call
        // when the item is null.
        postOfficeBinding.llPostofficeInfo.setOnClickListener {
            item?.let { it1 -> mCallbackShowDetail.invoke(it1) };
        }

        // selected state
        if (item?.isSelected == true) {
            // A selected item overlays imgSelectClicked on imgSelect. Unselected rows hide the
            // overlay but keep imgSelect visible, and a null item counts as unselected.
            postOfficeBinding.imgSelect.visibility = View.VISIBLE
            postOfficeBinding.imgSelectClicked.visibility = View.VISIBLE
        } else {
            postOfficeBinding.imgSelectClicked.visibility = View.GONE
            postOfficeBinding.imgSelect.visibility = View.VISIBLE
        }


        // The static map URL is built from the item's coordinates, with 0.0 standing in when the
        // item, coords, lat or lng is missing, and R.color.gray is passed as the extra resource
        // argument.
        ImageUtils.loadImage(
            context,
            UtilsCreateOrder.getLinkMap(item?.coords?.lat ?: 0.0, item?.coords?.lng ?: 0.0)
            ,
            postOfficeBinding.IvMap,
            R.color.gray
        )
        postOfficeBinding.IvMap.setOnClickListener{
            // Map taps are not handled in the row: a CLICK state carrying SHOW_MAP, the item, its
            // bound position and the context is offered to PostOfficeViewModel.actionSelect for
            // whatever collects it.
            PostOfficeViewModel.actionSelect.tryEmit(PostOfficeActionState.CLICK(ActionType.SHOW_MAP, item, position,context))

        }

    }

    //1 : show map | 2 : show image | 3 : show time work
    private fun handleActionOption(dataBinding: ItemPostOfficeCreateOrderBinding, action: Int) {
        // Each branch gives the chosen tab white text and the arrow background and returns the
        // other two tabs to black with no background. It shows only the matching content view
        // among IvMap, image and llWorkTime, and a code outside 1 to 3 changes nothing.
        when (action) {
            1 -> {
                dataBinding.txtMapOption.setTextColor(Color.parseColor("#FFFFFF"));
                dataBinding.txtMapOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);


                dataBinding.txtImageOption.setTextColor(Color.parseColor("#000000"));
                dataBinding.txtImageOption.setBackground(null);


                dataBinding.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"));
                dataBinding.txtWorkTimeOption.setBackground(null);


                dataBinding.IvMap.visibility = View.VISIBLE;

                dataBinding.llWorkTime.visibility = View.GONE;

                dataBinding.image.visibility = View.GONE;
            }

            2 -> {
                dataBinding.txtImageOption.setTextColor(Color.parseColor("#FFFFFF"));
                dataBinding.txtImageOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);


                dataBinding.txtMapOption.setTextColor(Color.parseColor("#000000"));
                dataBinding.txtMapOption.setBackground(null);


                dataBinding.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"));
                dataBinding.txtWorkTimeOption.setBackground(null);


                dataBinding.llWorkTime.visibility = View.GONE;
                dataBinding.image.visibility = View.VISIBLE;

                dataBinding.IvMap.visibility = View.GONE;
            }

            3 -> {
                dataBinding.txtWorkTimeOption.setTextColor(Color.parseColor("#FFFFFF"));
                dataBinding.txtWorkTimeOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);


                dataBinding.txtImageOption.setTextColor(Color.parseColor("#000000"));
                dataBinding.txtImageOption.setBackground(null);


                dataBinding.txtMapOption.setTextColor(Color.parseColor("#000000"));
                dataBinding.txtMapOption.setBackground(null);

                dataBinding.llWorkTime.visibility = View.VISIBLE;

                dataBinding.image.visibility = View.GONE;

                dataBinding.IvMap.visibility = View.GONE;
            }

        }
    }
}

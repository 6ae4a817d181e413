/*
 * Shows a package's value-added service tags as selectable rows, plus text summaries of its pick,
 * deliver and return policies. `bindData` first clears every selector, then sets visibility and
 * titles from the service type and model flags. It then marks the selector matching each known tag
 * code and joins the remaining tags into three comma-separated policy lines. `initListener` links
 * each selector to its tag code and forwards taps to `iPolicyCallBack`, which the owner must set
 * for any action to reach it. `updateExpandView` switches the section between its collapsed and
 * expanded layouts.
 */
package com.bradenex.configservice.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.data.model.ServiceModel
import com.bradenex.configservice.data.model.ServiceType
import com.bradenex.configservice.databinding.GpackageCreatePackagePolicyViewBinding
import com.bradenex.configservice.util.isDeliverPackageTags
import com.bradenex.configservice.util.isPickPackageTags
import com.bradenex.configservice.util.isReturnPackageTags
import com.bradenex.configservice.util.stateTag
import com.bradenex.configservice.util.titleTag
import com.bradenex.gcustomviews.base.BaseFrameLayout

class PolicyView(context: Context, attrs: AttributeSet) : BaseFrameLayout<GpackageCreatePackagePolicyViewBinding>(context, attrs) {

  /**
   * Every user action goes through safe calls on this field, so taps are silently ignored while it
   * is null.
   */
  var iPolicyCallBack: IPolicyCallBack? = null

  override fun initBinding(): GpackageCreatePackagePolicyViewBinding {
    return GpackageCreatePackagePolicyViewBinding.inflate(
      LayoutInflater.from(context), this, true
    )
  }

  /**
   * Safe to call again with a new model, because the reset below clears selections left from a
   * previous bind before any are set.
   */
  fun bindData(serviceModel: ServiceModel) {

    setDefaultTags()

    binding.tvTitleHeaderPolicy.setText(
      if (serviceModel.serviceType == ServiceType.BBS || serviceModel.serviceType == ServiceType.BBS_CT) {
        "BBS Dịch vụ gia tăng"
      } else {
        "Dịch vụ gia tăng"
      }
    )

    binding.svThucPhamKho.setVisible(serviceModel.isActiveNongSan)

    // The two XFAST service types hide the header and the default tag row, and every other type
    // shows them again.
    if (serviceModel.serviceType == ServiceType.XFAST_NOW ||
      serviceModel.serviceType == ServiceType.XFAST_POINT
    ) {
      binding.vHeader.visibility = View.GONE
      binding.llTagDefault.visibility = View.GONE
      binding.lineTagDefault.visibility = View.GONE
    } else {
      binding.vHeader.visibility = View.VISIBLE
      binding.llTagDefault.visibility = View.VISIBLE
      binding.lineTagDefault.visibility = View.VISIBLE
    }
    binding.svFreshFood.setVisible(serviceModel.isShowThucPhamTuoi)

    binding.svHangGiaTriCao.setTitle(
      if (serviceModel.isShopB2C) "Hàng giá trị cao > 3 Triệu"
      else "Hàng giá trị cao >= 1 Triệu"
    )

    binding.svHangNho.setVisible(
      serviceModel.serviceType != ServiceType.BBS_CT &&
        serviceModel.serviceType != ServiceType.BBS
    )

    // Each builder collects the titles of tags in one policy category, and its emptiness later
    // drives the matching state indicator.
    val lstStrPick = StringBuilder()
    val lstStrDeliver = StringBuilder()
    val lstStrReturn = StringBuilder()

    setTitle(serviceModel)

    // Works on a mutable copy, so the removals below leave `serviceModel.tags` unchanged.
    val lstTags = serviceModel.tags.toMutableList()

    // Tag 38 excludes tags 14, 15 and 16
    if (lstTags.contains(38)) {
      // `remove` on a list of Int removes by value, not by index, and only the first occurrence of
      // each code.
      lstTags.remove(14)
      lstTags.remove(15)
      lstTags.remove(16)
    }

    // Codes with their own selector only mark that selector. Any other code goes to the first
    // category it matches, checked in pick, deliver, return order. A code matching none is not
    // shown.
    lstTags.forEach { tag ->
      when (tag) {
        40 -> binding.svHangNho.setSelectTag(true)
        1 -> binding.svHangDeVo.setSelectTag(true)
        2 -> binding.svHangGiaTriCao.setSelectTag(true)
        22 -> binding.svThuTin.setSelectTag(true)
        39 -> binding.svFreshFood.setSelectTag(true)
        7 -> binding.svThucPhamKho.setSelectTag(true)
        20 -> binding.svHangNguyenHop.setSelectTag(true)
        41 -> binding.svHangKhongXepChong.setSelectTag(true)
        42 -> binding.svHangYeuCauXepDungChieu.setSelectTag(true)
        8 -> binding.svGiaoVeShop.setSelectTag(true)
        50 -> binding.svHangCoHSDNgan.setSelectTag(true)
        51 -> binding.svHangCoCanhSacNhon.setSelectTag(true)
        52 -> binding.svHangChatLong.setSelectTag(true)
        else -> {

          if (isPickPackageTags(tag)) {
            // A separator is written only before the second and later entries, so two pick tags
            // yield "A, B" with no leading comma.
            if (lstStrPick.isNotEmpty()) lstStrPick.append(", ")
            lstStrPick.append(
              tag.titleTag()
            )

          }
          else if (isDeliverPackageTags(tag)) {
            if (lstStrDeliver.isNotEmpty()) lstStrDeliver.append(", ")

            lstStrDeliver.append(
              tag.titleTag()
            )
          }
          else if (isReturnPackageTags(tag)) {
            if (lstStrReturn.isNotEmpty()) lstStrReturn.append(", ")

            lstStrReturn.append(
              tag.titleTag()
            )
          }
        }
      }
    }

    // A category with no matching tags gets an empty string.
    binding.tvPolicyPickPolicy.text = lstStrPick.toString()
    binding.tvDelivPolicyerPolicy.text = lstStrDeliver.toString()
    binding.tvPolicyReturn.text = lstStrReturn.toString()

    // Each indicator receives whether its category collected at least one tag.
    binding.tvPolicyStatePolicyPick.stateTag(lstStrPick.isNotEmpty())
    binding.tvStatePolicyDelivPolicyer.stateTag(lstStrDeliver.isNotEmpty())
    binding.tvStatePolicyReturn.stateTag(lstStrReturn.isNotEmpty())

    val lstImage = serviceModel.imageHighValues

    // A null or empty image list shows the placeholder label. Three images yield "+Ảnh (3)".
    val valueHightText = if (lstImage.isNullOrEmpty()) {
      "+Ảnh giá trị hàng"
    } else {
      String.format("+Ảnh (%s)", lstImage.size)
    }
    binding.svHangGiaTriCao.setTextHightValue(valueHightText)


    // These three selectors are visible only for BBS and BBS_CT. The loop above may still have
    // marked them selected while they are hidden.
    if (serviceModel.serviceType == ServiceType.BBS ||
      serviceModel.serviceType == ServiceType.BBS_CT
    ) {
      binding.svHangChatLong.visibility = View.VISIBLE
      binding.svHangCoHSDNgan.visibility = View.VISIBLE
      binding.svHangCoCanhSacNhon.visibility = View.VISIBLE
    } else {
      binding.svHangChatLong.visibility = View.GONE
      binding.svHangCoHSDNgan.visibility = View.GONE
      binding.svHangCoCanhSacNhon.visibility = View.GONE
    }

  }

  /**
   * The parameter is unused, so the subtitle is the same for every model.
   */
  fun setTitle(serviceModel: ServiceModel) {
    binding.tvSubTitleHeaderPolicy.setText("Chính sách lấy.giao.hoàn")
  }

  override fun initListener() {
    super.initListener()

    // Pairs each selector with the tag code it reports. These codes must match the ones in the
    // `when` branch of `bindData`, or taps and bindings would refer to different tags.
    val listDestFee = listOf(
      Pair(binding.svHangNho, 40),
      Pair(binding.svHangDeVo, 1),
      Pair(binding.svHangGiaTriCao, 2),
      Pair(binding.svHangChatLong, 52),
      Pair(binding.svHangCoHSDNgan, 50),
      Pair(binding.svHangCoCanhSacNhon, 51),
      Pair(binding.svThuTin, 22),
      Pair(binding.svFreshFood, 39),
      Pair(binding.svThucPhamKho, 7),
      Pair(binding.svHangNguyenHop, 20),
      Pair(binding.svHangKhongXepChong, 41),
      Pair(binding.svHangYeuCauXepDungChieu, 42),
      Pair(binding.svGiaoVeShop, 8)
    )

    listDestFee.forEach { p ->
      p.first.setOnDestFeeListener {

        // Codes 8 and 2 never open the description. Code 2 requests high-value images instead, and
        // code 8 does nothing on this tap.
        if (p.second == 8 ||
          p.second == 2
        ) {
          if (p.second == 2) {
            iPolicyCallBack?.onChooseImageHighValue(true)
          }
        } else {
          iPolicyCallBack?.onShowDesPolicy(p.second)
        }
      }
      // Only forwards the tag code and its new state. This view does not change the model, so the
      // owner must rebind to reflect the change.
      p.first.setOnSelectTagListener { b ->
        iPolicyCallBack?.onActionChooseTag(p.second, b)
      }
    }

    // Each policy row opens the dialog for its own category.
    listOf(
      Pair(binding.vPickPolicy, PolicyType.PICK),
      Pair(binding.vDeliverPolicy, PolicyType.DELIVER),
      Pair(binding.vReturnPolicy, PolicyType.RETURN),
    ).forEach { p ->
      p.first.setOnClickListener {
        iPolicyCallBack?.onActionShowPolicyDialog(p.second)
      }
    }
  }

  /**
   * Covers the same thirteen selectors that `initListener` registers.
   */
  private fun setDefaultTags() {
    listOf(
      binding.svHangNho,
      binding.svHangDeVo,
      binding.svHangChatLong,
      binding.svHangCoHSDNgan,
      binding.svHangCoCanhSacNhon,
      binding.svHangGiaTriCao,
      binding.svThuTin,
      binding.svThucPhamKho,
      binding.svFreshFood,
      binding.svHangNguyenHop,
      binding.svHangKhongXepChong,
      binding.svHangYeuCauXepDungChieu,
      binding.svGiaoVeShop
    ).forEach { t ->
      t.setSelectTag(false)
    }
  }

  fun setShowHideDeliverForShop(isHide: Boolean) {
    // `GONE` also removes the row from layout, unlike `INVISIBLE`.
    binding.svGiaoVeShop.visibility = if (isHide) View.GONE else View.VISIBLE
  }

  fun setShowHideHightValue(isHide: Boolean) {
    binding.svHangGiaTriCao.visibility = if (isHide) View.GONE else View.VISIBLE
  }

  fun updateExpandView(expandPolicy: Boolean) {
    // The collapsed state shows the subtitle and the header arrow and hides the three policy rows.
    // The expanded state shows the opposite set.
    binding.elPolicyDefault.isExpanded = expandPolicy

    if (!expandPolicy) {
      binding.tvSubTitleHeaderPolicy.visibility = View.VISIBLE
      binding.ivRightArrowPolicesv3.visibility = View.GONE
      binding.ivArrowRightHeaderPolicy.visibility = View.VISIBLE

      binding.vPickPolicy.visibility = View.GONE
      binding.vDeliverPolicy.visibility = View.GONE
      binding.vReturnPolicy.visibility = View.GONE
    } else {
      binding.tvSubTitleHeaderPolicy.visibility = View.GONE
      binding.ivRightArrowPolicesv3.visibility = View.VISIBLE
      binding.ivArrowRightHeaderPolicy.visibility = View.GONE

      binding.vPickPolicy.visibility = View.VISIBLE
      binding.vDeliverPolicy.visibility = View.VISIBLE
      binding.vReturnPolicy.visibility = View.VISIBLE
    }
  }
}

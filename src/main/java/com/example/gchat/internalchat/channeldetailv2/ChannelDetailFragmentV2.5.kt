package com.example.gchat.internalchat.channeldetailv2

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.data.model.Property
import com.example.gchat.data.model.PropertyType
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.data.viewmodel.ChannelDetailVM
import com.example.gchat.databinding.ChannelDetailHeaderBinding
import com.example.gchat.databinding.FragmentChannelDetailV2Binding
import com.example.gchat.databinding.LayoutChannelDetailSettingBinding
import com.example.gchat.databinding.LayoutChannelInfoAvatarDirectBinding
import com.example.gchat.extension.show
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.TimeUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat

// Fragment that presents channel details: header, avatar, tags and online status of the partner.
class ChannelDetailFragmentV2 : BaseFragment<ChannelDetailVM, FragmentChannelDetailV2Binding>() {
    private var bindingSocialHeader: ChannelDetailHeaderBinding? = null
    private var bindingAvatarDirect: LayoutChannelInfoAvatarDirectBinding? = null
    private var bindingSetting: LayoutChannelDetailSettingBinding? = null


    /**
     * Fills the partner views from viewModel. The bindings at the top are nullable, so views they
     * hold are updated only when those bindings exist.
     */
    private fun bindUserPartner() {
        // Without channelInfo, the tag, gallery and search entries are hidden. The steps below
        // still run, reading through null-safe calls.
        if (viewModel.channelInfo == null) {
            binding.tvChannelDetaiAddTag.show(false)
            binding.ivChannelDetailTag.show(false)
            binding.svChannelDetailGallery.show(false)
            binding.svChannelDetailSearch.show(false)
        } else {
            binding.apply {
                // In MoShop, search and tag entries are always hidden. The gallery is hidden as
                // well only when the new chat API is on and pId is not "27".
                if (SharedPrefGChat.isMoShop()) {
                    svChannelDetailSearch.show(false)
                    tvChannelDetaiAddTag.show(false)
                    ivChannelDetailTag.show(false)

                    if (SharedPrefGChat.isEnableNewChatAPI()) {
                        if (viewModel.pId != "27") {
                            binding.svChannelDetailGallery.show(false)
                        }
                    }
                }

                // COD channels hide the direct header group and get a different report label.
                if (viewModel.channelInfo?.isCOD == true) {
                    groupChannelDetailDirectHeader.show(false)
                    tvChannelDetaiReport.text = "Chấm sao"
                } else {
                    tvChannelDetaiReport.text = "Đánh giá"
                }
            }
        }

        // The common-group count is written in the callback, so the row updates only after
        // getCountCommonGroup invokes it.
        viewModel.getCountCommonGroup {
            binding.svChannelDetailCreateGroup.setSettingValue(viewModel.countCommonGroup.toString())
        }
        // The unblock label needs both block and permission.isBlock to equal 1. Any other value,
        // including a null channelInfo, shows the block label.
        if (viewModel.channelInfo?.block == 1 && viewModel.channelInfo?.permission?.isBlock == 1) { //Tôi chặn
            bindingSetting?.tvChannelDetailBlock?.text =
                getString(R.string.channel_info_unblock_chat)
        } else {
            bindingSetting?.tvChannelDetailBlock?.text =
                getString(R.string.channel_info_block_chat)
        }
        val userInfo = viewModel.userInfo

        binding.fnvChannelDetailTitle.bindData(
            userInfo?.fullname,
            userInfo?.propertyList ?: arrayListOf()
        )

        // A null fullname is passed as "" so setAvatar always gets a non-null name.
        bindingAvatarDirect?.avChannelInfoAvatarDirect?.apply {
            setAvatar(
                userInfo?.avatar,
                userInfo?.fullname ?: ""
            )
        }
        if (viewModel.isSocial) {
            //Process Address
            var isHasAddress = false
            var isHasPhone = false
            val listProperty = arrayListOf<Property>()
            // HOME and PHONE entries are taken out of the title properties and only tint the check
            // icons. For example, [HOME, X, PHONE] gives listProperty [X] with both flags true.
            userInfo?.propertyList?.forEach {
                if (it.typeName != PropertyType.HOME.value && it.typeName != PropertyType.PHONE.value) {
                    listProperty.add(it)
                } else {
                    if (it.typeName == PropertyType.HOME.value) {
                        isHasAddress = true
                    }

                    if (it.typeName == PropertyType.PHONE.value) {
                        isHasPhone = true
                    }
                }
            }
            bindingSocialHeader?.fnvChannelDetailTitle?.bindData(
                userInfo?.fullname,
                listProperty
            )
            // SRC_IN tints the icon in colorPrimary when the property exists, and in grayLine
            // otherwise.
            if (isHasAddress) {
                bindingSocialHeader?.checkAddressIv?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            } else {
                bindingSocialHeader?.checkAddressIv?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.grayLine),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            }
            if (isHasPhone) {
                bindingSocialHeader?.checkPhoneIv?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            } else {
                bindingSocialHeader?.checkPhoneIv?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.grayLine),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            }

            // Process Active Status
            var timeHoatDong: String? = ""
            var staticActive = "Không hoạt động"
            var statsActiveIndicatorShow = false
            // A non-empty lastLoginTime takes priority over access. In that case the indicator is
            // never shown and positionName is ignored.
            val statToViewShow = userInfo?.lastLoginTime ?: ""
            if (!TextUtils.isEmpty(statToViewShow)) {
                if (!TextUtils.isEmpty(statToViewShow)) {
                    timeHoatDong = TimeUtils.getTimebyStringformatMS(statToViewShow, "yyyy-MM-dd HH:mm:ss")
                }
                // If formatting yields an empty string, the default inactive label stays.
                if (!TextUtils.isEmpty(timeHoatDong)) {
                    staticActive = "Hoạt động $timeHoatDong"
                }
                bindingSocialHeader?.vChannelDetailOnline?.initData(staticActive, null,false)
            } else {
                userInfo?.access?.let {
                    staticActive = it.getActiveStatus("Hoạt động")
                    // The indicator needs both a non-blank access code and isActive.
                    statsActiveIndicatorShow = if (it.code.isNullOrBlank()) {
                        false
                    } else {
                        it.isActive
                    }
                }
                // When positionName is present it becomes the first line and the status moves to
                // the second.
                if (userInfo?.positionName.isNullOrEmpty()) {
                    bindingSocialHeader?.vChannelDetailOnline?.initData(staticActive, null,statsActiveIndicatorShow)
                } else {
                    bindingSocialHeader?.vChannelDetailOnline?.initData(userInfo?.positionName,staticActive, statsActiveIndicatorShow)
                }
            }

            //Process Tag
                val listOfColorDTO = ColorDTO()
                val badReport = arrayListOf<ReportDTO>()
                // Only listProperty is scanned, so HOME and PHONE entries never become tags. A
                // report property gives one ReportDTO per content entry: GOOD_REPORT is typed
                // "isGoodReport", while BAD_REPORT and BAD_REPORT_PUBLIC are typed "isBadReport".
                // A report property with null or empty contents matches none of the marble
                // branches either and is skipped.
                listProperty.forEach { property ->
                    if (!property.contents.isNullOrEmpty() && (property.typeName == PropertyType.BAD_REPORT_PUBLIC.value
                                || property.typeName == PropertyType.BAD_REPORT.value
                                || property.typeName == PropertyType.GOOD_REPORT.value)) {
                        property.contents?.forEach {
                            badReport.add(
                                getReportTag(
                                    it,
                                    if (property.typeName == PropertyType.GOOD_REPORT.value) "isGoodReport" else "isBadReport"
                                )
                            )
                        }
                    } else if (property.typeName == PropertyType.BLUE_MARBLE.value) {
                        listOfColorDTO.blue = true
                    } else if (property.typeName == PropertyType.PURPLE_MARBLE.value) {
                        listOfColorDTO.purple = true
                    } else if (property.typeName == PropertyType.RED_MARBLE.value) {
                        listOfColorDTO.red = true
                    } else if (property.typeName == PropertyType.SUPER_RED_MARBLE.value) {
                        listOfColorDTO.superred = true
                    } else if (property.typeName == PropertyType.YELLOW_MARBLE.value) {
                        listOfColorDTO.yellow = true
                    }
                }
                    bindingSocialHeader?.infoTagChannelDt?.let { tagView ->
                        tagView.post {
                            tagView.setData(
                                    listOfColorDTO = listOfColorDTO,
                                    listReport = badReport,
                                    listTagDTO = ServerDataMapper().convertToTag(userInfo?.tagList
                                            ?: arrayListOf()),
                                    progess = false
                            )
                        }
                    }
        } else {
            binding.fnvChannelDetailTitle.bindData(
                userInfo?.fullname,
                userInfo?.propertyList ?: arrayListOf()
            )
            // The blank check reads userInfo.access, but the status and indicator below come from
            // channelInfo.accessDTO. A null accessDTO gives no indicator, because isActive == true
            // is false.
            if (userInfo?.access?.lastActive.isNullOrBlank()) {
                binding.vChannelDetailOnline.initData(if (userInfo?.positionName.isNullOrBlank()) "Khách hàng" else userInfo?.positionName, null, false)
            } else {
                if (userInfo?.positionName.isNullOrEmpty()) {
                    binding.vChannelDetailOnline.initData(viewModel.channelInfo?.accessDTO?.getActiveStatus("Hoạt động"),null,viewModel.channelInfo?.accessDTO?.isActive == true)
                } else {
                    binding.vChannelDetailOnline.initData(userInfo?.positionName ,viewModel.channelInfo?.accessDTO?.getActiveStatus("Hoạt động"),viewModel.channelInfo?.accessDTO?.isActive == true)
                }
            }
        }

    }

    /**
     * Builds one ReportDTO from a report code. The when has no else, so an unknown code still
     * returns a tag with report set to the code, but with empty type and colorCode.
     */
    private fun getReportTag(name: String, type: String): ReportDTO {
        var tmpTyle = ""
        var tmpColor = ""
        var tag = ReportDTO()
        // Each known code sets exactly one flag and a hex color string. For "FAS", "KH" and
        // "firstTime" the flag is assigned on the fresh local instance instead of through copy;
        // the result is the same because tag is not shared yet.
        when (name) {
            "TC" -> {
                tag = tag.copy(trust = 1)
                tmpTyle = type
                tmpColor = "#BB29CC"
            }

            "TNT" -> {
                tag = tag.copy(trustworthy = 1)
                tmpTyle = type
                tmpColor = "#BB29CC"
            }

            "BigShop" -> {
                tag = tag.copy(bigShop = 1)
                tmpTyle = type
                tmpColor = "#FF565F"
            }

            "UT" -> {
                tag = tag.copy(updateInfo = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "Boom" -> {
                tag = tag.copy(lazyShop = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "HP" -> {
                tag = tag.copy(dont_follow_policy = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "LLC" -> {
                tag = tag.copy(difficult_to_determine_customers = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "DTT" -> {
                tag = tag.copy(hard_to_contact = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "VP" -> {
                tag = tag.copy(slow_payment = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "BCFB" -> {
                tag = tag.copy(impact_facebook = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "BC" -> {
                tag = tag.copy(false_reports = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "GD" -> {
                tag = tag.copy(tricky = 1)
                tmpTyle = type
                tmpColor = "#F59705"
            }

            "LSAO" -> {
                tag = tag.copy(other_trouble = 1)
                tmpTyle = type
                tmpColor = "#F59705"
            }

            "BTLT" -> {
                tag = tag.copy(not_pay_hd = 1)
                tmpTyle = type
                tmpColor = "#F59705"
            }

            "DGP" -> {
                tag = tag.copy(perfect_tags_goodreviews = 1)
                tmpTyle = type
                tmpColor = "#2BC192"
            }

            "TLH" -> {
                tag = tag.copy(hits_days_too_much = 1)
                tmpTyle = type
                tmpColor = "#16D2FC"
            }

            "BHTV" -> {
                tag = tag.copy(paid_continuous = 1)
                tmpTyle = type
                tmpColor = "#16D2FC"
            }

            "FAS" -> {
                tag.fullaccess = true
                tmpTyle = type
                tmpColor = "#ABEE1C"
            }

            "KH" -> {
                tag.kh = true
                tmpTyle = type
                tmpColor = "#FFFFFF"
            }

            "firstTime" -> {
                tag.likely = true
                tmpTyle = type
                tmpColor = "#666666"
            }
        }
        // These three fields are set after the when, so any flag set through copy above is kept.
        tag.report = name
        tag.type = tmpTyle
        tag.colorCode = tmpColor
        return tag
    }

}

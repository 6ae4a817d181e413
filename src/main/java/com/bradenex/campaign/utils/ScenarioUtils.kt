/*
 * Supplies the fixed option lists for the campaign scenario screens: filter ranges, subjects,
 * template scenarios, tags and action types. It also builds the social page list from stored JSON.
 * Every getter builds a new list on each call, so callers may change selection flags without
 * affecting later calls.
 */
package com.bradenex.campaign.utils

import com.bradenex.campaign.ui.create.constant.TagActionScenario
import com.bradenex.campaign.ui.create.constant.TypeAction
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.PkgValueModel
import com.bradenex.shopservice.data.model.campaign.tag.PageModel
import com.bradenex.shopservice.data.model.campaign.tag.TagModel
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.lang.reflect.Type

object ScenarioUtils {

    fun getListValueRange(): List<String> {
        return listOf("Tất cả", "1", "2", "3", "4", "5", ">5")
    }

    /**
     * Each entry's two numbers match its label. The first entry uses 0 and 0, the open-ended last
     * range uses 0 as its upper number, and the custom entry uses -1 and -1.
     */
    fun getListPkgValue(): List<PkgValueModel> {
        return listOf(
            PkgValueModel(0, 0, "Tất cả"),
            PkgValueModel(0, 500000, "< 500.000đ"),
            PkgValueModel(500000, 1000000, "500.000đ - 1.000.000đ"),
            PkgValueModel(1000000, 3000000, "1.000.000đ - 3.000.000đ"),
            PkgValueModel(3000000, 5000000, "3.000.000đ - 5.000.000đ"),
            PkgValueModel(5000000, 0, "> 5.000.000đ"), PkgValueModel(-1, -1, "Tuỳ chọn")
        )
    }

    /**
     * Each single count repeats its number on both sides. The final open-ended entry uses 6 and 0.
     */
    fun getListPackageRange(): List<PkgValueModel> {
        return listOf(
            PkgValueModel(0, 0, "Tất cả"),
            PkgValueModel(1, 1, "1"),
            PkgValueModel(2, 2, "2"),
            PkgValueModel(3, 3, "3"),
            PkgValueModel(4, 4, "4"),
            PkgValueModel(5, 5, "5"),
            PkgValueModel(6, 0, ">5")

        )
    }

    /**
     * monthNotBuy follows the labels in months; null means all and -1 the custom option.
     */
    fun getListMonthNotBuy(): List<PkgValueModel> {
        // Every entry carries 0 and 0, so monthNotBuy is the only field that tells them apart.
        return listOf(
            PkgValueModel(0, 0, "Tất cả").apply { monthNotBuy = null },
            PkgValueModel(0, 0, "> 3 tháng").apply { monthNotBuy = 3 },
            PkgValueModel(0, 0, "> 6 tháng").apply { monthNotBuy = 6 },
            PkgValueModel(0, 0, "> 1 năm").apply { monthNotBuy = 12 },
            PkgValueModel(0, 0, "Tuỳ chọn").apply { monthNotBuy = -1 }
        )
    }

    fun getSubjects(): MutableList<TagModel> {
        val listSubjects = mutableListOf<TagModel>()
        // Only this first entry starts selected. Ids run "0" to "3" in list order.
        val all = TagModel().apply {
            name = "Tất cả"
            id = "0"
            isSelected = true
        }
        val day = TagModel().apply {
            name = "Đã mua"
            id = "1"
        }
        val month = TagModel().apply {
            name = "Chưa mua"
            id = "2"
        }
        val year = TagModel().apply {
            name = "Lần đầu tương tác"
            id = "3"
        }
        listSubjects.add(all)
        listSubjects.add(day)
        listSubjects.add(month)
        listSubjects.add(year)
        return listSubjects
    }

    /**
     * Reads the stored pages JSON and keeps only pages whose type is one of the four listed. Each
     * kept page's id is remapped through updateNewId. Any exception, such as malformed JSON, is
     * caught and printed, and an empty list is returned.
     */
    fun getListPagesLocal(): Collection<PageModel> {
        val listPages = mutableListOf<PageModel>()
        val userSocialPagesV3 = SharedPrefGChat.getUserSocialPagesV3()
        try {
            val gson = Gson()
            val listDataType: Type =
                object : TypeToken<ArrayList<NewPageDTO?>?>() {}.type
            val listSocialPage: ArrayList<NewPageDTO> =
                gson.fromJson(userSocialPagesV3, listDataType)

            if (listSocialPage.isNotEmpty()) {
                for (i in listSocialPage.indices) {
                    if (listSocialPage[i].type == "facebook" || listSocialPage[i].type == "instagram"
                        || listSocialPage[i].type == "zalo" || listSocialPage[i].type == "KH_GHTK") {
                        val page = PageModel().apply {
                            type = listSocialPage[i].type
                            avatar = listSocialPage[i].avatar
                            // Null ids become empty strings, which fall through updateNewId
                            // unchanged.
                            id = updateNewId(listSocialPage[i].id.orEmpty())
                            name = listSocialPage[i].name
                        }
                        listPages.add(page)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return listPages
    }

    private fun updateNewId(id: String): String {
        // Four ids are rewritten; id "1" becomes the comma-joined "30,31". Every other id is
        // returned as given.
        return when (id) {
            "1" -> {
                "30,31"
            }
            "2" -> {
                "30"
            }
            "3" -> {
                "31"
            }
            "4" -> {
                "27"
            }
            else -> {
                id
            }
        }
    }

    fun getListTempScenarios(): List<CampaignModel> {
        val listTempScenarios = mutableListOf<CampaignModel>()
        // Four templates with ids "1" to "4", in this order.
        val activation = CampaignModel().apply {
            name = "Bám đuổi KH tương tác lần đầu"
            id = "1"
        }
        val sale = CampaignModel().apply {
            name = "Nhắc nhở mua lại theo chu kỳ sản phẩm"
            id = "2"
        }
        val customer = CampaignModel().apply {
            name = "CSKH đang có đơn (theo hành trình ĐH)"
            id = "3"
        }
        val careOn = CampaignModel().apply {
            name = "CSKH khi nhận hàng thành công"
            id = "4"
        }

        listTempScenarios.add(activation)
        listTempScenarios.add(sale)
        listTempScenarios.add(customer)
        listTempScenarios.add(careOn)

        return listTempScenarios
    }

    fun getTagsAction(): MutableList<TagModel> {
        val list = mutableListOf<TagModel>()

        // Builds one tag per TagActionScenario constant in declaration order, with its numeric id
        // converted to a string.
        for (i in TagActionScenario.values().indices) {
            val tag = TagModel().apply {
                name = TagActionScenario.values()[i].title
                id = TagActionScenario.values()[i].id.toString()
            }

            list.add(tag)
        }

        return list
    }

    fun getTypeActions(): MutableList<String> {
        val list = mutableListOf<String>()
        // Titles of the TypeAction constants, in declaration order.
        for (i in TypeAction.values().indices) {
            list.add(TypeAction.values()[i].title)
        }
        return list
    }

}

/*
 * Keeps the areas with a leading catch-all entry plus the selected province id, and filters
 * entries by case- and accent-insensitive substring. initData must run first, because until then
 * the list is empty and every lookup returns nothing.
 */
package com.example.gchat.internalchat.searchpost.ui.area

import com.example.gchat.internalchat.searchpost.data.AreaModel
import com.bradenex.base.mvvm.BaseViewModel
import java.text.Normalizer
import java.util.regex.Pattern

class AreaFilterViewModel : BaseViewModel() {

    var mListAllArea: List<AreaModel> = emptyList()

    var mProvinceId: String = ""

    fun initData(listArea: List<AreaModel>, provinceId: String) {
        mProvinceId = provinceId
        // The first entry stands for "all areas"
        val list = mutableListOf(AreaModel(name = "Tất cả"))
        list.addAll(listArea)
        mListAllArea = list
    }

    /**
     * An empty id never matches, so the result falls back to 0, the leading entry. For example,
     * with id "5" at the second entry the result is 1.
     */
    fun getAdapterIndexChecked(): Int {
        mListAllArea.forEachIndexed { index, areaModel ->
            if (mProvinceId.length > 0 && areaModel.id == mProvinceId) {
                return index
            }
        }
        return 0
    }

    fun getFilterList(query: String): List<AreaModel> {
        val results = mutableListOf<AreaModel>()
        mListAllArea.forEach {
            // Example: "Đà Nẵng" lowercases to "đà nẵng" and strips to "da nang", so the query
            // "da" matches it.
            if(removeAccent(it.name.lowercase()).contains(removeAccent(query.lowercase())))
                results.add(it)
        }
        return results
    }

    // Strips diacritics so that matching ignores accents
    private fun removeAccent(str: String): String{
        // NFD splits accented letters into a base letter plus combining marks, which the regex
        // then removes. đ has no decomposition, so it is replaced separately.
        var strInput = Normalizer.normalize(str, Normalizer.Form.NFD)
        val pat: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        return pat.matcher(strInput).replaceAll("").replace('đ', 'd').replace('Đ', 'D')
    }
}

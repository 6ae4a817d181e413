/*
 * Holds the list shown by the area dialog, with one name-only entry added in front of the passed
 * areas, together with the id of the checked area. It matches queries against area names, ignoring
 * case and accents.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.area

import dagger.hilt.android.lifecycle.HiltViewModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.AreaModel
import com.bradenex.shopbase.base.BaseViewModel
import java.text.Normalizer
import java.util.regex.Pattern
import javax.inject.Inject

@HiltViewModel
class AreaFilterViewModel @Inject constructor() : BaseViewModel() {
    var mListAllArea = emptyList<AreaModel>()
    var mProvinceId = ""

    fun initData(listArea: List<AreaModel>, provinceId: String) {
        mProvinceId = provinceId
        val list = mutableListOf<AreaModel>()

        // This entry has only a name, so the list always holds at least one item. A query that
        // matches its name keeps it in the results.
        list.add(AreaModel(name ="Tất cả"))
        list.addAll(listArea)

        mListAllArea = list
    }

    // Position of the area matching mProvinceId, or 0 when none is selected or found
    fun getAdapterIndexChecked(): Int {
        // Positions count the leading entry, so the first passed area is at 1. For example, an id
        // matching the third passed area returns 3.
        var index = 0
        mListAllArea.forEach { item ->
            if (mProvinceId.isEmpty()) {
                return 0
            }
            if (mProvinceId.equals(item.id)) {
                return index
            }
            index++
        }
        return 0
    }

    /**
     * Example: the query "Ho" becomes "ho", and the name "Hồ Tây" becomes "ho tay", so that area
     * is kept. Results keep the order of mListAllArea.
     */
    fun getFilterList(query: String): List<AreaModel> {
        val filterList = mutableListOf<AreaModel>()
        mListAllArea.forEach {
            val filterInput = removeAccent(it.name.lowercase())
            val filterQuery = removeAccent(query.lowercase())
            if (filterInput.contains(filterQuery)) {
                filterList.add(it)
            }
        }
        return filterList
    }

    private fun removeAccent(text: String): String {
        // NFD splits a letter such as "ồ" into its base letter plus combining marks, and the
        // pattern below then removes those marks.
        val temp = Normalizer.normalize(text, Normalizer.Form.NFD)
        val pattern: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        // NFD leaves đ/Đ whole, so they are mapped to their base letter here.
        return pattern.matcher(temp).replaceAll("").replace('đ', 'd').replace('Đ', 'D')
    }

}

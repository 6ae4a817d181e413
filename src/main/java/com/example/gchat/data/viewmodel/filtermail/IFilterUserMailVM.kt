package com.example.gchat.data.viewmodel.filtermail

/**
 * Returns nothing, so results must be observed elsewhere; the key may be null.
 */
interface IFilterUserMailVM {
    /**
     * Lấy danh sách user gơi ý gần đúng
     * @param keySearch : từ khoá search
     */
    fun getUserListSuggest(keySearch: String?)
}

/*
 * Declares the print-settings contract for a live post: observable print rows, validity, loading
 * and update outcome, plus calls that set printer IP, port, label choice and selection.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint

import androidx.lifecycle.MutableLiveData
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageInfoInLiveStream
import gchat.ghtk.gservice.service.v2.Resource

interface ISettingPrintLocal {
    val printIno : MutableLiveData<List<PrintModel>>
    /**
     * Reports the result of an update as a Resource wrapping a Boolean.
     */
    val updatePrintSuccess : MutableLiveData<Resource<Boolean>>
    val printValid : MutableLiveData<Boolean>
    val loadingPrint: MutableLiveData<Boolean>
    val printFields: MutableList<String>

    fun selectPrintLabel(select : Boolean)

    /**
     * Takes the field names together with the post ID.
     */
    fun initData(listPrint: List<String>, postID: String)

    fun initPrintInfo()

    fun updateIP(ip : String)

    fun updatePort(port : String)

    /**
     * Page info may be null here.
     */
    fun printExam(pageInfo : PageInfoInLiveStream?)

    fun setSelectPosition(pos: Int)
}

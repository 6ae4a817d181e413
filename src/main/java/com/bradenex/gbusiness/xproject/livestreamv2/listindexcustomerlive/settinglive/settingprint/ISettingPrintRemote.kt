/*
 * Contract for the print-setting view model. initData takes a list of print strings and a post id.
 * The setters each take one edited value: a position, an IP, a port or a label flag. printExam
 * takes an optional page. Every method returns Unit, so no outcome is returned to the caller.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint

import android.content.Context
import android.content.Intent
import android.util.Patterns
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.repository.SettingLiveStreamRepository
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ProductInChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageInfoInLiveStream
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** What the view model does for its screen (SettingPrintViewModel implements it). */
interface ISettingPrintRemote {
    fun initData(listPrint: List<String>, postID: String)
    fun initPrintInfo()
    fun setSelectPosition(pos: Int)
    /**
     * The IP and port arrive as raw String input, so any check of their form is up to the
     * implementation.
     */
    fun updateIP(ip: String)
    fun updatePort(port: String)
    fun selectPrintLabel(select: Boolean)
    /**
     * Accepts a null PageInfoInLiveStream, so implementations must handle null.
     */
    fun printExam(pageInfo: PageInfoInLiveStream?)
    fun updatePrintSetting()
}

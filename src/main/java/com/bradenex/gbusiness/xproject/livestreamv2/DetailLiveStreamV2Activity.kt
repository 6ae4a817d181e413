/*
 * Hosts DetailLiveStreamV3Fragment for one post and drives its pending-printer flow. In onCreate
 * it reads intent extras, parses the live extra into liveItem, builds a params map and adds the
 * fragment to the container. A local broadcast receiver, registered in onCreate and unregistered
 * in onDestroy, turns a JSON list of packages into a channel-to-comments map and opens
 * PendingPrinterDialog. When the user confirms in that dialog, a clear-pending broadcast is sent
 * and the chosen map is forwarded to the fragment's printMultiChannel. Lifecycle hooks keep the
 * screen on, make the status bar transparent and push action logs in onStop.
 */
package com.bradenex.gbusiness.xproject.livestreamv2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.popup.PopupConfigPrinter
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.DetailLiveStreamV3Fragment
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.PendingPrinterDialog
import com.bradenex.gbusiness.xproject.model.ColorModel
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.model.CreatePackageObj
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import vn.bradenex.repository.local.auth.LocalDatabaseCommon

class DetailLiveStreamV2Activity : AppCompatActivity() {
    /**
     * Parsed from the live extra, and its postId must be set before the pending-printer dialog can
     * open.
     */
    var liveItem: DetailLiveStreamDTO? = null
    /**
     * Stays null unless both post_id and post_type were passed, and is cast to
     * DetailLiveStreamV3Fragment wherever it is used.
     */
    var detailLiveStreamLiveStream: Fragment? = null

    /**
     * Registered through LocalBroadcastManager, so it only receives broadcasts sent inside this
     * app process.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT" -> {
                    // Any exception from parsing or showing the dialog is caught and printed, so a
                    // malformed payload cannot crash the activity.
                    try {
                        intent.getIntExtra("exam", 0)
                        val is_ip_test =
                            intent.getBooleanExtra("is_ip_test", false)
                        // Nothing is parsed when is_ip_test is true or when the data extra is
                        // missing.
                        if (!is_ip_test && intent.getStringExtra("data") != null) {
                            // The TypeToken carries the full List<CreatePackageObj> type, which
                            // Gson cannot get from the erased generic.
                            val resultList = Gson().fromJson<List<CreatePackageObj>>(
                                intent.getStringExtra("data"),
                                object : TypeToken<List<CreatePackageObj>>() {}.type
                            )
                            if (resultList.isNotEmpty()) {
                                // A LinkedHashMap keeps channels in the order the packages
                                // arrived, so the dialog lists them in that order.
                                val mapDataPrint: MutableMap<ChannelInLiveStreamDTO, MutableList<CommentDTO>> =
                                    LinkedHashMap<ChannelInLiveStreamDTO, MutableList<CommentDTO>>()
                                for (packageObj in resultList) {
                                    val channelInLiveStreamDTO = ChannelInLiveStreamDTO()
                                    val listCommentParse: ArrayList<CommentDTO> = arrayListOf()
                                    listCommentParse.addAll(packageObj.comment)
                                    channelInLiveStreamDTO.name = packageObj.customer_fullname
                                    channelInLiveStreamDTO.phone = packageObj.customer_tel
                                    // Every channel starts out selected in the dialog.
                                    channelInLiveStreamDTO.selected = true
                                    // The colour is set only when the package has a colorObject,
                                    // otherwise the DTO keeps its default colour.
                                    if (packageObj.colorObject != null) {
                                        channelInLiveStreamDTO.color =
                                            this@DetailLiveStreamV2Activity.parseColor(packageObj.colorObject!!)
                                    }
                                    mapDataPrint[channelInLiveStreamDTO] = listCommentParse
                                }
                                // Only one dialog is shown at a time, so a new payload is skipped
                                // while the shared instance is still showing.
                                if (PendingPrinterDialog.instanceDialog == null || PendingPrinterDialog.instanceDialog!!.isShowing.not()) {
                                    if (liveItem != null && liveItem!!.postId != null) {
                                        val pendingPrinterDialog = PendingPrinterDialog.newInstance(
                                            mapDataPrint,
                                            liveItem!!.postId!!
                                        ) { resultMap, saveConfig ->
                                            val localBroadcastManager =
                                                LocalBroadcastManager.getInstance(this@DetailLiveStreamV2Activity)
                                            // The clear-pending broadcast goes out before the
                                            // fragment prints the map and config the user
                                            // confirmed.
                                            localBroadcastManager.sendBroadcast(Intent("moshop.ghtk.vn.CLEAR_PENDING_PRINTER"))
                                            (detailLiveStreamLiveStream as DetailLiveStreamV3Fragment).printMultiChannel(
                                                resultMap,
                                                saveConfig
                                            )
                                        }
                                        pendingPrinterDialog.show(
                                            supportFragmentManager,
                                            PendingPrinterDialog.Companion.javaClass.name
                                        )
                                    }
                                }
                            }
                        }
                        Utils.logEventFirebase(
                            "livestream_v2_list_chat_view_KH_TT_in_BL_loi",
                            Bundle(),
                            context
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container_livestream_activity)
        // Keeps the screen from sleeping while this activity is in the foreground.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Registered before the fragment is added, so broadcasts raised while the fragment starts
        // up are already received.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT"))
        // Passed to the fragment and is 0 when the platform dimen cannot be found.
        val statusBarHeight = getStatusBarHeight()
        val postType = intent.getStringExtra("post_type")
        val postId = intent.getStringExtra("post_id")
        val phone = intent.getStringExtra("phone")
        val live = intent.getStringExtra("live")
        val channelId = intent.getStringExtra("channelId")
        val from = intent.getStringExtra("from")
        val detailPostId = intent.getStringExtra("detailPostId")
        val commentDetailPostId = intent.getStringExtra("commentDetailPostId")
        val customerName = intent.getStringExtra("customer_name")

        // Filled only when from equals live_stream, with each extra added only if it is non-null,
        // so the map can be empty.
        val params = hashMapOf<String, String>()
        if (!from.isNullOrBlank() && from == "live_stream") {
            channelId?.let { params.put("channelId", it) }
            customerName?.let { params.put("channelName", it) }
            postId?.let { params.put("postId", it) }
            phone?.let { params.put("phone", it) }
            detailPostId?.let { params.put("detailPostId", it) }
            commentDetailPostId?.let { params.put("commentDetailPostId", it) }
        }
        // Blank or missing live data leaves liveItem null, which later stops the printer dialog
        // from opening.
        if (!live.isNullOrBlank()) {
            liveItem = Gson().fromJson(live, DetailLiveStreamDTO::class.java)
        }
        if (postId != null) {
            // Without post_type no fragment is created, and the container stays empty.
            detailLiveStreamLiveStream = if (null != postType) {
                DetailLiveStreamV3Fragment.newInstance(
                    postId,
                    statusBarHeight,
                    liveItem,
                    params,
                    postType
                )
            } else {
                null
            }
            val fragmentTransaction: FragmentTransaction =
                this@DetailLiveStreamV2Activity.supportFragmentManager.beginTransaction()

            // The add is committed only when a fragment exists, during onCreate and so before any
            // state is saved.
            detailLiveStreamLiveStream?.let {
                fragmentTransaction.add(R.id.container_frame_activity, it)
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * From API 23 the window draws its own system bar background with a transparent status bar,
     * and with LAYOUT_FULLSCREEN the content is laid out behind the status bar.
     */
    private fun makeStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.let {
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                it.statusBarColor =
                    Color.TRANSPARENT
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (liveItem != null && (liveItem?.type == LiveStreamDTO.PostType.Live.value || liveItem?.type == LiveStreamDTO.PostType.Video.value)) {
            makeStatusBarTransparent()
        }
        else {
            makeStatusBarTransparent()
        }
    }

    private fun getStatusBarHeight(): Int {
        var result = 0
        // The platform status_bar_height dimen is looked up by name, and an id of 0 means it was
        // not found.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    override fun onBackPressed() {
        // Lets the fragment handle back first, then the default handling runs regardless of what
        // the fragment did.
        detailLiveStreamLiveStream?.let {
            (it as DetailLiveStreamV3Fragment).onBackPressed()
        }
        super.onBackPressed()
    }


    /**
     * Copies each report and colour flag from ColorModel onto a new ColorChannelLSDTO used as a
     * channel key field.
     */
    private fun parseColor(item: ColorModel): ColorChannelLSDTO {
        val color = ColorChannelLSDTO()
        color.blue = item.blue
        color.badReport = item.badReport
        color.goodReport = item.goodReport
        color.red = item.red
        color.superred = item.superred
        color.purple = item.purple
        color.yellow = item.yellow
        return color
    }

    fun showConfigPrinter(exam: Int) {
        // Skipped when ContextUtils reports the context as no longer valid.
        if (ContextUtils.isValidContext(this)) {
            val popupConfig: PopupConfigPrinter = PopupConfigPrinter.instance(object :
                PopupConfigPrinter.OnListenerConnection {
                override fun onError() {

                }
                override fun onSuccess() {

                }
            })
            // Input in the popup is enabled only when exam is 0.
            popupConfig.enableInput = exam == 0
            popupConfig.setFromLivestream(true)
            popupConfig.show(this@DetailLiveStreamV2Activity.supportFragmentManager, "")
        }
    }

    override fun onStop() {
        super.onStop()
        // The action log is pushed only while the device is online.
        if (NetworkUtils.isOnline(applicationContext)) {
            LocalDatabaseCommon.getInstance().actionLogModelImp.pushActionLogToServer()
        }
    }

    override fun onDestroy() {
        // Unregistered here to pair with the registration in onCreate, so the receiver does not
        // outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }
}

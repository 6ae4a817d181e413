/*
 * Shows a thank-you letter dialog to a shop, built from the model returned by
 * SharedPrefOrder.getShopRemind, with an embedded YouTube player. doViewCreated runs initData,
 * which copies that model into the view model and rewrites its fields as display text. It then
 * runs setup, which assembles the letter in a SpannableStringBuilder and styles chosen substrings,
 * and setupEvent, which wires the player and the clicks. The player is shared through
 * mYouTubePlayer and autoPlay: onReady stores the player and starts it only when autoPlay is set,
 * and onStop pauses it.
 */
package com.bradenex.orderprocess.neworderv3.fragment.gratitudeletter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.FragmentDialogGratitudeletterBinding
import com.bradenex.orderprocess.fragment.ggold.utils.CustomTypefaceSpan
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.image.ImageUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils

import java.util.ArrayList
import java.util.Calendar

import kotlin.reflect.KClass

import org.apache.commons.lang3.math.NumberUtils

class GratitudeLetterDialogFragment : BaseDialogFragment<GratitudeLetterViewModel, FragmentDialogGratitudeletterBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = GratitudeLetterDialogFragment()
    }

    override var clazz: KClass<GratitudeLetterViewModel> = GratitudeLetterViewModel::class

    override val idLayout: Int = R.layout.fragment_dialog_gratitudeletter

    override fun setWidth(): Float {
        return 0.99f
    }

    override fun setHeight(): Float {
        return 0.99f
    }

    /**
     * initData sits outside the try, so its exceptions propagate, while a failure in setup or
     * setupEvent only dismisses the dialog.
     */
    override fun doViewCreated(view: View) {
        isCancelable = true
        initData()
        try {
            setup()
            setupEvent()
        } catch (e: Exception) {
            dismissAllowingStateLoss()
        }
    }

    private fun initData() {
        // Without a stored model the dialog dismisses and returns early, leaving the view model's
        // default empty model in place.
        if (SharedPrefOrder.getShopRemind(context) == null) {
            dismissAllowingStateLoss()
            return
        }
        viewModel.gratitudeModel = SharedPrefOrder.getShopRemind(context)
        // The shop name comes from the chat user object for shop-type accounts and from the active
        // account's shop otherwise.
        viewModel.gratitudeModel.shopName = if (SharedPrefGChat.isShopType()) SharedPrefGChat.getUserGChatObj().shopName else SharedPrefGChat.getAccountActive().shop.name
        try {
            val calendarNow = Calendar.getInstance()
            val calendarShopCreated = Calendar.getInstance()
            calendarShopCreated.time = DateTimeUtils.convertStringToDate(viewModel.gratitudeModel.shopCreated, "yyyy-MM-dd HH:mm:ss")
            // Whole-month difference, ignoring days: created 2021-03, now 2023-05 gives
            // (2023-2021)*12 + 4 - 2 = 26, so 2 years and 2 months are appended. Zero-based MONTH
            // values cancel out in the subtraction.
            val diffMonth = (calendarNow.get(Calendar.YEAR) - calendarShopCreated.get(Calendar.YEAR)) * 12 + calendarNow.get(Calendar.MONTH) - calendarShopCreated.get(Calendar.MONTH)
            var timeYearAndMonth = "chặng đường tự lực"
            // An exact 12 months appends only the year part, and 0 or a negative difference keeps
            // the base phrase alone.
            if (diffMonth / 12 > 0) {
                timeYearAndMonth = "chặng đường tự lực ${diffMonth / 12} năm"
            }
            if (diffMonth % 12 > 0) {
                timeYearAndMonth = "$timeYearAndMonth ${diffMonth % 12} tháng"
            }
            viewModel.gratitudeModel.timeYearAndMonth = timeYearAndMonth
        } catch (e: Exception) {
        }
        // This must run after the month calculation, because that calculation parses the original
        // "yyyy-MM-dd HH:mm:ss" form that this line replaces with dd/MM/yyyy.
        viewModel.gratitudeModel.shopCreated = DateTimeUtils.convertDateStringToDateString(viewModel.gratitudeModel.shopCreated, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy")
        viewModel.gratitudeModel.revenue = String.format("%s đồng.", Utils.formatMoney(viewModel.gratitudeModel.revenue))
        // NumberUtils.toLong returns 0 for null or non-numeric text, so those cases count as no
        // packages. The empty totalPkg then makes setup use the shorter sentence, and totalCus
        // stays unformatted.
        if (NumberUtils.toLong(viewModel.gratitudeModel.totalPkg) > 0) {
            viewModel.gratitudeModel.totalPkg = String.format("%s đơn hàng ", viewModel.gratitudeModel.totalPkg)
            viewModel.gratitudeModel.totalCus = String.format("%s khách hàng", viewModel.gratitudeModel.totalCus)
        } else {
            viewModel.gratitudeModel.totalPkg = ""
        }
        viewModel.gratitudeModel.timeContact = "9 năm đồng hành"
    }

    /**
     * The listener is first registered with autoPlay off, so the player only stores itself when
     * ready. A thumbnail tap hides the thumbnail and plays at once if the player exists. Otherwise
     * it re-registers the listener with autoPlay on, so onReady starts playback.
     */
    private fun setupEvent() {
        binding.run {
            initPlayView(false)
            lifecycle.addObserver(binding.youtubePlayerView)
            ImageUtils.loadImage(context, R.drawable.thumb_ngot_ngao_o_ngay_mai_mv, ivThumbYoutube, R.drawable.thumb_ngot_ngao_o_ngay_mai_mv, R.drawable.thumb_ngot_ngao_o_ngay_mai_mv, true)
            ImageUtils.loadImage(context, R.drawable.bg_gratitude_letter, ivBackground, R.drawable.placeholder, R.drawable.placeholder, true)
            ivThumbYoutube.setOnClickListener {
                ivThumbYoutube.visibility = View.GONE
                mYouTubePlayer?.run {
                    play()
                } ?: let {
                    // Removing the listener before adding it again keeps it from being registered
                    // twice.
                    binding.youtubePlayerView.removeYouTubePlayerListener(listener)
                    initPlayView(true)
                }
            }
            container.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Read by the listener's onReady to decide whether to start playback immediately.
     */
    private var autoPlay = false

    private fun initPlayView(play: Boolean) {
        binding.run {
            autoPlay = play
            youtubePlayerView.addYouTubePlayerListener(listener)
        }
    }

    private val listener: AbstractYouTubePlayerListener = object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            mYouTubePlayer = youTubePlayer
            if (autoPlay) {
                youTubePlayer.play()
            }
        }
    }

    /**
     * Stays null until onReady fires, so a tap before readiness takes the re-register path.
     */
    private var mYouTubePlayer: YouTubePlayer? = null

    private fun setup() {
        binding.run {
            // Needed for the ClickableSpan on the link to receive taps.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            // Holds the substrings to highlight, each matched by its first occurrence in the
            // finished text.
            val listSpan = ArrayList<String?>()
            val contentSpannable = SpannableStringBuilder()
            val dearShop = "Shop ${viewModel.gratitudeModel.shopName} ơi,"
            val thankYou = "${viewModel.gratitudeModel.shopName} đã bắt đầu, đã kiên trì và nỗ lực đi cùng GHTK,"
            val walkWithGHTK = "${viewModel.gratitudeModel.shopName} đã đi cùng GHTK "
            contentSpannable.append(dearShop).appendLine().append("Cảm ơn ")
                    .append(thankYou).appendLine()
                    .appendLine()
                    .append("Kể từ ngày ")
                    .append(viewModel.gratitudeModel.shopCreated)
                    .append(" bắt đầu mở hàng trên App GHTK, tới nay ")
                    .append(walkWithGHTK).append(viewModel.gratitudeModel.timeYearAndMonth)
            // An empty totalPkg drops the revenue, package and customer clause. The revenue string
            // is still added to listSpan, but it is no longer in the text, so it is found only if
            // it happens to match elsewhere.
            if (viewModel.gratitudeModel.totalPkg.isNullOrEmpty()) {
                contentSpannable.append(".").appendLine().appendLine().append("Với GHTK, ").append("đó")
            } else {
                contentSpannable.append(" và cán mốc doanh thu ")
                        .append(viewModel.gratitudeModel.revenue).appendLine()
                        .appendLine()
                        .append("Với GHTK, ")
                        .append(viewModel.gratitudeModel.totalPkg)
                        .append(" được bán tới tay ")
                        .append(viewModel.gratitudeModel.totalCus)
            }
            contentSpannable.append(" là những con số đáng trân trọng, ghi nhận về một chặng đường đã qua của bạn tràn đầy sự tự tin tiến bước với công việc kinh doanh online và sự nỗ lực tin vào những điều ngọt ngào ở ngày mai.")
                    .appendLine()
                    .appendLine()
                    .append(viewModel.gratitudeModel.timeContact ?: "")
                    .append(" cùng các nhà bán lẻ tự lực trên khắp Việt Nam, GHTK chứng kiến nhiều chặng hành trình đi từ con số không, có ngày không ra đơn nào, ngày may mắn thì được vài đơn cho tới khi được chục đơn rồi vài trăm đơn và lên đến cả ngàn đơn hàng mỗi ngày…")
                    .appendLine().appendLine()
                    .append("Các nhà bán lẻ tự lực chưa bao giờ dừng lại để vươn xa hơn, nuôi ước mơ tự doanh, tự lập làm giàu online để đổi đời, cùng vẽ nên bức tranh Việt Nam mới ở thời đại số.").appendLine().appendLine()
                    .append("Gửi tặng bạn ca khúc tôn vinh tất cả những nhà bán lẻ tự lực:").appendLine()
                    .append("https://youtu.be/CeZoKlOaiI0")
            listSpan.add(dearShop)
            listSpan.add(thankYou)
            listSpan.add(viewModel.gratitudeModel.shopCreated)
            listSpan.add(walkWithGHTK)
            listSpan.add(viewModel.gratitudeModel.timeYearAndMonth)
            listSpan.add(viewModel.gratitudeModel.revenue)
            if (!viewModel.gratitudeModel.totalPkg.isNullOrEmpty()) {
                listSpan.add(viewModel.gratitudeModel.totalPkg)
                listSpan.add(viewModel.gratitudeModel.totalCus)
            }
            listSpan.add(viewModel.gratitudeModel.timeContact)
            listSpan.add("https://youtu.be/CeZoKlOaiI0")

            for (strSpec in listSpan) {
                // A null entry, such as an unparsed timeYearAndMonth, yields -1 and is skipped.
                val startSpec = if (strSpec != null) contentSpannable.indexOf(strSpec) else -1
                var endSpec = startSpec + (strSpec?.length ?: 0)
                // In these sentences only the leading shop name is highlighted
                if (strSpec == thankYou || strSpec == walkWithGHTK) {
                    // Both sentences start with the shop name, so the span covers just that
                    // prefix. With shopName "Hoa", only the first 3 characters are styled.
                    endSpec = startSpec + (viewModel.gratitudeModel.shopName?.length ?: 0)
                }
                if (startSpec != -1 && endSpec != -1) {
                    // Only the link gets a ClickableSpan. All matched entries get the font and the
                    // colour.
                    if (strSpec == "https://youtu.be/CeZoKlOaiI0") {
                        contentSpannable.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openYoutubeLink("CeZoKlOaiI0")
                            }
                        }, startSpec, endSpec, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // The greeting and the link use bold italic, and every other entry uses plain
                    // bold. A new Typeface is loaded from assets for each entry.
                    contentSpannable.setSpan(CustomTypefaceSpan("", Typeface.createFromAsset(context?.assets, if (strSpec == dearShop || strSpec == "https://youtu.be/CeZoKlOaiI0") "fonts/SF_Pro_BoldItalic.ttf" else "fonts/SF_Pro_Bold.ttf")), startSpec, endSpec, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    // The colour is applied only while a context is attached.
                    context?.let { contextNotNull ->
                        contentSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(contextNotNull, R.color.colorPrimary)), startSpec, endSpec, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            tvContent.text = contentSpannable
        }
    }

    /**
     * Tries the YouTube app scheme first and falls back to the web watch URL when no activity
     * handles it. A failure of the fallback is not caught.
     */
    fun openYoutubeLink(youtubeID: String) {
        val intentApp = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$youtubeID"))
        val intentBrowser = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$youtubeID"))
        try {
            startActivity(intentApp)
        } catch (ex: ActivityNotFoundException) {
            startActivity(intentBrowser)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses playback when the dialog stops, and does nothing if the player never became
        // ready.
        mYouTubePlayer?.pause()
    }
}

/*
 * Shows a nearly full-screen dialog holding a summary letter for the shop and an embedded YouTube
 * video. On view creation it renders a placeholder model, asks the view model for lifetime data
 * and wires the close icon. Each remindModel emission gets a shop name filled in and is rendered
 * again through setupView. setupView builds the letter as one SpannableStringBuilder and then
 * colours the greeting, the figures and every occurrence of the shop name. Playback waits for the
 * player's onReady callback, gated by autoPlay, and the player is released in onDestroyView.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter.banner

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogRemind2022Binding
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.RemindLetterViewModel
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.RemindModel
import com.bradenex.utils.image.ImageUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass

class RemindBannerDialogFragment : BaseDialogFragment<RemindLetterViewModel, DialogRemind2022Binding>() {
    override val idLayout: Int
        get() = R.layout.dialog_remind_2022

    /**
     * Set only once the player reports ready; while it is null, a tap on the thumbnail has to
     * leave playback to onReady.
     */
    private var mYouTubePlayer : YouTubePlayer? = null

    override var clazz: KClass<RemindLetterViewModel> = RemindLetterViewModel::class

    /**
     * Read in onReady: true means the video starts as soon as the player is ready.
     */
    private var autoPlay = false

    private val listenerPlayer = object : AbstractYouTubePlayerListener(){
        override fun onReady(youTubePlayer: YouTubePlayer) {
            mYouTubePlayer = youTubePlayer
            if (autoPlay){
                youTubePlayer.play()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window grows from zero to full size while fading in, all over 500 ms.
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                window.decorView,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            )
            animator.duration = 500
            animator.start()
        }
        return dialog
    }

    override fun doViewCreated(view: View) {
        // The placeholder shows zero figures until data arrives, and its totalCus text is the same
        // value setupView checks to skip bolding the customer count.
        setupView(RemindModel(content = "0 đơn hàng", revenue = "0 đồng", pkgPerDay = "0 đơn hàng mỗi ngày", totalPkg = "0 đơn hàng", totalCus = "các khách hàng"))
        initData()
        initListener()
    }

    private fun initListener() {
        binding.icClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initData() {
        // The result is not returned here; it arrives through remindModel, which subscribeObserver
        // watches.
        viewModel.getLifeTime(2022, false)
    }

    override fun subscribeObserver() {
        viewModel.remindModel.observe(this){ it: RemindModel ->
            it.shopName = SharedPrefGChat.getUserGChatObj()?.shopName ?: ""
            if (SharedPrefGChat.isMoShop() && it.shopName.isBlank()){
                it.shopName = SharedPrefGChat.getAccountActive().shop.name
            }

            setupView(it)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = RemindBannerDialogFragment()
    }

    private fun setupView(data : RemindModel) {
        // setupView runs for the placeholder and again for each update, so autoPlay follows whether
        // the thumbnail has already been tapped.
        autoPlay = binding.ivThumbYoutube.visibility == View.GONE
        binding.youtubePlayerView.addYouTubePlayerListener(listenerPlayer)
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        ImageUtils.loadImage(context, R.drawable.img_yt_nho_la_dep,binding.ivThumbYoutube, R.drawable.img_yt_nho_la_dep, R.drawable.img_yt_nho_la_dep,true)

        // The tap hides the thumbnail; if the player is not ready yet, autoPlay is set and the
        // listener registered again so onReady starts playback, otherwise the video plays at once.
        binding.ivThumbYoutube.setOnClickListener {
            binding.ivThumbYoutube.visibility = View.GONE
            if (mYouTubePlayer == null){
                binding.youtubePlayerView.removeYouTubePlayerListener(listenerPlayer)
                autoPlay = true
                binding.youtubePlayerView.addYouTubePlayerListener(listenerPlayer)
            }else{
                mYouTubePlayer?.play()
            }
        }

        val stringBuilder = SpannableStringBuilder()
        val title = "Shop ${data.shopName} ơi,"
        val space = "\n\n"
        val content1 = "Một năm với nghìn muôn nỗ lực đã qua và giờ là lúc chúng ta cùng nhìn lại,"
        // The same text opens the greeting, sits between content3 and content4, and ends the
        // letter, so the search further down finds it at least three times.
        val shopName = "Shop ${data.shopName}"
        val content2 = "Shop đã cán mốc doanh thu ${data.revenue} trên tổng số ${data.totalPkg} bán ra với biết bao nỗ lực miệt mài từng giờ, từng ngày và năm 2022 này, sản lượng trung bình shop đã đạt mức ${data.pkgPerDay}, đã trở thành Shop yêu thích trong lòng ${data.totalCus} thân thiết."
        val content3 = "GHTK thấu hiểu thành quả này có được đến từ những nỗ lực nhỏ bé mỗi ngày mà "
        val content4 = " đã không ngừng cố gắng trên từng đơn hàng, chăm sóc từng vị khách và luôn giữ một niềm lạc quan rằng ngày hôm nay sẽ bán được nhiều hơn hôm qua, từng bước, từng bước, cứ đi, sẽ đến để tìm ngọt ngào ở ngày mai."
        val space2 = "\n\n"
        val content5 = "Một thước phim đời thực đến từ chính những hình ảnh lặng lẽ nhỏ bé của những nhà bán lẻ tự lực phi thường xin được gửi tới "

        stringBuilder
            .append(title)
            .append(space)
            .append(content1)
            .append(space)
            .append(content2)
            .append(space)
            .append(content3)
            .append(shopName)
            .append(content4)
            .append(space2)
            .append(content5)
            .append("$shopName.")

        // Only the greeting gets bold italic; setFont styles just the first match of its text.
        setFont(title, R.color.colorPrimary, StyleSpan(Typeface.BOLD_ITALIC), stringBuilder)

        val listText = arrayListOf<String>()

        listText.add(data.totalPkg)
        listText.add(data.revenue)
        listText.add(data.pkgPerDay)
        // Example: with the placeholder the customer text equals the sentinel phrase, so it is
        // left out and keeps the plain style.
        if (data.totalCus != "các khách hàng") listText.add(data.totalCus)
        listText.add("Shop yêu thích")

        // Each figure is found by its first occurrence, so if two figures are the same text, only
        // the earlier spot gets bold.
        for (item in listText){
            setFont(item, R.color.colorPrimary, StyleSpan(Typeface.BOLD), stringBuilder)
        }

        // collect every occurrence of the shop name so each one gets highlighted
        val indexes = arrayListOf<Int>()
        var index = stringBuilder.indexOf(shopName)
        while (index >= 0) {
            indexes.add(index)
            // The search resumes after the end of each match, so matches never overlap, and the
            // loop stops when indexOf returns -1. Example: with a blank shop name the text is
            // "Shop ", which also matches "Shop đã" and "Shop yêu thích" in content2.
            index = stringBuilder.indexOf(shopName, index + shopName.length)
        }
        indexes.forEach {
            val end = it + shopName.length
            if (it != -1 && end != -1) {
                // When the fragment is not attached, context is null and no span is applied.
                context?.let { context ->
                    stringBuilder.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                        it,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    stringBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        it,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        binding.tvContent.text = stringBuilder
    }

    private fun setFont(text: String, @ColorRes color: Int, style : StyleSpan, stringBuilder: SpannableStringBuilder){
        // Only the first match is styled; text that is absent gives start -1, and nothing is
        // styled.
        val start = stringBuilder.indexOf(text)
        val end = start + text.length

        if (start != -1 && end != -1){
            context?.let { context ->
                stringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            color
                        )
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                stringBuilder.setSpan(
                    style,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    override fun onDestroyView() {
        // The player is released before the base class tears down the view, so its resources go
        // with the view that holds it.
        binding.youtubePlayerView.release()
        super.onDestroyView()
    }

    override fun setHeight(): Float = 0.95f

    override fun setWidth(): Float = 0.95f

}

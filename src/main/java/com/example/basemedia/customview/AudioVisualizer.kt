/*
 * A custom View that turns audio levels into a row of rounded bars centered on the view's vertical
 * middle. In player mode, an Android Visualizer bound to a MediaPlayer or an audio session
 * delivers FFT bytes to a listener. The listener, or bufferData for raw buffers, converts them
 * into smoothed, normalized magnitudes, and visualizeData lays out barsCount bars from them. In
 * recording mode, each addMagnitude call appends one decibel-scaled bar, and translateX scrolls
 * the row left once the bars pass the right edge. Every path only rebuilds the data rectangles and
 * invalidates, and onDraw just paints them.
 */
package com.example.basemedia.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.media.MediaPlayer
import android.media.audiofx.Visualizer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.example.basemedia.R
import com.example.basemedia.customview.StateAudioVisualizer.PLAYER
import com.example.basemedia.customview.StateAudioVisualizer.RECORDING
import java.nio.ByteBuffer
import kotlin.math.abs
import kotlin.math.log10
import kotlin.random.Random

class AudioVisualizer(context: Context, attrs: AttributeSet) : View(context, attrs) {

    //data
    private var magnitudes = ArrayList<Float>()
    private val data: MutableList<RectF>
    /**
     * Set by bufferData to drop buffers that arrive within 100 ms of the last accepted one.
     */
    var isLock = false
    //prop
    private var widthBar: Float
    /**
     * This is the cap for recording bars and for placeholder bars; with 0, placeholder bars keep
     * zero height.
     */
    private var heightBar: Float
    private var barsCount = 24
    private var barsColor = Color.WHITE
    private var audioSessionId = -1
    private var state: StateAudioVisualizer = PLAYER
    /**
     * Recording magnitudes are mapped linearly from minDB..maxDB onto 0..heightBar.
     */
    private var minDB = 20f
    private var maxDB = 45f
    /**
     * This horizontal scroll offset is subtracted from every bar in onDraw.
     */
    private var translateX = 0f

    private val dataCaptureListener: Visualizer.OnDataCaptureListener
    private var visualizer: Visualizer? = null
    /**
     * Used to normalize FFT magnitudes to roughly 0..1: 10*log10(128²+128²) ≈ 45.15.
     */
    private val maxMagnitude: Float
    private val piePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        color = barsColor
    }

    fun setBarColor(color: Int) {
        barsColor = color
        piePaint.color = color
    }

    fun addMagnitude(magnitude: Float) {
        visualizeDataRecording(magnitude)
    }

    fun clearData() {
        translateX = 0f
        magnitudes.clear()
        data.clear()
    }

    fun onDone() {
        magnitudes.clear()
        visualizer?.release()
        visualizer = null
        visualizeData()
    }

    //link mãn mediaPlayer
    fun link(mediaPlayer: MediaPlayer) {
        // Once a visualizer exists, later calls are ignored, even for another player.
        if (visualizer != null) return
        visualizer = Visualizer(mediaPlayer.audioSessionId).apply {
            // Requests the largest supported capture size.
            val size = Visualizer.getCaptureSizeRange()[1]
            setCaptureSize(size)
            // Captures at two-thirds of the maximum rate, with waveform off and FFT on.
            setDataCaptureListener(
                dataCaptureListener,
                Visualizer.getMaxCaptureRate() * 2 / 3,
                false,
                true
            )
            setEnabled(true)
        }
        // On completion, capture is disabled but not released.
        mediaPlayer.setOnCompletionListener { visualizer?.setEnabled(false) }
    }

    //link mãn audioSessionId
    fun link(audioSessionId: Int) {
        visualizer?.let {
            // The same session reuses the existing visualizer; a different one releases it before
            // a new one is built.
            if (audioSessionId == this.audioSessionId) {
                it.setEnabled(true)
                return
            } else { //khac thi release
                it.release()
            }
        }
        visualizer = Visualizer(audioSessionId).apply {
            val size = Visualizer.getCaptureSizeRange()[1]
            setCaptureSize(size)
            setDataCaptureListener(
                dataCaptureListener,
                Visualizer.getMaxCaptureRate() * 2 / 3,
                false,
                true
            )
            setEnabled(true)
        }
        // Kept so the next call can tell whether the session changed.
        this.audioSessionId = audioSessionId
    }

//link mãn audioBuffer
    fun bufferData(mBuffer: ByteBuffer) {
        try {
            if (!isLock) {
                isLock = true
            } else {
                return
            }

            // The array length comes from the buffer's current position.
            val bytes = ByteArray(mBuffer.position()) // Lấy chíu dài của buffer
            mBuffer.get(bytes, 0, bytes.size) // Đọc dữ liệu từ buffer
            magnitudes = convertFFTtoMagnitudes(bytes)
            visualizeData()
            // Unlocks after 100 ms on the main looper, so this path redraws at most about ten
            // times a second.
            Handler(Looper.getMainLooper()).postDelayed({ isLock = false }, 100)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun visualizeData() {
        data.clear()
        var widthBar = widthBar
        if (widthBar == 0f) widthBar = (width / (barsCount * 2f))
        for (barId in 0 until barsCount) {
            val heightStart = (height / 2)
            val marginBars = widthBar / 2
            val left = (1f * barId * (widthBar * 2))
            val right = left + widthBar
            var top = 0f
            var bottom = 0f
            // The number of magnitudes averaged per bar; 170 magnitudes and 24 bars give about
            // 7.08, so bar 1 sums indices 7 to 13.
            val dataStepSize: Float = magnitudes.size.toFloat() / barsCount
            var waveValue = 0f
            for (i in (barId * dataStepSize).toInt() until (barId * dataStepSize + dataStepSize).toInt()) {
                waveValue += magnitudes[i]
            }
            waveValue /= dataStepSize
            // Scaled by view height, and never shorter than the bar width.
            val magnitude = (waveValue * height).coerceAtLeast(widthBar)
            if (magnitudes.isNotEmpty()) {
                top = heightStart + magnitude / 2
                bottom = heightStart - magnitude / 2
            } else if (heightBar != 0f) {
                // placeholder bar of random height while there is no data
                val randomHeight = Random.nextInt(1, heightBar.toInt())
                top = heightStart + randomHeight / 2f
                bottom = heightStart - randomHeight / 2f
            }
            data.add(RectF(left + marginBars, bottom, right + marginBars, top))
        }
        invalidate()
    }

    //visualize recoder
    fun visualizeDataRecording(magnitude: Float) {
        magnitudes.add(magnitude)
        var widthBar = widthBar
        if (widthBar == 0f) widthBar = (width / (barsCount * 2f))
        val dataSize = data
        val marginBars = widthBar / 2
        // The new bar starts one bar width after the previous rectangle's right edge, or at 0 for
        // the first.
        val left = dataSize.lastOrNull()?.let { it.right + widthBar } ?: 0f
        val barRight = left + widthBar
        val heightStart = (height / 2)
        val top: Float
        val bottom: Float
        // With minDB 20, maxDB 45 and heightBar 100, a magnitude of 32.5 gives 12.5*100/25 = 50
        // px, clamped between the widthBar field and heightBar.
        val perDb =
            ((magnitude - minDB) * heightBar / (maxDB - minDB)).coerceAtLeast(this.widthBar)
                .coerceAtMost(heightBar)
        top = heightStart + perDb / 2
        bottom = heightStart - perDb / 2
        data.add(RectF(left + marginBars, bottom, barRight + marginBars, top))
        // Once the newest bar reaches the right edge, translateX is set to the overshoot so that
        // bar ends at the edge.
        if (barRight >= width) {
            translateX = barRight - width
            magnitudes.removeAt(0)
        }
        invalidate()
    }

    private fun convertFFTtoMagnitudes(fft: ByteArray): ArrayList<Float> {
        if (fft.isEmpty()) {
            return ArrayList()
        }
        // For 1024 FFT bytes: 341 floats, 170 domain magnitudes, of which the loop fills indices
        // 0..168.
        val fftFloat = FloatArray(fft.size / FFT_NEEDED_PORTION)
        val stepSizeInt: Int = fftFloat.size / 2
        val domainMagnitudes = FloatArray(stepSizeInt)
        // previous magnitudes are used to smooth the new values
        var previousMagnitudes: FloatArray = magnitudes.toFloatArray()
        if (previousMagnitudes.isEmpty()) {
            previousMagnitudes = fftFloat
        }
        for (i in 0 until domainMagnitudes.size - 1) {
            val mag = calculateMagnitude(
                fft[FFT_OFFSET + FFT_STEP * i].toFloat(),
                fft[FFT_OFFSET + FFT_STEP * i + 1].toFloat()
            )
            // Blends the new value with the previous one at index i: 0.8 new plus 0.2 previous.
            domainMagnitudes[i] = mag + (previousMagnitudes[i] - mag) * smoothingFactor
        }

        return domainMagnitudes.map {
            it / maxMagnitude
        }.toCollection(ArrayList())
    }

    /**
     * The weight kept from the previous magnitude when smoothing.
     */
    private val smoothingFactor = 0.2f
    private fun calculateMagnitude(r: Float, i: Float): Float {
        // Power in decibels; the zero case is guarded because log10(0) is negative infinity.
        return if (r == 0f && i == 0f) 0f else (10 * log10(r * r + i * i)).toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With a fixed bar width, the bar count follows the width, for example 480 / 10 / 2 = 24
        // bars.
        if (width != 0 && widthBar != 0f) {
            barsCount = (width / widthBar / 2).toInt()
        }
        // Recording mode keeps its accumulated bars instead of rebuilding them.
        if (state != RECORDING) visualizeData()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            data.forEach {
                // Drawn from a copy, so the scroll offset never alters the stored rectangles.
                val rect = RectF(it)
                val widthBar = abs(it.left - it.right)
                rect.left = rect.left - translateX
                rect.right = rect.left + widthBar
                // Bars scrolled fully past the left edge are skipped.
                if (rect.right >= 0) {
                    canvas.drawRoundRect(rect, 25f, 25f, piePaint)
                }
            }

        } catch (e: Exception) {
        }

    }


    override fun onDetachedFromWindow() {
        // Frees the native visualizer when the view leaves the window.
        visualizer?.release()
        super.onDetachedFromWindow()
    }

    init {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.AudioVisualizer, 0, 0)
        widthBar = if (a.hasValue(R.styleable.AudioVisualizer_av_width_bar)) {
            (a.getDimensionPixelSize(
                R.styleable.AudioVisualizer_av_width_bar,
                resources.getDimensionPixelSize(R.dimen.dp_2)
            ).toFloat())
        } else {
            0f
        }
        heightBar = if (a.hasValue(R.styleable.AudioVisualizer_av_height_bar)) {
            (a.getDimensionPixelSize(
                R.styleable.AudioVisualizer_av_height_bar,
                resources.getDimensionPixelSize(R.dimen.dp_10)
            ).toFloat())
        } else {
            0f
        }
        barsColor = if (a.hasValue(R.styleable.AudioVisualizer_av_color_bar)) {
            a.getColor(R.styleable.AudioVisualizer_av_color_bar, Color.WHITE)
        } else {
            Color.WHITE
        }
        state =
            if (a.hasValue(R.styleable.AudioVisualizer_av_state)) {
                // Attribute value 0 selects recording, and any other value selects player.
                when (a.getInteger(R.styleable.AudioVisualizer_av_state, 0)) {
                    0 -> RECORDING
                    1 -> PLAYER
                    else -> PLAYER
                }
            } else {
                PLAYER
            }
        piePaint.color = barsColor

        a.recycle()

        // Both lists must exist before the capture listener can run.
        magnitudes = ArrayList()
        data = ArrayList()

        dataCaptureListener = object : Visualizer.OnDataCaptureListener {
            override fun onWaveFormDataCapture(
                visualizer: Visualizer?,
                bytes: ByteArray?,
                samplingRate: Int
            ) {
            }

            override fun onFftDataCapture(
                visualizer: Visualizer?,
                fft: ByteArray?,
                samplingRate: Int
            ) {
                fft?.let {
                    // Ignores callbacks that arrive after onDone has cleared the visualizer.
                    if (this@AudioVisualizer.visualizer != null) {
                        magnitudes = convertFFTtoMagnitudes(it)
                        visualizeData()
                    }
                }
            }
        }
        // Computed last, after smoothing and the lists are set up.
        maxMagnitude = calculateMagnitude(128f, 128f)
    }

    companion object {
        private const val FFT_OFFSET = 2
        private const val FFT_STEP = 2
        /**
         * convertFFTtoMagnitudes keeps only a third of the FFT byte count, then half of that as
         * magnitudes.
         */
        private const val FFT_NEEDED_PORTION = 3
    }

}

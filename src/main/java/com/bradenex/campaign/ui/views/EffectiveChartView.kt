/*
 * Draws the overview's interaction chart on an MPAndroidChart line chart that it inflates as its
 * own child. The init block fixes the axis style once. Each setData call then builds six fresh
 * line sets and index-matched x labels from the list, and replaces the chart's data.
 */
package com.bradenex.campaign.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bradenex.campaign.databinding.EffectiveChartLayoutBinding
import com.bradenex.shopservice.data.model.campaign.TimeInteracModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * The overview's interaction chart (effective_chart_layout): one line per count of
 * TimeInteracModel (sent, read, answered, product viewed, bought, delivered), one point per period.
 * A period is labelled by its day, or by its hour when it has no day.
 */
class EffectiveChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached at inflation, so the chart layout becomes this FrameLayout's child without an
     * addView call.
     */
    val binding: EffectiveChartLayoutBinding =
        EffectiveChartLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.chart.description.isEnabled = false
        binding.chart.legend.isEnabled = false
        binding.chart.axisRight.isEnabled = false
        // The left axis starts at 0 even when every count is high, so line heights compare against
        // zero.
        binding.chart.axisLeft.setAxisMinimum(0f)
        binding.chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // X values are whole indices, so a step of 1 keeps one label per period with no fractional
        // positions.
        binding.chart.xAxis.setGranularity(1f)
        binding.chart.xAxis.setDrawGridLines(false)
    }

    /** Redraws the chart from the list; an empty list leaves it without lines. */
    fun setData(list: List<TimeInteracModel>?) {
        val items = list.orEmpty()
        // Each pair reads one count and gives that line's colour; the list order is the order of
        // the data sets.
        val counts: List<Pair<(TimeInteracModel) -> Int, String>> = listOf(
            Pair({ it: TimeInteracModel -> it.sentCount }, "#069255"),
            Pair({ it: TimeInteracModel -> it.readCount }, "#00904A"),
            Pair({ it: TimeInteracModel -> it.responseCount }, "#EB5757"),
            Pair({ it: TimeInteracModel -> it.viewedCount }, "#6FCF97"),
            Pair({ it: TimeInteracModel -> it.boughtCount }, "#F2C94C"),
            Pair({ it: TimeInteracModel -> it.deliveredCount }, "#F2994A")
        )
        val sets = ArrayList<ILineDataSet>()
        counts.forEach { (count, color) ->
            val set = LineDataSet(items.mapIndexed { i, model -> Entry(i.toFloat(), count(model).toFloat()) }, null)
            set.setColor(Color.parseColor(color))
            set.setCircleColor(Color.parseColor(color))
            set.setCircleRadius(1.2f)
            set.setLineWidth(1f)
            set.setDrawCircleHole(false)
            set.setDrawValues(false)
            sets.add(set)
        }
        // Labels share the entries' indices. A period with no day but hour "14" is labelled "14",
        // and one with neither gets an empty label.
        binding.chart.xAxis.valueFormatter =
            IndexAxisValueFormatter(items.map { if (it.day.isNullOrEmpty()) it.hour.orEmpty() else it.day }.toTypedArray())
        binding.chart.data = LineData(sets)
        binding.chart.invalidate()
    }
}

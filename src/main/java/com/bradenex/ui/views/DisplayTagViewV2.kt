/*
 * Shows a customer's badges in one horizontal row of inflated text views: a bought tag, a fan tag,
 * a trusted badge, one colour-level warning, joined positive and negative report titles, and a
 * chain of rounded chips for the remaining tags with a "+N" counter. setData first calls resetData
 * to restore natural sizes. It then counts the badge groups present and splits fullWidth minus 150
 * px evenly among them. Each shown view is measured, clamped to its share if too wide, and its
 * unused or excess width is recorded. When every remaining tag fits, the pooled unused width is
 * handed back to the clamped views in a fixed order.
 */
package com.bradenex.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bradenex.ui.R
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.ui.Utils.Utils
import com.bradenex.ui.iobject.IColorDTO
import com.bradenex.ui.iobject.IReportDTO
import com.bradenex.ui.iobject.ITag
import com.bradenex.ui.spanlibrary.RoundedCornersBackgroundSpan
import java.util.ArrayList

class DisplayTagViewV2 @JvmOverloads constructor(
  var mContext: Context,
  attrs: AttributeSet?,
) : LinearLayout(mContext, attrs) {

  /**
   * These are assigned by setupViews during init, so they are set before any public method can
   * run.
   */
  lateinit var tvTagGood: GhtkTextView
  lateinit var tvTagBad: GhtkTextView
  lateinit var tvTagLabel: GhtkTextView
  lateinit var tvTagCount: GhtkTextView
  lateinit var tvTrusted: GhtkTextView
  lateinit var tvColor: GhtkTextView
  lateinit var tvBought: GhtkTextView
  lateinit var tvFan: GhtkTextView

  init {
    val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // With a non-null root, inflate attaches the layout's children to this LinearLayout and
    // returns this view, so setupViews searches this view's own children.
    val root = inflater.inflate(R.layout.ghtkui_display_tab_layout, this)
    setupViews(root)
  }

  private fun setupViews(root: View) {
    // The !! makes a layout that lacks one of these ids fail here with a NullPointerException
    // rather than later.
    tvTagGood = root.findViewById<GhtkTextView>(R.id.tvTagGood)!!
    tvTagBad = root.findViewById<GhtkTextView>(R.id.tvTagBad)!!
    tvTagLabel = root.findViewById<GhtkTextView>(R.id.tvTagLabel)!!
    tvTagCount = root.findViewById<GhtkTextView>(R.id.tvTagCount)!!
    tvTrusted = root.findViewById<GhtkTextView>(R.id.tvTrusted)!!
    tvColor = root.findViewById<GhtkTextView>(R.id.tvColor)!!
    tvBought = root.findViewById<GhtkTextView>(R.id.tvBought)!!
    tvFan = root.findViewById<GhtkTextView>(R.id.tvFan)!!
  }

  /**
   * Undoes the clamped or widened widths left by a previous setData by setting weight 0 and
   * WRAP_CONTENT on each label. tvBought and tvFan get only their size reset, because setData
   * overwrites their text whenever it shows them. Only tvTagCount is hidden here, and setData sets
   * the visibility of every other view.
   */
  fun resetData() {
    // Does nothing when Utils.isValidContext rejects mContext.
    if (!Utils.isValidContext(mContext)) {
      return
    }
    tvTagLabel.text = ""
    // The cast to LinearLayout.LayoutParams requires each child to sit directly in a LinearLayout;
    // otherwise it throws ClassCastException.
    var param = tvTagLabel.layoutParams as LayoutParams
    param.weight = 0F
    param.width = LayoutParams.WRAP_CONTENT
    tvTagLabel.layoutParams = param

    tvTrusted.text = ""
    param = tvTrusted.layoutParams as LayoutParams
    param.weight = 0F
    param.width = LayoutParams.WRAP_CONTENT
    tvTrusted.layoutParams = param

    tvColor.text = ""
    param = tvColor.layoutParams as LayoutParams
    param.weight = 0F
    param.width = LayoutParams.WRAP_CONTENT
    tvColor.layoutParams = param

    tvTagGood.text = ""
    param = tvTagGood.layoutParams as LayoutParams
    param.weight = 0F
    param.width = LayoutParams.WRAP_CONTENT
    tvTagGood.layoutParams = param

    tvTagBad.text = ""
    param = tvTagBad.layoutParams as LayoutParams
    param.weight = 0F
    param.width = LayoutParams.WRAP_CONTENT
    tvTagBad.layoutParams = param

    param = tvBought.layoutParams as LayoutParams
    param.weight = 0F
    param.width = LayoutParams.WRAP_CONTENT
    tvBought.layoutParams = param

    param = tvFan.layoutParams as LayoutParams
    param.weight = 0F
    param.width = LayoutParams.WRAP_CONTENT
    tvFan.layoutParams = param

    tvTagCount.text = ""
    tvTagCount.visibility = View.GONE
  }

  /**
   * Converts dp to pixels by multiplying by the screen density; for example, 4 dp at density 2.75
   * gives 11.0 px.
   */
  fun dp(context: Context, dp: Number): Float {
    return dp.toFloat() * context.resources.displayMetrics.density
  }

  /**
   * Computed once at construction. Because it is declared after the init block, it still reads 0
   * during init, so code run from init must not use it.
   */
  val padding: Float = dp(context, 4)

  /**
   * Returns a fresh builder with a 2 dp corner radius and 4 dp spacing between parts, and text
   * padding of 4 dp, or none when addPadding is false.
   */
  private fun getRoundedBuilder(addPadding: Boolean = true): RoundedCornersBackgroundSpan.Builder {
    return RoundedCornersBackgroundSpan.Builder(mContext)
      .setCornersRadius(dp(context, 2))
      .setTextPadding(if (addPadding) padding else 0F)
      .setPartsSpacing(dp(context, 4))
  }

  /**
   * When addPadding is false the view keeps its existing padding. Otherwise the padding is
   * truncated to whole pixels and applied equally on all four sides.
   */
  private fun updateTextFormat(textView: GhtkTextView, addPadding: Boolean = true) {
    if (addPadding) {
      textView.setShadowLayer(padding, 0F, 0F, 0)
      textView.setPadding((padding).toInt(), (padding).toInt(), (padding).toInt(),
        (padding).toInt())
    }
  }

  /**
   * Colours the whole text with colorText and adds it to the given builder as one part on
   * colorBackground, then builds a span from the builder. setData passes a single builder to every
   * call, so each built span covers all parts added so far. Color.parseColor throws
   * IllegalArgumentException on a string it cannot parse.
   */
  private fun getTextSpan(text: String, colorText: String, colorBackground: String,
    builder: RoundedCornersBackgroundSpan.Builder): Spannable {
    val spannableString: Spannable = SpannableString(text)
    spannableString.setSpan(ForegroundColorSpan(Color.parseColor(colorText)), 0, text.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.addTextPart(spannableString, Color.parseColor(colorBackground))
    return builder.build()
  }


  /**
   * colorDto: mày màu KH
   * dataReports: Tag của KH
   * listTags: List nhãn của KH
   * fullWidth: chiều rộng dùng để chia độ rộng cho từng tag
   */
  fun setData(colorDto: IColorDTO? = null, dataReports: List<IReportDTO>? = null,
    listTags: List<ITag>?, fullWidth: Int) {
    // Runs before the early-return checks, so earlier sizes are cleared even when nothing new is
    // drawn.
    resetData()
    // Null lists are treated as empty.
    val listTag = if (dataReports == null) ArrayList<IReportDTO>() else dataReports
    val listGuest = if (listTags == null) ArrayList<ITag>() else listTags
    // A zero width leaves nothing to divide, so the method stops after the reset.
    if (fullWidth == 0 || !Utils.isValidContext(mContext)) {
      return
    }

    //region Check Tag
    val listType = ArrayList<String?>()
    val listGood = ArrayList<IReportDTO>()
    val listBad = ArrayList<IReportDTO>()

    // Reports are deduplicated by title, and the first report with a given title wins. For
    // example, [("late","bad"), ("late","good")] keeps only the bad one. Any type other than
    // exactly "good", including null or empty, counts as bad.
    for (dto in listTag) {
      if (listType.contains(dto.title)) {
        continue
      }

      listType.add(dto.title)

      if (!StringUtils.isEmpty(dto.type) && dto.type == "good") {
        listGood.add(dto)
      } else {
        listBad.add(dto)
      }
    }
    //separate Tag/Guest
    val listBuy = ArrayList<ITag>()
    val listGroup = ArrayList<ITag>()
    val listOthers = ArrayList<ITag>()
    // Tags are split by exact type: "has_bought", "groupie", and all others. Tags are not
    // deduplicated.
    for (i in listGuest) {
      when {
        !StringUtils.isEmpty(i.type) && i.type == "has_bought" -> {
          listBuy.add(i)
        }
        !StringUtils.isEmpty(i.type) && i.type == "groupie" -> {
          listGroup.add(i)
        }
        else -> {
          listOthers.add(i)
        }
      }
    }


    // Counts the badge groups to show, at most seven. The four colour flags share one slot because
    // they all use tvColor.
    var countNumberDisplay = 0
    val isBlue = colorDto?.isBlue ?: false
    val isRed = colorDto?.isRed ?: false
    val isSuperRed = colorDto?.isSuperred ?: false
    val isPinkRed = colorDto?.isPurple ?: false
    val isYellow = colorDto?.isYellow ?: false
    if (isBlue) {
      countNumberDisplay++
    }
    if (isRed || isSuperRed || isPinkRed || isYellow) {
      countNumberDisplay++
    }
    if (listGood.size > 0) {
      countNumberDisplay++
    }
    if (listBad.size > 0) {
      countNumberDisplay++
    }
    if (listOthers.isNotEmpty()) {
      countNumberDisplay++
    }
    if (listBuy.size > 0) {
      countNumberDisplay++
    }
    if (listGroup.size > 0) {
      countNumberDisplay++
    }
    //vẽ tag color
    var resWidth = 0
    // Integer division: fullWidth 1080 with three groups gives (1080 - 150) / 3 = 310 px per
    // group.
    val resMarginWidth = fullWidth - 150
    // With nothing to show, the whole row is hidden and the children stay as resetData left them.
    if (countNumberDisplay == 0) {
      visibility = View.GONE
      return
    } else {
      visibility = View.VISIBLE
      resWidth = resMarginWidth / countNumberDisplay
    }
    //Fill Tag Đã mua

    var resBuy = 0 // thua
    // Each res/over pair holds either the unused part of the share, when the view fits, or how far
    // its natural width exceeds the share, when it is clamped. At most one of the two is nonzero.
    var overBuy = 0 // vuot qua
    if (listBuy.size > 0) {
      // Only the first has_bought tag is displayed.
      val tag = listBuy[0]
      tvBought.text = StringBuilder().append(tag.tagName ?: "")
        .toString()
      tvBought.visibility = View.VISIBLE
      // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the text's natural width.
      tvBought.measure(0, 0)
      val w = tvBought.measuredWidth
      if (w > resWidth) {
        val p = tvBought.layoutParams as LayoutParams
        p.width = resWidth
        tvBought.layoutParams = p
        overBuy = w - resWidth
      } else {
        resBuy = resWidth - w
      }
      // Requires the layout to give this view a GradientDrawable background, or the cast throws.
      val shape = tvBought.background as GradientDrawable
      shape.setColor(
        ResourcesCompat.getColorStateList(context.resources, R.color.colorBought, null))

    } else {
      tvBought.visibility = View.GONE
    }
    //Fill Fan cứng
    if (listGroup.size > 0) {
      tvFan.text = "FAN CỨNG"
      tvFan.visibility = View.VISIBLE
      tvFan.measure(0, 0)
      val w = tvFan.measuredWidth
      if (w > resWidth) {
        val p = tvFan.layoutParams as LayoutParams
        p.width = resWidth
        tvFan.layoutParams = p
        overBuy = w - resWidth
      } else {
        // Fan slack adds to resBuy, so bought and fan slack form one pool later.
        resBuy += resWidth - w
      }
      val shape = tvFan.background as GradientDrawable
      shape.setColor(
        ResourcesCompat.getColorStateList(context.resources, R.color.colorFan, null))

    } else {
      tvFan.visibility = View.GONE
    }

    //fill màu khách vip
    var resTrusted = 0 // thua
    var overTrusted = 0 // vuot qua
    if (isBlue) {
      tvTrusted.text = "KH Tin cậy"
      tvTrusted.visibility = View.VISIBLE
      tvTrusted.measure(0, 0)
      val w = tvTrusted.measuredWidth
      if (w <= resWidth) {
        resTrusted = resWidth - w
      } else {
        val p = tvTrusted.layoutParams as LayoutParams
        p.width = resWidth
        tvTrusted.layoutParams = p
        overTrusted = w - resWidth
      }
    } else {
      tvTrusted.visibility = View.GONE
    }

    //fill màu đỏ
    var resRed = 0 // thua
    var overRed = 0 // vuot qua
    // When several flags are set, purple wins over red, red over super red, and yellow is used
    // only when the others are false. For example, isRed together with isPurple shows the purple
    // label.
    if (isRed || isSuperRed || isPinkRed || isYellow) {
      val shape = tvColor.background as GradientDrawable
      var redLabel = "KH 10 đơn chỉ nhận 1"
      when {
        isPinkRed -> {
          redLabel = "KH 10 đơn chỉ nhận 1"
          shape.setColor(
            ResourcesCompat.getColorStateList(context.resources, R.color.color_purple, null))
        }
        isRed -> {
          redLabel = "KH 5 đơn chỉ nhận 1"
          shape.setColor(
            ResourcesCompat.getColorStateList(context.resources, R.color.color_red, null))
        }
        isSuperRed -> {
          redLabel = "KH khó giao"
          shape.setColor(
            ResourcesCompat.getColorStateList(context.resources, R.color.color_super_red,
              null))
        }
        else -> {
          redLabel = "KH shipper report"
          shape.setColor(
            ResourcesCompat.getColorStateList(context.resources, R.color.color_yellow,
              null))
        }
      }
      tvColor.text = redLabel
      tvColor.visibility = View.VISIBLE
      tvColor.measure(0, 0)
      val w = tvColor.measuredWidth
      if (w > resWidth) {
        val p = tvColor.layoutParams as LayoutParams
        p.width = resWidth
        tvColor.layoutParams = p
        overRed = w - resWidth
      } else {
        resRed = resWidth - w
      }
    } else {
      tvColor.visibility = View.GONE
    }

    //Fill Tag tích cực
    var resGood = 0 // thua
    var overGood = 0 // vuot qua
    if (listGood.size > 0) {
      // Titles are joined with ", "; for example, titles A and B give "A, B".
      val builder = StringBuilder()
      for (tag in listGood) {
        if (!StringUtils.isEmpty(builder.toString())) {
          builder.append(", ")
        }
        builder.append(tag.title)
      }
      tvTagGood.text = builder.toString()
      tvTagGood.visibility = View.VISIBLE
      tvTagGood.measure(0, 0)
      val w = tvTagGood.measuredWidth
      if (w > resWidth) {
        val p = tvTagGood.layoutParams as LayoutParams
        p.width = resWidth
        tvTagGood.layoutParams = p
        overGood = w - resWidth
      } else {
        resGood = resWidth - w
      }
      val shape = tvTagGood.background as GradientDrawable
      shape.setColor(
        ResourcesCompat.getColorStateList(context.resources, R.color.colorAccent, null))
    } else {
      tvTagGood.visibility = View.GONE
    }
    //Fill Tag tiêu cực
    var resOtherTag = 0 // thua
    var overOtherTag = 0 // vuot qua
    if (listBad.size > 0) {
      val builder = StringBuilder()
      for (tag in listBad) {
        if (!StringUtils.isEmpty(builder.toString())) {
          builder.append(", ")
        }
        builder.append(tag.title)
      }
      tvTagBad.text = builder.toString()
      tvTagBad.visibility = View.VISIBLE
      tvTagBad.measure(0, 0)
      val w = tvTagBad.measuredWidth
      if (w > resWidth) {
        val p = tvTagBad.layoutParams as LayoutParams
        p.width = resWidth
        tvTagBad.layoutParams = p
        overOtherTag = w - resWidth
      } else {
        resOtherTag = resWidth - w
      }
      val shape = tvTagBad.background as GradientDrawable
      shape.setColor(
        ResourcesCompat.getColorStateList(context.resources, R.color.colorRed, null))
    } else {
      tvTagBad.visibility = View.GONE
    }

    //fill các tag khác / hoặc ẩn tag khác
    var numberRest: Int
    if (!listOthers.isEmpty()) {
      // The width available for the chips is their own share plus every slack value plus 50 px.
      // For example, resWidth 310 and resGood 60 give 420.
      val spaceTagWidth = resOtherTag + resBuy + resGood + resTrusted + resRed + resWidth + 50
      val builder = getRoundedBuilder()
      var hasMarks = 0
      var mPrevious: Spannable? = null
      // Each pass appends one chip and shows the cumulative span. It then checks that the label
      // plus " +N", where N counts the tags not yet accepted, fits the space. If not, the label
      // reverts to the previous span and the loop stops. Example with three tags where only two
      // fit: the third pass measures " +1", reverts to two chips, leaves the counter visible, and
      // numberRest is 1. When spaceTagWidth is not positive, no check runs, hasMarks stays 0, and
      // numberRest equals the list size.
      for (tag in listOthers) {
        val textSpan = getTextSpan(tag.tagName ?: "",
            R.color.black.toHex(context),
            R.color.bg_chat.toHex(context),
            builder)
        tvTagLabel.text = textSpan
        if (spaceTagWidth > 0) {
          tvTagCount.text = " +${(listOthers.size - hasMarks)}"
          tvTagCount.visibility = View.VISIBLE
          tvTagCount.measure(0, 0)
          tvTagLabel.measure(0, 0)
          if (tvTagCount.measuredWidth + tvTagLabel.measuredWidth > spaceTagWidth) {
            tvTagLabel.text = mPrevious
            break
          } else {
            tvTagCount.visibility = View.GONE
          }
          hasMarks++
        }
        mPrevious = textSpan
      }
      numberRest = listOthers.size - hasMarks
      tvTagLabel.visibility = View.VISIBLE
      updateTextFormat(tvTagLabel)
    } else {
      tvTagLabel.visibility = View.GONE
      numberRest = 0
    }
    // Redistribution runs only when every remaining tag is shown or there are none. Pooled slack
    // minus 50 px widens the clamped views in the order trusted, colour, positive, negative, each
    // by at most its overflow. Example: a pool of 100 with overTrusted 40 widens trusted by 40,
    // and overRed 80 then takes the remaining 60. Because p.width was set to resWidth, adding the
    // full overflow restores the natural width.
    if (numberRest == 0) {
      tvTagCount.visibility = View.GONE
      var resLabel = 0
      if (tvTagLabel.visibility == View.VISIBLE) {
        tvTagLabel.measure(0, 0)
        if (resWidth > tvTagLabel.measuredWidth) {
          resLabel = resWidth - tvTagLabel.measuredWidth
        }
      }

      var resIncrement = resOtherTag + resLabel + resBuy + resGood + resTrusted + resRed - 50
      // vẽ tag màu
      if (tvTrusted.visibility == View.VISIBLE && resTrusted == 0 && overTrusted > 0
        && resIncrement > 0) {
        val p = tvTrusted.layoutParams as LayoutParams
        if (resIncrement < overTrusted) {
          p.width = p.width + resIncrement
          resIncrement = 0
        } else {
          p.width = p.width + overTrusted
          resIncrement -= overTrusted
        }
        tvTrusted.layoutParams = p
      }
      //vẽ tag màu đỏ
      if (tvColor.visibility == View.VISIBLE && resRed == 0 && overRed > 0 && resIncrement > 0) {
        val p = tvColor.layoutParams as LayoutParams
        if (resIncrement < overRed) {
          p.width = p.width + resIncrement
          resIncrement = 0
        } else {
          p.width = p.width + overRed
          resIncrement -= overRed
        }
        tvColor.layoutParams = p
      }
      //vẽ tag tích cực
      if (tvTagGood.visibility == View.VISIBLE && resGood == 0 && overGood > 0 &&
        resIncrement > 0) {
        val p = tvTagGood.layoutParams as LayoutParams
        if (resIncrement < overGood) {
          p.width = p.width + resIncrement
          resIncrement = 0
        }
        else {
          p.width = p.width + overGood
          resIncrement -= overGood
        }
        tvTagGood.layoutParams = p
      }
      //vẽ tag tiêu cực
      if (tvTagBad.visibility == View.VISIBLE && resOtherTag == 0 && overOtherTag > 0 &&
        resIncrement > 0) {
        val p = tvTagBad.layoutParams as LayoutParams
        if (resIncrement < overOtherTag) {
          p.width = p.width + resIncrement
        }
        else {
          p.width = p.width + overOtherTag
        }
        tvTagBad.layoutParams = p
      }
    }
  }

  /**
   * Resolves a colour resource to "#" plus its ARGB hex; for example, opaque black 0xFF000000
   * gives "#ff000000", which Color.parseColor reads as #AARRGGBB.
   */
  fun Int.toHex(context: Context) = "#" + Integer.toHexString(
    ContextCompat.getColor(context, this))

}

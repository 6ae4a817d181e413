/*
 * A horizontal row that shows a single-line name followed by one small icon per distinct property
 * type, with each icon loaded by Glide. initView builds the text view once and applies the XML
 * attributes to it. Each bindData call clears the row, puts that same text view back first and
 * then lets addIcon append the icons. addIcon filters the properties, skips repeated type names,
 * sizes each icon and wires clicks to onClick for every type that isBiCustomer rejects.
 * propertyList keeps the properties that have icons and filters them again each time it is read.
 */
package com.example.gchat.widgets

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.PropertyType
import com.bradenex.ui.views.GhtkTextView

class FullNameView : LinearLayout {

    companion object {
        /**
         * Matched against Property.size in createImageViewIcon; any other value, including null,
         * falls back to the small size.
         */
        const val SIZE_BIG = "big"
        const val SIZE_MEDIUM = "medium"
        const val SIZE_SMALL = "small"
    }

    /**
     * When true, every icon except HOME is dp_20 whatever its size; icons are sized as they are
     * created, so set this before bindData.
     */
    var isLeftMenu: Boolean = false
    private var isShowNewbie: Boolean = false
    /**
     * Overwritten for each icon in createImageViewIcon, so it holds the size of the last icon
     * built.
     */
    private var iconSize: Int = 0
    var onTextClick: (() -> Unit)? = null

    private var tvName: GhtkTextView? = null

    /**
     * Filtering runs on every read, not on assignment. With isShowNewbie false, only entries with
     * a null typeName are dropped; with it true, isBiCustomer types and NEWBIE are dropped as
     * well.
     */
    var propertyList: List<Property>? = null
        get() = if (this.isShowNewbie) {
            field?.filter { !isBiCustomer(it.typeName) }?.filter {
                it.typeName != PropertyType.NEWBIE.value
            }
        } else {
            field?.filter { it.typeName != null }
        }
        private set

    /**
     * Read when a click happens, so it can be set after binding; icons of isBiCustomer types get
     * no listener at all.
     */
    var onClick: IconClickListener? = null

    enum class FontStyle(val value: Int) {
        BOLD(2),
        MEDIUM(1),
        REGULAR(0),
        SEMI_BOLD(3)
    }

    /**
     * Both constructors take attributes and run initView, so there is no Context-only constructor
     * for creating the view in code.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        orientation = HORIZONTAL
        tvName = createTextView()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FullNameView, 0, 0)

        // Size is applied in pixels and only when the attribute is present; otherwise the text
        // view keeps its own default.
        if (typedArray.hasValue(R.styleable.FullNameView_fnv_text_size)) {
            val size = typedArray.getDimensionPixelSize(R.styleable.FullNameView_fnv_text_size, 10)
            tvName?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
        if (typedArray.hasValue(R.styleable.FullNameView_fnv_text_font)) {
            // An unrecognised attribute value, including 0, falls through to the else branch.
            when (typedArray.getInteger(R.styleable.FullNameView_fnv_text_font, 0)) {
                1 -> tvName?.setFontForText(3)
                2 -> tvName?.setFontForText(1)
                3 -> tvName?.setFontForText(11)
                else -> tvName?.setFontForText(5)
            }
        }
        if (typedArray.hasValue(R.styleable.FullNameView_fnv_text_color)) {
            val color = typedArray.getColor(R.styleable.FullNameView_fnv_text_color, Color.BLACK)
            tvName?.setTextColor(color)
        }
        iconSize = resources.getDimensionPixelSize(R.dimen.dp_14)

        // The styled attributes must be recycled once read; all values needed are copied out
        // above.
        typedArray.recycle()

        addView(tvName)
    }

    /**
     * removeAllViews drops the old icons, and re-adding the same text view keeps the name first
     * with its styling; returns this so calls can be chained.
     */
    fun bindData(name: String?, properties: List<Property>?): FullNameView {
        removeAllViews()
        tvName?.let { tv ->
            this.addView(tv)
            tv.text = name
        }
        addIcon(properties)
        return this
    }

    /**
     * Same flow as the String overload, but any spans on the name are kept.
     */
    fun bindData(name: Spannable?, properties: List<Property>?): FullNameView {
        removeAllViews()
        tvName?.let { tv ->
            this.addView(tv)
            tv.text = name
        }
        addIcon(properties)
        return this
    }

    /**
     * Binds a name with no icons and clears propertyList; unlike the other overloads, it returns
     * nothing.
     */
    fun bindData(name: String?) {
        removeAllViews()
        tvName?.let { tv ->
            this.addView(tv)
            tv.text = name
        }
        propertyList = null
    }

    /**
     * Uses setCurrentFont, whereas XML uses setFontForText; taking FontStyle.value as the
     * attribute value gives the same codes: MEDIUM(1) -> 3, BOLD(2) -> 1, SEMI_BOLD(3) -> 11.
     */
    fun setFont(font: FontStyle) {
        when (font) {
            FontStyle.MEDIUM -> tvName?.setCurrentFont(3)
            FontStyle.BOLD -> tvName?.setCurrentFont(1)
            FontStyle.SEMI_BOLD -> tvName?.setCurrentFont(11)
            else -> tvName?.setCurrentFont(5)
        }
    }

    /**
     * Changes only the text; any icons already in the row stay.
     */
    fun setText(name: String?) {
        tvName?.text = name
    }

    fun getText(): String? = tvName?.text?.toString()

    /**
     * Cuts at the first '?', for example "icon.png?w=100" becomes "icon.png"; a URL without '?' is
     * returned unchanged.
     */
    private fun getUrlWithoutParams(url: String): String {
        val index = url.indexOf("?")
        return if (index > -1) {
            url.subSequence(0, index).toString()
        } else {
            url
        }
    }

    fun setTextColor(color: Int) {
        tvName?.setTextColor(color)
    }

    private fun addIcon(properties: List<Property>?) {
        // Type names already drawn; a null typeName counts as "", so only the first property with
        // a null type gets an icon.
        val propertyTypeCompleted = mutableSetOf<String>()
        val iconProperties = properties?.filter {
            !it.icon.isNullOrEmpty()
        }
        // Stored before the NEWBIE filter below, so the getter does its own filtering.
        propertyList = iconProperties
        iconProperties?.let {
            val properties = if (isShowNewbie) it else it.filter {
                it.typeName != PropertyType.NEWBIE.value
            }
            properties.forEach { property ->
                if (!propertyTypeCompleted.contains(property.typeName.orEmpty())) {
                    propertyTypeCompleted.add(property.typeName.orEmpty())
                    val imageView = this.createImageViewIcon(property)
                    if (!isBiCustomer(property.typeName)) {
                        imageView.setOnClickListener {
                            onClick?.onClickIcon(it, property)
                        }
                    }
                    // Any existing query is replaced, for example "icon.png?w=100" becomes
                    // "icon.png?width=40".
                    val icon = getUrlWithoutParams(property.icon.orEmpty()) + "?width=40"
                    Glide.with(context)
                        .load(icon)
                        .into(imageView)
                    // Icons are appended in list order after the name.
                    this.addView(imageView)
                }
            }
        }
    }

    /**
     * Weight 1f lets the row give spare width to the name, while maxLines 1 with END ellipsize
     * keeps a long name on one truncated line.
     */
    private fun createTextView(): GhtkTextView {
        val textView = GhtkTextView(context)
        val margin = context.resources.getDimensionPixelSize(R.dimen.dp_4)
        val padding = context.resources.getDimensionPixelSize(R.dimen.dp_1)

        textView.apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
                gravity = Gravity.CENTER_VERTICAL
                marginEnd = margin
            }
            setPadding(0, padding, 0, padding)
        }

        return textView
    }

    /**
     * HOME always gets dp_14, even in the left menu; otherwise isLeftMenu forces dp_20, and after
     * that property.size picks _8sdp, _11sdp or _14sdp.
     */
    private fun createImageViewIcon(property: Property): ImageView {
        iconSize = if (property.typeName == PropertyType.HOME.value) {
            resources.getDimensionPixelSize(R.dimen.dp_14)
        } else {
            if (isLeftMenu) {
                resources.getDimensionPixelSize(R.dimen.dp_20)
            } else {
                when (property.size) {
                    SIZE_SMALL -> resources.getDimensionPixelSize(R.dimen._8sdp)
                    SIZE_BIG -> resources.getDimensionPixelSize(R.dimen._14sdp)
                    SIZE_MEDIUM -> resources.getDimensionPixelSize(R.dimen._11sdp)
                    else -> resources.getDimensionPixelSize(R.dimen._8sdp)
                }
            }
        }

        val imageView = ImageView(context)
        val margin = context.resources.getDimensionPixelSize(R.dimen._4sdp)

        imageView.apply {
            layoutParams = LayoutParams(
                iconSize,
                iconSize
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
                marginEnd = margin
                // bi khách
                if (property.typeName == PropertyType.GOOD_REPORT.value ||
                    property.typeName == PropertyType.BAD_REPORT.value ||
                    property.typeName == PropertyType.BAD_REPORT_PUBLIC.value
                ) {
                    // The report types are also isBiCustomer types, so they must be checked first
                    // to get dp_half instead of dp_06.
                    bottomMargin = -resources.getDimensionPixelSize(R.dimen.dp_half)
                } else if (isBiCustomer(property.typeName)) {
                    bottomMargin = -resources.getDimensionPixelSize(R.dimen.dp_06)
                } else {
                    bottomMargin = -resources.getDimensionPixelSize(R.dimen.dp_02)
                }
            }
        }

        return imageView
    }

    /**
     * True for exactly eight listed types; these icons get no click listener and are removed from
     * propertyList when isShowNewbie is set.
     */
    private fun isBiCustomer(type: String?) =
            type == PropertyType.BAD_REPORT.value ||
            type == PropertyType.BAD_REPORT_PUBLIC.value ||
            type == PropertyType.GOOD_REPORT.value ||
            type == PropertyType.BLUE_MARBLE.value ||
            type == PropertyType.PURPLE_MARBLE.value ||
            type == PropertyType.RED_MARBLE.value ||
            type == PropertyType.SUPER_RED_MARBLE.value ||
            type == PropertyType.YELLOW_MARBLE.value

    interface IconClickListener {
        fun onClickIcon(v: View, property: Property)
    }
}

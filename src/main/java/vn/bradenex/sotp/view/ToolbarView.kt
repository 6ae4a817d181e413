/*
 * Builds a custom toolbar from a RelativeLayout that inflates a left icon, a right icon and a
 * title text view into itself. When the view is created from XML, the attribute values are first
 * read into private fields. Inflation then looks up the three child views, and setStyles pushes
 * those fields onto them, so attributes must be read before inflation. After construction, the
 * public setters change the child views directly and leave the fields untouched. Clicks on either
 * icon are forwarded to a listener that can be set or replaced at any time.
 */
package vn.bradenex.sotp.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.bradenex.common.gui.views.GTextView
import vn.bradenex.sotp.R

class ToolbarView : RelativeLayout {
    /**
     * These are assigned in inflateView, which every constructor calls, so they are set before any
     * public setter can run.
     */
    private lateinit var leftImageView: ImageView
    private lateinit var rightImageView: ImageView
    private lateinit var titleTextView: GTextView

    /**
     * These hold values read from XML attributes, as pixels or resource ids; only setStyles reads
     * them, and the public setters never write back to them.
     */
    private var iconWidth = 0
    private var iconHeight = 0
    private var iconLeftVisible = true
    private var iconRightVisible = false
    private var toolbarTitleText = ""
    private var toolbarTitleTextSize = 0
    private var toolbarTitleTextColor = 0

    private var toolbarTitleFont = 0
    private var toolbarBackground = 0

    private var iconLeftPadding = 0
    private var iconRightPadding = 0

    private var listener: ToolbarListener? = null

    /**
     * This constructor skips initializeAttributes, so setStyles applies the fields' declared
     * initial values (zeros and an empty title) rather than the companion defaults.
     */
    constructor(context: Context) : super(context) {
        inflateView()
    }

    /**
     * Attributes are read before inflation because setStyles, called from inflateView, consumes
     * the fields they fill.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeAttributes(attrs)
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initializeAttributes(attrs)
        inflateView()
    }

    fun setOnToolbarClickActionListener(listener: ToolbarListener?) {
        this.listener = listener
    }

    /**
     * Converts dp to whole pixels and resizes both icons together; for example, 24f at density 2.0
     * gives 48 px.
     */
    fun setIconWidth(width: Float) {
        val iconWidthInPixels = dpToPx(width)
        leftImageView.layoutParams.width = iconWidthInPixels
        rightImageView.layoutParams.width = iconWidthInPixels
        requestLayout()
    }

    fun setIconHeight(height: Float) {
        val iconHeightInPixels = dpToPx(height)
        leftImageView.layoutParams.height = iconHeightInPixels
        rightImageView.layoutParams.height = iconHeightInPixels
    }

    /**
     * INVISIBLE hides the icon but keeps its space in the layout, unlike GONE.
     */
    fun setShowIconLeft(isVisibility: Boolean) {
        leftImageView.visibility = if (isVisibility) VISIBLE else INVISIBLE
    }

    fun setShowIconRight(isVisibility: Boolean) {
        rightImageView.visibility = if (isVisibility) VISIBLE else INVISIBLE
    }

    /**
     * The same pixel value is applied to all four sides of the icon.
     */
    fun setIconLeftPadding(padding: Float) {
        val paddingInPixels = dpToPx(padding)
        leftImageView.setPadding(
            paddingInPixels,
            paddingInPixels,
            paddingInPixels,
            paddingInPixels
        )
    }

    fun setIconRightPadding(padding: Float) {
        val paddingInPixels = dpToPx(padding)
        rightImageView.setPadding(
            paddingInPixels,
            paddingInPixels,
            paddingInPixels,
            paddingInPixels
        )
    }

    fun setToolbarTitle(title: String) {
        titleTextView.text = title
    }

    fun setToolbarTitle(@StringRes title: Int) {
        titleTextView.text = resources.getString(title)
    }

    /**
     * Takes scaled pixels, while setStyles applies the XML size in raw pixels.
     */
    fun setToolbarTextSize(textSize: Float) {
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    /**
     * Expects a color resource id and resolves it to a color value through ContextCompat.
     */
    fun setToolbarTitleTextColor(@ColorRes colorId: Int) {
        titleTextView.setTextColor(
            ContextCompat.getColor(
                context, colorId
            )
        )
    }

    fun setToolbarBackgroundColor(@ColorRes colorId: Int) {
        setBackgroundColor(
            ContextCompat.getColor(
                context, colorId
            )
        )
    }

    fun setToolbarTitleFont(fontId: Int) {
        titleTextView.setFont(fontId)
    }

    private fun initializeAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ToolbarView, 0, 0
        )
        try {
            // getLayoutDimension also accepts match_parent and wrap_content, returning their
            // negative layout constants; the dp default applies only when the attribute is absent,
            // for example 45 dp at density 3.0 gives 135 px.
            iconWidth = typedArray.getLayoutDimension(
                R.styleable.ToolbarView_toolbar_iconWidth,
                dpToPx(DEFAULT_WIDTH_ICON.toFloat())
            )
            iconHeight = typedArray.getLayoutDimension(
                R.styleable.ToolbarView_toolbar_iconHeight,
                dpToPx(DEFAULT_HEIGHT_ICON.toFloat())
            )
            iconLeftPadding = typedArray.getDimensionPixelSize(
                R.styleable.ToolbarView_toolbar_iconLeftPadding,
                dpToPx(DEFAULT_PADDING_ICON_LEFT.toFloat())
            )
            iconRightPadding = typedArray.getDimensionPixelSize(
                R.styleable.ToolbarView_toolbar_iconRightPadding,
                dpToPx(DEFAULT_PADDING_ICON_RIGHT.toFloat())
            )

            iconLeftVisible =
                typedArray.getBoolean(R.styleable.ToolbarView_toolbar_iconLeftVisible, true)
            iconRightVisible =
                typedArray.getBoolean(R.styleable.ToolbarView_toolbar_iconRightVisible, false)

            toolbarTitleText = typedArray.getString(R.styleable.ToolbarView_toolbar_title) ?: ""
            // The size is stored in pixels: the 17 sp default at a scaled density of 2.0 becomes
            // 34 px, which setStyles applies with COMPLEX_UNIT_PX.
            toolbarTitleTextSize = typedArray.getDimensionPixelSize(
                R.styleable.ToolbarView_toolbar_titleTextSize,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    DEFAULT_TEXT_SIZE_TITLE.toFloat(),
                    resources.displayMetrics
                ).toInt()
            )
            // Stores a color resource id, not a resolved color; setStyles resolves it through
            // setToolbarTitleTextColor.
            toolbarTitleTextColor = typedArray.getResourceId(
                R.styleable.ToolbarView_toolbar_iconTextColor,
                R.color.color_black
            )

            // This is a plain integer handed unchanged to GTextView.setFont, defaulting to
            // DEFAULT_TEXT_SIZE_FONT.
            toolbarTitleFont = typedArray.getInteger(
                R.styleable.ToolbarView_toolbar_titleFont,
                DEFAULT_TEXT_SIZE_FONT
            )
            toolbarBackground =
                typedArray.getResourceId(R.styleable.ToolbarView_toolbar_background, R.color.color_white);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws; the array must
            // not be used afterwards.
            typedArray.recycle()
        }
    }

    private fun inflateView() {
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this, so the lookups below search its own children.
        val view = inflate(context, R.layout.layout_toolbar_view, this)
        // The !! operator throws during construction if the layout lacks one of these ids.
        leftImageView =
            view.findViewById<ImageView>(R.id.ivIconLeft)!!
        rightImageView = view.findViewById<ImageView>(R.id.ivIconRight)!!
        titleTextView = view.findViewById<GTextView>(R.id.tvTitle)!!
        setStyles()
        setListener()
    }

    private fun setStyles() {
        // Layout params already exist here because inflation attached the views to a parent; the
        // fields are already in pixels, so no dpToPx conversion is needed.
        leftImageView.layoutParams.width = iconWidth
        rightImageView.layoutParams.width = iconWidth
        leftImageView.layoutParams.height = iconHeight
        rightImageView.layoutParams.height = iconHeight
        setShowIconLeft(iconLeftVisible)
        setShowIconRight(iconRightVisible)

        leftImageView.setPadding(iconLeftPadding, iconLeftPadding, iconLeftPadding, iconLeftPadding)
        rightImageView.setPadding(iconRightPadding, iconRightPadding, iconRightPadding, iconRightPadding)

        setToolbarTitle(toolbarTitleText)
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, toolbarTitleTextSize.toFloat())
        setToolbarTitleTextColor(toolbarTitleTextColor)
        setToolbarBackgroundColor(toolbarBackground);

        setToolbarTitleFont(toolbarTitleFont)
        setShowIconLeft(iconLeftVisible)
        setShowIconRight(iconRightVisible)
    }

    private fun setListener() {
        // The listener is read at click time, so one set after construction still receives clicks,
        // and a null listener drops them.
        leftImageView.setOnClickListener {
            listener?.onLeftAuxClick()
        }
        rightImageView.setOnClickListener {
            listener?.onRightAuxClick()
        }
    }

    /**
     * toInt truncates the result: 45 dp at density 1.5 is 67.5, which gives 67 px.
     */
    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Defaults used only by initializeAttributes: sizes and paddings in dp, the title size in sp,
     * and the font as a plain integer.
     */
    companion object {
        private const val DEFAULT_WIDTH_ICON = 45
        private const val DEFAULT_HEIGHT_ICON = 45
        private const val DEFAULT_PADDING_ICON_LEFT = 10
        private const val DEFAULT_PADDING_ICON_RIGHT = 0
        private const val DEFAULT_TEXT_SIZE_FONT = 3
        private const val DEFAULT_TEXT_SIZE_TITLE = 17
    }
}

/*
 * Shows a one-line, end-ellipsized name followed by a row of property icons in a horizontal
 * LinearLayout. Styled attributes set the name's size, font and colour once, in initView. Each
 * bindData call clears all children, re-adds the same name view and, for property lists, rebuilds
 * the icons. Each icon is loaded by Glide and is sized by its type and size string. addIcon keeps
 * the last list, and getPropertyList later returns a filtered copy of it.
 */
package com.bradenex.campaign.ui.views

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
import com.bradenex.campaign.R
import com.bradenex.shopservice.data.model.campaign.Property
import com.bradenex.shopservice.data.model.campaign.PropertyType
import com.bradenex.ui.views.GhtkTextView

class FullNameView : LinearLayout {

	private var isShowNewbie: Boolean = false
	private var propertyList: MutableList<Property>? = null

	var onClick: IconClickListener? = null
	var onTextClick: (() -> Unit)?= null

	/**
	 * With no primary constructor, the property initializers (tvName, iconSize) run before this
	 * body, so initView can use tvName.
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

	private var tvName = createTextView()

	private var iconSize = 0

	private fun initView(attrs: AttributeSet?) {
		orientation = HORIZONTAL

		val typedArray = context.obtainStyledAttributes(
				attrs,
				R.styleable.FullNameView,
				0,
				0
		)

		if (typedArray.hasValue(R.styleable.FullNameView_fnv_text_size)) {
			val textSize =
					typedArray.getDimensionPixelSize(R.styleable.FullNameView_fnv_text_size, 10)
			// The dimension is already in pixels, hence COMPLEX_UNIT_PX; hasValue makes the
			// default of 10 unreachable.
			tvName?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
		}

		if (typedArray.hasValue(R.styleable.FullNameView_fnv_text_font)) {
			// Attribute values 1, 2 and 3 map to the same font codes that setFont passes for the
			// FontStyle whose value is 1 (MEDIUM), 2 (BOLD) and 3 (SEMI_BOLD); any other value
			// maps to 5.
			when (
				typedArray.getInteger(R.styleable.FullNameView_fnv_text_font, 0)
			) {
				1 -> tvName?.setFontForText(3)
				2 -> tvName?.setFontForText(1)
				3 -> tvName?.setFontForText(11)
				else -> tvName?.setFontForText(5)
			}
		}

		if (typedArray.hasValue(R.styleable.FullNameView_fnv_text_color)) {
			val textColor = typedArray.getColor(R.styleable.FullNameView_fnv_text_color, Color.BLACK)
			tvName?.setTextColor(
				textColor
			)
		}


		iconSize = this.resources.getDimensionPixelSize(R.dimen.dp_14)

		typedArray.recycle()
		addView(tvName)
	}

	fun bindData(name: String?, properties: MutableList<Property>?): FullNameView {

		// Clearing first keeps icons from earlier binds from piling up; addView inside apply
		// resolves to this layout.
		this.removeAllViews()
		tvName?.apply {
			addView(tvName)
			this.text = name
		}

		addIcon(properties)
		return this
	}

    fun bindData(name: Spannable?, properties: MutableList<Property>?): FullNameView {

        this.removeAllViews()
        tvName?.apply {
            addView(tvName)
            this.text = name
        }

        addIcon(properties)
        return this
    }

	/**
	 * Drops all icons and the stored list, so getPropertyList returns null afterwards.
	 */
	fun bindData(name: String?) {
		this.removeAllViews()
		tvName?.apply {
			addView(tvName)
			this.text = name
		}
		propertyList = null
	}

	/**
	 * With isShowNewbie set, removes NEWBIE and every type isBiCustomer matches; otherwise removes
	 * only entries with a null type. The result is a new list.
	 */
	fun getPropertyList(): MutableList<Property>? {
		return if (isShowNewbie) {
			propertyList?.filter {
				it.type != PropertyType.NEWBIE
			}?.filter {
				!isBiCustomer(it.type)
			}?.toMutableList()
		} else {
			propertyList?.filter {
				it.type != null
			}?.toMutableList()
		}
	}

	fun setFont(font: FontStyle) {
		when (font) {
			FontStyle.REGULAR -> {
				tvName?.setCurrentFont(5)
			}
			FontStyle.MEDIUM -> {
				tvName?.setCurrentFont(3)
			}
			FontStyle.BOLD -> {
				tvName?.setCurrentFont(1)
			}
			FontStyle.SEMI_BOLD -> {
				tvName?.setCurrentFont(11)
			}
			else -> {
				tvName?.setCurrentFont(5)
			}
		}
	}

	fun setText(name: String?) {
		tvName?.text = name
	}

	fun getText(): String? = tvName?.text?.toString()

	/**
	 * "a.png?x=1" becomes "a.png"; a URL with no "?" is returned unchanged.
	 */
	private fun getUrlWithoutParams(url: String): String {
		val i: Int = url.indexOf("?")
		return if (i > -1) {
			url.subSequence(0, i).toString()
		} else url
	}

	private fun addIcon(properties: MutableList<Property>?) {
		propertyList = properties
		properties?.let {

			val result = ArrayList<Property>()
			// NEWBIE properties get an icon only when isShowNewbie is true.
			if (!isShowNewbie){
                it.filter {
                    it.type != PropertyType.NEWBIE
                }.forEach { result.add(it) }
			}else{
			    it.forEach { result.add(it) }
            }

			for (property in result) {
				val icon = createImageViewIcon(property)
				// Icons for the types isBiCustomer matches get no click listener.
				if (!isBiCustomer(property.type)) {
					icon.setOnClickListener {
						onClick?.onClickIcon(it, property.type)
					}
				}
				// A null icon URL becomes "?width=40".
				val urlIcon = getUrlWithoutParams(property.icon ?: "") + "?width=40"
				Glide.with(context).load(urlIcon).into(icon)
				addView(icon)
			}
		}
	}

	private fun createTextView(): GhtkTextView {
		val textView = GhtkTextView(context)
		val margin = context.resources.getDimensionPixelSize(R.dimen.dp_4)
		textView.apply {
			maxLines = 1
			ellipsize = TextUtils.TruncateAt.END
		}

		val textViewParams = LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT
		)
		textViewParams.weight = 1f
		textViewParams.gravity = Gravity.CENTER_VERTICAL
		textViewParams.marginEnd = margin
		textView.layoutParams = textViewParams
		return textView
	}

	private fun createImageViewIcon(property: Property): ImageView {
		// Overwrites the iconSize field on every call. HOME is always 14dp; other types use the
		// size string, and an unknown or null size gives 9dp.
		iconSize = when {
			property.type == PropertyType.HOME -> {
				this.resources.getDimensionPixelSize(R.dimen.dp_14)
			}
			else -> {
				when (property.size) {
					SIZE_BIG -> {
						this.resources.getDimensionPixelSize(R.dimen.dp_14)
					}
					SIZE_MEDIUM -> {
						this.resources.getDimensionPixelSize(R.dimen.dp_12)
					}
					SIZE_SMALL -> {
						this.resources.getDimensionPixelSize(R.dimen.dp_9)
					}
					else -> {
						this.resources.getDimensionPixelSize(R.dimen.dp_9)
					}
				}
			}
		}
		val imageView = ImageView(context)
		val margin = context.resources.getDimensionPixelSize(R.dimen.dp_4)
		imageView.layoutParams = LayoutParams(iconSize, iconSize).let {
			it.gravity = Gravity.CENTER_VERTICAL
			it.marginEnd = margin
			if (property.type == PropertyType.GOOD_REPORT ||
					property.type == PropertyType.BAD_REPORT ||
					property.type == PropertyType.BAD_REPORT_PUBLIC
			) {
				// The three report types get a negative half-dp bottom margin, which shifts them
				// slightly down within the row.
				it.bottomMargin = -this.resources.getDimensionPixelSize(R.dimen.dp_half)
			}
			it
		}
		return imageView
	}

	/**
	 * Matches seven types; null matches none.
	 */
	private fun isBiCustomer(type: PropertyType?): Boolean {
		return type == PropertyType.BAD_REPORT
				|| type == PropertyType.BAD_REPORT_PUBLIC
				|| type == PropertyType.GOOD_REPORT
				|| type == PropertyType.BLUE_MARBLE
				|| type == PropertyType.PURPLE_MARBLE
				|| type == PropertyType.RED_MARBLE
				|| type == PropertyType.YELLOW_MARBLE
	}

	/**
	 * Receives the tapped icon view and its property's type.
	 */
	interface IconClickListener {
		fun onClickIcon(v: View, propertyType: PropertyType?)
	}

	enum class FontStyle(val value: Int) {
		BOLD(2),
		MEDIUM(1),
		REGULAR(0),
		SEMI_BOLD(3)
	}

	companion object {

		/**
		 * Compared against Property.size in createImageViewIcon.
		 */
		const val SIZE_BIG = "big"
		const val SIZE_MEDIUM = "medium"
		const val SIZE_SMALL = "small"
	}
}

/*
 * Shows product settings as RecyclerView rows, each with an image, a name, a formatted price and a
 * selection marker, plus an editable code field unless isFromLivestream is true. Each holder binds
 * one ProductSettingModel and writes user input straight back into it: a TextWatcher copies typed
 * text into code, while row clicks and field focus change isSelected and isValid and repaint the
 * row. Outside listeners learn of this through displayKeyBoard and updateButtonCallback. The
 * adapter mutates dataList and the models in it, which are the objects the caller passed in.
 */
package com.bradenex.gbusiness.xproject.settings.product.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemProductSettingsLivestreamBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.NumberUtils
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class SettingsProductAdapter(var dataList: MutableList<ProductSettingModel>, var isFromLivestream: Boolean) : RecyclerView.Adapter<SettingsProductAdapter.ProductViewHolder>() {

    /**
     * Invoked with true when a code field gains focus and false when it loses focus; only the
     * non-livestream focus listener calls it.
     */
    var displayKeyBoard: ((Boolean) -> Unit)? = null
    /**
     * Invoked once per row click, after isSelected has already been toggled, so the listener reads
     * the new state.
     */
    var updateButtonCallback: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_settings_livestream, parent, false))
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * position must lie in 0..size, or MutableList.add throws; notifying only that index lets
     * RecyclerView insert one row instead of rebinding all.
     */
    fun addItem(newData: ProductSettingModel, position: Int) {
        dataList.add(position, newData)
        notifyItemInserted(position)
    }

    /**
     * Replaces the contents in place, so dataList stays the same list object, then rebinds every
     * row.
     */
    fun refreshAll(newData: List<ProductSettingModel>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    inner class ProductViewHolder(val itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {

        /**
         * The watcher reads this field on every text change, so it must point at the row's current
         * model before any setText runs.
         */
        var model: ProductSettingModel? = null
        var binding: ItemProductSettingsLivestreamBinding? = null

        /**
         * The watcher is attached once per holder, not per bind; it finds its target through the
         * model field rather than capturing a model.
         */
        init {
            binding = DataBindingUtil.bind(itemView)
            var watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                   model?.let {
                       // Both a null and an empty Editable store an empty string, so code is never
                       // set to null here.
                       it.code = if (s?.isNotEmpty() == true) s.toString() else ""

                   }
                }

            }

            binding?.etCreateCode?.addTextChangedListener(watcher)
        }

        fun setData(model: ProductSettingModel) {
            this.model = model
            binding?.apply {
                // Runs while the focus listener from the previous bind is still attached, so any
                // focus loss here applies that listener's rules to the previous model.
                etCreateCode.clearFocus()
                GlideHelper.loadUrl(model.imageLink, civAvatar)
                tvProductName.text = model.name
                tvProductPrice.text = "Giá (đ): ${NumberUtils.formatPriceNumber(model.price)}"
                if (model.isSelected) {
                    civSelected.visibility = View.VISIBLE
                    clParent.setBackgroundColor(ContextCompat.getColor(itemLayoutView.context, R.color.color_F1F1F1))
                    // Selected rows paint both the row and the code area grey; unselected rows get
                    // a white row and the rounded white drawable.
                    this@ProductViewHolder.binding!!.llCreateCode.setBackgroundColor(ContextCompat.getColor(itemLayoutView.context, R.color.color_F1F1F1))
                } else {
                    civSelected.visibility = View.GONE
                    clParent.setBackgroundColor(ContextCompat.getColor(itemLayoutView.context, R.color.white))
                    llCreateCode.background = ContextCompat.getDrawable(itemLayoutView.context, R.drawable.bg_white_radius_5dp)
                }
                // setText fires the watcher, which writes the same text back into model.code; that
                // is harmless only because model was reassigned above.
                etCreateCode.setText(model.code)
                if (model.isValid) {
                    etCreateCode.setTextColor(ContextCompat.getColor(itemLayoutView.context, R.color.black))
                    lineBottomEdittext.setBackgroundColor(ContextCompat.getColor(itemLayoutView.context, R.color.line_DBDBD))
                } else {
                    etCreateCode.setTextColor(ContextCompat.getColor(itemLayoutView.context, R.color.red))
                    lineBottomEdittext.setBackgroundColor(ContextCompat.getColor(itemLayoutView.context, R.color.red))
                }
                // In livestream mode the code area is hidden, and initEvent attaches no focus
                // listener.
                if (isFromLivestream) llCreateCode.visibility = View.GONE else llCreateCode.visibility = View.VISIBLE
            }
            // Re-registers the listeners on every bind so their lambdas capture this model and not
            // the one from a recycled row.
            initEvent(model)
        }

        fun initEvent(model: ProductSettingModel) {

            if(!isFromLivestream){

                this.binding?.etCreateCode?.let {
                    it.setOnFocusChangeListener { view, hasFocus ->
                        if (hasFocus) {
                            LogUserUtils.setLog(ActionLogModel("lives_main_list", "","Danh sách lives","add_product_code"),view)

                            model.isValid = true
                            this@ProductViewHolder.binding!!.etCreateCode.setTextColor(ContextCompat.getColor(itemLayoutView.context, R.color.black))
                            this@ProductViewHolder.binding!!.lineBottomEdittext.setBackgroundColor(ContextCompat.getColor(itemLayoutView.context, R.color.line_DBDBD))
                            if (!isFromLivestream) {
                                this@SettingsProductAdapter.displayKeyBoard?.invoke(true)
                            }
                            model.isSelected = true
                            this@ProductViewHolder.binding!!.etCreateCode.hint = ""
                            this@ProductViewHolder.binding!!.civSelected.visibility = View.VISIBLE
                            this@ProductViewHolder.binding!!.clParent.setBackgroundColor(ContextCompat.getColor(itemLayoutView.context, R.color.color_F1F1F1))
                            this@ProductViewHolder.binding!!.llCreateCode.background = ContextCompat.getDrawable(itemLayoutView.context, R.drawable.bg_white_radius_5dp)
                        } else {
                            this@ProductViewHolder.binding!!.etCreateCode.hint = "Tạo mã"
                            this@SettingsProductAdapter.displayKeyBoard?.invoke(false)

                            // On losing focus, an empty field deselects the row; a non-empty field
                            // leaves isSelected unchanged, so a typed code keeps the row selected.
                            if (this@ProductViewHolder.binding!!.etCreateCode.text.isNullOrEmpty()) {
                                model.isSelected = false
                                this@ProductViewHolder.binding!!.civSelected.visibility = View.GONE
                            }

                            if (model.isSelected) {
                                this@ProductViewHolder.binding!!.llCreateCode.setBackgroundColor(ContextCompat.getColor(itemLayoutView.context, R.color.color_F1F1F1))
                                this@ProductViewHolder.binding!!.clParent.setBackgroundColor(ContextCompat.getColor(itemLayoutView.context, R.color.color_F1F1F1))
                            } else {
                                this@ProductViewHolder.binding!!.clParent.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                                this@ProductViewHolder.binding!!.llCreateCode.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_white_radius_5dp)
                            }
                        }
                    }
                }

            }

            // Example: clicking an unselected row sets isSelected to true and requests focus,
            // whose listener sets it true again and calls displayKeyBoard(true). Clicking it again
            // sets it false and clears focus, which runs the focus-lost branch.
            this@ProductViewHolder.binding?.root?.setOnClickListener { view ->
                LogUserUtils.setLog(ActionLogModel("lives_main_list", "","Danh sách lives","select_product"),view)
                model.isSelected = !model.isSelected
                if (model.isSelected) {
                    if (!isFromLivestream) this@ProductViewHolder.binding!!.etCreateCode.requestFocus()
                    this@ProductViewHolder.binding!!.civSelected.visibility = View.VISIBLE
                    this@ProductViewHolder.binding!!.clParent.setBackgroundColor(ContextCompat.getColor(itemLayoutView.context, R.color.color_F1F1F1))
                    this@ProductViewHolder.binding!!.clParent.setBackgroundColor(ContextCompat.getColor(itemLayoutView.context, R.color.color_F1F1F1))
                } else {
                    if (!isFromLivestream) this@ProductViewHolder.binding!!.etCreateCode.clearFocus()
                    this@ProductViewHolder.binding!!.civSelected.visibility = View.GONE
                    this@ProductViewHolder.binding!!.clParent.setBackgroundColor(ContextCompat.getColor(itemLayoutView.context, R.color.white))
                    this@ProductViewHolder.binding!!.llCreateCode.background = ContextCompat.getDrawable(itemLayoutView.context, R.drawable.bg_white_radius_5dp)
                }
                // Runs after both branches, including livestream mode, which has no focus
                // handling.
                this@SettingsProductAdapter.updateButtonCallback?.invoke()
            }
        }
    }

}

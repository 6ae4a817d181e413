/*
 * Shows a list of shops. Each row has a checkbox, a line with the shop's code, name and package
 * count, a masked phone with the address, and a collapsible nested list of that shop's packages
 * built with QlttShopOrderAdapter. Every row holder shares selectedShopHashMap, which is keyed by
 * shop id, so checkbox state survives view recycling because each bind reads it back from the map.
 * A checkbox tap updates the map, reports through callback whether every shop is now selected,
 * then asks for a partial rebind with PAYLOAD_UPDATE_CHECKBOX. A tap on a nested package reaches
 * onClick as that package's id.
 */
package com.example.gchat.internalchat.qlttnotifyshop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.QlttShopDTO
import com.example.gchat.databinding.QlttShopItemBinding
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.VerticalDividerItemDecoration

class QlttShopAdapter(
    var orders: ArrayList<QlttShopDTO> = arrayListOf(),
    val onClick: (packageId: String) -> Unit
) : RecyclerView.Adapter<QlttShopAdapter.QlttOrderVH>() {

    /**
     * When true, bind shows every checkbox as checked whatever the map holds; this flag does not
     * fill the map.
     */
    var isSelectedAll = false
    val selectedShopHashMap = HashMap<String, QlttShopDTO>()
    /**
     * Called after each checkbox tap with true when the number of selected shops equals the row
     * count, false otherwise.
     */
    var callback: ((isSelectedAll: Boolean) -> Unit)? = null

    inner class QlttOrderVH(
        private val binding: QlttShopItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebuilt on every bind, or set to null when the shop has no packages.
         */
        var qlttShopOrderAdapter: QlttShopOrderAdapter? = null

        /**
         * Set up once per holder because holders are reused across many binds, and adding the
         * decoration in bind would add another divider each time.
         */
        init {
            RecyclerUtils.setupVerticalRecyclerView(itemView.context, binding.orderRv)
            binding.orderRv.addItemDecoration(
                VerticalDividerItemDecoration(
                    itemView.context,
                    R.drawable.line_divider
                )
            )
        }

        /**
         * Partial rebind that only refreshes the checkbox from the map, leaving the text, nested
         * list and listeners from the last full bind.
         */
        fun bindPayload(payload: Any, item: QlttShopDTO) {
            when (payload) {
                PAYLOAD_UPDATE_CHECKBOX -> {
                    binding.checkbox.isChecked = selectedShopHashMap.containsKey(item.shopId ?: "")
                }
            }
        }

        fun bind(item: QlttShopDTO) {
            binding.apply {
                if (isSelectedAll) {
                    checkbox.isChecked = true
                } else {
                    checkbox.isChecked = selectedShopHashMap.containsKey(item.shopId ?: "")
                }
                // set data
                shopOrderTv.text =
                    "${item.shopCode} - ${item.shopName} / ${item.countPackage} ĐH"

                shopAddressTv.text =
                    "ĐCLH: ${getSecurityTel(item.shopTel)} - ${item.shopAddress}"

                // The divider is hidden on the last row; bindingAdapterPosition is -1 when the
                // holder is not bound, and then the divider stays visible.
                if (bindingAdapterPosition > -1 && bindingAdapterPosition == itemCount - 1) {
                    divider.visibility = View.GONE
                } else {
                    divider.visibility = View.VISIBLE
                }

                // A recycled holder may still carry the previous shop's adapter, so it is dropped
                // here and the list and divider are hidden.
                if (item.listPackage.isNullOrEmpty()) {
                    qlttShopOrderAdapter = null
                    orderRv.adapter = null
                    orderRv.visibility = View.GONE
                    divider.visibility = View.GONE
                } else {
                    // The nested adapter reports the whole package, and only its packageId is
                    // forwarded to onClick.
                    qlttShopOrderAdapter =
                        QlttShopOrderAdapter(item.listPackage) { selectedOrder ->
                            onClick(selectedOrder.packageId ?: "")
                        }

                    orderRv.adapter = qlttShopOrderAdapter
                }

                checkbox.setIconCheckBox(
                    R.drawable.ic_check_box_outline_blank_black_24dp,
                    R.drawable.ic_green_checkbox_24dp
                )
                checkbox.setEnableClickedInside(false)
                // The map is updated before the callback so the size check sees the new selection,
                // and the notify comes last so it redraws from the updated map; for example, with
                // 3 rows and 2 selected, ticking the third gives size 3 == itemCount and
                // callback(true).
                checkbox.setCustomCheckboxListener {
                    checkbox.toggleStateCheckbox()

                    // 1. update dataHashMap
                    val shopId = item.shopId ?: ""
                    if (selectedShopHashMap.containsKey(shopId)) {
                        selectedShopHashMap.remove(shopId)
                    } else {
                        selectedShopHashMap[shopId] = item
                    }

                    // 2. notify isSelectedAll | partSelectedAll
                    if (selectedShopHashMap.size != itemCount) {
                        callback?.invoke(false)
                    } else {
                        callback?.invoke(true)
                    }

                    // 3. update this line
                    notifyItemChanged(layoutPosition, PAYLOAD_UPDATE_CHECKBOX)
                }

                // setup action
                shopOrderTv.setOnClickListener {
                    // The shop line, the arrow and the address all toggle the same nested list,
                    // and the position is read when tapped, not when bound.
                    showOrder(
                        orderRv,
                        binding.divider,
                        binding.arrowIv,
                        bindingAdapterPosition
                    )
                }

                arrowIv.setOnClickListener {
                    showOrder(
                        binding.orderRv,
                        binding.divider,
                        binding.arrowIv,
                        bindingAdapterPosition
                    )
                }

                shopAddressTv.setOnClickListener {
                    showOrder(
                        orderRv,
                        binding.divider,
                        binding.arrowIv,
                        bindingAdapterPosition
                    )
                }

                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QlttOrderVH {
        return DataBindingUtil.inflate<QlttShopItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.qltt_shop_item,
            parent,
            false
        ).run {
            QlttOrderVH(this)
        }
    }

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: QlttOrderVH, position: Int) {
        holder.bind(orders[position])
    }

    /**
     * Only the first payload is examined, and only when it is a String; with no payloads the base
     * call falls through to the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: QlttOrderVH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            when (payloads[0]) {
                is String -> {
                    holder.bindPayload(payloads[0], orders[position])
                }
            }
        } else super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Expanding rotates the arrow to 90 degrees over 250 ms and shows the list and divider;
     * collapsing rotates it back to 0 and hides the divider only on the last row, as bind does.
     */
    private fun showOrder(orderRv: View, divider: View, arrow: View, position: Int) {
        if (orderRv.visibility == View.GONE) {
            arrow.animate()
                .rotation(90f)
                .setDuration(250)
                .start()
            orderRv.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
        } else {
            arrow.animate()
                .rotation(0f)
                .setDuration(250)
                .start()
            orderRv.visibility = View.GONE
            if (position > -1 && position == itemCount - 1) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Example: "+84912345678" loses the plus, its leading 84 becomes 0 to give "0912345678", then
     * that is masked to "091***5678". Null becomes an empty string, strings of two characters or
     * fewer skip normalising, and results shorter than 10 come back unmasked.
     */
    fun getSecurityTel(pickTel: String?): String {
        var phone = pickTel ?: ""

        if (phone.length > 2) {
            if (phone.contains("+")) {
                phone = phone.replace("+", "")
            }

            val firstTwoNum = phone.substring(0, 2)

            phone = if (firstTwoNum == "84") {
                val startPhoneIndex = 2
                val lastPhoneNum = phone.substring(startPhoneIndex, phone.length)
                "0${lastPhoneNum}"
            } else {
                val firstNum = phone.substring(0, 1)
                if (firstNum != "0") {
                    "0$phone"
                } else {
                    phone
                }
            }
        }

        // The mask keeps the first length-7 characters and the last 4, so exactly 3 middle
        // characters become ***.
        if (phone.length >= 10) {
            val startIndex = 0
            val lastIndex = phone.length - 7

            val dauSo = phone.substring(startIndex, lastIndex)

            val endIndex = phone.length - 1
            val startIndex2 = phone.length - 4

            val duoiSdt = phone.substring(startIndex2, endIndex + 1)

            phone = "$dauSo***${duoiSdt}"
        }

        return phone
    }

    companion object {
        /**
         * Passed with notifyItemChanged so onBindViewHolder routes to bindPayload instead of a
         * full bind.
         */
        const val PAYLOAD_UPDATE_CHECKBOX: String = "PAYLOAD_UPDATE_CHECKBOX"
    }
}

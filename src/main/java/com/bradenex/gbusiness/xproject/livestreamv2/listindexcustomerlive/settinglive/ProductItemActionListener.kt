/*
 * Connects the product rows of the live stream setting dialog to that dialog. Each row action
 * edits the adapter, scrolls the dialog, starts a product search, opens an image picker or product
 * popup, or hands uploads to the view model. The listener holds only the
 * DialogFragmentSettingLiveStream and reads its binding, adapter and view model on every call.
 * Adding and removing rows are logged first.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.esafirm.imagepicker.features.ImagePicker
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ProductDTOV2
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.adapter.ProductItemLiveStreamAdapter
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete
import com.bradenex.gbusiness.xproject.model.ImageProductInLiveStream
import com.bradenex.gbusiness.xproject.model.OrderItem
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectProductPopup
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable
import com.bradenex.ui.views.GhtkEditText
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

internal class ProductItemActionListener(private val stream: DialogFragmentSettingLiveStream) :
    ProductItemLiveStreamAdapter.OnActionItemListener {

    override fun addItem(position: Int, orderItem: MutableList<OrderItem>) {
        LogUserUtils.setLog(
            ActionLogModel(
                "lives_detail",
                "",
                "Màn chi tiết lives",
                "add_lives_pkg"
            ),
            stream.view
        )
        // An empty OrderItem is appended at the end, and the position and orderItem arguments are
        // not used.
        stream.productItemLiveStreamAdapter?.addNewItemToLast(OrderItem())
    }

    override fun removeItem(position: Int) {
        LogUserUtils.setLog(
            ActionLogModel(
                "lives_detail",
                "",
                "Màn chi tiết lives",
                "dis_lives_pkg"
            ),
            stream.view
        )
        stream.productItemLiveStreamAdapter?.removeOrderItem(position)
    }

    override fun calculateShipMoney() {
    }

    override fun updateEnableAddOrder() {
    }

    override fun scrollView(
        userAutocomplete: Autocomplete<ProductDTOV2>?,
        rlOrderName: View?,
        item: OrderItem?,
        nameEt: GhtkEditText?
    ) {
        // Without an autocomplete or a field, or once the fragment is detached, there is nothing
        // to scroll or show.
        if (userAutocomplete == null || nameEt == null || stream.isDetached) {
            return
        }
        val location = IntArray(2)
        nameEt.getLocationOnScreen(location)
        val addressOfEditText = location[1]
        // This scrolls the field's top to mid-screen. For example, with the field at y=1500 on a
        // 2000px screen, the distance is 1500-1000=500 and the view scrolls 500px down, while a
        // negative result scrolls up.
        val distance = addressOfEditText - stream.getScreenHeight() / 2
        stream.settingBinding.nessSetting.smoothScrollBy(0, distance)

        if (!userAutocomplete.isPopupShowing && nameEt.isFocused) {
            // The popup opens 600 ms later, after the scroll. The conditions are checked again
            // because detachment, focus or the popup may have changed in the meantime, and the
            // author view is laid out again before the popup uses it.
            nameEt.postDelayed({
                if (!stream.isDetached && !userAutocomplete.isPopupShowing && nameEt.isFocused) {
                    rlOrderName!!.requestLayout()
                    userAutocomplete.updateAuthorView(rlOrderName)
                    userAutocomplete.showPopup("")
                }
            }, 600)
        }
    }

    override fun searchProduct(
        item: OrderItem?,
        position: Int,
        term: String?,
        nameEt: GhtkEditText?,
        ivLoadingNameEt: ImageView?,
        mProgress: ProgressDrawable?,
        userAutocomplete: Autocomplete<ProductDTOV2>?,
        authorView: View?
    ) {
        // The dialog runs the search itself. If term, item, mProgress, authorView or
        // ivLoadingNameEt is null, a NullPointerException is thrown.
        stream.getListProductName(
            term!!, position, item!!, nameEt, ivLoadingNameEt, mProgress!!,
            userAutocomplete, authorView!!
        )
        ivLoadingNameEt!!.visibility = View.VISIBLE
        mProgress.start()
    }

    override fun showSelectImage(position: Int, item: OrderItem) {
        stream.viewModel
            .currentPositionProductEditImage = position
        // A row without product_id gets the image picker, limited to 10 minus its current images
        // (3 images allow 7 more), and it starts with request code 1001. A row with a product_id
        // opens the product popup instead.
        if (item.product_id.isNullOrBlank()) {
            val imagePicker = ImagePicker.create(stream)
                .folderMode(true)
                .limit(10 - item.listImage.size)
                .theme(R.style.CustomImagePickerTheme)
            imagePicker.start(1001)
        } else {
            val product = Product().apply {
                product_id = item.product_id
                full_name = item.productName
                quantity = item.quantity
                // Missing or unparsable money and weight strings become 0.0.
                retail_prices = (item.money ?: "0.0").toDoubleOrNull() ?: 0.0
                weight = item.weight?.toDoubleOrNull() ?: 0.0
                setType(item.type)
                product_images = item.listImageProduct.map { it.url }
            }

            SelectProductPopup.newInstance(
                product,
                object : SelectProductPopup.OnCallbackPopup {
                    override fun onCreated(product: Product?) {
                    }

                    override fun onDismiss(mProduct: Product?) {
                    }

                    // Popup edits are copied back into the same OrderItem. Images are replaced
                    // wholesale, each URL gets type 1, and only that row is redrawn, with the item
                    // as the payload.
                    override fun onUpdated(newProduct: Product?) {
                        newProduct?.run {
                            item.apply {
                                productName = full_name
                                quantity = newProduct.quantity
                                money = newProduct.retail_prices.toString()
                                weight = newProduct.weight.toString()
                                listImageProduct.clear()
                                newProduct.product_images.forEach {
                                    val image = ImageProductInLiveStream().apply {
                                        this.url = it
                                        this.type = 1
                                    }
                                    listImageProduct.add(image)
                                }
                            }
                            stream.productItemLiveStreamAdapter?.notifyItemChanged(
                                position,
                                item
                            )
                        }
                    }

                    override fun onLogEvent(eventName: String?, bundle: Bundle?) {

                    }
                }).show(stream.childFragmentManager, "Popup")
        }
    }

    override fun updateProduct(orderItem: OrderItem?) {
        // A null item is ignored.
        orderItem ?: return
        stream.viewModel.uploadImages(orderItem)
    }
}

/*
 * Turns lists of livestream DTOs from the remote layer into the models the screens use: customers
 * with their nested comments, comments with their products, orders, and filter counts.
 * convertCustomerLiveStream calls convertCommentsCustomer for each customer's comments, so
 * comments are mapped in the same pass. The mapper keeps no state, and each call builds fresh
 * lists. The paging cursor passed in is copied onto every item of the result. Embedded package
 * data is rebuilt with a new Gson instance per item, and parse errors are only printed.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.mapper

import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CommentCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.FilterCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.OrderLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.ProductModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.remote.CommentsLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.remote.CustomerLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.remote.FilterCustomerDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.remote.OrderLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.utils.getDisplayAddress
import com.google.gson.Gson

object LiveStreamV3Mapper {

    /**
     * Builds one CustomerLiveStreamModel per DTO, in input order. A null text field becomes an
     * empty string, a null flag becomes false and a null print count becomes 0.
     */
    fun convertCustomerLiveStream(
        inputData: List<CustomerLiveStreamDTO>,
        after: String
    ): List<CustomerLiveStreamModel> {
        val listOut = ArrayList<CustomerLiveStreamModel>()

        inputData.forEach {
            listOut.add(
                CustomerLiveStreamModel().apply {
                    name = it.name ?: ""
                    channel = it.channel ?: ""
                    avatar = it.avatar ?: ""
                    phone = it.phone ?: ""

                    // getDisplayAddress flattens the address DTO into one display string; a
                    // missing address gives an empty string.
                    address = it.address?.getDisplayAddress() ?: ""

                    hasPhone = it.hasPhone ?: false
                    hasAddress = it.hasAddress ?: false

                    countPrinted = it.countPrinted ?: 0

                    this.after = after

                    // Đưa ds comment của customer vào
                    it.comments?.apply {
                        // Appends the converted comments to the list the new model already holds
                        // rather than replacing it.
                        commentCustomer = commentCustomer + convertCommentsCustomer(this)
                    }

                    // The package is read by turning mPackage into a string and parsing it back
                    // with Gson. If that throws, the stack trace is printed and mPackage keeps its
                    // default, so one bad package does not stop the rest of the list.
                    try {
                        val packageObj =
                            Gson().fromJson<PackageItemMoshop>(it.mPackage.toString(), PackageItemMoshop::class.java)
                        mPackage = packageObj
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
        }

        return listOut
    }

    /**
     * Maps comments one to one, keeping their order.
     */
    fun convertCommentsCustomer(inputData: List<CommentsLiveStreamDTO>): List<CommentCustomerModel> {
        val listOut = ArrayList<CommentCustomerModel>()

        inputData.forEach {
            listOut.add(
                CommentCustomerModel().apply {
                    id = it.commentId ?: ""
                    content = it.text ?: ""

                    // sentTime is parsed with the pattern yyyy-MM-dd HH:mm:ss, and the parsed
                    // value is then formatted for display by getTimeLiveV2.
                    val dateTimeParser = DateTimeUtils.convertStringToDate(it.sentTime, "yyyy-MM-dd HH:mm:ss")

                    time = DateTimeUtils.getTimeLiveV2(dateTimeParser)

                    // Only the first product's name is kept here, and it is empty when the list is
                    // null or empty. Every product still goes into listProduct below.
                    productName = it.products?.getOrNull(0)?.productName ?: ""

                    it.products?.apply {
                        this.forEach {
                            // Products are added only when listProduct is non-null. Its default is
                            // an empty list, so each product is normally copied with its id and
                            // name.
                            listProduct?.apply {
                                ProductModel().apply {
                                    productId = it.productId ?: ""
                                    productName = it.productName ?: ""
                                }.let {
                                    this.add(it)
                                }
                            }
                        }
                    }

                    countPrinted = it.countPrinted ?: 0

                    // Every new comment starts as not printing.
                    isPrinting = false
                }
            )
        }

        return listOut
    }


    /**
     * Each count is appended, after a space, to the label text the model starts with, but only
     * when the count is non-null and non-zero. For example, countDeal 5 adds " 5", while 0 or null
     * leaves the label as it was.
     */
    fun convertFilterCustomer(inputData: FilterCustomerDTO): FilterCustomerModel {

        return FilterCustomerModel().apply {
            if (inputData.countDeal != null) {
                if (inputData.countDeal != 0) {
                    countDeal += " " + inputData.countDeal
                }
            }

            if (inputData.countPrinted != null) {
                if (inputData.countPrinted != 0) {
                    countPrinted += " " + inputData.countPrinted
                }
            }

            if (inputData.countHasPhone != null) {
                if (inputData.countHasPhone != 0) {
                    countHasPhone += " " + inputData.countHasPhone
                }
            }
        }
    }

    /**
     * Builds one order model per DTO, in order, and gives every item the cursor mAfter.
     */
    fun convertOrderLiveStream(inputData: List<OrderLiveStreamDTO>, mAfter: String): List<OrderLiveStreamModel> {
        val listOut = ArrayList<OrderLiveStreamModel>()

        inputData.forEach {
            listOut.add(
                OrderLiveStreamModel().apply {
                    name = it.name.toString()
                    avatar = it.avatar.toString()
                    channel = it.channel.toString()
                    phone = it.phone.toString()
                    time = it.last_time_comment.toString()
                    orderID = it.order.toString()
                    status = it.status.toString()
                    batchStatus = it.batchStatus.toString()
                    batchMessage = it.batchMessage.toString()
                    postId = it.post_id.toString()
                    statusText = it.statusText.toString()
                    // Comparing with true maps both null and false to false.
                    hasPhone = it.hasPhone == true
                    hasAddress = it.hasAddress == true
                    this.draftId = it.draftId.toString()

                    after = mAfter

                    // Parses into the PackageItemMoshop type from the order-process module, not
                    // the livestreamv2 type used for customers. A parse failure is printed and
                    // leaves mPackage at its default.
                    try {
                        val packageObj =
                            Gson().fromJson(
                                it.mPackage.toString(),
                                com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop::class.java
                            )
                        mPackage = packageObj
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
        }

        return listOut
    }
}

/*
 * Gathers one order entry's fields (ids, status, feed type, customer details, codMoney, products,
 * packageJson and post) into a single value built from the response DTOs.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.model

import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.FeedTypeDTO
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.PostDTO
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.ProductDTO
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.StatusDTO

import java.util.ArrayList

/**
 * Every parameter has a default, so the class can be built with no arguments. Scalars default to
 * null, status, feedType and post each get a new default-constructed DTO, and products gets a new
 * empty ArrayList per instance. As a data class, copy() shares the same products list rather than
 * duplicating it.
 */
data class OrderByCustomerModel(
    val feedId: Int? = null,
    val after: String? = null,
    val pkgTempId: Int? = null,
    val postPkgTempId: Int? = null,
    val proPkgDraftId: Int? = null,
    val ightkRequestId: Int? = null,
    val pkgOrder: Int? = null,
    val shopOrder: Int? = null,
    val status: StatusDTO? = StatusDTO(),
    val feedType: FeedTypeDTO? = FeedTypeDTO(),
    val feedCreated: String? = null,
    val uid: Int? = null,
    val pid: Int? = null,
    val customerTel: String? = null,
    val customerName: String? = null,
    val customerAddress: String? = null,
    val codMoney: Int? = null,
    val products: ArrayList<ProductDTO> = arrayListOf(),
    val packageJson: String? = null,
    val post: PostDTO? = PostDTO(),
)

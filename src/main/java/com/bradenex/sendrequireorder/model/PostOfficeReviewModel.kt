/*
 * Pairs an id with a name, both required and mutable.
 */
package com.bradenex.sendrequireorder.model

class PostOfficeReviewModel(
    var id: String,
    var name: String
) {}

/*
 * Mutable, non-null holder for the same four values as SaveActionDTO, with empty strings as
 * defaults and no JSON key bindings.
 */
package com.bradenex.shopservice.data.remote.response.social

class SaveActionModel(
    var id: String = "",
    var mId: String = "",
    var note: String = "",
    var lastId: String = "",
)

/*
 * A mutable record of a saved message with its text, note, sender name, gallery and a paging value
 * kept as text. Unset fields default to null, 0, empty or false.
 */
package com.example.gchat.internalchat.channeldetailv2.model

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO

data class SaveMessageModel(
    var id : Long?=null,
    var mId : String?=null,
    var text : String?=null,
    var note : String?=null,
    var fullName : String?=null,
    var createDate : Long=0L,
    var lastID : String="",
    var isEcho : Boolean=false,
    var gallery : List<GalleryDTO> = ArrayList(),
    var paging : String="0"
)

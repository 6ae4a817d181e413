/*
 * Describes one mail filter: its name, tag options, selected tags, date mode and group, plus a
 * display string built by updateSelectedStr.
 */
package com.example.gchat.data.model

import java.util.ArrayList

class FilterMail(name:String? = null, isMultiChoice:Boolean? = false, tagList:ArrayList<TagFilterMail>? = null,group:String? = null){
    var name: String? = null
    var selectedStr:String? = null
    var mode = ModeDateMail.ANY
    var isMultiChoice:Boolean? = false
    var tagList:ArrayList<TagFilterMail>? = null
    var tagSelectedList:ArrayList<TagFilterMail>? = null
    /**
     * init replaces this "" with the group argument, so group is null unless one is passed.
     */
    var group:String? = ""
    init {
        this.name = name
        this.isMultiChoice = isMultiChoice
        this.tagList = tagList
        this.group = group
    }
    /**
     * Builds selectedStr from these parts; for example, name "Tag" with "A", 2 and true gives "Tag
     * A+2", and a null or zero more adds nothing.
     */
    fun updateSelectedStr(firstContent:String? = null,more:Int? = null, isAppendName:Boolean = false){
        var content=""
        if(isAppendName){
            content+="$name "
        }
        if(!firstContent.isNullOrEmpty()) content+=firstContent
        if(more!=null && more>0) content+="+$more"
        selectedStr = content

    }
}

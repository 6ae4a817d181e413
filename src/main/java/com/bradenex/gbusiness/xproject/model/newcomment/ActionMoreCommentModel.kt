/*
 * Selectable action entry: id, display name and a mutable selection flag.
 */
package com.bradenex.gbusiness.xproject.model.newcomment

class ActionMoreCommentModel(mId:String,mName:String,mIsSelect:Boolean) {
    var id=mId
    var name=mName
    var isSelected=mIsSelect
}

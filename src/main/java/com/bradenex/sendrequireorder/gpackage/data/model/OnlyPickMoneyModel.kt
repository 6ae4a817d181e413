/*
 * Holds one entry's dest, time and value with its display flags, and checks that all three are
 * filled.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.dialogdefaultios.ItemAction
import gchat.ghtk.gservice.utils.StringUtils

data class OnlyPickMoneyModel(
    var uId:Long? = null,
    var dest:String? = null,
    var time:String? = null,
    var value:String = "",
    var isShow:Boolean = false,
    var listAction:ArrayList<ItemAction> = arrayListOf(),
    var optionID:Int = 3,
    var isShowError:Boolean = false,
    var isSelect:Boolean = false,
    var isAdd:Boolean = true
){
    /**
     * Returns false if dest, time or value is empty, and also sets isShowError when isSetError is
     * true; it never resets the flag.
     */
    fun isValid(isSetError: Boolean):Boolean{
        return if(StringUtils.isEmpty(dest) || StringUtils.isEmpty(time) || value.isEmpty()){
            if (isSetError) isShowError = true
            false
        }
        else{
            true
        }
    }
}

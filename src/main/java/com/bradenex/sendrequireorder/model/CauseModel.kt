/*
 * Mutable record of one cause. Its text fields default to empty strings and its flags to false, so
 * a new instance holds no nulls.
 */
package com.bradenex.sendrequireorder.model

class CauseModel {
    var id: String = ""
    var title: String = ""
    var name: String = ""
    var type: String = ""
    var rate: String = ""
    var created: String = ""
    var parentId: String = ""
    var comment: String = ""
    var reasonId: String = ""
    var affectUser: String = ""
    var reviewType: String = ""
    var source: String = ""
    var feedbackTypeId: String = ""
    var rateDetails: String = ""
    var rateId: String = ""
    var apply: Boolean = false
    var affectCodPick: Boolean = false
    var affectCodReturn: Boolean = false
    var affectCodDeliver: Boolean = false
    /**
     * This is the only flag declared nullable, so code that reads it must handle null as well as
     * true and false.
     */
    var isSelected: Boolean? = false
}

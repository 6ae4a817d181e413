/*
 * Mutable complaint record whose four text fields all default to empty strings.
 */
package com.bradenex.sendrequireorder.model

class ComplaintModel {
    var id: String = ""
    var created: String = ""
    var reasonId: String = ""
    var desc: String = ""
}

/*
 * Holds a contract file's name and its content as text, both starting empty.
 */
package com.bradenex.shopservice.data.model.wallet

class ContractModel {
    var bytes:String = ""
    var fileName:String = ""
}

/*
 * Seven service kinds, named like the function classes in this module.
 */
package vn.bradenex.epay.module.constant

enum class ServiceType {
    ACTIVE_WALLET,
    PAYMENT,
    WITHDRAW,
    TRANSFERS,
    RECHARGE,
    WALLET,
    ADVANCE
}

/*
 * Declares an empty marker interface in the advance-payment package.
 */
package vn.bradenex.epay.transaction.extension.advance

interface AdvancePaymentApi

/*
 * Declares a memberless interface; implementing it requires no code.
 */
package com.bradenex.orderprocess.fragment.transaction.advancemoney

interface IOrderAdvanceLocal

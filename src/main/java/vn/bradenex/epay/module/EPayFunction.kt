/*
 * Single contract: each function runs its whole action through execute().
 */
package vn.bradenex.epay.module

interface EPayFunction {
    fun execute()
}

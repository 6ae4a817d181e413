/*
 * Nests CodInfoVM, an interface that declares no members.
 */
package com.example.gchat.internalchat.codinfo

interface CodInfoContract {
    interface CodInfoVM
}

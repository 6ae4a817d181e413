/*
 * Holds one mutable, nullable isCreateChat flag, null unless supplied at construction.
 */
package com.example.gchat.internalchat.maildetails.holders

class DataFooterVH(var isCreateChat: Boolean? = null)

/*
 * Three freeship variants, each holding its display label in value.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

enum class PurchaseFreeshipType(val value: String) {
    IGHTK_FREESHIP("Áp dụng Freeship 20K"),
    IGHTK_FREESHIP_PRIME_TIME("Áp dụng Freeship Khung Giờ Vàng"),
    IGHTK_ADMIN_GIVE_FREESHIP("Áp dụng Freeship"),
}

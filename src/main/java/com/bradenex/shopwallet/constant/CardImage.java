/*
 * File names for the front and back card photos; the fields are mutable statics.
 */
package com.bradenex.shopwallet.constant;

public class CardImage {

    public static String FRONT_CARD_IMAGE = "front_card.jpg";
    public static String BACK_CARD_IMAGE = "back_card.jpg";
}

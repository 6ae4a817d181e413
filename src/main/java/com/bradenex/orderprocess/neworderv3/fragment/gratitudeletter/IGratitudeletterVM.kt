package com.bradenex.orderprocess.neworderv3.fragment.gratitudeletter

/**
 * What the gratitude letter screen holds; GratitudeLetterViewModel keeps the letter's model.
 */
interface IGratitudeletterVM

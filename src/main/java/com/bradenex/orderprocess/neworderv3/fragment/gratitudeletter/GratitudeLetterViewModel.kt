/*
 * Holds one mutable GratitudeModel that the letter dialog fills, rewrites and reads.
 */
package com.bradenex.orderprocess.neworderv3.fragment.gratitudeletter

import com.bradenex.base.mvvm.BaseViewModel

class GratitudeLetterViewModel : BaseViewModel(),IGratitudeletterVM{
    var gratitudeModel: GratitudeModel = GratitudeModel()
}

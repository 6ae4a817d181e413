/*
 * Exposes two mutable LiveData holders of DetailsChannelDTO, one per channel, so callers can both
 * observe and post values.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import androidx.lifecycle.MutableLiveData

import com.bradenex.orderprocess.`object`.DetailsChannelDTO

interface INewDetailSessionBBSLocal {
     fun getChannelCSKHData(): MutableLiveData<DetailsChannelDTO>
     fun getChannelCodData(): MutableLiveData<DetailsChannelDTO>
}

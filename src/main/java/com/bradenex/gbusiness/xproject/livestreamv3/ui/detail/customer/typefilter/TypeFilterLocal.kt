/*
 * Declares the local state the filter sheet's view model exposes: string inputs set once from
 * arguments, LiveData the sheet observes, and a click update keyed by list position.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.typefilter

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.livestreamv3.data.model.TypeFilterModel

import java.util.ArrayList

interface TypeFilterLocal {
    fun setType(type:String)
    fun setPostId(type:String)
    fun initData(data:String)
    val typeFilterSelect : MutableLiveData<ArrayList<TypeFilterModel>>
    val typeFilter : MutableLiveData<ArrayList<TypeFilterModel>>
    val data : ArrayList<TypeFilterModel>
    fun updateClick(position: Int)
    val countData : MutableLiveData<Int>

}

/*
 * Declares data loading, pick-time and index-based deliver-time text lookups, and a channel
 * request.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

interface INewDetailOrderBBSRemote {
     fun loadData()
     fun getTimePick():String
     fun getTimeDeliver(index:Int):String
     fun getChannelCSKH()
}

/*
 * Forwards a single click on an attached list button to the adapter's action listener, passing the
 * button's URL.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import android.view.View

import com.bradenex.gbusiness.xproject.model.ButtonAttached
import com.bradenex.gbusiness.xproject.view.SingleClickListener

class ListButtonClickListener(private val button: ButtonAttached, private val adapter: ChannelMessageAdapter): SingleClickListener() {
    override fun onSingleClick(v: View) {
       // Only a type equal to exactly "web_url" acts; any other type, or a null listener, leaves
       // the click ignored.
       if(button.type == "web_url"){
           adapter.onActionListener?.onClickButton(button.url)
       }
    }

}

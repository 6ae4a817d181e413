/*
 * Animation stop callback whose onStop does nothing, so ending the animation triggers no
 * follow-up.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import com.github.florent37.viewanimator.AnimationListener

class ShowAnimationStopListener : AnimationListener.Stop {
    override fun onStop() {

    }
}

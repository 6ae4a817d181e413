package com.bradenex.ui.views.customindicator.indicator

/**
 * Listener slot of IndicatorView for its host; the view itself calls nothing on it.
 */
interface IndicatorViewActiosListener

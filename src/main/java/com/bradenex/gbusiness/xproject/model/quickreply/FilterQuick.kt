/*
 * Named filter option with a selection flag; both default, so it builds with no arguments.
 */
package com.bradenex.gbusiness.xproject.model.quickreply

class FilterQuick(var name: String = "", var isSelected: Boolean = false)

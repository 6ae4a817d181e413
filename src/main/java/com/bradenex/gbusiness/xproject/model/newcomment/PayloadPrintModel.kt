/*
 * Carries a comment position, which is -1 when none is given.
 */
package com.bradenex.gbusiness.xproject.model.newcomment

class PayloadPrintModel(var positionComment: Int = -1)

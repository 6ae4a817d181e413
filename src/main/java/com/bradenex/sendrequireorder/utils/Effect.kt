/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package com.bradenex.sendrequireorder.utils

interface Effect

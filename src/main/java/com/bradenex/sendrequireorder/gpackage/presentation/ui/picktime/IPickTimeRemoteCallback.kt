/*
 * An empty interface with no members, listed among PickTimeViewModel's supertypes.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktime

interface IPickTimeRemoteCallback {

}

/*
 * Mutable set of permission flags defaulting to false or 0, where the nullable fields may also
 * hold null.
 */
package com.example.gchat.internalchat.internalchatmodels

class Permission {
  var isCall = false
  var isShareLink = false
  var editChannel: Int? = 0
  var editMessage: Int? = 0
  var editMember: Int? = 0
  var isBlock: Int? = 0
  var admin: Boolean? = false
  var smartNotification = false
  var suggestPhoto = false
  var saveMediaApp = false
}

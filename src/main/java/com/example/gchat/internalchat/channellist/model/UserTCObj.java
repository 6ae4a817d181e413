package com.example.gchat.internalchat.channellist.model;

import gchat.ghtk.gservice.model.BaseObj;

/** A user of a staff profile's list (ProfileStaffObj keeps and copies them; no screen reads their fields). */
public class UserTCObj extends BaseObj {
}

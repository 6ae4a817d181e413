package com.bradenex.model.remote.login;

/**
 * One entry of "area_responsibility" in SupportInfo; no caller reads its fields yet.
 */
public class AreaResponsibility {
}

package com.bradenex.model.remote.login;

/**
 * The "WorkType" object of a profile answer (ProfileResponseDto); the app reads none of its keys.
 */
public class WorkType {
}

package com.bradenex.model.remote.login;

/**
 * The "Cod" object of a profile answer (ProfileResponseDto); the app reads none of its keys.
 */
public class Cod {
}

package com.bradenex.model.remote.login;

/**
 * The "Contract" object of a profile answer (ProfileResponseDto); the app reads none of its keys.
 */
public class Contract {
}

package com.bradenex.model.remote.ewallet.transaction;

/**
 * One entry of "cod_interactions" in MetaData; no caller reads its fields yet.
 */
public class CodInteractions {
}

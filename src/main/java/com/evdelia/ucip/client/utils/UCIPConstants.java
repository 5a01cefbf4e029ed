package com.evdelia.ucip.client.utils;

/**
 * Member names of UCIP structs that more than one call reads.
 */
public class UCIPConstants {

	public static final String TAG_FAF_MAX_ALLOWED_NUMBERS_REACHED_FLAG = "fafMaxAllowedNumbersReachedFlag";
}

package com.evdelia.ucip.client.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class Utils {

	/**
	 * @return the current date and time, sent as originTimeStamp
	 */
	public static Date getToDayDate() {
		return new Date();
	}

	/**
	 * Turns an XML-RPC array, which Apache XML-RPC returns as an Object[], into a list of its
	 * elements. null gives null.
	 */
	public static ArrayList decodeList(Object array) {
		if (array == null) {
			return null;
		}
		return new ArrayList(Arrays.asList((Object[]) array));
	}
}

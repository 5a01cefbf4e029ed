package com.evdelia.ucip.client.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a comma-separated series, such as a server's MSISDN_SERIES.
 */
public class ListHolder {

	private final List<String> entries = new ArrayList<String>();

	/**
	 * Keeps each non-empty entry, trimmed. A null or empty value gives none.
	 */
	public void parseSeries(String series) {
		if (series == null) {
			return;
		}
		for (String entry : series.split(",")) {
			if (!entry.trim().isEmpty()) {
				entries.add(entry.trim());
			}
		}
	}
}

package com.evdelia.ucip.client.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads an ini file: [SECTION] headers and KEY=VALUE lines. Blank lines and lines starting with ;
 * or # are skipped. Section and key names are matched exactly as asked; a value is kept as written
 * after the first '='.
 */
public class IniUtils {

	private final Map<String, Map<String, String>> sections = new HashMap<String, Map<String, String>>();

	/**
	 * A missing or unreadable file throws, and nothing is loaded.
	 */
	public void load(File file) throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
		try {
			Map<String, String> section = null;
			String line;
			while ((line = reader.readLine()) != null) {
				String trimmed = line.trim();
				if (trimmed.isEmpty() || trimmed.startsWith(";") || trimmed.startsWith("#")) {
					continue;
				}
				if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
					section = new HashMap<String, String>();
					sections.put(trimmed.substring(1, trimmed.length() - 1).trim(), section);
				} else if (section != null && trimmed.indexOf('=') > 0) {
					int separator = line.indexOf('=');
					section.put(line.substring(0, separator).trim(), line.substring(separator + 1));
				}
			}
		} finally {
			reader.close();
		}
	}

	/**
	 * @return the value, or null where the section or the key is absent
	 */
	public String get(String sectionName, String key) {
		Map<String, String> section = sections.get(sectionName);
		return section == null ? null : section.get(key);
	}
}

/*
 * Checks that the factory writes a Date as UCIP's compact ISO 8601 text with a numeric zone offset
 * and reads such text back to the same instant, whatever offset the text carries.
 */
package com.evdelia.ucip.client.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.Date;

import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.apache.xmlrpc.parser.TypeParser;
import org.junit.Test;
import org.xml.sax.helpers.DefaultHandler;

public class UCIPTypeFactoryTest {

	private final UCIPTypeFactory factory = new UCIPTypeFactory(new XmlRpcClient());
	private final XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();

	/**
	 * Feeds the factory's dateTime.iso8601 parser the SAX events of one element holding the given
	 * text, as the XML-RPC reader would, and returns what the parser built.
	 */
	private Object parsed(String text) throws Exception {
		TypeParser parser = factory.getParser(config, null, "", "dateTime.iso8601");
		parser.startElement("", "dateTime.iso8601", "dateTime.iso8601", null);
		parser.characters(text.toCharArray(), 0, text.length());
		parser.endElement("", "dateTime.iso8601", "dateTime.iso8601");
		return parser.getResult();
	}

	@Test
	public void datesGoBothWaysInUcipFormWithTheirZone() throws Exception {
		Date date = Date.from(Instant.parse("2026-12-16T10:15:00Z"));
		final StringBuilder written = new StringBuilder();
		factory.getSerializer(config, date).write(new DefaultHandler() {
			public void characters(char[] chars, int start, int length) {
				written.append(chars, start, length);
			}
		}, date);

		assertTrue(written.toString(), written.toString().matches("\\d{8}T\\d\\d:\\d\\d:\\d\\d[+-]\\d{4}"));
		assertEquals(date, parsed(written.toString()));
		// 11:15 at +0100 is 10:15 UTC, the same instant as date, so parsing must apply the written
		// offset.
		assertEquals(date, parsed("20261216T11:15:00+0100"));
	}
}

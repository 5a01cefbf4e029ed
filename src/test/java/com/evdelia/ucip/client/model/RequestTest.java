package com.evdelia.ucip.client.model;

import static org.junit.Assert.assertEquals;

import com.evdelia.ucip.client.common.GlobalConf;

import org.junit.Test;

public class RequestTest {

	private static String subscriberNumber(String number) {
		Request request = new Request();
		request.setSubscriberNumber(number);
		return request.getSubscriberNumber();
	}

	@Test
	public void countryCodeIsStrippedOrPrefixedByLength() {
		GlobalConf.setCountryCode("242");
		GlobalConf.setMsisdnLength(9);

		// not required: only a number of MSISDN length plus code length loses the code
		assertEquals("060000000", subscriberNumber("242060000000"));
		assertEquals("060000000", subscriberNumber(" 242060000000"));
		assertEquals("9000000001", subscriberNumber("9000000001"));

		// required (the flag can't be switched back off, so this branch goes last)
		GlobalConf.setCountryCodeRequired("Y");
		assertEquals("242060000000", subscriberNumber("060000000"));
		assertEquals("70000000", subscriberNumber("70000000"));
	}
}

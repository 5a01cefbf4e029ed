/*
 * Checks the ID-keyed lookups that responses build from their lists, and the numeric getters of
 * DedicatedAccountInfo, without any server.
 */
package com.evdelia.ucip.client.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ResponseLookupsTest {

	/**
	 * Sets only the ID, which is all the map keyed by usageThresholdId needs.
	 */
	private static UsageThresholdInformation threshold(int id) {
		UsageThresholdInformation threshold = new UsageThresholdInformation();
		threshold.setUsageThresholdId(id);
		return threshold;
	}

	@Test
	public void usageCountersAndThresholdsByID() {
		UsageThresholdInformation earlier = threshold(7);
		UsageThresholdInformation later = threshold(7);
		UsageCounterUsageThresholdInformation counter = new UsageCounterUsageThresholdInformation();
		counter.setProductID(3);
		// The IDs are 7, 8, 7. The map ends with two keys, and key 7 holds the third element.
		counter.setUsageThresholdInformations(Arrays.asList(earlier, threshold(8), later));
		GetUsageThresholdsAndCountersResponse response = new GetUsageThresholdsAndCountersResponse();
		response.setUsageCounterUsageThresholdInformations(Arrays.asList(counter));

		// Counters are keyed by productID, here 3.
		assertSame(counter, response.getUsageCounterHash().get(3));
		// a later entry with the same ID replaces the earlier one
		assertSame(later, counter.getUsageThresholdHashMap().get(7));
		assertEquals(2, counter.getUsageThresholdHashMap().size());

		// An empty list makes the map null rather than empty, so callers must check for null.
		counter.setUsageThresholdInformations(new ArrayList<UsageThresholdInformation>());
		assertNull(counter.getUsageThresholdHashMap());
	}

	@Test
	public void dedicatedAccountValuesAsNumbers() {
		DedicatedAccountInfo account = new DedicatedAccountInfo();
		account.setDedicatedAccountValue1("250");
		account.setDedicatedAccountValue2("12.50");
		// "250" parses to 250.
		assertEquals(250, account.getAccountValue1Int());
		// not a whole number: 0
		assertEquals(0, account.getAccountValue2Int());
	}
}

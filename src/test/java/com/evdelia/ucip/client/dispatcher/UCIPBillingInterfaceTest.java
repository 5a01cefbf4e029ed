/*
 * Exercises each UCIPBillingInterface call against a single server that is started once for the
 * class from the shipped data and reached through the written ini. StandInFixture.request gives
 * every request the same origin fields, so replies echo transaction ID "4711". The server and its
 * data are shared by every test in the class. For that reason, tests that change balances read
 * them before and after, and compare against relative expectations rather than fixed values.
 */
package com.evdelia.ucip.client.dispatcher;

import static com.evdelia.ucip.client.StandInFixture.date;
import static com.evdelia.ucip.client.StandInFixture.request;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evdelia.ucip.client.StandInFixture;
import com.evdelia.ucip.client.model.DedicatedAccountInfo;
import com.evdelia.ucip.client.model.DedicatedAccountSelection;
import com.evdelia.ucip.client.model.FaFInformation;
import com.evdelia.ucip.client.model.GetAccountDetailsRequest;
import com.evdelia.ucip.client.model.GetAccountDetailsResponse;
import com.evdelia.ucip.client.model.GetBalanceAndDateRequest;
import com.evdelia.ucip.client.model.GetBalanceAndDateResponse;
import com.evdelia.ucip.client.model.GetFaFListRequest;
import com.evdelia.ucip.client.model.GetFaFListResponse;
import com.evdelia.ucip.client.model.GetRefillOptionsRequest;
import com.evdelia.ucip.client.model.RefillRequest;
import com.evdelia.ucip.client.model.RefillResponse;
import com.evdelia.ucip.client.model.SubDedicatedAccountInfo;
import com.evdelia.ucip.client.model.UpdateBalanceAndDateRequest;
import com.evdelia.ucip.client.model.UpdateDedicatedAccountInfo;
import com.evdelia.ucip.client.model.UpdateFaFListRequest;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ucipserver.UcipServerStandIn;

/**
 * Every call against the UCIP server stand-in, which this class starts with the shipped data.
 */
public class UCIPBillingInterfaceTest {

	/**
	 * Set once in connect. Every test talks to the same server and sees changes made by tests that
	 * ran earlier.
	 */
	private static UCIPBillingInterface ucip;

	@BeforeClass
	public static void connect() throws Exception {
		ucip = StandInFixture.connect("ucippass");
	}

	private static GetBalanceAndDateResponse balanceAndDate(String subscriberNumber) throws Exception {
		return ucip.getBalanceAndDate(request(new GetBalanceAndDateRequest(), subscriberNumber));
	}

	/**
	 * Asks for the dedicated accounts of 9000000001 with IDs from first to last. For example, (2,
	 * 3) gives two entries, with account 2 first.
	 */
	private static List<DedicatedAccountInfo> selected(int first, int last) throws Exception {
		GetBalanceAndDateRequest request = request(new GetBalanceAndDateRequest(), "9000000001");
		DedicatedAccountSelection selection = new DedicatedAccountSelection();
		selection.setDedicatedAccountIDFirst(first);
		selection.setDedicatedAccountIDLast(last);
		request.setDedicatedAccountSelection(selection);
		return ucip.getBalanceAndDate(request).getDedicatedAccountInfos();
	}

	@Test
	public void getAccountDetails() throws Exception {
		// The reply for 70000000 names 9000000001 as its master account number.
		GetAccountDetailsResponse response = ucip.getAccountDetails(request(new GetAccountDetailsRequest(), "70000000"));
		assertEquals(0, response.getResponseCode());
		assertEquals("4711", response.getOriginTransactionID());
		assertEquals("9000000001", response.getMasterAccountNumber());
		assertEquals("200", response.getAccountValue1());
		assertEquals(3, response.getServiceClassCurrent());
		// date parses with the same UCIP format as the client, so equal instants compare equal.
		assertEquals(date("20300101T00:00:00+0000"), response.getServiceFeeExpiryDate());
	}

	@Test
	public void getBalanceAndDateOfSelectedDedicatedAccounts() throws Exception {
		List<DedicatedAccountInfo> range = selected(2, 3);
		assertEquals(2, range.size());
		assertEquals(2, range.get(0).getDedicatedAccountID());

		// a last ID not above the first selects the first alone
		List<DedicatedAccountInfo> single = selected(3, 0);
		assertEquals(1, single.size());
		DedicatedAccountInfo account = single.get(0);
		assertEquals(3, account.getDedicatedAccountID());
		// getAccountValue1Int parses the value text, and account 3 holds 30.
		assertEquals(30, account.getAccountValue1Int());
		assertEquals(0, account.getDedicatedAccountUnitType());
		assertEquals(date("20291231T00:00:00+0000"), account.getExpiryDate());
	}

	@Test
	public void getBalanceAndDateWithSubDedicatedAccountsAndClosestDates() throws Exception {
		GetBalanceAndDateRequest request = request(new GetBalanceAndDateRequest(), "9000000001");
		// These flags ask for the sub-dedicated accounts and for the closest expiry and accessible
		// values that the asserts below read.
		request.setRequestSubDedicatedAccountDetailsFlag(true);
		request.setRequestFirstAccessibleAndExpiredBalanceAndDateFlag(true);
		// The map is keyed by dedicated account ID, so get(2) finds account 2 wherever it sits in
		// the list.
		DedicatedAccountInfo account = ucip.getBalanceAndDate(request).getDedicatedAccountInfosMap().get(2);

		// Index 1 is the second sub-account. Its start, 20340101, equals the closest accessible
		// date checked for account 2 below.
		SubDedicatedAccountInfo later = account.getSubDedicatedAccountInfos().get(1);
		assertEquals("60", later.getDedicatedAccountValue1());
		assertEquals(date("20340101T00:00:00+0000"), later.getStartDate());
		assertEquals(date("20361231T00:00:00+0000"), later.getEndDate());
		// account 2 has no expiry date of its own: the closest expiry date stands in
		assertEquals(date("20350331T00:00:00+0000"), account.getExpiryDate());
		assertEquals("40", account.getClosestExpiryValue1());
		assertEquals(date("20340101T00:00:00+0000"), account.getClosestAccessibleDate());
		assertEquals("60", account.getClosestAccessibleValue1());
	}

	@Test
	public void refillAddsTheVoucherOnceAndRefusesItUsed() throws Exception {
		// The expected balance is the current balance plus 500, the value of voucher 14. Reading
		// it first keeps the check valid after other tests have changed the account.
		BigDecimal expected = new BigDecimal(balanceAndDate("9000000001").getAccountValue1()).add(new BigDecimal(500));
		RefillRequest refill = request(new RefillRequest(), "9000000001");
		refill.setVoucherActivationCode("14");

		RefillResponse response = ucip.refill(refill);
		assertEquals(0, response.getResponseCode());
		// transactionAmount is text, and "500" matches the amount added to the main balance.
		assertEquals("500", response.getTransactionAmount());
		assertEquals(expected, new BigDecimal(response.getAccountAfterRefill().getAccountVal1()));
		// After the refill, dedicated account 1 of the reply reads 250.
		assertEquals("250", response.getDedicatedAccountInfosMap().get(1).getDedicatedAccountValue1());
		assertEquals(expected, new BigDecimal(balanceAndDate("9000000001").getAccountValue1()));

		// Using the same voucher a second time gives responseCode REFUSED. The following balance
		// check shows that nothing more was added.
		assertEquals(UcipServerStandIn.REFUSED, ucip.refill(refill).getResponseCode());
		assertEquals(expected, new BigDecimal(balanceAndDate("9000000001").getAccountValue1()));
	}

	@Test
	public void updateBalanceAndDateOfTheMainBalanceAndADedicatedAccount() throws Exception {
		// The snapshot taken before the update supplies both the main balance and account 5, so
		// each change is checked as a difference.
		GetBalanceAndDateResponse before = balanceAndDate("060000000");
		UpdateBalanceAndDateRequest update = request(new UpdateBalanceAndDateRequest(), "060000000");
		update.setAdjustmentAmountRelative("25");
		UpdateDedicatedAccountInfo dedicatedAccount = new UpdateDedicatedAccountInfo();
		dedicatedAccount.setDedicatedAccountID(5);
		// Relative, so -5 lowers account 5 by five, for example from 40 to 35. The expiry date, by
		// contrast, is set outright.
		dedicatedAccount.setAdjustmentAmountRelative("-5");
		dedicatedAccount.setExpiryDate(date("20320101T00:00:00+0000"));
		update.setUpdateDedicatedAccountInfo(dedicatedAccount);

		assertEquals(0, ucip.updateBalanceAndDate(update).getResponseCode());

		GetBalanceAndDateResponse after = balanceAndDate("060000000");
		assertEquals(new BigDecimal(before.getAccountValue1()).add(new BigDecimal(25)), new BigDecimal(after.getAccountValue1()));
		DedicatedAccountInfo account = after.getDedicatedAccountInfosMap().get(5);
		assertEquals(before.getDedicatedAccountInfosMap().get(5).getAccountValue1Int() - 5, account.getAccountValue1Int());
		assertEquals(date("20320101T00:00:00+0000"), account.getExpiryDate());
	}

	@Test
	public void getRefillOptionsWithoutExternalData() throws Exception {
		GetRefillOptionsRequest request = request(new GetRefillOptionsRequest(), "9000000001");
		// Both external data strings stay null, and the call still returns options 1 and 2.
		request.setVoucherActivationCode("15");
		assertArrayEquals(new int[] { 1, 2 }, ucip.getRefillOptions(request).getRefillOptions());
	}

	@Test
	public void getFaFListOfTheSubscriberOwner() throws Exception {
		GetFaFListResponse response = ucip.getFaFList(request(new GetFaFListRequest(), "9000000001"));
		// 9000000001 has exactly one entry: 9000000002 with indicator 1, owned by Subscriber.
		assertEquals(1, response.getFafInformationList().size());
		FaFInformation entry = response.getFafInformationList().get(0);
		assertEquals("9000000002", entry.getFafNumber());
		assertEquals(1, entry.getFafIndicator());
		assertEquals("Subscriber", entry.getOwner());
	}

	@Test
	public void updateFaFListAddsAndDeletes() throws Exception {
		FaFInformation entry = new FaFInformation();
		entry.setFafNumber("9000000009");
		entry.setFafIndicator(1);
		entry.setOwner("Subscriber");
		// Uses 70000000, so getFaFListOfTheSubscriberOwner still finds exactly one entry for
		// 9000000001.
		UpdateFaFListRequest update = request(new UpdateFaFListRequest(), "70000000");
		update.setFafInformation(entry);

		// The same request object is reused, and only fafAction changes between ADD and DELETE.
		update.setFafAction("ADD");
		assertEquals(0, ucip.updateFaFList(update).getResponseCode());
		GetFaFListResponse list = ucip.getFaFList(request(new GetFaFListRequest(), "70000000"));
		assertEquals("9000000009", list.getFafInformationList().get(0).getFafNumber());

		update.setFafAction("DELETE");
		assertEquals(0, ucip.updateFaFList(update).getResponseCode());
		// Once the last entry is deleted, the list comes back null rather than empty.
		assertNull(ucip.getFaFList(request(new GetFaFListRequest(), "70000000")).getFafInformationList());
	}

	@Test
	public void unknownSubscriberAndFaultReplies() throws Exception {
		GetAccountDetailsRequest unknown = request(new GetAccountDetailsRequest(), "9999999999");
		// An unknown number gives a normal reply carrying SUBSCRIBER_NOT_FOUND, not a fault.
		assertEquals(UcipServerStandIn.SUBSCRIBER_NOT_FOUND, ucip.getAccountDetails(unknown).getResponseCode());

		GetAccountDetailsRequest noTransactionID = request(new GetAccountDetailsRequest(), "9000000001");
		// A null originTransactionID makes the server answer with a fault.
		// UCIPXmlRpcCommonsTransportFactory turns the fault into a struct, so the call returns
		// with faultCode and faultString set instead of throwing.
		noTransactionID.setOriginTransactionID(null);
		GetAccountDetailsResponse fault = ucip.getAccountDetails(noTransactionID);
		assertEquals(UcipServerStandIn.BAD_MEMBER, fault.getFaultCode());
		assertEquals("Missing or empty originTransactionID", fault.getFaultString());
	}
}

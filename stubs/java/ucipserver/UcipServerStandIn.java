/*
 * Stand-in for a UCIP charging server, which can't be had here. It is not a real charging server
 * and not part of the client library: a small XML-RPC-over-HTTP server on localhost, written from
 * the calls that UCIPBillingInterface makes, for the tests and for trying UcipTest by hand. It is
 * built with the tests only and never goes into the library's jar.
 *
 * Subscribers and vouchers are loaded from a data file (stubs/ucip-data.ini) and kept in memory;
 * writes change that state. Every call must carry the HTTP Basic user and password that the
 * stand-in was started with, or it is answered 401.
 *
 * Start: UcipServerStandIn <port> <user> <password> [data file, default stubs/ucip-data.ini]
 */
package ucipserver;

import com.evdelia.ucip.client.utils.IniUtils;
import com.evdelia.ucip.client.utils.UCIPConstants;
import com.evdelia.ucip.client.utils.UCIPTypeFactory;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcRequest;
import org.apache.xmlrpc.common.ServerStreamConnection;
import org.apache.xmlrpc.common.XmlRpcHttpRequestConfigImpl;
import org.apache.xmlrpc.server.XmlRpcStreamServer;

public class UcipServerStandIn {

	/** Fault codes: a request that is not one the stand-in can serve, and a missing or bad member. */
	public static final int ILLEGAL_REQUEST = 1000;
	public static final int BAD_MEMBER = 1001;
	/** Response codes besides 0. */
	public static final int REFUSED = 100;
	public static final int SUBSCRIBER_NOT_FOUND = 102;

	/**
	 * Only these seven methods are served, and any other name gets fault ILLEGAL_REQUEST; a real
	 * UCIP server offers further calls beyond this set.
	 */
	private static final List<String> METHODS = Arrays.asList("GetAccountDetails", "GetBalanceAndDate", "Refill",
			"UpdateBalanceAndDate", "GetRefillOptions", "GetFaFList", "UpdateFaFList");

	private final HttpServer http;
	private final XmlRpcStreamServer xmlRpc = new XmlRpcStreamServer() {
		protected Throwable convertThrowable(Throwable error) {
			boolean coded = error instanceof XmlRpcException && ((XmlRpcException) error).code != 0;
			return coded ? error : new XmlRpcException(ILLEGAL_REQUEST, error.getMessage());
		}
	};
	private final Map<String, Subscriber> subscribers = new HashMap<String, Subscriber>();
	private final Map<String, Voucher> vouchers = new HashMap<String, Voucher>();
	private final int fafMaxNumbers;

	public static void main(String[] args) throws Exception {
		File data = new File(args.length > 3 ? args[3] : "stubs/ucip-data.ini");
		UcipServerStandIn standIn = start(Integer.parseInt(args[0]), args[1], args[2], data);
		System.out.println("UCIP server stand-in listening on http://localhost:" + standIn.getPort() + "/");
	}

	/** Port 0 takes a free one: see getPort. */
	public static UcipServerStandIn start(int port, String user, String password, File data) throws Exception {
		return new UcipServerStandIn(port, user, password, data);
	}

	private UcipServerStandIn(int port, String user, String password, File data) throws Exception {
		IniUtils ini = new IniUtils();
		ini.load(data);
		fafMaxNumbers = Integer.parseInt(ini.get("STAND_IN", "FAF_MAX_NUMBERS").trim());
		for (String number : entries(ini.get("STAND_IN", "SUBSCRIBERS"))) {
			subscribers.put(number, new Subscriber(ini, number));
		}
		for (String code : entries(ini.get("STAND_IN", "VOUCHERS"))) {
			vouchers.put(code, new Voucher(ini, "VOUCHER_" + code));
		}
		xmlRpc.setTypeFactory(new UCIPTypeFactory(xmlRpc));
		xmlRpc.setHandlerMapping(method -> request -> call(method, request));

		final String authorization = "Basic "
				+ Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
		http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		http.createContext("/", exchange -> {
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			int status = 401;
			if (authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
				status = 200;
				try {
					xmlRpc.execute(new XmlRpcHttpRequestConfigImpl(), new ServerStreamConnection() {
						public InputStream newInputStream() {
							return exchange.getRequestBody();
						}
						public OutputStream newOutputStream() {
							return reply;
						}
						public void close() {
						}
					});
				} catch (XmlRpcException e) {
					throw new IOException(e);
				}
				exchange.getResponseHeaders().set("Content-Type", "text/xml");
			}
			exchange.sendResponseHeaders(status, reply.size() == 0 ? -1 : reply.size());
			reply.writeTo(exchange.getResponseBody());
			exchange.close();
		});
		http.start();
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	/** One call: the checks every method shares, then the method's own work. */
	private synchronized Object call(String method, XmlRpcRequest request) throws XmlRpcException {
		if (!METHODS.contains(method)) {
			throw new XmlRpcException(ILLEGAL_REQUEST, "Unknown method " + method);
		}
		if (request.getParameterCount() != 1 || !(request.getParameter(0) instanceof Map)) {
			throw new XmlRpcException(ILLEGAL_REQUEST, method + " takes one struct");
		}
		Map in = (Map) request.getParameter(0);
		required(in, "originTransactionID");
		required(in, "subscriberNumber");
		if (method.equals("Refill") || method.equals("GetRefillOptions")) {
			required(in, "voucherActivationCode");
		}
		if (!(in.get("originTimeStamp") instanceof Date)) {
			throw new XmlRpcException(BAD_MEMBER, "originTimeStamp is not a date in UCIP's form");
		}
		Map<String, Object> out = new HashMap<String, Object>();
		out.put("originTransactionID", in.get("originTransactionID"));
		Subscriber subscriber = subscribers.get(in.get("subscriberNumber"));
		int responseCode = SUBSCRIBER_NOT_FOUND;
		if (subscriber != null) {
			switch (method) {
			case "GetAccountDetails":
				responseCode = subscriber.accountDetails(out);
				break;
			case "GetBalanceAndDate":
				responseCode = subscriber.balanceAndDate(in, out);
				break;
			case "Refill":
				responseCode = subscriber.refill(vouchers.get(in.get("voucherActivationCode")), in, out);
				break;
			case "UpdateBalanceAndDate":
				responseCode = subscriber.updateBalanceAndDate(in, out);
				break;
			case "GetRefillOptions":
				responseCode = refillOptions(vouchers.get(in.get("voucherActivationCode")), out);
				break;
			case "GetFaFList":
				responseCode = subscriber.fafList(in, out);
				break;
			default:
				responseCode = subscriber.updateFaFList(in, out);
			}
		}
		out.put("responseCode", responseCode);
		return out;
	}

	private static void required(Map in, String member) throws XmlRpcException {
		if (!(in.get(member) instanceof String) || ((String) in.get(member)).isEmpty()) {
			throw new XmlRpcException(BAD_MEMBER, "Missing or empty " + member);
		}
	}

	private static int refillOptions(Voucher voucher, Map<String, Object> out) {
		if (voucher == null) {
			return REFUSED;
		}
		out.put("refillOptions", voucher.refillOptions.toArray());
		return 0;
	}

	/** The non-empty, trimmed entries of a comma-separated value; none for null. */
	private static List<String> entries(String value) {
		List<String> entries = new ArrayList<String>();
		for (String entry : value == null ? new String[0] : value.split(",")) {
			if (!entry.trim().isEmpty()) {
				entries.add(entry.trim());
			}
		}
		return entries;
	}

	private static Date date(String text) throws ParseException {
		return text.trim().isEmpty() ? null : new SimpleDateFormat(UCIPTypeFactory.UCIP_DATE_FORMAT).parse(text.trim());
	}

	/** An adjustment amount: absent or empty is none. */
	private static BigDecimal amount(Object value) {
		return value == null || "".equals(value) ? BigDecimal.ZERO : new BigDecimal((String) value);
	}

	private static Date addDays(Date date, Object days) {
		if (date == null || days == null) {
			return date;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_MONTH, (Integer) days);
		return calendar.getTime();
	}

	private class Subscriber {
		BigDecimal accountValue1;
		int serviceClass;
		Date serviceFeeExpiryDate;
		Date supervisionExpiryDate;
		String masterAccountNumber;
		final TreeMap<Integer, DedicatedAccount> dedicatedAccounts = new TreeMap<Integer, DedicatedAccount>();
		/** Entries as the structs that GetFaFList replies: fafNumber, fafIndicator, owner. */
		final List<Map<String, Object>> faf = new ArrayList<Map<String, Object>>();

		Subscriber(IniUtils ini, String number) throws ParseException {
			accountValue1 = new BigDecimal(ini.get(number, "ACCOUNT_VALUE1").trim());
			serviceClass = Integer.parseInt(ini.get(number, "SERVICE_CLASS").trim());
			serviceFeeExpiryDate = date(ini.get(number, "SERVICE_FEE_EXPIRY_DATE"));
			supervisionExpiryDate = date(ini.get(number, "SUPERVISION_EXPIRY_DATE"));
			masterAccountNumber = ini.get(number, "MASTER_ACCOUNT_NUMBER").trim();
			for (String entry : entries(ini.get(number, "DEDICATED_ACCOUNTS"))) {
				String[] fields = entry.split("/", -1);
				DedicatedAccount account = new DedicatedAccount(new BigDecimal(fields[1]), date(fields[2]),
						Integer.parseInt(fields[3]));
				for (String sub : entries(ini.get(number, "SUB_DEDICATED_ACCOUNTS_" + fields[0]))) {
					String[] subFields = sub.split("/", -1);
					account.subAccounts.add(new SubAccount(new BigDecimal(subFields[0]), date(subFields[1]), date(subFields[2])));
				}
				dedicatedAccounts.put(Integer.valueOf(fields[0]), account);
			}
			for (String entry : entries(ini.get(number, "FAF"))) {
				String[] fields = entry.split("/", -1);
				Map<String, Object> fafEntry = new HashMap<String, Object>();
				fafEntry.put("fafNumber", fields[0]);
				fafEntry.put("fafIndicator", Integer.valueOf(fields[1]));
				fafEntry.put("owner", fields[2]);
				faf.add(fafEntry);
			}
		}

		int accountDetails(Map<String, Object> out) {
			out.put("masterAccountNumber", masterAccountNumber);
			out.put("accountValue1", accountValue1.toPlainString());
			out.put("serviceClassCurrent", serviceClass);
			out.put("serviceFeeExpiryDate", serviceFeeExpiryDate);
			return 0;
		}

		int balanceAndDate(Map in, Map<String, Object> out) {
			boolean subDetails = Boolean.TRUE.equals(in.get("requestSubDedicatedAccountDetailsFlag"));
			boolean closest = Boolean.TRUE.equals(in.get("requestFirstAccessibleAndExpiredBalanceAndDateFlag"));
			Object[] selection = (Object[]) in.get("dedicatedAccountSelection");
			List<Map<String, Object>> accounts = new ArrayList<Map<String, Object>>();
			for (Map.Entry<Integer, DedicatedAccount> entry : dedicatedAccounts.entrySet()) {
				if (selection == null || selected(selection, entry.getKey())) {
					accounts.add(entry.getValue().struct(entry.getKey(), subDetails, closest));
				}
			}
			out.put("accountValue1", accountValue1.toPlainString());
			out.put("serviceFeeExpiryDate", serviceFeeExpiryDate);
			out.put("dedicatedAccountInformation", accounts.toArray());
			return 0;
		}

		/** A range without dedicatedAccountIDLast selects its first ID alone. */
		private boolean selected(Object[] selection, int id) {
			for (Object range : selection) {
				Integer first = (Integer) ((Map) range).get("dedicatedAccountIDFirst");
				Integer last = (Integer) ((Map) range).get("dedicatedAccountIDLast");
				if (first <= id && id <= (last == null ? first : last)) {
					return true;
				}
			}
			return false;
		}

		int refill(Voucher voucher, Map in, Map<String, Object> out) {
			Object option = in.get("selectedOption");
			if (voucher == null || voucher.used
					|| (!voucher.refillOptions.isEmpty() && option != null && !voucher.refillOptions.contains(option))) {
				return REFUSED;
			}
			voucher.used = true;
			accountValue1 = accountValue1.add(voucher.value);
			out.put("transactionAmount", voucher.value.toPlainString());
			if (Boolean.TRUE.equals(in.get("requestRefillAccountAfterFlag"))) {
				Map<String, Object> after = new HashMap<String, Object>();
				balanceAndDate(new HashMap(), after);
				out.put("accountAfterRefill", after);
			}
			return 0;
		}

		int updateBalanceAndDate(Map in, Map<String, Object> out) {
			Object[] updates = in.get("dedicatedAccountUpdateInformation") == null ? new Object[0]
					: (Object[]) in.get("dedicatedAccountUpdateInformation");
			for (Object update : updates) {
				if (!dedicatedAccounts.containsKey(((Map) update).get("dedicatedAccountID"))) {
					return REFUSED;
				}
			}
			accountValue1 = accountValue1.add(amount(in.get("adjustmentAmountRelative")));
			serviceFeeExpiryDate = addDays(serviceFeeExpiryDate, in.get("serviceFeeExpiryDateRelative"));
			supervisionExpiryDate = addDays(supervisionExpiryDate, in.get("supervisionExpiryDateRelative"));
			for (Object update : updates) {
				Map change = (Map) update;
				DedicatedAccount account = dedicatedAccounts.get(change.get("dedicatedAccountID"));
				account.value = account.value.add(amount(change.get("adjustmentAmountRelative")));
				account.expiryDate = change.get("expiryDate") instanceof Date ? (Date) change.get("expiryDate")
						: addDays(account.expiryDate, change.get("adjustmentDateRelative"));
			}
			out.put("accountValue1", accountValue1.toPlainString());
			return 0;
		}

		/** requestedOwner 1 asks for the subscriber's entries, 2 for the account's, any other for all. */
		int fafList(Map in, Map<String, Object> out) {
			Object requestedOwner = in.get("requestedOwner");
			String owner = Integer.valueOf(1).equals(requestedOwner) ? "Subscriber"
					: Integer.valueOf(2).equals(requestedOwner) ? "Account" : null;
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> entry : faf) {
				if (owner == null || owner.equals(entry.get("owner"))) {
					list.add(entry);
				}
			}
			out.put("fafInformationList", list.toArray());
			out.put(UCIPConstants.TAG_FAF_MAX_ALLOWED_NUMBERS_REACHED_FLAG, faf.size() >= fafMaxNumbers);
			return 0;
		}

		int updateFaFList(Map in, Map<String, Object> out) {
			Map<String, Object> entry = (Map<String, Object>) in.get("fafInformation");
			Map<String, Object> held = null;
			for (Map<String, Object> candidate : faf) {
				if (candidate.get("fafNumber").equals(entry.get("fafNumber"))) {
					held = candidate;
				}
			}
			String action = String.valueOf(in.get("fafAction"));
			int responseCode = 0;
			if (action.equals("ADD") && held == null && faf.size() < fafMaxNumbers) {
				faf.add(entry);
			} else if (action.equals("DELETE") && held != null) {
				faf.remove(held);
			} else if (action.equals("SET")) {
				faf.clear();
				faf.add(entry);
			} else {
				responseCode = REFUSED;
			}
			out.put(UCIPConstants.TAG_FAF_MAX_ALLOWED_NUMBERS_REACHED_FLAG, faf.size() >= fafMaxNumbers);
			return responseCode;
		}
	}

	private static class DedicatedAccount {
		BigDecimal value;
		Date expiryDate;
		final int unitType;
		final List<SubAccount> subAccounts = new ArrayList<SubAccount>();

		DedicatedAccount(BigDecimal value, Date expiryDate, int unitType) {
			this.value = value;
			this.expiryDate = expiryDate;
			this.unitType = unitType;
		}

		Map<String, Object> struct(int id, boolean subDetails, boolean closest) {
			Map<String, Object> struct = new HashMap<String, Object>();
			struct.put("dedicatedAccountID", id);
			struct.put("dedicatedAccountValue1", value.toPlainString());
			struct.put("dedicatedAccountUnitType", unitType);
			if (expiryDate != null) {
				struct.put("expiryDate", expiryDate);
			}
			if (subDetails && !subAccounts.isEmpty()) {
				List<Map<String, Object>> subs = new ArrayList<Map<String, Object>>();
				for (SubAccount sub : subAccounts) {
					Map<String, Object> subStruct = new HashMap<String, Object>();
					subStruct.put("dedicatedAccountValue1", sub.value.toPlainString());
					subStruct.put("startDate", sub.startDate);
					subStruct.put("expiryDate", sub.expiryDate);
					subs.add(subStruct);
				}
				struct.put("subDedicatedAccountInformation", subs.toArray());
			}
			if (closest) {
				putClosest(struct, "closestExpiry", true);
				putClosest(struct, "closestAccessible", false);
			}
			return struct;
		}

		/**
		 * The nearest future expiry (or start) date of the sub-dedicated accounts, with the sum of
		 * the values that expire (or become accessible) then.
		 */
		private void putClosest(Map<String, Object> struct, String prefix, boolean expiry) {
			Date now = new Date();
			Date closest = null;
			BigDecimal sum = BigDecimal.ZERO;
			for (SubAccount sub : subAccounts) {
				Date date = expiry ? sub.expiryDate : sub.startDate;
				if (date == null || !date.after(now)) {
					continue;
				}
				if (closest == null || date.before(closest)) {
					closest = date;
					sum = BigDecimal.ZERO;
				}
				if (date.equals(closest)) {
					sum = sum.add(sub.value);
				}
			}
			if (closest != null) {
				struct.put(prefix + "Date", closest);
				struct.put(prefix + "Value1", sum.toPlainString());
			}
		}
	}

	private static class SubAccount {
		final BigDecimal value;
		final Date startDate;
		final Date expiryDate;

		SubAccount(BigDecimal value, Date startDate, Date expiryDate) {
			this.value = value;
			this.startDate = startDate;
			this.expiryDate = expiryDate;
		}
	}

	private static class Voucher {
		final BigDecimal value;
		final List<Integer> refillOptions = new ArrayList<Integer>();
		boolean used;

		Voucher(IniUtils ini, String section) {
			value = new BigDecimal(ini.get(section, "VALUE").trim());
			for (String option : entries(ini.get(section, "REFILL_OPTIONS"))) {
				refillOptions.add(Integer.valueOf(option));
			}
			used = "Y".equalsIgnoreCase(String.valueOf(ini.get(section, "USED")).trim());
		}
	}
}

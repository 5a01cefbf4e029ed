/*
 * Reads an ini file into process-wide settings, builds one pooled XML-RPC client for each enabled
 * server, and hands those clients out in rotation. loadConfigurations fills GlobalConf from the
 * GLOBAL section first. It then walks the sections named in SERVERS/NAMES, reads each into a
 * ServerConf, and builds a client when that section is enabled. The order matters because
 * createAndLoadClients takes its timeouts and connection limits from GlobalConf. Built clients go
 * into one static queue that every caller of getClient shares. Nothing in this class clears that
 * queue, so loading again adds clients beside the old ones.
 */
package com.evdelia.ucip.client.common;

import com.evdelia.ucip.client.utils.IniUtils;
import com.evdelia.ucip.client.utils.ListHolder;
import com.evdelia.ucip.client.utils.UCIPTypeFactory;
import com.evdelia.ucip.client.utils.UCIPXmlRpcCommonsTransportFactory;

import java.io.File;
import java.net.URL;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpHost;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.apache.log4j.Logger;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

public class Configurations {

	private static final Logger LOGGER = Logger.getLogger(Configurations.class);

	private static Configurations configurations = null;

	private final static ConcurrentLinkedQueue<XmlRpcClient> ucipClientsHolder = new ConcurrentLinkedQueue<XmlRpcClient>();

	private Configurations() {
	}

	/**
	 * The instance is created lazily on the first call. The client queue is static, so every
	 * caller reaches the same clients whichever instance it holds.
	 */
	public static Configurations getInstance() {
		if (configurations == null) {
			configurations = new Configurations();
		}
		return configurations;
	}

	public void loadConfigurations(String filePath) throws Exception {

		// FATAL is log4j's highest level, so this line appears under any threshold except OFF.
		LOGGER.fatal("Loading the UCIP Configurautions");

		IniUtils iniUtils = new IniUtils();

		iniUtils.load(new File(filePath));

		loadGlobalCongigurations(iniUtils);

		String sectionNames = iniUtils.get("SERVERS", "NAMES");
		// With no server names, the global settings are still loaded but no client is built, so
		// getClient then returns null.
		if (sectionNames == null || sectionNames.trim().isEmpty()) {
			return;
		}
		// Names are split on commas and trimmed, so "A, B" looks up sections "A" and "B".
		final String[] sectionsArr = sectionNames.split(",");
		for (String sectionName : sectionsArr) {
			// An exception while reading or building one section ends the loop, so sections listed
			// after it are never loaded.
			ServerConf serverConf = readServerConf(sectionName.trim(), iniUtils);
			if (serverConf.isEnabled()) {
				createAndLoadClients(serverConf);
			}
		}
	}

	/**
	 * Each key has its own try. A value that fails to trim or parse, such as "abc" for
	 * RETRY_ATTEMPTS, prints a trace and leaves that GlobalConf field at its default, while the
	 * remaining keys still load.
	 */
	private void loadGlobalCongigurations(final IniUtils iniUtils) {

		try {
			GlobalConf.setUserAgent(iniUtils.get("GLOBAL", "USER_AGENT").trim());
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			GlobalConf.setHostName(iniUtils.get("GLOBAL", "HOST_NAME").trim());
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			GlobalConf
					.setSubscriberNumberNAI(Integer.valueOf(iniUtils.get("GLOBAL", "SUBSCRIBER_NUMBER_NAI").trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			GlobalConf.setRetryAttempts(Integer.valueOf(iniUtils.get("GLOBAL", "RETRY_ATTEMPTS").trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			GlobalConf.setConnectionTimeOut(Integer.valueOf(iniUtils.get("GLOBAL", "CONN_TIME_OUT").trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			GlobalConf.setResponseTimeOut(Integer.valueOf(iniUtils.get("GLOBAL", "RESP_TIME_OUT").trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			GlobalConf.setMaxAllowedConns(Integer.valueOf(iniUtils.get("GLOBAL", "MAX_ALLOWED_CONNS").trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// The value is parsed as an int and widened to the long the setter takes.
			GlobalConf.setIdleConnTimePeriod(Integer.valueOf(iniUtils.get("GLOBAL", "IDLE_CONN_TIME_PERIOD").trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// This setter can only turn the flag on; see GlobalConf for the accepted values.
			GlobalConf.setCountryCodeRequired(iniUtils.get("GLOBAL", "COUNTRY_CODE_REQUIRED").trim());
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			GlobalConf.setCountryCode(iniUtils.get("GLOBAL", "COUNTRY_CODE").trim());
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			GlobalConf.setTransactionCurrency(iniUtils.get("GLOBAL", "TRANSACTION_CURRENCY").trim());
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			GlobalConf.setMsisdnLength(Integer.valueOf(iniUtils.get("GLOBAL", "MSISDN_LENGTH").trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			GlobalConf.setDefaultUnitType(Integer.valueOf(iniUtils.get("GLOBAL", "DEFAULT_UNITTYPE").trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The two external data values are stored untrimmed, unlike the other keys.
			GlobalConf.setExternalData1(iniUtils.get("GLOBAL", "EXTERNAL_DATA1"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			GlobalConf.setExternalData2(iniUtils.get("GLOBAL", "EXTERNAL_DATA2"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the global keys, nothing here is caught, so any failure reaches loadConfigurations.
	 * ENABLED is interpreted by ServerConf.setEnabled(String), and MSISDN_SERIES is handed to
	 * ListHolder untrimmed.
	 */
	private ServerConf readServerConf(String sectionName, IniUtils iniUtils) {
		ServerConf serverConf = new ServerConf();
		serverConf.setEnabled(iniUtils.get(sectionName, "ENABLED").trim());
		serverConf.setServerName(sectionName);
		serverConf.setUcipServerURL(iniUtils.get(sectionName, "UCIP_URL").trim());
		serverConf.setUsername(iniUtils.get(sectionName, "USERNAME").trim());
		serverConf.setPassword(iniUtils.get(sectionName, "PASSWORD").trim());
		final ListHolder listHolder = new ListHolder();
		listHolder.parseSeries(iniUtils.get(sectionName, "MSISDN_SERIES"));
		serverConf.setMsisdnHolder(listHolder);
		return serverConf;
	}

	private void createAndLoadClients(ServerConf conf) throws Exception {

		LOGGER.fatal("Creating the multi threaded connection manager for : " + conf.toString());

		try {

			XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();

			// A malformed UCIP_URL throws MalformedURLException here, before anything is built for
			// this server.
			URL ucipURL = new URL(conf.getUcipServerURL());

			config.setServerURL(ucipURL);
			config.setBasicUserName(conf.getUsername());
			config.setBasicPassword(conf.getPassword());
			config.setUserAgent(GlobalConf.getUserAgent());
			// The same two timeouts, in milliseconds, go to both the XML-RPC config and the HTTP
			// connection parameters below.
			config.setConnectionTimeout(GlobalConf.getConnectionTimeOut());
			config.setReplyTimeout(GlobalConf.getResponseTimeOut());

			XmlRpcClient client = new XmlRpcClient();
			client.setConfig(config);
			client.setTypeFactory(new UCIPTypeFactory(client));

			final String hostName = ucipURL.getHost();
			// URL.getPort returns -1 when the URL does not name a port.
			final int port = ucipURL.getPort();

			final HttpHost httpHost = new HttpHost(hostName, port);

			final HostConfiguration hostconfigurations = new HostConfiguration();
			hostconfigurations.setHost(httpHost);

			final HttpConnectionManagerParams httpConnectionManagerParams = new HttpConnectionManagerParams();
			httpConnectionManagerParams.setConnectionTimeout(GlobalConf.getConnectionTimeOut());
			httpConnectionManagerParams.setSoTimeout(GlobalConf.getResponseTimeOut());
			// The per-host and total limits share one value, and each server gets its own manager.
			// With the default of 20, each server may therefore hold up to 20 connections.
			httpConnectionManagerParams.setMaxConnectionsPerHost(hostconfigurations, GlobalConf.getMaxAllowedConns());
			httpConnectionManagerParams.setMaxTotalConnections(GlobalConf.getMaxAllowedConns());

			final MultiThreadedHttpConnectionManager multiThreadedConnMgr = new MultiThreadedHttpConnectionManager();
			multiThreadedConnMgr.setParams(httpConnectionManagerParams);
			multiThreadedConnMgr.closeIdleConnections(GlobalConf.getIdleConnTimePeriod());
			multiThreadedConnMgr.deleteClosedConnections();

			// Periodically evict idle and closed connections from the pool
			// Only a positive IDLE_CONN_TIME_PERIOD is scheduled, since Timer.schedule rejects a
			// period of 0, the GlobalConf default. The same value is both idle threshold and sweep
			// interval: 60000 sweeps every minute and closes connections idle a minute or more.
			// Each enabled server starts its own daemon timer thread, so it never keeps the JVM up.
			if (GlobalConf.getIdleConnTimePeriod() > 0) {
				final Timer timer = new Timer(true);
				timer.schedule(new UCIPConnectionMonitorTask(multiThreadedConnMgr, GlobalConf.getIdleConnTimePeriod()),
						new Date(), GlobalConf.getIdleConnTimePeriod());
			}

			// The HTTP client and the transport factory send this XML-RPC client's calls through
			// the pooled manager instead of the default transport.
			final HttpClient httpClient = new HttpClient(multiThreadedConnMgr);

			final UCIPXmlRpcCommonsTransportFactory ucipXmlRpcCommonsTransportFactory = new UCIPXmlRpcCommonsTransportFactory(
					client);
			ucipXmlRpcCommonsTransportFactory.setHttpClient(httpClient);
			client.setTransportFactory(ucipXmlRpcCommonsTransportFactory);
			// The client is added last, so it reaches the queue only after it is fully configured.
			addClientToHolder(client);

		} catch (Exception e) {
			// The exception is rethrown unchanged, and no client is queued for this server.
			throw e;
		}
	}

	/**
	 * Locking on the same monitor as getClient keeps an add from landing between getClient's poll
	 * and its re-add.
	 */
	private void addClientToHolder(final XmlRpcClient client) {
		synchronized (ucipClientsHolder) {
			ucipClientsHolder.add(client);
		}
	}

	// Round-robin: take the head client and put it back at the tail
	public static XmlRpcClient getClient() {
		// With clients A, B and C queued, successive calls return A, B, C, then A again. The lock
		// makes the poll and re-add one step. Without it, a second thread could poll while the
		// only client is out of the queue and get null. Returns null when no client was loaded.
		XmlRpcClient client = null;
		synchronized (ucipClientsHolder) {
			client = ucipClientsHolder.poll();
			if (client != null) {
				ucipClientsHolder.add(client);
			}
		}
		return client;
	}

	/**
	 * The Timer runs this on each sweep: it closes pooled connections idle for at least
	 * idleTimeout milliseconds, then drops closed ones from the pool.
	 */
	private class UCIPConnectionMonitorTask extends TimerTask {

		MultiThreadedHttpConnectionManager multiThreadedConnMgr;
		/**
		 * The constructor always replaces this initial value.
		 */
		long idleTimeout = 30000;

		public UCIPConnectionMonitorTask(MultiThreadedHttpConnectionManager multiThreadedConnMgr, long idleTimeout) {
			this.multiThreadedConnMgr = multiThreadedConnMgr;
			this.idleTimeout = idleTimeout;
		}

		@Override
		public void run() {
			try {
				if (multiThreadedConnMgr != null) {
					multiThreadedConnMgr.closeIdleConnections(idleTimeout);
					multiThreadedConnMgr.deleteClosedConnections();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}

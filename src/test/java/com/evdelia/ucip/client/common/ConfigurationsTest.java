/*
 * Checks that constructing UCIPBillingInterface from an ini file fills GlobalConf and
 * Configurations. The ini has a comment line, padded values, a missing key and three servers, one
 * of them disabled. Configurations.getClient is then called three times to confirm the enabled
 * servers come back in rotation.
 */
package com.evdelia.ucip.client.common;

import static org.junit.Assert.assertEquals;

import com.evdelia.ucip.client.dispatcher.UCIPBillingInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.junit.Test;

public class ConfigurationsTest {

	/**
	 * Each call takes the next client, so every call moves the rotation on by one.
	 */
	private static String nextClientURL() {
		return ((XmlRpcClientConfigImpl) Configurations.getClient().getClientConfig()).getServerURL().toString();
	}

	@Test
	public void loadsGlobalsAndHandsOutEnabledServersInTurn() throws Exception {
		File ini = File.createTempFile("ucip", ".ini");
		ini.deleteOnExit();
		String server = "UCIP_URL=http://localhost:1/%s\nUSERNAME=u\nPASSWORD=p\n";
		Files.write(ini.toPath(), ("; test settings\n[GLOBAL]\nUSER_AGENT= agent \nCONN_TIME_OUT=1500\n"
				+ "IDLE_CONN_TIME_PERIOD=30000\nCOUNTRY_CODE_REQUIRED=true\nEXTERNAL_DATA1= x \n"
				+ "[SERVERS]\nNAMES=A,B,C\n[A]\nENABLED=Y\n" + String.format(server, "a")
				+ "[B]\nENABLED=N\n" + String.format(server, "b")
				+ "[C]\nENABLED=1\n" + String.format(server, "c")).getBytes("UTF-8"));

		new UCIPBillingInterface(ini.getPath());

		// " agent " comes back trimmed, while EXTERNAL_DATA1 keeps " x " with its spaces, so
		// trimming depends on the key.
		assertEquals("agent", GlobalConf.getUserAgent());
		assertEquals(1500, GlobalConf.getConnectionTimeOut());
		assertEquals(30000, GlobalConf.getIdleConnTimePeriod());
		assertEquals(true, GlobalConf.isCountryCodeRequired());
		assertEquals(" x ", GlobalConf.getExternalData1());
		// a missing key keeps its default
		assertEquals(2000, GlobalConf.getResponseTimeOut());
		// The order is A, then C, then A again. B is skipped because ENABLED=N, and C's ENABLED=1
		// counts as enabled.
		assertEquals("http://localhost:1/a", nextClientURL());
		assertEquals("http://localhost:1/c", nextClientURL());
		assertEquals("http://localhost:1/a", nextClientURL());
	}

	@Test(expected = FileNotFoundException.class)
	public void missingFileFailsTheConstructor() throws Exception {
		// The FileNotFoundException from opening the file comes out of the constructor unwrapped.
		new UCIPBillingInterface(new File("no-such-dir", "ucip.ini").getPath());
	}
}

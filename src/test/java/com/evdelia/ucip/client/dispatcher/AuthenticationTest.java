/*
 * Starts a server that expects the password "anotherpass" while the ini still names the shipped
 * one. The first call must then fail at the HTTP layer with XmlRpcHttpTransportException instead
 * of returning a response.
 */
package com.evdelia.ucip.client.dispatcher;

import static com.evdelia.ucip.client.StandInFixture.request;

import com.evdelia.ucip.client.StandInFixture;
import com.evdelia.ucip.client.model.GetAccountDetailsRequest;

import org.apache.xmlrpc.client.XmlRpcHttpTransportException;
import org.junit.Test;

public class AuthenticationTest {

	@Test(expected = XmlRpcHttpTransportException.class)
	public void aWrongPasswordIsRefused() throws Exception {
		UCIPBillingInterface ucip = StandInFixture.connect("anotherpass");
		ucip.getAccountDetails(request(new GetAccountDetailsRequest(), "9000000001"));
	}
}

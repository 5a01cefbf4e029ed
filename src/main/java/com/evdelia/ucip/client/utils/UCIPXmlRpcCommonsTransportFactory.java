package com.evdelia.ucip.client.utils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientException;
import org.apache.xmlrpc.client.XmlRpcCommonsTransport;
import org.apache.xmlrpc.client.XmlRpcCommonsTransportFactory;
import org.apache.xmlrpc.client.XmlRpcTransport;
import org.apache.xmlrpc.common.XmlRpcStreamRequestConfig;

/**
 * Commons HttpClient transport whose XML-RPC fault replies come back as a struct holding
 * faultCode and faultString, where every UCIPBillingInterface call reads them. HTTP errors,
 * refused connections and unreadable replies still throw.
 */
public class UCIPXmlRpcCommonsTransportFactory extends XmlRpcCommonsTransportFactory {

	public UCIPXmlRpcCommonsTransportFactory(XmlRpcClient client) {
		super(client);
	}

	public XmlRpcTransport getTransport() {
		return new XmlRpcCommonsTransport(this) {
			protected Object readResponse(XmlRpcStreamRequestConfig config, InputStream stream) throws XmlRpcException {
				try {
					return super.readResponse(config, stream);
				} catch (XmlRpcClientException e) {
					throw e;
				} catch (XmlRpcException e) {
					// Any other XmlRpcException from reading a reply is the server's fault.
					Map fault = new HashMap();
					fault.put("faultCode", e.code);
					fault.put("faultString", e.getMessage());
					return fault;
				}
			}
		};
	}
}

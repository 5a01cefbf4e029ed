package com.evdelia.ucip.client.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.ws.commons.util.NamespaceContextImpl;
import org.apache.xmlrpc.common.TypeFactoryImpl;
import org.apache.xmlrpc.common.XmlRpcController;
import org.apache.xmlrpc.common.XmlRpcStreamConfig;
import org.apache.xmlrpc.parser.DateParser;
import org.apache.xmlrpc.parser.TypeParser;
import org.apache.xmlrpc.serializer.DateSerializer;
import org.apache.xmlrpc.serializer.TypeSerializer;
import org.apache.xmlrpc.serializer.TypeSerializerImpl;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * UCIP's types: dates go both ways as dateTime.iso8601 in the form yyyyMMdd'T'HH:mm:ssZ, for
 * example 20261216T10:15:00+0000, and a null member is written as an empty string.
 */
public class UCIPTypeFactory extends TypeFactoryImpl {

	public static final String UCIP_DATE_FORMAT = "yyyyMMdd'T'HH:mm:ssZ";

	private static final TypeSerializer EMPTY_STRING_SERIALIZER = new TypeSerializerImpl() {
		public void write(ContentHandler handler, Object object) throws SAXException {
			write(handler, null, "");
		}
	};

	public UCIPTypeFactory(XmlRpcController controller) {
		super(controller);
	}

	public TypeSerializer getSerializer(XmlRpcStreamConfig config, Object object) throws SAXException {
		if (object == null) {
			return EMPTY_STRING_SERIALIZER;
		}
		// SimpleDateFormat is not thread-safe, so each date gets its own.
		if (object instanceof Date) {
			return new DateSerializer(new SimpleDateFormat(UCIP_DATE_FORMAT));
		}
		return super.getSerializer(config, object);
	}

	public TypeParser getParser(XmlRpcStreamConfig config, NamespaceContextImpl context, String uri, String localName) {
		if ("".equals(uri) && DateSerializer.DATE_TAG.equals(localName)) {
			return new DateParser(new SimpleDateFormat(UCIP_DATE_FORMAT));
		}
		return super.getParser(config, context, uri, localName);
	}
}

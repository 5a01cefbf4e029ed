package com.evdelia.ucip.client;

import com.evdelia.ucip.client.dispatcher.UCIPBillingInterface;
import com.evdelia.ucip.client.model.Request;
import com.evdelia.ucip.client.utils.UCIPTypeFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import ucipserver.UcipServerStandIn;

/**
 * Starts the UCIP server stand-in on a free localhost port with the shipped data, and writes the
 * shipped ucip.ini moved to that port.
 */
public class StandInFixture {

	private static final File BASEDIR = new File(System.getProperty("basedir", "."));

	/** The stand-in takes the given password; the ini names the shipped one. */
	public static File startStandInAndWriteIni(String standInPassword, File ini) throws Exception {
		UcipServerStandIn standIn = UcipServerStandIn.start(0, "ucipuser", standInPassword,
				new File(BASEDIR, "stubs/ucip-data.ini"));
		String text = new String(Files.readAllBytes(new File(BASEDIR, "ucip.ini").toPath()), StandardCharsets.UTF_8);
		ini.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(ini.toPath(), text.replace("localhost:8090", "localhost:" + standIn.getPort()).getBytes(StandardCharsets.UTF_8));
		return ini;
	}

	public static UCIPBillingInterface connect(String standInPassword) throws Exception {
		File ini = File.createTempFile("ucip", ".ini");
		ini.deleteOnExit();
		return new UCIPBillingInterface(startStandInAndWriteIni(standInPassword, ini).getPath());
	}

	public static <T extends Request> T request(T request, String subscriberNumber) {
		request.setOriginNodeType("EXT");
		request.setOriginHostName("tests");
		request.setOriginTransactionID("4711");
		request.setSubscriberNumber(subscriberNumber);
		return request;
	}

	public static Date date(String ucipDate) throws Exception {
		return new SimpleDateFormat(UCIPTypeFactory.UCIP_DATE_FORMAT).parse(ucipDate);
	}
}

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdelia.ucip.client.StandInFixture;
import com.evdelia.ucip.client.dispatcher.UCIPBillingInterface;
import com.evdelia.ucip.client.model.GetBalanceAndDateRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * UcipTest, the program, against the UCIP server stand-in. It reads C://ucip.ini, which this
 * class writes under the tests' working directory (target/).
 */
public class UcipTestProgramTest {

	/**
	 * Lets printed take a lambda that throws checked exceptions, which Runnable does not allow.
	 */
	private interface Program {
		void run() throws Exception;
	}

	private static String initOutput;
	private static UCIPBillingInterface ucip;

	@BeforeClass
	public static void startStandInAndLoadUcipTest() throws Exception {
		// The ini has to exist before UcipTest is loaded, because loading it is what makes it read
		// the file.
		File ini = StandInFixture.startStandInAndWriteIni("ucippass", new File("C://ucip.ini"));
		ucip = new UCIPBillingInterface(ini.getPath());
		// Class.forName initialises UcipTest, so its static setup runs and prints exactly once,
		// into initOutput.
		initOutput = printed(() -> Class.forName("UcipTest"));
	}

	private static String printed(Program program) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// With autoflush on, each println reaches the buffer at once.
		System.setOut(new PrintStream(printed, true));
		try {
			program.run();
		} finally {
			// Done in finally so that System.out is restored even when the program throws.
			System.setOut(out);
		}
		return printed.toString();
	}

	private static BigDecimal balance(String subscriberNumber) throws Exception {
		GetBalanceAndDateRequest request = StandInFixture.request(new GetBalanceAndDateRequest(), subscriberNumber);
		// The value arrives as text. BigDecimal lets the tests add 500 or 10 and compare exactly.
		return new BigDecimal(ucip.getBalanceAndDate(request).getAccountValue1());
	}

	@Test
	public void mainPrintsEachDedicatedAccountOf9000000001() throws Exception {
		String printed = printed(() -> UcipTest.main(new String[0]));
		assertTrue(initOutput.contains("INIT SUCCESS"));
		// Splitting on the marker gives one more piece than there are occurrences, so 4 pieces
		// mean 3 printed dedicated accounts.
		assertEquals(3, printed.split("ACT: DEDICATED ACC: INFOS: ID: ").length - 1);
		assertTrue(printed.contains("ID: 1 EXPIRYDATE: " + StandInFixture.date("20300630T12:00:00+0000")));
	}

	@Test
	public void main1RefillsWithVoucher14() throws Exception {
		// Reading the balance first keeps the check valid whatever the starting balance is.
		BigDecimal before = balance("9000000001");
		String printed = printed(() -> UcipTest.main1(new String[0]));
		assertTrue(printed.startsWith("0" + System.lineSeparator() + "null" + System.lineSeparator() + "900000000123"));
		assertEquals(before.add(new BigDecimal(500)), balance("9000000001"));
	}

	@Test
	public void main2GetsTheAccountDetailsOf70000000() throws Exception {
		assertTrue(printed(() -> UcipTest.main2(new String[0])).contains("Account value 1:0"));
	}

	@Test
	public void main4AddsTenToTheBalanceOf242060000000() throws Exception {
		// 242060000000 reaches the server without its country code
		BigDecimal before = balance("060000000");
		String printed = printed(() -> UcipTest.main4(new String[0]));
		// " RESP : 0" is how UcipTest prints a responseCode of 0.
		assertTrue(printed.contains(" RESP : 0 RESP MSG: null"));
		assertEquals(before.add(new BigDecimal(10)), balance("060000000"));
	}
}

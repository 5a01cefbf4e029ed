/*
 * Sends single UCIP operations by hand through one shared billing interface. Each entry method
 * fills in a request object, sends it through the static ucip instance, and prints or logs what
 * comes back. The interface is built in the static initializer, so it exists before any method
 * runs. Every request-sending method except main4 catches a failed call, leaves the response null
 * and logs that instead of reading response fields.
 */
import com.evdelia.ucip.client.dispatcher.UCIPBillingInterface;
import com.evdelia.ucip.client.model.DedicatedAccountInfo;
import com.evdelia.ucip.client.model.GetAccountDetailsRequest;
import com.evdelia.ucip.client.model.GetAccountDetailsResponse;
import com.evdelia.ucip.client.model.GetBalanceAndDateRequest;
import com.evdelia.ucip.client.model.GetBalanceAndDateResponse;
import com.evdelia.ucip.client.model.RefillRequest;
import com.evdelia.ucip.client.model.RefillResponse;
import com.evdelia.ucip.client.model.RequestedInformation;
import com.evdelia.ucip.client.model.UpdateBalanceAndDateRequest;
import com.evdelia.ucip.client.model.UpdateBalanceAndDateResponse;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class UcipTest {

    private static final Logger LOGGER = Logger.getLogger(UcipTest.class);

    /**
     * Shared by every method here and set only by the static initializer, so all requests go
     * through the one interface built from the ini file.
     */
    private static UCIPBillingInterface ucip;
    private String subscriberNumber;
    private static int batchCount = 0;

    static {

        // The interface is built once, when the class loads, from the ini file. If construction
        // throws, the trace is printed and the class fails to load.
        try {
            ucip = new UCIPBillingInterface("C://ucip.ini");
            System.out.println("INIT SUCCESS");
        } catch (Exception e) {

            e.printStackTrace();
            // Once class initialization has failed, any later use of UcipTest in the same JVM
            // throws NoClassDefFoundError instead of trying again.
            throw new ExceptionInInitializerError(e);
        }
    }

    public UcipTest(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    /**
     * Only main is the JVM entry point, so main4, main2 and main1 run only when called by name.
     */
    public static void main4(String args[]) throws Exception {

        System.out.println("INIT APP CHECK");

        UpdateBalanceAndDateRequest updateReq = new UpdateBalanceAndDateRequest();
        updateReq.setAdjustmentAmountRelative("10");

        updateReq.setOriginHostName("USSD");
        updateReq.setOriginNodeType("USSD");
        updateReq.setOriginTimeStamp(new Date());

        updateReq.setSubscriberNumber("242060000000");

        updateReq.setSubscriberNumberNAI(1);

        updateReq.setOriginTransactionID("2342343211");

        // There is no try here, so a failed call propagates out of main4 through its throws
        // clause, unlike the other methods.
        UpdateBalanceAndDateResponse resp = ucip.updateBalanceAndDateAbsolute(updateReq);

        System.out.println(" RESP : " + resp.getFaultCode() + " RESP MSG: " + resp.getFaultString());
        System.out.println("OPT DONE ");
    }

    public static void main(String args[]) {

        System.out.println("GET APP NAME");

        // This balance query is the only operation that runs when the class is launched.
        getBalanceAndDate("9000000001");

    }

    public static void getBalanceAndDate(String subscriberNumber) {

        GetBalanceAndDateRequest getBalance = new GetBalanceAndDateRequest();
        getBalance.setSubscriberNumber(subscriberNumber);
        getBalance.setExternalData1("demo");
        getBalance.setExternalData2("demo1");
        getBalance.setOriginHostName("DEMOHOST");
        getBalance.setOriginNodeType("ACE");
        // The subscriber number doubles as the origin transaction ID, so repeated queries for one
        // number reuse the same ID.
        getBalance.setOriginTransactionID(subscriberNumber);

        GetBalanceAndDateResponse response = null;

        // A thrown exception is printed and leaves response null, so the null branch below covers
        // both a failed call and a null return.
        try {
            response = ucip.getBalanceAndDate(getBalance);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (response == null) {
            LOGGER.info("response is null for " + subscriberNumber);
        } else {
            // One line is printed for each dedicated account, and an empty list prints nothing.
            List<DedicatedAccountInfo> dedicateInfos = response.getDedicatedAccountInfos();
            for (DedicatedAccountInfo dedi : dedicateInfos) {
                System.out.println(
                        "ACT: DEDICATED ACC: INFOS: ID: " + dedi.getDedicatedAccountID() + " EXPIRYDATE: " + dedi.getExpiryDate());
            }
        }

        // This is logged on both paths, including after a failed call.
        LOGGER.info("Processed balance query for " + subscriberNumber);
    }

    public static void main2(String args[]) {

        GetAccountDetailsRequest acc = new GetAccountDetailsRequest();
        acc.setOriginHostName("ffgfggfg");
        acc.setOriginNodeType("vdfvdfvdfv");
        RequestedInformation information = new RequestedInformation();
        // Only the service-class-change-date flag is set on the requested information, and every
        // other flag is left as constructed.
        information.setAllowedServiceClassChangeDateFlag(true);
        acc.setRequestedInformationFlags(information);
        acc.setOriginTransactionID("2345467");
        acc.setSubscriberNumber("70000000");
        GetAccountDetailsResponse response = null;
        try {
            response = ucip.getAccountDetails(acc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response == null) {
            LOGGER.info("response is null for " + acc.getSubscriberNumber());
            // Returning here keeps getResponseCode from being called on a null response.
            return;
        }
        System.out.println("Account value 1:" + response.getResponseCode());

    }

    public static void main1(String args[]) {
        RefillRequest refillReq = new RefillRequest();
        refillReq.setSubscriberNumber("9000000001");
        refillReq.setSubscriberNumberNAI(0);
        refillReq.setOriginHostName("USSD");
        refillReq.setOriginNodeType("USSD");
        refillReq.setOriginTimeStamp(new Date());
        refillReq.setOriginTransactionID("900000000123");

        refillReq.setVoucherActivationCode("14");

        RefillResponse response = null;

        try {
            response = ucip.refill(refillReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The null handling matches main2: it stops before any response field is read.
        if (response == null) {
            LOGGER.info("response is null for " + refillReq.getSubscriberNumber());
            return;
        }

        System.out.println(response.getFaultCode());
        System.out.println(response.getFaultString());
        System.out.println(response.getOriginTransactionID());
        System.out.println(response.getAccountAfterRefill());

    }

}

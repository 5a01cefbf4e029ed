/*
 * Translates typed UCIP request objects into XML-RPC calls, and the replies back into typed
 * response objects. The constructor runs init, which loads the configuration file into the
 * instance returned by Configurations.getInstance(). Each operation then gets its client from the
 * static Configurations.getClient(). Every operation follows the same path: build a HashMap of
 * named fields plus a fresh originTimeStamp from Utils.getToDayDate(), wrap it as the only element
 * of a parameter list, execute the named remote method, and copy reply fields into a new response.
 * A reply carrying faultCode fills only the fault fields, and exceptions reach the caller
 * unchanged.
 */
package com.evdelia.ucip.client.dispatcher;

import com.evdelia.ucip.client.common.Configurations;
import com.evdelia.ucip.client.common.GlobalConf;
import com.evdelia.ucip.client.model.AccountAfterRefill;
import com.evdelia.ucip.client.model.DedicatedAccountInfo;
import com.evdelia.ucip.client.model.FaFInformation;
import com.evdelia.ucip.client.model.GetAccountDetailsRequest;
import com.evdelia.ucip.client.model.GetAccountDetailsResponse;
import com.evdelia.ucip.client.model.GetBalanceAndDateRequest;
import com.evdelia.ucip.client.model.GetBalanceAndDateResponse;
import com.evdelia.ucip.client.model.GetFaFListRequest;
import com.evdelia.ucip.client.model.GetFaFListResponse;
import com.evdelia.ucip.client.model.GetRefillOptionsRequest;
import com.evdelia.ucip.client.model.GetRefillOptionsResponse;
import com.evdelia.ucip.client.model.RefillRequest;
import com.evdelia.ucip.client.model.RefillResponse;
import com.evdelia.ucip.client.model.SubDedicatedAccountInfo;
import com.evdelia.ucip.client.model.UpdateBalanceAndDateRequest;
import com.evdelia.ucip.client.model.UpdateBalanceAndDateResponse;
import com.evdelia.ucip.client.model.UpdateDedicatedAccountInfo;
import com.evdelia.ucip.client.model.UpdateFaFListRequest;
import com.evdelia.ucip.client.model.UpdateFaFListResponse;
import com.evdelia.ucip.client.utils.UCIPConstants;
import com.evdelia.ucip.client.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.xmlrpc.client.XmlRpcClient;

/**
 * Dispatcher of UCIP Application
 */
public class UCIPBillingInterface {
    /**
     * One logger shared by every instance. The request methods use it to trace outgoing parameter
     * maps and parsed values at debug, trace and info levels.
     */
    private static final Logger LOGGER = Logger.getLogger(UCIPBillingInterface.class);

    /**
     * Holds the instance returned by Configurations.getInstance(), assigned in init just before
     * loadConfigurations is called on it.
     */
    private Configurations configurations = null;

    /**
     * Loads the configuration at confFilePath through init. A failed load throws out of the
     * constructor, so no instance is handed out whose load failed.
     */
    public UCIPBillingInterface(String confFilePath) throws Exception {
        // FATAL is log4j's highest level, so this message is written under any threshold except
        // OFF.
        LOGGER.fatal("Loading the UCIP Configurautions");
        init(confFilePath);
    }

    /**
     * Sends GetAccountDetails and copies six fields from a successful reply: masterAccountNumber,
     * originTransactionID, responseCode, accountValue1, serviceClassCurrent and
     * serviceFeeExpiryDate. The master account balance is always requested, whatever the request
     * object holds.
     */
    public GetAccountDetailsResponse getAccountDetails(GetAccountDetailsRequest getAccountDetailsRequest) throws Exception {
        GetAccountDetailsResponse response = new GetAccountDetailsResponse();

        // requestedInformationFlags is a nested map, so it goes out as a struct inside the
        // parameter struct. Its single flag is hard-coded to true.
        Map account_params = new HashMap();
        Map requestedInformationFlags = new HashMap();
        requestedInformationFlags.put("requestMasterAccountBalanceFlag", true);
        account_params.put("originNodeType", getAccountDetailsRequest.getOriginNodeType());
        account_params.put("originHostName", getAccountDetailsRequest.getOriginHostName());
        // The timestamp is made fresh on each call and is never taken from the request object. Two
        // calls with the same request therefore carry different originTimeStamp values.
        account_params.put("originTimeStamp", Utils.getToDayDate());
        account_params.put("originTransactionID", getAccountDetailsRequest.getOriginTransactionID());
        account_params.put("subscriberNumber", getAccountDetailsRequest.getSubscriberNumber());
        account_params.put("requestedInformationFlags", requestedInformationFlags);

        // An NAI of 0 means "not set", so the key is left out entirely. For example, NAI 2 sends
        // subscriberNumberNAI=2, while NAI 0 sends no such key; an explicit 0 can never be
        // transmitted.
        if(getAccountDetailsRequest.getSubscriberNumberNAI() != 0){
            account_params.put("subscriberNumberNAI",getAccountDetailsRequest.getSubscriberNumberNAI());
        }

        // The remote method gets exactly one positional argument: the parameter struct built
        // above.
        List params = new ArrayList();
        params.add(account_params);

        try {
            XmlRpcClient client = Configurations.getClient();
            // The reply is cast to HashMap. Any other return type raises ClassCastException, which
            // the catch below passes on to the caller.
            Map result = (HashMap) client.execute("GetAccountDetails", params);

            // A null reply skips all parsing, so the caller gets a response whose fields are all
            // left at their defaults.
            if (null != result) {
                Object faultCode = result.get("faultCode");

                // A faultCode key marks a failed call. Only faultString and faultCode are copied,
                // and none of the success fields are read. faultCode must be an Integer, or the
                // cast throws.
                if(faultCode != null){
                    Object faultString = result.get("faultString");

                    if(faultString != null){
                        response.setFaultString((String)faultString);
                    }

                    response.setFaultCode((Integer)faultCode);

                } else {

                    // Each success field is copied only when present, so an absent key leaves the
                    // response's default in place instead of overwriting it with null.
                    Object masterAccountNumber = result.get("masterAccountNumber");
                    if (masterAccountNumber != null) {
                        response.setMasterAccountNumber((String)masterAccountNumber);
                    }

                    Object originTransactionID = result.get("originTransactionID");
                    if (originTransactionID != null) {
                        response.setOriginTransactionID((String)originTransactionID);
                    }

                    Object responseCode = result.get("responseCode");
                    if (responseCode != null) {
                        response.setResponseCode((Integer) responseCode);
                    }

                    // toString accepts whatever type the reply uses for the balance. For example,
                    // an Integer 1500 becomes "1500" and a String is kept as is.
                    Object accountValue1 = result.get("accountValue1");
                    if (accountValue1 != null) {
                        response.setAccountValue1(accountValue1.toString());
                    }

                    Object serviceClassCurrent = result.get("serviceClassCurrent");
                    if (serviceClassCurrent != null) {
                        response.setServiceClassCurrent((Integer) serviceClassCurrent);
                    }

                    Object dateObject = result.get("serviceFeeExpiryDate");
                    // Unlike the fields above, the expiry date is always assigned: it becomes null
                    // when the key is absent. A non-Date value throws ClassCastException.
                    response.setServiceFeeExpiryDate(dateObject != null ? (Date) dateObject : null);

                }

            }

        }
        catch (Exception e) {
            // The exception is rethrown unchanged. Transport errors and cast failures alike
            // surface to the caller with no response.
            throw e;
        }
        return response;
    }

    /**
     * Sends Refill with the voucher activation code and copies the result. When the reply holds an
     * accountAfterRefill struct, the balance, expiry and dedicated-account details inside it are
     * copied too.
     */
    public RefillResponse refill(RefillRequest refillRequest) throws Exception {

        RefillResponse response = new RefillResponse();

        Map map_params = new HashMap();
        map_params.put("originNodeType", refillRequest.getOriginNodeType());
        map_params.put("originHostName", refillRequest.getOriginHostName());
        map_params.put("originTimeStamp", Utils.getToDayDate());

        // As in getAccountDetails, an NAI of 0 omits subscriberNumberNAI.
        if(refillRequest.getSubscriberNumberNAI() != 0){
            map_params.put("subscriberNumberNAI", refillRequest.getSubscriberNumberNAI());
        }

        // Both externalData fields are sent only when non-null and non-empty, so null and "" both
        // leave the key out.
        if ((refillRequest.getExternalData1() != null) && (!refillRequest.getExternalData1().isEmpty())) {
            map_params.put("externalData1", refillRequest.getExternalData1());
        }
        if ((refillRequest.getExternalData2() != null) && (!refillRequest.getExternalData2().isEmpty())) {
            map_params.put("externalData2", refillRequest.getExternalData2());
        }

        map_params.put("originTransactionID", refillRequest.getOriginTransactionID());
        map_params.put("subscriberNumber", refillRequest.getSubscriberNumber());
        map_params.put("voucherActivationCode", refillRequest.getVoucherActivationCode());

        LOGGER.debug("SelectedOption : " + refillRequest.getSelectedOption());

        LOGGER.debug("requestRefillAccountAfterFlag : " + refillRequest.getRequestRefillAccountAfterFlag());

        // -1 means no option was chosen. For example, 3 sends selectedOption=3, while -1 omits the
        // key.
        if( refillRequest != null && refillRequest.getSelectedOption() != -1){
            map_params.put("selectedOption", refillRequest.getSelectedOption());
        }

        // The int flag is turned into the Boolean the protocol carries. Only exactly 1 gives true;
        // 0, 2 or -1 all give false. The key is always present.
        int requestRefillAccountAfterFlag = refillRequest.getRequestRefillAccountAfterFlag();

        if(requestRefillAccountAfterFlag == 1){
            map_params.put("requestRefillAccountAfterFlag", new Boolean(true));
        }else{
            map_params.put("requestRefillAccountAfterFlag", new Boolean(false));
        }


        List params = new ArrayList();
        params.add(map_params);

        try {
            XmlRpcClient client = Configurations.getClient();
            // Passes the one-struct list to the remote Refill method. The reply goes through the
            // same null and faultCode checks as the other operations.
            Map result = (HashMap) client.execute("Refill", params);


            if (null != result) {
                Object faultCode = result.get("faultCode");
                if(faultCode != null){
                    Object faultString = result.get("faultString");

                    if(faultString != null){
                        response.setFaultString((String)faultString);
                    }

                    response.setFaultCode((Integer)faultCode);

                } else{
                    Object originTransactionID = result.get("originTransactionID");
                    if (originTransactionID != null) {
                        response.setOriginTransactionID((String) originTransactionID);
                    }

                    Object responseCode = result.get("responseCode");
                    if (responseCode != null) {
                        response.setResponseCode((Integer) responseCode);
                    }

                    // Unlike accountValue1 in other methods, transactionAmount is cast straight to
                    // String. A numeric value here would throw ClassCastException.
                    Object transactionAmount = result.get("transactionAmount");
                    if (transactionAmount != null) {
                        response.setTransactionAmount((String) transactionAmount);
                        LOGGER.debug("transactionAmount : " + transactionAmount );
                    }

                    // The after-refill struct is parsed only when present. Its accountValue1 is
                    // cast to String rather than converted with toString.
                    Object accAfterRefill = result.get("accountAfterRefill");
                    if(accAfterRefill != null){
                        HashMap accountAfterRefillMap = (HashMap) accAfterRefill;
                        AccountAfterRefill accountAfterRefill = new AccountAfterRefill();

                        Object object = accountAfterRefillMap.get("serviceFeeExpiryDate");

                        accountAfterRefill.setServiceFeeExpiryDate(object != null ? (Date) object : null);

                        // A missing accountValue1 stores null here, because the cast of null
                        // succeeds.
                        accountAfterRefill.setAccountVal1((String) accountAfterRefillMap.get("accountValue1"));

                        response.setAccountAfterRefill(accountAfterRefill);

                        // The list stays null unless Utils.decodeList returns non-null. In that
                        // case the response's dedicated-account list is never assigned.
                        List dedicatedAccountInfos = null;
                        // The value returned by Utils.decodeList is cast to ArrayList; any other
                        // non-null type throws ClassCastException.
                        ArrayList dedicateAcountinfo = (ArrayList) Utils.decodeList(accountAfterRefillMap.get("dedicatedAccountInformation"));


                        if (dedicateAcountinfo != null) {


                            dedicatedAccountInfos = new ArrayList();

                            DedicatedAccountInfo dedicatedAccountInfo = null;


                            // Each list element must be a HashMap, and the fields are cast to
                            // Integer, Date and String. An element of another shape aborts the
                            // whole call with an exception.
                            for (int i = 0; i < dedicateAcountinfo.size(); i++) {
                                HashMap dedicatedAccounts = (HashMap) dedicateAcountinfo.get(i);
                                dedicatedAccountInfo = new DedicatedAccountInfo();
                                dedicatedAccountInfo.setDedicatedAccountID((Integer) dedicatedAccounts.get("dedicatedAccountID"));


                                Object dateObj = dedicatedAccounts.get("expiryDate");

                                dedicatedAccountInfo.setExpiryDate(dateObj != null ? (Date) dateObj : null);

                                dedicatedAccountInfo.setDedicatedAccountValue1((String) dedicatedAccounts.get("dedicatedAccountValue1"));

                                dedicatedAccountInfo.setDedicatedAccountValue2((String) dedicatedAccounts.get("dedicatedAccountValue2"));
                                dedicatedAccountInfos.add(dedicatedAccountInfo);
                            }
                            // The dedicated accounts are read from inside accountAfterRefill but
                            // stored on the response itself, not on the AccountAfterRefill object.
                            response.setDedicatedAccountInfos(dedicatedAccountInfos);
                        }
                    }

                }
            }
        }

        catch (Exception e) {
            // The exception is rethrown unchanged.
            throw  e;
        }
        return response;
    }


    /**
     * Sends UpdateBalanceAndDate for a relative change of balance and service-fee expiry. The
     * request can also carry one dedicated-account update; only fields the request actually sets
     * are included. The reply is parsed into originTransactionID, responseCode, accountValue1 and
     * originOperatorID.
     */
    public UpdateBalanceAndDateResponse updateBalanceAndDate(UpdateBalanceAndDateRequest updateBalanceAndDateRequest) throws Exception {

        UpdateBalanceAndDateResponse response = new UpdateBalanceAndDateResponse();

        Map update_param = new HashMap();
        update_param.put("originNodeType", updateBalanceAndDateRequest.getOriginNodeType());
        update_param.put("originHostName", updateBalanceAndDateRequest.getOriginHostName());
        update_param.put("originTimeStamp", Utils.getToDayDate());
        update_param.put("originTransactionID", updateBalanceAndDateRequest.getOriginTransactionID());

        // A zero NAI is treated as unset and left out.
        if(updateBalanceAndDateRequest.getSubscriberNumberNAI() != 0){

            update_param.put("subscriberNumberNAI", updateBalanceAndDateRequest.getSubscriberNumberNAI());

        }

        // The same rule as in refill: externalData fields are sent only when non-null and
        // non-empty.
        if ((updateBalanceAndDateRequest.getExternalData1() != null) && (!updateBalanceAndDateRequest.getExternalData1().isEmpty())) {
            update_param.put("externalData1", updateBalanceAndDateRequest.getExternalData1());
        }
        if ((updateBalanceAndDateRequest.getExternalData2() != null) && (!updateBalanceAndDateRequest.getExternalData2().isEmpty())) {
            update_param.put("externalData2", updateBalanceAndDateRequest.getExternalData2());
        }

        String subscriberNumber = updateBalanceAndDateRequest.getSubscriberNumber();

        update_param.put("subscriberNumber", subscriberNumber);

        LOGGER.trace("adjustmentAmountRelative : " + updateBalanceAndDateRequest.getAdjustmentAmountRelative());
        // The adjustment is an object, so null means "no balance change" and leaves the key out.
        // Any non-null value is passed as is, including a zero.
        if( updateBalanceAndDateRequest.getAdjustmentAmountRelative() != null){
            update_param.put("adjustmentAmountRelative", updateBalanceAndDateRequest.getAdjustmentAmountRelative());
        }
        LOGGER.trace("ServiceFeeExpiryDateRelative : " + updateBalanceAndDateRequest.getServiceFeeExpiryDateRelative());
        // 0 means no expiry change and is left out. For example, 30 sends
        // serviceFeeExpiryDateRelative=30, and -5 sends -5.
        if(updateBalanceAndDateRequest.getServiceFeeExpiryDateRelative() != 0) {
            update_param.put("serviceFeeExpiryDateRelative", updateBalanceAndDateRequest.getServiceFeeExpiryDateRelative());
        }

        // transactionCurrency is always present. It is the request's value when non-null,
        // otherwise the default from GlobalConf.getTransactionCurrency().
        if (updateBalanceAndDateRequest.getTransactionCurrency() != null) {
            update_param.put("transactionCurrency",updateBalanceAndDateRequest.getTransactionCurrency());
        } else{
            update_param.put("transactionCurrency", GlobalConf.getTransactionCurrency());
        }

        // Only one UpdateDedicatedAccountInfo is taken from the request. Its getParams() map
        // becomes the sole element of a one-item array, so each call updates at most one
        // dedicated-account entry.
        if(updateBalanceAndDateRequest.getUpdateDedicatedAccountInfo() != null){
            UpdateDedicatedAccountInfo updatededicatedAccountInfos = updateBalanceAndDateRequest.getUpdateDedicatedAccountInfo();

            Map[] paramArray = new Map[]{updatededicatedAccountInfos.getParams()};

            LOGGER.debug("request buffer : " + updatededicatedAccountInfos.getParams());

            update_param.put("dedicatedAccountUpdateInformation", paramArray);

            LOGGER.debug("updatebalanceanddate paramArray" + paramArray);

        }

        List params = new ArrayList();
        params.add(update_param);

        // The full parameter map is logged at trace level before sending, which includes the
        // subscriber number.
        LOGGER.trace("update balance and date request buffer : " + update_param.toString());

        try {
            XmlRpcClient client = Configurations.getClient();
            // This is the same remote method that updateBalanceAndDateAbsolute calls. The two Java
            // methods differ only in which parameters they build.
            Map result = (HashMap) client.execute("UpdateBalanceAndDate", params);

            if (null != result) {

                Object faultCode = result.get("faultCode");
                if(faultCode != null){
                    Object faultString = result.get("faultString");

                    if(faultString != null){
                        response.setFaultString((String)faultString);
                    }

                    response.setFaultCode((Integer)faultCode);

                } else {
                    // The success branch copies the same four fields that
                    // updateBalanceAndDateAbsolute reads, each only when present.
                    Object originTransactionID = result.get("originTransactionID");
                    if (originTransactionID != null) {
                        response.setOriginTransactionID((String) originTransactionID);
                    }

                    Object responseCode = result.get("responseCode");
                    if (responseCode != null) {
                        response.setResponseCode((Integer) responseCode);
                    }

                    // toString tolerates either a numeric or a string balance in the reply.
                    Object accountValue1 = result.get("accountValue1");
                    if (accountValue1 != null) {
                        response.setAccountValue1(accountValue1.toString());
                    }

                    Object originOperatorID = result.get("originOperatorID");
                    if(originOperatorID != null){
                        response.setOriginOperatorID((String)originOperatorID);
                    }

                }
            }
        }
        catch (Exception e) {
            throw  e;
        }
        return response;
    }

    /**
     * Sends UpdateBalanceAndDate with a fixed parameter set. adjustmentAmountRelative is always
     * included; supervisionExpiryDateRelative is the constant -10; the currency always comes from
     * GlobalConf. Neither externalData nor a dedicated-account update is ever sent. The reply is
     * parsed exactly as in updateBalanceAndDate.
     */
    public UpdateBalanceAndDateResponse updateBalanceAndDateAbsolute(UpdateBalanceAndDateRequest updateBalanceAndDateRequest) throws Exception {

        UpdateBalanceAndDateResponse response = new UpdateBalanceAndDateResponse();

        Map update_param = new HashMap();
        update_param.put("originNodeType", updateBalanceAndDateRequest.getOriginNodeType());
        update_param.put("originHostName", updateBalanceAndDateRequest.getOriginHostName());
        update_param.put("originTimeStamp", Utils.getToDayDate());
        update_param.put("originTransactionID", updateBalanceAndDateRequest.getOriginTransactionID());

        String subscriberNumber = updateBalanceAndDateRequest.getSubscriberNumber();

        update_param.put("subscriberNumber", subscriberNumber);

        // There is no null check here, so the key is present whatever the request holds.
        update_param.put("adjustmentAmountRelative", updateBalanceAndDateRequest.getAdjustmentAmountRelative());
        // This value is the same on every call and does not depend on the request.
        update_param.put("supervisionExpiryDateRelative", -10);
        // The request's own transactionCurrency is not consulted here.
        update_param.put("transactionCurrency", GlobalConf.getTransactionCurrency());

        // The request's NAI only decides whether the key is sent; the value sent comes from
        // GlobalConf.getSubscriberNumberNAI(). For example, a request NAI of 2 sends the
        // configured NAI, not 2.
        if(updateBalanceAndDateRequest.getSubscriberNumberNAI() != 0 ){
            update_param.put("subscriberNumberNAI",GlobalConf.getSubscriberNumberNAI());
        }

        List params = new ArrayList();
        params.add(update_param);

        // The reply handling from here on matches updateBalanceAndDate field for field.
        try {
            XmlRpcClient client = Configurations.getClient();
            Map result = (HashMap) client.execute("UpdateBalanceAndDate", params);

            if (null != result) {
                Object faultCode = result.get("faultCode");
                if(faultCode != null){
                    Object faultString = result.get("faultString");

                    if(faultString != null){
                        response.setFaultString((String)faultString);
                    }

                    response.setFaultCode((Integer)faultCode);

                }else{

                    Object originTransactionID = result.get("originTransactionID");
                    if (originTransactionID != null) {
                        response.setOriginTransactionID((String) originTransactionID);
                    }

                    Object responseCode = result.get("responseCode");
                    if (responseCode != null) {
                        response.setResponseCode((Integer) responseCode);
                    }

                    Object accountValue1 = result.get("accountValue1");
                    if (accountValue1 != null) {
                        response.setAccountValue1(accountValue1.toString());
                    }

                    Object originOperatorID = result.get("originOperatorID");
                    if(originOperatorID != null){
                        response.setOriginOperatorID((String)originOperatorID);
                    }
                }
            }
        }
        catch (Exception e) {
            // The exception is rethrown unchanged.
            throw  e;
        }
        return response;
    }

    /**
     * Sends GetBalanceAndDate and builds the most detailed result of all the operations. For each
     * dedicated account it copies the values, dates and unit type, and any sub-dedicated entries.
     * An optional ID range limits which dedicated accounts are returned.
     */
    public GetBalanceAndDateResponse getBalanceAndDate(GetBalanceAndDateRequest getBalanceAndDateRequest) throws Exception {

        GetBalanceAndDateResponse response = new GetBalanceAndDateResponse();

        Map balanceParams = new HashMap();
        balanceParams.put("originNodeType", getBalanceAndDateRequest.getOriginNodeType());
        balanceParams.put("originHostName", getBalanceAndDateRequest.getOriginHostName());
        balanceParams.put("originTimeStamp", Utils.getToDayDate());
        balanceParams.put("originTransactionID", getBalanceAndDateRequest.getOriginTransactionID());

        if(getBalanceAndDateRequest.getSubscriberNumberNAI() != 0){
            balanceParams.put("subscriberNumberNAI",getBalanceAndDateRequest.getSubscriberNumberNAI());
        }

        // Both optional flags are sent only when true; a false flag leaves the key absent rather
        // than sending false.
        if( getBalanceAndDateRequest.isRequestSubDedicatedAccountDetailsFlag() ) {
        	balanceParams.put("requestSubDedicatedAccountDetailsFlag", getBalanceAndDateRequest.isRequestSubDedicatedAccountDetailsFlag());
        }
        if( getBalanceAndDateRequest.isRequestFirstAccessibleAndExpiredBalanceAndDateFlag() ) {
        	balanceParams.put("requestFirstAccessibleAndExpiredBalanceAndDateFlag", getBalanceAndDateRequest.isRequestFirstAccessibleAndExpiredBalanceAndDateFlag());
        }

        balanceParams.put("subscriberNumber", getBalanceAndDateRequest.getSubscriberNumber());


        // The selection is sent as a one-element list holding a struct. dedicatedAccountIDLast is
        // added only when it is strictly greater than the first ID. For example, 1..10 sends both;
        // 5..5 and 5..3 send only dedicatedAccountIDFirst=5.
        if(getBalanceAndDateRequest.getDedicatedAccountSelection() != null){
            List dedicatedAccountsList = new ArrayList();
            Map dedicatedAccountMap = new HashMap();
            dedicatedAccountMap.put("dedicatedAccountIDFirst",getBalanceAndDateRequest.getDedicatedAccountSelection().getDedicatedAccountIDFirst());
            if(getBalanceAndDateRequest.getDedicatedAccountSelection().getDedicatedAccountIDLast() > getBalanceAndDateRequest.getDedicatedAccountSelection().getDedicatedAccountIDFirst()) {
                dedicatedAccountMap.put("dedicatedAccountIDLast",getBalanceAndDateRequest.getDedicatedAccountSelection().getDedicatedAccountIDLast());
            }
            dedicatedAccountsList.add(dedicatedAccountMap);
            balanceParams.put("dedicatedAccountSelection",dedicatedAccountsList);
        }


        List params = new ArrayList();
        params.add(balanceParams);

        try {

            XmlRpcClient client = Configurations.getClient();

            Map result = (HashMap) client.execute("GetBalanceAndDate", params);

            if (null != result) {

                Object faultCode = result.get("faultCode");

                if(faultCode != null){
                    Object faultString = result.get("faultString");

                    if(faultString != null){
                        response.setFaultString((String)faultString);
                    }

                    response.setFaultCode((Integer)faultCode);

                } else {

                    Object originTransactionID = result.get("originTransactionID");
                    if (originTransactionID != null) {
                        response.setOriginTransactionID((String) originTransactionID);
                    }

                    Object responseCode = result.get("responseCode");
                    if (responseCode != null) {
                        response.setResponseCode((Integer) responseCode);
                    }

                    Object accountValue1 = result.get("accountValue1");
                    if (accountValue1 != null) {
                        response.setAccountValue1(accountValue1.toString());
                    }

                    // The expiry date is always assigned, null when absent.
                    Object dateObject = result.get("serviceFeeExpiryDate");
                    response.setServiceFeeExpiryDate(dateObject != null ? (Date) dateObject : null);

                    List dedicatedAccountInfos = null;

                    // Top-level dedicatedAccountInformation is decoded here. In refill, the same
                    // key is read from inside accountAfterRefill.
                    Object object = Utils.decodeList(result.get("dedicatedAccountInformation"));

                    if (object != null) {
                        ArrayList dedicateAcountinfo = (ArrayList) object;
                        if (null != dedicateAcountinfo) {
                            dedicatedAccountInfos = new ArrayList();

                            DedicatedAccountInfo dedicatedAccountInfo = null;

                            for (int i = 0; i < dedicateAcountinfo.size(); i++) {
                                // Each entry must be a HashMap. A missing field stores null,
                                // because casting null succeeds.
                                HashMap dedicatedAccounts = (HashMap) dedicateAcountinfo.get(i);
                                dedicatedAccountInfo = new DedicatedAccountInfo();
                                dedicatedAccountInfo.setDedicatedAccountID((Integer) dedicatedAccounts.get("dedicatedAccountID"));

                                Object dateObj = dedicatedAccounts.get("expiryDate");
                                dedicatedAccountInfo.setExpiryDate(dateObj != null ? (Date) dateObj : null);
                                
                                dedicatedAccountInfo.setDedicatedAccountValue1((String) dedicatedAccounts.get("dedicatedAccountValue1"));
                                dedicatedAccountInfo.setDedicatedAccountValue2((String) dedicatedAccounts.get("dedicatedAccountValue2"));
                                
								// dateObj is reused for each optional date. Every read is followed
								// by its own null check before the Date cast.
								dateObj = dedicatedAccounts.get("closestExpiryDate");
								dedicatedAccountInfo
										.setClosestExpiryDate(dateObj != null ? (Date) dateObj: null);
								
								dateObj = dedicatedAccounts.get("closestAccessibleDate");
								dedicatedAccountInfo
										.setClosestAccessibleDate(dateObj != null ? (Date) dateObj: null);
								
								// fall back to the closest expiry date when no expiry date is given
								if(dedicatedAccountInfo.getClosestExpiryDate() != null
										&& dedicatedAccountInfo.getExpiryDate() == null) {
									// The isInfoEnabled guard avoids building the concatenated
									// message when INFO logging is off.
									if(LOGGER.isInfoEnabled()) {
										LOGGER.info("INFO: EXPIRY DATE NULL: "
												+ "SETTING CLOSEST EXPIRY DATE AS EXPIRY DATE: CLOSEST: " 
												+ dedicatedAccountInfo.getClosestExpiryDate());
									}
									// This must stay after both expiryDate and closestExpiryDate
									// have been set above; run earlier, closestExpiryDate would
									// still be unset. An account with no expiryDate but
									// closestExpiryDate D ends up with expiryDate D.
									dedicatedAccountInfo.setExpiryDate(dedicatedAccountInfo.getClosestExpiryDate());
								}
									
								dedicatedAccountInfo.setClosestAccessibleValue1((String) dedicatedAccounts.get("closestAccessibleValue1"));
								
								// A unit type missing from the reply falls back to
								// GlobalConf.getDefaultUnitType(), so every parsed dedicated
								// account carries a unit type.
								if (dedicatedAccounts.get("dedicatedAccountUnitType") != null) {
									dedicatedAccountInfo.setDedicatedAccountUnitType((Integer) dedicatedAccounts.get("dedicatedAccountUnitType"));
			                    } else {
			                    	dedicatedAccountInfo.setDedicatedAccountUnitType(GlobalConf.getDefaultUnitType());
			                    }
								
								dedicatedAccountInfo.setClosestAccessibleValue2((String) dedicatedAccounts.get("closestAccessibleValue2"));
								dedicatedAccountInfo.setClosestExpiryValue1((String) dedicatedAccounts.get("closestExpiryValue1"));
								dedicatedAccountInfo.setClosestExpiryValue2((String) dedicatedAccounts.get("closestExpiryValue2"));
								dedicatedAccountInfo.setDedicatedAccountActiveValue1((String) dedicatedAccounts.get("dedicatedAccountActiveValue1"));
								dedicatedAccountInfo.setDedicatedAccountActiveValue2((String) dedicatedAccounts.get("dedicatedAccountActiveValue2"));
								
								// Sub-dedicated entries are decoded per dedicated account. The
								// list is attached only when Utils.decodeList returns non-null.
								Object subDediAccObject = Utils.decodeList(dedicatedAccounts.get("subDedicatedAccountInformation"));
								
								if (subDediAccObject != null) {
									ArrayList subDedicatedInofs = (ArrayList) subDediAccObject;
									List subDedicatedAccountInfos = new ArrayList();
									// The size is read once, before the loop starts.
									int totSub = subDedicatedInofs.size();
									for (int j = 0; j < totSub; j++) {
										HashMap subDediInfo = (HashMap) subDedicatedInofs.get(j);
										SubDedicatedAccountInfo subInfo = new SubDedicatedAccountInfo();
										subInfo.setDedicatedAccountValue1((String) subDediInfo.get("dedicatedAccountValue1"));
										subInfo.setDedicatedAccountValue2((String) subDediInfo.get("dedicatedAccountValue2"));
										
										// The reply's expiryDate is stored as the sub-entry's
										// endDate. startDate keeps its name.
										dateObj = subDediInfo.get("expiryDate");
										subInfo.setEndDate(dateObj != null ? (Date) dateObj : null);
										
										dateObj = subDediInfo.get("startDate");
										subInfo.setStartDate(dateObj != null ? (Date) dateObj : null);
										
										subDedicatedAccountInfos.add(subInfo);
									}
									
									dedicatedAccountInfo.setSubDedicatedAccountInfos(subDedicatedAccountInfos);
								}


                                dedicatedAccountInfos.add(dedicatedAccountInfo);
                            }
                            // The list is assigned only inside this branch. When no
                            // dedicated-account information decodes, the response keeps its
                            // default.
                            response.setDedicatedAccountInfos(dedicatedAccountInfos);

                        }
                    }
                }

            }
        } catch (Exception e) {
        	// On any failure, the whole outgoing parameter map is logged at error level before the
        	// exception is rethrown unchanged.
        	LOGGER.error("balanceParams : " + balanceParams);
            throw e;
        }
        return response;
    }

    /**
     * Sends GetRefillOptions for a voucher code and turns the reply's refillOptions array into an
     * int[].
     */
    public GetRefillOptionsResponse getRefillOptions(GetRefillOptionsRequest getRefillOptionsRequest) throws Exception {

        GetRefillOptionsResponse response = new GetRefillOptionsResponse();

        Map refillParams = new HashMap();
        refillParams.put("originNodeType", getRefillOptionsRequest.getOriginNodeType());
        refillParams.put("originHostName", getRefillOptionsRequest.getOriginHostName());
        refillParams.put("originTimeStamp", Utils.getToDayDate());
        // Unlike refill, both externalData values are always put, even when null or empty.
        refillParams.put("externalData1", getRefillOptionsRequest.getExternalData1());
        refillParams.put("externalData2", getRefillOptionsRequest.getExternalData2());
        refillParams.put("originTransactionID", getRefillOptionsRequest.getOriginTransactionID());

        refillParams.put("subscriberNumber", getRefillOptionsRequest.getSubscriberNumber());
        refillParams.put("voucherActivationCode", getRefillOptionsRequest.getVoucherActivationCode());

        // A zero NAI is left out.
        if(getRefillOptionsRequest.getSubscriberNumberNAI() != 0){
            refillParams.put("subscriberNumberNAI",getRefillOptionsRequest.getSubscriberNumberNAI());
        }

        List params = new ArrayList();
        params.add(refillParams);

        try {
            XmlRpcClient client = Configurations.getClient();

            Map result = (HashMap) client.execute("GetRefillOptions", params);

            if (null != result) {

                Object faultCode = result.get("faultCode");

                if(faultCode != null){
                    Object faultString = result.get("faultString");

                    if(faultString != null){
                        response.setFaultString((String)faultString);
                    }

                    response.setFaultCode((Integer)faultCode);

                } else{

                    Object originTransactionID = result.get("originTransactionID");
                    if (originTransactionID != null) {
                        response.setOriginTransactionID((String) originTransactionID);
                    }

                    Object responseCode = result.get("responseCode");
                    if (responseCode != null) {
                        response.setResponseCode((Integer) responseCode);
                    }


                    Object object = result.get("refillOptions");

                    if (object != null) {



                        // refillOptions must arrive as Object[]. Each element is unboxed from
                        // Integer, so a null element throws NullPointerException and a non-Integer
                        // element throws ClassCastException.
                        Object[] rawRefillOptions = (Object[]) object;

                        int[] refillOptions = new int[rawRefillOptions.length];

                        for (int i = 0; i < rawRefillOptions.length; i++) {

                            // For example, a reply array [1, 5, 9] becomes int[]{1, 5, 9}, with
                            // order kept.
                            refillOptions[i] = (Integer) rawRefillOptions[i];

                        }

                        response.setRefillOptions(refillOptions);


                    }


                }
            }

        }
        catch (Exception e) {
            throw  e;
        }
        return response;
    }

    /**
     * Sends GetFaFList for a subscriber and requested owner. It returns the friends-and-family
     * entries and the change-unbar date, plus the max-numbers-reached and charging-not-allowed
     * flags.
     */
    public GetFaFListResponse getFaFList(GetFaFListRequest getFaFListRequest) throws Exception {
        GetFaFListResponse response = new GetFaFListResponse();

        Map fafRequestParams = new HashMap();
        fafRequestParams.put("originNodeType", getFaFListRequest.getOriginNodeType());
        fafRequestParams.put("originHostName", getFaFListRequest.getOriginHostName());
        fafRequestParams.put("originTimeStamp", Utils.getToDayDate());
        fafRequestParams.put("originTransactionID", getFaFListRequest.getOriginTransactionID());
        fafRequestParams.put("subscriberNumber", getFaFListRequest.getSubscriberNumber());
        // requestedOwner is always sent as given, even when null.
        fafRequestParams.put("requestedOwner", getFaFListRequest.getRequestedOwner());

        if(getFaFListRequest.getSubscriberNumberNAI() != 0 ){
            fafRequestParams.put("subscriberNumberNAI",getFaFListRequest.getSubscriberNumberNAI());
        }

        List params = new ArrayList();
        params.add(fafRequestParams);


        try {

            XmlRpcClient client = Configurations.getClient();

            Map result = (HashMap) client.execute("GetFaFList", params);

            if (null != result) {

                Object faultCode = result.get("faultCode");

                if(faultCode != null){
                    Object faultString = result.get("faultString");

                    if(faultString != null){
                        response.setFaultString((String)faultString);
                    }

                    response.setFaultCode((Integer)faultCode);

                } else{

                    Object originTransactionID = result.get("originTransactionID");
                    if (originTransactionID != null) {
                        response.setOriginTransactionID((String) originTransactionID);
                    }

                    Object responseCode = result.get("responseCode");
                    if (responseCode != null) {
                        response.setResponseCode((Integer) responseCode);
                    }


                    Object object = result.get("fafInformationList");

                    if (object != null) {

                        Map fafInformationList_map;

                        // The list must arrive as Object[]; a List value would throw
                        // ClassCastException here.
                        Object[] rawFafInformationList = (Object[]) object;

                        List fafInformationList = null;

                        // An empty array leaves fafInformationList null and unassigned, so an
                        // empty list in the reply looks the same to the caller as an absent one.
                        if (null != rawFafInformationList && rawFafInformationList.length > 0) {
                            fafInformationList = new ArrayList();



                            // Each item must be a Map. fafIndicator is cast to Integer, and the
                            // number and owner to String.
                            for (Object fafInformationItem : rawFafInformationList) {

                                fafInformationList_map = (Map) fafInformationItem;
                                FaFInformation friendsAndFamily = new FaFInformation();

                                friendsAndFamily.setFafNumber((String) fafInformationList_map.get("fafNumber"));
                                friendsAndFamily.setFafIndicator((Integer) fafInformationList_map.get("fafIndicator"));
                                friendsAndFamily.setOwner((String) fafInformationList_map.get("owner"));

                                fafInformationList.add(friendsAndFamily);
                            }

                            response.setFafInformationList(fafInformationList);
                        }

                    }

                    // These fields are read outside the list block, so they are filled even when
                    // no fafInformationList came back.
                    Object fafChangeUnbarDate = result.get("fafChangeUnbarDate");

                    if (null != fafChangeUnbarDate){
                        response.setFafChangeUnbarDate((Date)fafChangeUnbarDate);
                    }

                    // This flag's key comes from UCIPConstants, while the charging flag below uses
                    // a literal key. Both values must be Boolean.
                    if(result.get(UCIPConstants.TAG_FAF_MAX_ALLOWED_NUMBERS_REACHED_FLAG) != null) {
                    	response.setFafMaxAllowedNumbersReachedFlag((Boolean) result.get(UCIPConstants.TAG_FAF_MAX_ALLOWED_NUMBERS_REACHED_FLAG));
                    }

                    if(result.get("fafChargingNotAllowedFlag") != null) {
                    	response.setFafChargingNotAllowedFlag((Boolean) result.get("fafChargingNotAllowedFlag"));
                    }
                    
                }
            }

        }
        catch (Exception e) {
            // The exception is rethrown unchanged.
            throw  e;
        }
        return response;
    }
    
    /**
     * Sends UpdateFaFList with one fafAction and one FaF entry per call. The reply is parsed into
     * operator, allowed-options, not-allowed-reason, max-reached flag and unbar-date fields.
     */
    public UpdateFaFListResponse updateFaFList(UpdateFaFListRequest request) throws Exception {
        UpdateFaFListResponse response = new UpdateFaFListResponse();

        Map fafRequestParams = new HashMap();
        fafRequestParams.put("originNodeType", request.getOriginNodeType());
        fafRequestParams.put("originHostName", request.getOriginHostName());
        fafRequestParams.put("originTimeStamp", Utils.getToDayDate());
        fafRequestParams.put("originTransactionID", request.getOriginTransactionID());
        fafRequestParams.put("subscriberNumber", request.getSubscriberNumber());

        if(request.getSubscriberNumberNAI() != 0 ){
            fafRequestParams.put("subscriberNumberNAI",request.getSubscriberNumberNAI());
        }
        
        // fafAction is passed through as given, without any check.
        fafRequestParams.put("fafAction", request.getFafAction());
        
        Map fafInformationMap = new HashMap();
        // The request must carry a FaFInformation. A null here throws NullPointerException on the
        // next line, before anything is sent.
        FaFInformation fafInformation = request.getFafInformation();
        fafInformationMap.put("fafNumber", fafInformation.getFafNumber());
        fafInformationMap.put("fafIndicator", fafInformation.getFafIndicator());
        fafInformationMap.put("owner", fafInformation.getOwner());

        // The entry is nested as a struct under fafInformation.
        fafRequestParams.put("fafInformation", fafInformationMap);
        
        List params = new ArrayList();
        params.add(fafRequestParams);


        try {

            XmlRpcClient client = Configurations.getClient();

            Map result = (HashMap) client.execute("UpdateFaFList", params);

            if (null != result) {

                Object faultCode = result.get("faultCode");

                if(faultCode != null){
                    Object faultString = result.get("faultString");

                    if(faultString != null){
                        response.setFaultString((String)faultString);
                    }

                    response.setFaultCode((Integer)faultCode);

                } else{

                    Object originTransactionID = result.get("originTransactionID");
                    if (originTransactionID != null) {
                        response.setOriginTransactionID((String) originTransactionID);
                    }

                    Object responseCode = result.get("responseCode");
                    if (responseCode != null) {
                        response.setResponseCode((Integer) responseCode);
                    }
                    
                    Object operatorId = result.get("originOperatorID");
                    if (operatorId != null) {
                        response.setOriginOperatorID((String) operatorId);
                    }
                    
                    // allowedOptions and notAllowedReason are both cast to Integer and set only
                    // when present.
                    Object allowedOptions = result.get("allowedOptions");
                    if (allowedOptions != null) {
                        response.setAllowedOptions((Integer) allowedOptions);
                    }
                    
                    Object notAllowedReason = result.get("notAllowedReason");
                    if (notAllowedReason != null) {
                        response.setNotAllowedReason((Integer) notAllowedReason);
                    }
                    
                    Object fafMaxAllowedNumbersReachedFlag = result.get(UCIPConstants.TAG_FAF_MAX_ALLOWED_NUMBERS_REACHED_FLAG);

                    if(	fafMaxAllowedNumbersReachedFlag != null) {
                    	response.setFafMaxAllowedNumbersReachedFlag((Boolean) fafMaxAllowedNumbersReachedFlag);
                    }

                    Object fafChangeUnbarDate = result.get("fafChangeUnbarDate");

                    // The if has no braces, so only the assignment on the next line depends on it.
                    if (null != fafChangeUnbarDate)
                        response.setFafChangeUnbarDate((Date)fafChangeUnbarDate);
                }
            }
        }catch (Exception e) {
            // The exception is rethrown unchanged.
            throw  e;
        }
        return response;
    }
    
    /**
     * Called by the constructor, and it may also be called directly. It takes the instance from
     * Configurations.getInstance() and loads filePath into it. A load failure is rethrown
     * unchanged, after configurations has already been assigned.
     */
    public void init(String filePath) throws Exception {
        try {
            configurations = Configurations.getInstance();
            configurations.loadConfigurations(filePath);
        } catch (Exception e) {
            throw e;
        }
    }

}

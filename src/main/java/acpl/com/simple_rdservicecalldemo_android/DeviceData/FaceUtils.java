/*
 * Prepares a face capture request: getTransactionID makes a random UUID, and
 * createPidOptionForAuth puts that id in a txnId param beside purpose "auth" and language "en",
 * with every Opts attribute empty.
 */
package acpl.com.simple_rdservicecalldemo_android.DeviceData;

import java.util.UUID;

/**
 * Request XML for the UIDAI face RD service (in.gov.uidai.rdservice.face.CAPTURE).
 */
public class FaceUtils {

    public static String getTransactionID() {
        return UUID.randomUUID().toString();
    }

    public static String createPidOptionForAuth(String txnId) {
        // A UUID holds only hex digits and hyphens, so it fits in the attribute as it is.
        return "<PidOptions ver=\"1.0\" env=\"P\"><Opts fCount=\"\" fType=\"\" iCount=\"\" iType=\"\" pCount=\"\" pType=\"\""
                + " format=\"\" pidVer=\"2.0\" timeout=\"\" otp=\"\" wadh=\"\" posh=\"\"/><CustOpts>"
                + "<Param name=\"txnId\" value=\"" + txnId + "\"/><Param name=\"purpose\" value=\"auth\"/>"
                + "<Param name=\"language\" value=\"en\"/></CustOpts></PidOptions>";
    }
}

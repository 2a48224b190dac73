package acpl.com.simple_rdservicecalldemo_android.DeviceData;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * PID options (UIDAI RD service request XML) for fingerprint and iris capture, production
 * environment, XML PID block version 2.0.
 */
public class DeviceCommon {

    // Finger or iris positions to capture; none means one capture at an unknown position.
    private static String posh(ArrayList<String> positions) {
        return positions.isEmpty() ? "UNKNOWN" : TextUtils.join(",", positions);
    }

    private static int count(ArrayList<String> positions) {
        return positions.isEmpty() ? 1 : positions.size();
    }

    // Mantra MFS100 through its RD service.
    public static String mantraPID(ArrayList<String> positions) {
        return "<PidOptions ver=\"1.0\"><Opts fCount=\"" + count(positions) + "\" fType=\"2\" iCount=\"0\" pCount=\"0\""
                + " format=\"0\" pidVer=\"2.0\" timeout=\"10000\" posh=\"" + posh(positions) + "\" env=\"P\"/></PidOptions>";
    }

    // Morpho and ACPL RD services: one finger.
    public static String morphoAcplPID() {
        return "<PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"2\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"\""
                + " format=\"0\" pidVer=\"2.0\" timeout=\"10000\" otp=\"\" wadh=\"\" posh=\"\" env=\"P\"/></PidOptions>";
    }

    public static String getIRISPIDOptions(ArrayList<String> positions) {
        return "<PidOptions ver=\"1.0\"><Opts fCount=\"0\" fType=\"0\" iCount=\"" + count(positions) + "\" iType=\"0\" pCount=\"0\""
                + " format=\"0\" pidVer=\"2.0\" timeout=\"10000\" posh=\"" + posh(positions) + "\" env=\"P\"/></PidOptions>";
    }
}

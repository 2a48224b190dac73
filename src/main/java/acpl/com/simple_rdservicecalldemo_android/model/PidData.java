package acpl.com.simple_rdservicecalldemo_android.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * PID block an RD service returns in the PID_DATA extra. Only the response status is mapped;
 * the other elements (DeviceInfo, Skey, Hmac, Data) are skipped.
 */
@Root(name = "PidData", strict = false)
public class PidData {

    @Element(name = "Resp")
    public Resp resp;

    @Root(name = "Resp", strict = false)
    public static class Resp {

        @Attribute(name = "errCode")
        public String errCode;

        @Attribute(name = "errInfo", required = false)
        public String errInfo;
    }
}

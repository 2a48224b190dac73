package acpl.com.simple_rdservicecalldemo_android.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Device information an RD service returns in the DEVICE_INFO extra.
 */
@Root(name = "DeviceInfo", strict = false)
public class DeviceInfo {

    @Attribute(name = "rdsId", required = false)
    public String rdsId;
}

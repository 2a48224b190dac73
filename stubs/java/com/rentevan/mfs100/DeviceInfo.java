// Stand-in for the MFS100 fingerprint SDK's device information (com.rentevan.mfs100).
package com.rentevan.mfs100;

/**
 * Filled by MFS100.Init; every field stays empty until then.
 */
public class DeviceInfo
{
	String _SerialNo = "";
	public String SerialNo()
	{
		return _SerialNo;
	}

	String _Make = "";
	public String Make()
	{
		return _Make;
	}

	String _Model = "";
	public String Model()
	{
		return _Model;
	}
}

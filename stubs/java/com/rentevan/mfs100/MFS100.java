// Stand-in for the MFS100 fingerprint SDK (com.rentevan.mfs100): acts as one attached MFS100 with USB permission granted.
package com.rentevan.mfs100;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One MFS100 that is plugged in with its firmware loaded (vendor 0x2C0F, product 0x1005). As with
 * the device, attach arrives on the main thread after SetApplicationContext, and Init reads the
 * device information. Returns 0 or -1307 (no device), -1309 (not initialised).
 */
public class MFS100
{
	private static final int VID = 0x2C0F;
	private static final int PID = 0x1005;

	private MFS100Event mfs100Event = null;
	private Context context = null;
	private DeviceInfo deviceInfo = new DeviceInfo();
	private boolean isInitSuccess = false;

	public MFS100(MFS100Event _mfs100Event)
	{
		mfs100Event = _mfs100Event;
	}

	public boolean SetApplicationContext(Context _context)
	{
		context = _context;
		Attached();
		return true;
	}

	public boolean IsConnected()
	{
		return context != null;
	}

	/**
	 * The device already runs its firmware; it enumerates again and is reported attached.
	 */
	public int LoadFirmware()
	{
		if (!IsConnected())
			return -1307;
		Attached();
		return 0;
	}

	public int Init()
	{
		if (!IsConnected())
			return -1307;
		deviceInfo._SerialNo = "2147483";
		deviceInfo._Make = "MANTRA";
		deviceInfo._Model = "MFS100";
		isInitSuccess = true;
		return 0;
	}

	/**
	 * The information read by Init stays while the device is attached, also after UnInit.
	 */
	public DeviceInfo GetDeviceInfo()
	{
		return deviceInfo;
	}

	public String GetCertification()
	{
		return isInitSuccess ? "STQC" : "";
	}

	public int UnInit()
	{
		if (!isInitSuccess)
			return -1309;
		isInitSuccess = false;
		return 0;
	}

	public void Dispose()
	{
		isInitSuccess = false;
		context = null;
		deviceInfo = new DeviceInfo();
	}

	private void Attached()
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			if (context != null && mfs100Event != null)
				mfs100Event.OnDeviceAttached(VID, PID, true);
		});
	}
}

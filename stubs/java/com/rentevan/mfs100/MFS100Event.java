// Stand-in for the MFS100 fingerprint SDK's event interface (com.rentevan.mfs100).
package com.rentevan.mfs100;

/**
 * Callbacks MFS100 raises for the attached device.
 */
public interface MFS100Event
{
	void OnDeviceAttached(int vid, int pid, boolean hasPermission);
	void OnDeviceDetached();
	void OnHostCheckFailed(String err);
}

/*
 * Callbacks an app implements to learn of attach, permission, detach and capture previews.
 */
package com.rentevan.mis100;

public interface MIS100Event 
{				
	void OnDeviceAttached(int vid,int pid,boolean hasPermission);	
	void OnDeviceDetached();	
	void OnHostCheckFailed(String err);
	void OnMIS100AutoCaptureCallback(int errorCode,int quality, byte[] bImage);
}

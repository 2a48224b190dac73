/*
 * Read-only holder for a device's serial number, make, model and frame size, filled by MIS100.Init
 * through package-private fields.
 */
package com.rentevan.mis100;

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
	
	int _Width = 0;
	public int Width()
	{
		return _Width;
	}
	
	int _Height = 0;
	public int Height()
	{		
		return _Height;
	}
	

}

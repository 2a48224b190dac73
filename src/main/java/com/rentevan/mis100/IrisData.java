/*
 * Result holder that MIS100.AutoCapture fills through package-private fields: raw frame, two
 * converted images, ISO template, quality and the second image's size. An image stays as it was,
 * null on a new object, when its conversion fails.
 */
package com.rentevan.mis100;

public class IrisData 
{
	byte[] _IRISImage = null ;
	public byte[] IRISImage()
	{
		return _IRISImage;
	}
	
	int _Quality = 0;
	public int Quality()
	{
		return _Quality;
	}
	
	byte[] _RawData = null ;
	public byte[] RawData()
	{
		return _RawData;
	}
	
	
	byte[] _ISOTemplate = null ;
	public byte[] ISOTemplate()
	{
		return _ISOTemplate;
	}
	
	byte[] _K7Image = null ;
	public byte[] K7Image()
	{
		return _K7Image;
	}
	
	int _K7ImageWidth = 0;
	public int K7ImageWidth()
	{
		return _K7ImageWidth;
	}
	
	int _K7ImageHeight = 0;
	public int K7ImageHeight()
	{
		return _K7ImageHeight;
	}
}

/*
 * Wraps the native mis100api layer to drive one USB capture device from an Android app.
 * SetApplicationContext registers mUsbReceiver and requests USB permission. On a grant the
 * receiver opens the device and keeps its file descriptor in fd, which IsConnected and Init hand
 * to native calls. Init reads the device's details into DeviceInfo and keeps the native handle in
 * gbldevice, which AutoCapture, StopAutoCapture, RotateImage and UnInit use. Preview frames the
 * native layer sends to OnMIS100AutoCaptureCallback are marked and forwarded as PNGs to
 * MIS100Event. Calls must run in this order: SetApplicationContext, wait for permission, Init,
 * capture, UnInit, Dispose.
 */
package com.rentevan.mis100;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;

public class MIS100 implements mis100api.MIS100NativeEvent
{
	/**
	 * Used both in the filter and in the PendingIntent, so that mUsbReceiver can tell the system's
	 * permission reply apart from attach and detach events.
	 */
	private final String ACTION_USB_PERMISSION = "com.rentevan.mis100v2.USB_PERMISSION";

	private Context context;
	private UsbManager mManager;

	private MIS100Event mis100Event = null;
	private DeviceInfo deviceInfo = null;
	private String ErrorString = "";

	/**
	 * Native handle from MIS100Init. A value of 0 means not initialized, which GetCertification,
	 * UnInit, AutoCapture and StopAutoCapture all check.
	 */
	private long gbldevice = 0;

	/**
	 * Starts true, so Init refuses and asks for permission again until the receiver sees a grant.
	 */
	private boolean isHasPermissionDenied = true;
	/**
	 * Lets a repeat Init return 0 at once. It is cleared by UnInit, by a detach and by a failed
	 * Init.
	 */
	private boolean isInitSuccess = false;
	private String certificate = "";
	/**
	 * File descriptor of the opened connection. It is 0 until a grant arrives and is reset to 0 on
	 * a detach or a failed open.
	 */
	private int fd = 0;
	// The open USB connection behind fd, closed when a new grant opens another and at Dispose.
	private UsbDeviceConnection connection = null;
	/**
	 * Set while AutoCapture runs, so that UnInit stops the capture before it releases the handle.
	 */
	private boolean isCaptureRunning = false;

	/**
	 * deviceInfo starts with Width 0, so the capture methods report not initialized until Init
	 * succeeds.
	 */
	public MIS100(MIS100Event _mis100Event)
	{
		SetLastError(0);
		mis100Event = _mis100Event;
		deviceInfo = new DeviceInfo();
		certificate = "";
	}

	// context
	public boolean SetApplicationContext(Context _context)
	{
		// Must be called first, because every other path uses context or mManager. If the device
		// is already plugged in, permission is requested at once. Any exception gives false and an
		// unhandled-exception error.
		try
		{
			SetLastError(0);
			context = _context;
			// USB manager
			mManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

			IntentFilter filter = new IntentFilter();
			filter.addAction(ACTION_USB_PERMISSION);
			filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
			filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);

			// Stays registered until Dispose. Attach, detach and permission events all arrive in
			// mUsbReceiver. The permission answer is the app's own broadcast, so the receiver is
			// not exported (on Android 14 an app that targets 34 must say which, or registering throws).
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
				context.registerReceiver(mUsbReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
			else
				context.registerReceiver(mUsbReceiver, filter);

			// Hands this object to the native layer as its MIS100NativeEvent sink, which is how
			// preview frames reach OnMIS100AutoCaptureCallback.
			mis100api.SetContext(this);

			FindDeviceAndRequestPermission();
			return true;
		} 
		catch (Exception ex)
		{
			Log.d("SetApplicationCon.Ex", ex.toString());
			SetLastError(mis100api.MIS100_E_UNHANDLEDEXCEPTION);
		}
		return false;
	}

	/**
	 * Returns the native version as text, or "" if the call throws.
	 */
	public String GetSDKVersion()
	{
		try
		{
			return String.valueOf(mis100api.MIS100GetSDKVersion());
		} 
		catch (Exception ex)
		{
			Log.d("GetSDKVersion.Ex", ex.toString());
			SetLastError(mis100api.MIS100_E_UNHANDLEDEXCEPTION);
		}
		return "";
	}

	/**
	 * A native result of 0 for the current fd means present. Any other result records the
	 * no-device error.
	 */
	public boolean IsConnected()
	{
		SetLastError(0);
		try
		{
			if (mis100api.MIS100DeviceConnected(fd) == 0)
				return true;
			else
				SetLastError(mis100api.MIS100_E_NO_DEVICE);
		} 
		catch (Exception ex)
		{
			Log.d("IsConnected.Ex", ex.toString());
			SetLastError(mis100api.MIS100_E_UNHANDLEDEXCEPTION);
		}
		return false;
	}

	
	/**
	 * The checks run in order: connection, then an earlier success, then permission. If permission
	 * was denied, the request is re-issued and MIS100_E_NOPERMISSION is returned, so the caller
	 * should retry after OnDeviceAttached reports a grant.
	 */
	public int Init()
	{
		int errorcode = 0;
		if (!IsConnected())
		{
			isInitSuccess = false;
			return mis100api.MIS100_E_NO_DEVICE;
		}
		if(isInitSuccess)
		{
			return 0;
		}
		if (isHasPermissionDenied)
		{
			isInitSuccess = false;
			FindDeviceAndRequestPermission();
			return mis100api.MIS100_E_NOPERMISSION;
		}
		deviceInfo = new DeviceInfo();
		certificate = "";		
		
		try
		{
			byte[] serialNo = new byte[10];
			long device = mis100api.MIS100Init(serialNo, 80, 16384, fd);
			// Success is judged by MIS100LastErrorCode, not by the returned handle. A zero handle
			// with no error is handled below.
			errorcode = mis100api.MIS100LastErrorCode();
			if (errorcode != 0)
			{

				isInitSuccess = false;
				mis100api.CheckError(errorcode);
			}
			else
			{
				gbldevice = device;				
				if(gbldevice != 0)
				{								
					String serialNo1 = new String(serialNo, "ASCII");
					// trim drops padding bytes at or below space, and \W strips anything left that
					// is not a letter, digit or underscore. For example, bytes "AB12" followed by
					// zeros give "AB12".
					serialNo1 = serialNo1.trim().replaceAll("\\W", "");
					serialNo1 = serialNo1.trim();
					deviceInfo._Height = mis100api.MIS100GetHeight(gbldevice);
					deviceInfo._Width = mis100api.MIS100GetWidth(gbldevice);
					// Height and width come from the native handle, while make and model are read
					// through fd.
					deviceInfo._Make = mis100api.MIS100GetMake(fd);
					deviceInfo._Model = mis100api.MIS100GetModel(fd);
					deviceInfo._SerialNo = serialNo1;
					certificate = "STQC,PIV";
					isInitSuccess = true;
				}
				else
				{
					isInitSuccess = false;
					// A zero handle with no reported error is turned into the memory error.
					errorcode = mis100api.MIS100_E_MEMORY;
				}
			}
		} 
		catch (Exception ex)
		{
			isInitSuccess = false;
			errorcode = mis100api.MIS100_E_UNHANDLEDEXCEPTION;
		}
		finally
		{
			// Keeps ErrorString in step with the code returned on every path after the early
			// checks.
			SetLastError(errorcode);
		}
		return errorcode;
	}

	public DeviceInfo GetDeviceInfo()
	{
		return deviceInfo;
	}

	/**
	 * Returns the certificate text only while the device is initialized (a nonzero width and
	 * handle); otherwise it returns "".
	 */
	public String GetCertification()
	{
		if (deviceInfo == null || (deviceInfo.Width() == 0) || gbldevice == 0)
		{
			return "";
		}
		else
		{
			return certificate;
		}
	}

	/**
	 * Clears isInitSuccess even when nothing was initialized. In that case the last error is
	 * cleared and MIS100_E_NOT_INITIALIZED is returned.
	 */
	public int UnInit()
	{
		int errorcode = 0;
		isInitSuccess = false;
		if (gbldevice == 0)
		{
			SetLastError(0);
			return mis100api.MIS100_E_NOT_INITIALIZED;
		}
		try
		{
			if(isCaptureRunning == true)
			{
				mis100api.MIS100StopAutoCapture();					
			}
			// Waits one second on every call, whether or not a capture was running, before
			// releasing the handle.
			try{Thread.sleep(1000);}catch (Exception ex){}
			mis100api.MIS100Uninit(gbldevice);
			// With deviceInfo null, GetDeviceInfo returns null and the capture methods report not
			// initialized until the next Init.
			deviceInfo = null;
			certificate = "";
			gbldevice = 0;
			isCaptureRunning = false;
		} 
		catch (Exception ex)
		{
			errorcode = mis100api.MIS100_E_UNHANDLEDEXCEPTION;
		}
		finally
		{
			SetLastError(errorcode);
		}
		return errorcode;
	}

	/**
	 * Fills Iris only on success; on a native error it returns the code and leaves Iris untouched.
	 * timeout and flag are passed to the native call as given.
	 */
	public int AutoCapture(IrisData Iris,int timeout, int flag)
	{		
		if (!IsConnected())
			return mis100api.MIS100_E_NO_DEVICE;

		if (deviceInfo == null || (deviceInfo.Width() == 0) || gbldevice == 0)
			return mis100api.MIS100_E_NOT_INITIALIZED;

		SetLastError(0);
		int ret = 0;
		try
		{
			int width = deviceInfo.Width();
			int height = deviceInfo.Height();
			// Raw frame size is width*height, and pDataEx gets 1078 more bytes. For a 640x480
			// frame that is 307200 and 308278.
			int iris = width * height;
			
			byte[] pData = new byte[iris];
			int len = iris + 1078;			
			byte[] pDataEx = new byte[len];
						
			int[] width_ = new int[1];
			int[] height_ = new int[1];
			// 20000-byte buffer for the ISO template; the native call writes the real length into
			// lenIsoTemp[0].
			len = 10 * 2 * 1000; 			
			byte[] isoTemp = new byte[len];
			int lenIsoTemp[] = new int[1];
			int w = 0;
			int h = 0;
			byte[] bmpBuffer = null;

			// Reset so that Iris._Quality reflects only preview callbacks from this capture. It
			// stays 0 if none arrive.
			quality = 0;
			isCaptureRunning = true;			
			ret = mis100api.MIS100AutoCapture(gbldevice,flag,timeout,pData,isoTemp,lenIsoTemp,pDataEx,width_,height_);
			if (ret != 0)
			{
				// A bad-template result is reported to the caller as capturing stopped.
				if(ret == mis100api.MIS100_E_BAD_TEMPLATE)
				{
					ret =mis100api.MIS100_E_CAPTURING_STOPPED;
				}
				
				mis100api.CheckError(ret);
				return ret;
			}
			
			// Copies into arrays of the exact length, so the ISO template is trimmed to
			// lenIsoTemp[0] bytes.
			Iris._RawData = new byte[iris]; 			
			System.arraycopy(pData, 0, Iris._RawData, 0, iris);
			
			Iris._ISOTemplate = new byte[lenIsoTemp[0]];			
			System.arraycopy(isoTemp, 0, Iris._ISOTemplate, 0, lenIsoTemp[0]);
			
			//Convert K7 Image			
			w = width_[0];
			h = height_[0];
			// The second image is built from pDataEx at the size the native call reported, with
			// 1078+652 extra bytes of room.
			iris = width_[0] * height_[0] + 1078 + 652;			
			bmpBuffer = new byte[iris];
			
			if (mis100api.MIS100ConvertRawToBmp(gbldevice, pDataEx,bmpBuffer, h, w) == 0)
			{
				Iris._K7Image = new byte[iris]; 
				System.arraycopy(bmpBuffer, 0, Iris._K7Image, 0, iris);
			}			         
			
			        
			// The main image comes from the raw frame at the device size, width*height+1078 bytes.
			iris = width * height + 1078;
			byte[]b = new byte[iris];			
			
			if (mis100api.MIS100ConvertRawToBmp(gbldevice, pData, b, height, width) == 0)			
			{	
				Iris._IRISImage = new byte[iris];
				System.arraycopy(b, 0, Iris._IRISImage, 0, iris);				
			}
														
			// Dimensions and quality are set even when either conversion failed.
			Iris._K7ImageWidth = width_[0];
			Iris._K7ImageHeight = height_[0];  
			Iris._Quality = quality;
		
		} 
		catch (Exception ex)
		{
			Log.e("AutoCapture.Ex", ex.toString());
			ret = mis100api.MIS100_E_UNHANDLEDEXCEPTION;
			SetLastError(ret);
		}
		finally
		{
			// Runs on every exit, including the error return.
			isCaptureRunning = false;
		}
		return ret;
	}

	/**
	 * Returns the same no-device or not-initialized codes as AutoCapture. Otherwise it asks the
	 * native layer to stop and returns 0 unless that call throws.
	 */
	public int StopAutoCapture()
	{
		if (!IsConnected())
			return mis100api.MIS100_E_NO_DEVICE;
		try
		{	
			if (deviceInfo == null || (deviceInfo.Width() == 0) || gbldevice == 0)
				return mis100api.MIS100_E_NOT_INITIALIZED;

			SetLastError(0);			
			mis100api.MIS100StopAutoCapture();
			
		} 
		catch (Exception ex)
		{
			Log.e("StopAutoCapture.Ex", ex.toString());
			SetLastError(mis100api.MIS100_E_UNHANDLEDEXCEPTION);
			return mis100api.MIS100_E_UNHANDLEDEXCEPTION;
		}
		return 0;
	}

	/**
	 * Passes angle and the current handle to the native layer. It returns true unless the call
	 * throws, so the native result is not checked.
	 */
	public boolean RotateImage(int angle)
	{
		SetLastError(0);
		try			  
		{
			mis100api.MIS100RotateImage(gbldevice, angle);
			SetLastError(0);
			return true;
		} 
		catch (Exception ex)
		{
			Log.e("RotateImage.Ex", ex.toString());
			SetLastError(mis100api.MIS100_E_UNHANDLEDEXCEPTION);
		}
		return false;
	}

	/**
	 * Call last; afterwards attach, detach and permission events no longer reach this object.
	 * Exceptions are swallowed.
	 */
	public void Dispose()
	{
		try
		{
			if (mUsbReceiver != null)
			{
				context.unregisterReceiver(mUsbReceiver);
			}
			if (connection != null)
			{
				connection.close();
				connection = null;
			}
		} catch (Exception ex)
		{
		}
	}

	/**
	 * Message for the last negative code; it is "" after a success or a non-negative code.
	 */
	public String GetLastError()
	{
		return ErrorString;
	}
	
	public String GetErrorMsg(int errorCode)
	{
		return mis100api.GetErrorMsg(errorCode);
	}
		
	/**
	 * Only negative codes produce text; 0 and positive codes clear it.
	 */
	private int SetLastError(int errorcode)
	{
		ErrorString = "";		
		if (errorcode < 0)
		{
			ErrorString = mis100api.GetErrorMsg(errorcode);
		}
		return 0;
	}

	/**
	 * Does nothing if no matching device is attached.
	 */
	private void FindDeviceAndRequestPermission()
	{
		try
		{
			UsbDevice dev = GetDevice();
			if (dev == null)
				return;
			
			// The intent is limited to this package and left mutable, so the system can add the
			// device and grant extras that mUsbReceiver reads.
			PendingIntent mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName()),
					PendingIntent.FLAG_MUTABLE);
			mManager.requestPermission(dev, mPermissionIntent);
		} 
		catch (Exception ex2)
		{
			Log.e("FindDeviceAndReq.Ex", ex2.toString());
			UsbDevice dev = GetDevice();
			if (dev == null)
				return;

			Intent iup = new Intent(ACTION_USB_PERMISSION);
			iup.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true);
			iup.putExtra(UsbManager.EXTRA_DEVICE, dev);			
		}
	}

	/**
	 * Returns the first attached device with the vendor and product ids the receiver also checks,
	 * or null if none is found or listing throws.
	 */
	private UsbDevice GetDevice()
	{
		UsbDevice devResult = null;
		try
		{
			HashMap<String, UsbDevice> deviceList = mManager.getDeviceList();
			Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();

			while (deviceIterator.hasNext())
			{
				UsbDevice dev = deviceIterator.next();
				int productId = dev.getProductId();
				if (dev.getVendorId() == 0x2C0F && productId == 0x2100) // MIS100
				{
					devResult = dev;
					break;
				}
			}
		} catch (Exception ex)
		{
			Log.e("GetDevice.Ex", ex.toString());
			devResult = null;
		}
		return devResult;
	}

	private BroadcastReceiver mUsbReceiver = new BroadcastReceiver()
	{		
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();			
			if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action))
			{				
				FindDeviceAndRequestPermission();
			} 
			else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action))
			{
				UsbDevice dev = intent
						.getParcelableExtra(UsbManager.EXTRA_DEVICE);
				int productId = dev.getProductId();

				if (dev.getVendorId() == 0x2C0F && productId == 0x2100) // MIS100
				{					
					isInitSuccess = false;
					// gbldevice and deviceInfo are kept, so UnInit can still release the handle
					// after a detach.
					fd =0;
					if(mis100Event != null)
					{
						mis100Event.OnDeviceDetached();						
					}
				}

			} else if (ACTION_USB_PERMISSION.equals(action))
			{
				synchronized (this)
				{
					UsbDevice dev = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
					int productId = dev.getProductId();
					int vid = dev.getVendorId();
					
					boolean permission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
					if (permission)
					{
						if (vid == 0x2C0F && productId == 0x2100) // MIS100
						{
							// Cleared before opening, so Init goes ahead even if the open fails
							// and fd is left at 0.
							isHasPermissionDenied = false;
							try
							{								
								// The native calls take the connection's file descriptor as fd.
								if (connection != null)
									connection.close();
								// If openDevice returns null, getFileDescriptor throws, and the
								// catch sets fd to 0.
								connection = mManager.openDevice(dev);								
								fd = connection.getFileDescriptor();
							}
							catch(Exception ex)
							{
								Log.e("Error","Error while get fd",ex);
								fd = 0;
							}
							if(mis100Event != null) 
							{			
								// The grant is reported even when opening the device failed.
								mis100Event.OnDeviceAttached(vid,productId,true);
							}
						}
					} 
					else									
					{
						if (vid == 0x2C0F && productId == 0x2100) // MIS100
						{							
							try
							{
								isHasPermissionDenied = true;
								if(mis100Event != null)
								{
									mis100Event.OnDeviceAttached(vid,productId,false);
								}
							}
							catch (Exception ex)
							{
								Log.e("mUsbReceiver.A_U_P.Ex",ex.toString());
							}
						}
					}
				}
			}
		}
	};
	
	/**
	 * Written by the preview callback and read by AutoCapture after the native capture returns.
	 */
	int quality = 0;
	/**
	 * Per preview frame: the raw data is converted at a fixed 640x480 into 308278 bytes
	 * (640*480+1078), decoded, circled and sent on as a PNG with the quality. A failed conversion
	 * sends its code with a null image.
	 */
	@Override
	public void OnMIS100AutoCaptureCallback(byte[] buffer, int nimforQuality,int quality, int x, int y, int radius) 
	{
		try
		{
			this.quality = quality;
			byte[] b = new byte[308278];
			int ret = 	mis100api.MIS100ConvertRawToBmp(gbldevice, buffer, b, 480, 640);
			if(ret!=0)
			{
				mis100Event.OnMIS100AutoCaptureCallback(ret,0,null);
				return;
			}
					 
			Paint paint = new Paint();
	        // Colour shows quality: 15 or below is red, 16 to 40 is blue, and above 40 is green.
	        if(quality <= 15)
		 	{
	        	paint.setColor(Color.RED);	            
	        }
	        else if(quality <= 40)
		 	{
	        	paint.setColor(Color.BLUE);	           
	        }
	        else
	        {
	        	paint.setColor(Color.GREEN);	
	        }
	        
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(5);
			paint.setAntiAlias(true);				
							
	        Bitmap bi = BitmapFactory.decodeByteArray(b, 0,b.length);	        
            Bitmap baseBitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(baseBitmap);
            Matrix matrix = new Matrix();
            canvas.drawBitmap(bi, matrix, null);
            // x is mirrored across the 640-pixel width, so x=100 is drawn at 540; an x of 0 or 1
            // becomes 0.
            if(x>1)
            {
            	x = 640-x ;
            }
            else
            {
            	x=0;
            }
            canvas.drawCircle(x,y,radius,paint); 
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the 100 quality hint has no effect.
            baseBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bm = stream.toByteArray();
          	mis100Event.OnMIS100AutoCaptureCallback(0,quality,bm);
		}
		catch (Exception ex) 
		{
			mis100Event.OnMIS100AutoCaptureCallback(mis100api.MIS100_E_UNHANDLEDEXCEPTION, 0, null);
		}
	}

	/**
	 * Feedback events from the native layer are ignored.
	 */
	@Override
	public void onMIS100AutoCaptureFeedback(int buffer, int length) {
		
	}

}

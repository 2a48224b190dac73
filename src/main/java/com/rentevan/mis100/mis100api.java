/*
 * Java bridge to a native iris-capture library, which is loaded when the class initializes and
 * reached through static native methods that take raw buffers, a file descriptor or a long handle.
 * MIS100Init and MIS100R0Init return a long, the same type that the natives with a device
 * parameter take. Two public relay methods pass auto-capture progress and results to the single
 * listener stored by SetContext, so that listener must be set before a capture whose events
 * matter. CheckError translates a status code into text held in the shared ErrorString field, and
 * GetErrorMsg reads that text back. A separate helper signs bytes with a key from the Android
 * keystore and logs each step to a file.
 */
package com.rentevan.mis100;

import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;

/**
 * All members are static and the class is final. Status codes are zero for success and negative
 * otherwise: USB-level codes run from -1 to -15 plus -99, and SDK-level codes sit in the -1000s.
 */
public final class mis100api {
  public static final int MIS100_E_SUCCESS = 0;
  public static final int MIS100_E_B64_ENCODE_FAILED = -1330;
  public static final int MIS100_E_AES_GCM_ENCRYPTION_FAILED = -1332;
  public static final int MIS100_E_RSA_ENCRYPTION_FAILED = -1333;
  public static final int MIS100_PID_XML_FAILED = -1331;
  public static final int MIS100_E_SHA256_FAILED = -1328;
  public static final int MIS100_E_PRIVATE_KEY_SIGN_FAILED = -1329;
  public static final int MIS100_E_NO_DEVICE = -1307;
  public static final int MIS100_E_NOT_INITIALIZED = -1309;
  public static final int MIS100_E_SYNC_PROBLEM = -1139;
  public static final int MIS100_E_TIMEOUT = -1140;
  public static final int MIS100_E_NOT_GOOD_IMAGE = -1115;
  public static final int MIS100_E_BLANKIMAGE = -1114;
  public static final int MIS100_E_NULLPARAM = -1121;
  public static final int MIS100_E_INVALIDPARAM = -1101;
  public static final int MIS100_E_EXTRACTOR_INIT_FAILED = -1116;
  public static final int MIS100_E_IMPROPER_OR_NO_FINGER_PLACEMENT = -1324;
  public static final int MIS100_E_CAPTURING_IN_PROCESS = -1323;
  public static final int MIS100_E_MEMORY = -1120;
  public static final int MIS100_E_NOT_IMPLEMENTED = -1134;
  public static final int MIS100_E_NOT_DEFINED = -1137;
  public static final int MIS100_E_NULL_TEMPLATE = -1138;
  public static final int MIS100_E_BAD_QUALITY = -1318;
  public static final int MIS100_E_CORRUPT_SERIAL = -1314;
  public static final int MIS100_E_LATENT_IRIS = -1320;
  public static final int MIS100_E_CAPTURING_STOPPED = -1319;
  public static final int MIS100_E_FILE_IO = -1117;
  public static final int MIS100_CANNOT_READ_PRIVATE_KEY = -1327;
  public static final int MIS100_E_BAD_FORMAT = -1132;
  public static final int MIS100_E_BAD_VALUE = -1133;
  public static final int MIS100_E_BAD_LICENSE = -1129;
  public static final int MIS100_E_BAD_TEMPLATE = -1135;
  public static final int MIS100_E_OTHER = -1122;
  public static final int MIS100_E_USB_ERROR_IO = -1;
  public static final int MIS100_E_USB_ERROR_INVALID_PARAM = -2;
  public static final int MIS100_E_USB_ERROR_ACCESS = -3;
  public static final int MIS100_E_USB_ERROR_NO_DEVICE = -4;
  public static final int MIS100_E_USB_ERROR_NOT_FOUND = -5;
  public static final int MIS100_E_USB_ERROR_BUSY = -6;
  public static final int MIS100_E_USB_ERROR_TIMEOUT = -7;
  public static final int MIS100_E_USB_ERROR_OVERFLOW = -8;
  public static final int MIS100_E_USB_ERROR_PIPE = -9;
  public static final int MIS100_E_USB_ERROR_INTERRUPTED = -10;
  public static final int MIS100_E_USB_ERROR_NO_MEM = -11;
  public static final int MIS100_E_USB_ERROR_NOT_SUPPORTED = -12;
  public static final int MIS100_E_USB_OPEN_FAILED = -13;
  public static final int MIS100_E_USB_CLAIM_INTERFACE_FAILED = -14;
  public static final int MIS100_E_USB_LOAD_RAM_FAILED = -15;
  public static final int MIS100_E_UNKNOWN_SENSOR = -1142;
  /**
   * These two codes are package-private, unlike the other constants, so code outside
   * com.rentevan.mis100 cannot name them.
   */
  static final int MIS100_E_NOPERMISSION = -1001;
  static final int MIS100_E_UNHANDLEDEXCEPTION = -1000;
  public static final int MIS100_E_USB_ERROR_OTHER = -99;
  public static final int MIS100_E_INVALID_KEY = -1322;
  public static final int MIS100_E_LOAD_FIRMWARE_FAILED = -1317;
  public static final int MIS100_E_EEPROM_DATA_FAILED = -1316;
  public static final int MIS100_E_EEPROM_READ_FAILED = -1315;
  public static final int MIS100_E_EEPROM_DECRYPT_FAILED = -1313;
  public static final int MIS100_E_READ_ONLY = -1136;
  /**
   * Every CheckError call overwrites this one static field, so it holds the text for the most
   * recent call from any thread.
   */
  public static String ErrorString;
  /**
   * This is the only listener slot. SetContext replaces whatever was here, and while it is null
   * both relay methods do nothing.
   */
  static MIS100NativeEvent mfs100Event = null;

  static {
    // Compile-time constants are inlined and do not trigger this. If the library cannot be loaded,
    // the class fails to initialize and none of its methods can be called.
    System.loadLibrary("MIS100R0V2");
  }

  /**
   * Passing null detaches the current listener, so later capture events are dropped silently.
   */
  public static final void SetContext(MIS100NativeEvent context) {
    mfs100Event = context;
  }

  /**
   * Forwards both values unchanged to the listener. This is a no-op when no listener is set.
   */
  public static void MIS100AutoCaptureFeedback(int progress, int retVal) {
    if (mfs100Event != null) mfs100Event.onMIS100AutoCaptureFeedback(progress, retVal);
  }

  /**
   * Forwards the arguments in the same order, with no copy of the raw array, so the listener sees
   * whatever buffer reference was passed in.
   */
  public static void MIS100AutoCaptureCallback(byte[] raw, int rawLen, int width, int height, int templateLen, int RetVal) {
    if (mfs100Event != null) mfs100Event.OnMIS100AutoCaptureCallback(raw, rawLen, width, height, templateLen, RetVal);
  }

  /**
   * Several natives below take a long named device, which is the type this method returns.
   */
  public static native long MIS100Init(byte[] serialNo, int paramInt1, int paramInt2, int fd);

  public static native int MIS100R0SetRegParam(byte[] paramArrayOfByte, int paramInt1, int paramInt2);

  public static native long MIS100R0Init(byte[] paramArrayOfByte1, int[] paramArrayOfInt, byte[] paramArrayOfByte2, int paramInt1, int paramInt2, int paramInt3);

  public static native int MIS100WriteBit(int paramInt);

  public static native int MIS100ReadBit();

  public static native int MIS100GetSDKVersion();

  public static native String MIS100GetModel(int fd);

  public static native String MIS100GetMake(int fd);

  public static native int MIS100ChangeKey(byte[] paramArrayOfByte, int paramInt);

  public static native int MIS100Uninit(long device);

  public static native int MIS100RotateImage(long device, int angle);

  public static native void MIS100StopAutoCapture();

  /**
   * Java passes ints by value, so any number the native side reports back must come through array
   * arguments such as the int[] ones here.
   */
  public static native int MIS100AutoCapture(long device, int flag, int timeout, byte[] raw, byte[] isoTemplate, int[] isoTemplateLen, byte[] rawEx, int[] width, int[] height);

  public static native int MIS100DeviceConnected(int fd);

  public static native int MIS100LastErrorCode();

  public static native int MIS100GetWidth(long device);

  public static native int MIS100GetHeight(long device);

  /**
   * Height comes before width in this signature. Swapping the values from MIS100GetHeight and
   * MIS100GetWidth compiles without complaint.
   */
  public static native int MIS100ConvertRawToBmp(long device, byte[] raw, byte[] bmp, int height, int width);

  /**
   * The Demo_Pv_Data argument has package-private fields and no accessors, so only code in this
   * package or native code through JNI, which ignores Java access rules, can fill or read it.
   */
  public static native int MIS100L0AutoCapture(long paramLong, int paramInt1, int paramInt2, byte[][] paramArrayOfByte1, int paramInt3, byte[][] paramArrayOfByte2, int[] paramArrayOfInt1, byte[] paramArrayOfByte3, int paramInt4, byte[] paramArrayOfByte4, int paramInt5, byte[] paramArrayOfByte5, int[] paramArrayOfInt2, byte[] paramArrayOfByte6, int[] paramArrayOfInt3, byte[] paramArrayOfByte7, int[] paramArrayOfInt4, byte[] paramArrayOfByte8, byte[] paramArrayOfByte9, int paramInt6, byte[] paramArrayOfByte10, int paramInt7, byte[] paramArrayOfByte11, int paramInt8, byte[] paramArrayOfByte12, int paramInt9, byte[] paramArrayOfByte13, int paramInt10, byte[] paramArrayOfByte14, int paramInt11, int paramInt12, int paramInt13, int paramInt14, Demo_Pv_Data paramDemo_Pv_Data, byte[] paramArrayOfByte15, int paramInt15, byte[] paramArrayOfByte16, int paramInt16);

  /**
   * Appends one line per call to a fixed path on external storage and closes the file. When the
   * directory does not exist or storage cannot be written, the line is logged instead.
   */
  public static void WriteLogFile(String msg) throws IOException {
    // The true argument opens the file in append mode, and try-with-resources closes the writer
    // whether or not the write succeeds.
    try (FileWriter fw = new FileWriter("/sdcard/MIS100/MIS100SignDataLogs.txt", true)) {
      fw.write(msg + "\n");
      fw.flush();
    } catch (IOException e) {
      // Any IOException from opening, writing, flushing or closing is caught here. Despite the
      // throws clause, the method therefore never passes one on to its caller.
      Log.e("WriteLogFile.Ex", e.toString() + ": " + msg);
    }
  }

  /**
   * Signs input with SHA256withRSA using the private key stored under alias "Alden" in
   * AndroidKeyStore. Returns null when the alias is absent or when the keystore or signing step
   * throws; the exception is logged.
   */
  public static byte[] MIS100SignData(byte[] input) {
    try {
      // A log file that cannot be opened does not stop the signing: WriteLogFile logs that itself.
      WriteLogFile("MIS100SignData Called");
      // AndroidKeyStore must be loaded before any query. Without load, containsAlias would throw
      // KeyStoreException.
      KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
      ks.load(null);
      if (ks.containsAlias("Alden")) {
        WriteLogFile("MIS100SignData Aliasname Alden found");
        // With null protection parameters, the cast throws ClassCastException if the alias holds
        // something other than a private key entry. The catch below turns that into a null result.
        PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) ks.getEntry("Alden", null)).getPrivateKey();
        // The algorithm requires an RSA private key. Any other key type makes initSign throw
        // InvalidKeyException, which also ends in null.
        Signature sign = Signature.getInstance("SHA256withRSA");
        sign.initSign(privateKey);
        sign.update(input);
        // The signature length equals the RSA modulus size in bytes. For example, a 2048-bit key
        // gives 2048 / 8 = 256 bytes.
        byte[] signeddata = sign.sign();
        WriteLogFile("MIS100SignData signeddata length = " + signeddata.length);
        // Calling toString on a byte array yields its type and identity hash, not its contents, so
        // this line does not record the signature bytes.
        WriteLogFile("MIS100SignData signeddata String = " + signeddata.toString());
        return signeddata;
      } else {
        WriteLogFile("Keystore Alden not found in MIS100SignData Function");
      }
    } catch (Exception e) {
      Log.e("MIS100SignData.Ex", e.toString());
      return null;
    }
    // Reached only when the alias is absent, after the else branch has logged that case.
    return null;
  }

  /**
   * Returns 0 only for MIS100_E_SUCCESS and -1 for every other value, known or not, and leaves the
   * matching text in ErrorString. For example, -1114 gives -1 with the blank-image text, while
   * 12345 gives -1 with Unknown Error.
   */
  public static int CheckError(int err) {
    int ret = 0;
    // This default is overwritten in every branch, including success, so it only matters if a case
    // without an assignment is ever added.
    ErrorString = "None";
    switch (err) {
      // MIS100_E_USB_ERROR_IO is itself -1, which matches the value this method returns for
      // errors. Callers comparing against -1 cannot tell this code apart from a translated
      // failure.
      case MIS100_E_USB_ERROR_IO:
        ErrorString = "MIS100_E_USB_ERROR_IO";
        ret = -1;
        break;
      case MIS100_E_SUCCESS:
        ErrorString = "None";
        ret = 0;
        break;
      case MIS100_E_USB_ERROR_OTHER:
        ErrorString = "MIS100_E_USB_ERROR_OTHER";
        ret = -1;
        break;
      case MIS100_E_USB_ERROR_INVALID_PARAM:
        ErrorString = "MIS100_E_USB_ERROR_INVALID_PARAM";
        ret = -1;
        break;
      case MIS100_E_USB_ERROR_ACCESS:
        ErrorString = "MIS100_E_USB_ERROR_ACCESS";
        ret = -1;
        break;
      case MIS100_E_USB_ERROR_NO_DEVICE:
        ErrorString = "MIS100_E_USB_ERROR_NO_DEVICE";
        ret = -1;
        break;
      case MIS100_E_USB_ERROR_NOT_FOUND:
        ErrorString = "MIS100_E_USB_ERROR_NOT_FOUND";
        ret = -1;
        break;
      case MIS100_E_USB_ERROR_BUSY:
        ErrorString = "MIS100_E_USB_ERROR_BUSY";
        ret = -1;
        break;
      case MIS100_E_USB_ERROR_TIMEOUT:
        ErrorString = "MIS100_E_USB_ERROR_TIMEOUT";
        ret = -1;
        break;
      case MIS100_E_USB_ERROR_OVERFLOW:
        ErrorString = "MIS100_E_USB_ERROR_OVERFLOW";
        ret = -1;
        break;
      case MIS100_E_USB_ERROR_PIPE:
        ErrorString = "MIS100_E_USB_ERROR_PIPE";
        ret = -1;
        break;
      case MIS100_E_USB_ERROR_INTERRUPTED:
        ErrorString = "MIS100_E_USB_ERROR_INTERRUPTED";
        ret = -1;
        break;
      case MIS100_E_USB_ERROR_NO_MEM:
        ErrorString = "MIS100_E_USB_ERROR_NO_MEM";
        ret = -1;
        break;
      case MIS100_E_USB_ERROR_NOT_SUPPORTED:
        ErrorString = "MIS100_E_USB_ERROR_NOT_SUPPORTED";
        ret = -1;
        break;
      case MIS100_E_USB_OPEN_FAILED:
        ErrorString = "MIS100_E_USB_OPEN_FAILED";
        ret = -1;
        break;
      case MIS100_E_USB_CLAIM_INTERFACE_FAILED:
        ErrorString = "MIS100_E_USB_CLAIM_INTERFACE_FAILED";
        ret = -1;
        break;
      case MIS100_E_USB_LOAD_RAM_FAILED:
        ErrorString = "MIS100_E_USB_LOAD_RAM_FAILED";
        ret = -1;
        break;
      case MIS100_E_UNHANDLEDEXCEPTION:
        ErrorString = "Unhandled exception";
        ret = -1;
        break;
      case MIS100_E_NOPERMISSION:
        ErrorString = "Permission denied";
        ret = -1;
        break;
      case MIS100_E_INVALIDPARAM:
        ErrorString = "Invalid Parameters";
        ret = -1;
        break;
      case MIS100_E_BLANKIMAGE:
        ErrorString = "Image is blank or contains non-recognizable iris";
        ret = -1;
        break;
      case MIS100_E_NOT_GOOD_IMAGE:
        ErrorString = "Input image is not good";
        ret = -1;
        break;
      case MIS100_E_EXTRACTOR_INIT_FAILED:
        ErrorString = "Extractor Library cannot Initialize";
        ret = -1;
        break;
      case MIS100_E_FILE_IO:
        ErrorString = "Error occured while opening/reading file";
        ret = -1;
        break;
      case MIS100_E_MEMORY:
        ErrorString = "Memory allocation failed";
        ret = -1;
        break;

      case MIS100_E_NULLPARAM:
        ErrorString = "Null Parameters";
        ret = -1;
        break;
      case MIS100_E_OTHER:
        ErrorString = "Other Error";
        ret = -1;
        break;
      case MIS100_E_BAD_LICENSE:
        ErrorString = "Provided license is not valid, or no license was found";
        ret = -1;
        break;
      case MIS100_E_BAD_FORMAT:
        ErrorString = "Unsupported Format";
        ret = -1;
        break;
      case MIS100_E_BAD_VALUE:
        ErrorString = "Invalid Value Provided";
        ret = -1;
        break;
      case MIS100_E_NOT_IMPLEMENTED:
        ErrorString = "Function not implemented";
        ret = -1;
        break;
      case MIS100_E_BAD_TEMPLATE:
        ErrorString = "Invalide template or unsupported template format";
        ret = -1;
        break;
      case MIS100_E_READ_ONLY:
        ErrorString = "Value cannot be modified";
        ret = -1;
        break;
      case MIS100_E_NOT_DEFINED:
        ErrorString = "Value is not defined";
        ret = -1;
        break;
      case MIS100_E_NULL_TEMPLATE:
        ErrorString = "Template is NULL (contains no iris)";
        ret = -1;
        break;
      case MIS100_E_SYNC_PROBLEM:
        ErrorString = "Sync Problem";
        ret = -1;
        break;
      case MIS100_E_TIMEOUT:
        ErrorString = "Timeout";
        ret = -1;
        break;
      case MIS100_E_UNKNOWN_SENSOR:
        ErrorString = "Unknown Sensor";
        ret = -1;
        break;
      case MIS100_E_NO_DEVICE:
        ErrorString = "No Device Connected";
        ret = -1;
        break;
      case MIS100_E_NOT_INITIALIZED:
        ErrorString = "Device Not Initialized";
        ret = -1;
        break;
      case MIS100_E_CORRUPT_SERIAL:
        ErrorString = "Serial no currupted";
        ret = -1;
        break;
      case MIS100_E_LOAD_FIRMWARE_FAILED:
        ErrorString = "Firmware failed to load";
        ret = -1;
        break;
      case MIS100_E_BAD_QUALITY:
        ErrorString = "Bad Quality iris";
        ret = -1;
        break;
      case MIS100_E_CAPTURING_STOPPED:
        ErrorString = "Capturing stopped";
        ret = -1;
        break;
      case MIS100_E_LATENT_IRIS:
        ErrorString = "latent iris on device";
        ret = -1;
        break;
      case MIS100_E_INVALID_KEY:
        ErrorString = "Invalid Key";
        ret = -1;
        break;
      case MIS100_E_CAPTURING_IN_PROCESS:
        ErrorString = "Capturing in Process";
        ret = -1;
        break;
      case MIS100_E_IMPROPER_OR_NO_FINGER_PLACEMENT:
        ErrorString = "Improper Finger Placement";
        ret = -1;
        break;
      // Declared codes without a case of their own, such as the encoding, encryption, signing,
      // private-key and EEPROM codes, land here and read as Unknown Error.
      default:
        ErrorString = "Unknown Error";
        ret = -1;
        break;
    }
    return ret;
  }

  /**
   * The text comes back through the shared static field. If another thread calls CheckError
   * between these two steps, this method can return that thread's message.
   */
  public static String GetErrorMsg(int err) {
    CheckError(err);
    return ErrorString;
  }

  /**
   * A plain holder with public fields and no behaviour. The length field is stored separately and
   * is not derived from the array.
   */
  public static class AutoCaptureData {
    public byte[] data_type;
    public byte[] finger_index;
    public int finger_index_len;
  }

  /**
   * Every field is package-private, so code outside this package can only create this object empty
   * and pass it along.
   */
  public static class Demo_Pv_Data {
    String pa_co;
    String demo_lang;
    String pa_loc;
    String pa_lm;
    String pa_ms;
    String pa_dist;
    String pa_state;
    String pa_pc;
    String pa_country;
    String pa_po;
    String pa_street;
    String pa_subdist;
    String pa_vtc;
    String pv_pin;
    String pv_otp;
    String pfa_av;
    String pfa_lav;
    String pa_house;
    String pi_ms;
    int pi_mv;
    int pi_lmv;
    int pi_age;
    String pi_dobt;
    int pi_dob_month;
    int pi_dob_date;
    int pi_dob_year;
    String pi_dob;
    String pi_email;
    String pi_gender;
    String pi_lname;
    String pi_name;
    String pi_phone;
    String pfa_ms;
    int pfa_lmv;
    int pfa_mv;

    /**
     * Leaves every String null and every int 0 until the fields are set.
     */
    public Demo_Pv_Data() {
    }
  }

  /**
   * Implementers must match the differing capitalisation of the two method names. The callback
   * receives raw, rawLen, width, height, templateLen and the status code in that order, as passed
   * by MIS100AutoCaptureCallback.
   */
  public interface MIS100NativeEvent {
    void onMIS100AutoCaptureFeedback(int paramInt1, int paramInt2);

    void OnMIS100AutoCaptureCallback(byte[] paramArrayOfByte, int paramInt1, int paramInt2, int paramInt3, int param5, int paramInt4);
  }
}

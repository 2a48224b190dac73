/* Stand-in for the MIS100 iris device native library (libMIS100R0V2.so): acts as one attached MIS100. */
#include <jni.h>

#define W 640
#define H 480

#define E_NOT_INITIALIZED -1309
#define E_NULLPARAM -1121

/* The one device: its handle is the address of this state. */
static struct { int open; } dev;
static int last_error = 0;
static const char SERIAL[] = "2519002634";

static int valid(jlong handle) { return dev.open && handle == (jlong)(size_t)&dev; }

JNIEXPORT jlong JNICALL Java_com_rentevan_mis100_mis100api_MIS100Init(JNIEnv *env, jclass c, jbyteArray serial, jint a, jint b, jint fd)
{
    if (serial == NULL) { last_error = E_NULLPARAM; return 0; }
    jsize n = (*env)->GetArrayLength(env, serial);
    (*env)->SetByteArrayRegion(env, serial, 0, n < 10 ? n : 10, (const jbyte *)SERIAL);
    dev.open = 1;
    last_error = 0;
    return (jlong)(size_t)&dev;
}

JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100LastErrorCode(JNIEnv *env, jclass c) { return last_error; }

JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100DeviceConnected(JNIEnv *env, jclass c, jint fd) { return 0; }

JNIEXPORT jstring JNICALL Java_com_rentevan_mis100_mis100api_MIS100GetMake(JNIEnv *env, jclass c, jint fd) { return (*env)->NewStringUTF(env, "MANTRA"); }

JNIEXPORT jstring JNICALL Java_com_rentevan_mis100_mis100api_MIS100GetModel(JNIEnv *env, jclass c, jint fd) { return (*env)->NewStringUTF(env, "MIS100V2"); }

JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100GetWidth(JNIEnv *env, jclass c, jlong handle)
{
    if (!valid(handle)) { last_error = E_NOT_INITIALIZED; return 0; }
    return W;
}

JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100GetHeight(JNIEnv *env, jclass c, jlong handle)
{
    if (!valid(handle)) { last_error = E_NOT_INITIALIZED; return 0; }
    return H;
}

JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100Uninit(JNIEnv *env, jclass c, jlong handle)
{
    if (!valid(handle)) return E_NOT_INITIALIZED;
    dev.open = 0;
    return 0;
}

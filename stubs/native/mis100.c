/* Stand-in for the MIS100 iris device native library (libMIS100R0V2.so): acts as one attached MIS100 and draws a synthetic eye. */
#include <jni.h>
#include <string.h>

#define W 640
#define H 480
#define K7W 320
#define K7H 240
#define BMP_HEADER 1078
#define FRAMES 5
#define FRAME_MS 100

#define E_NO_DEVICE -1307
#define E_NOT_INITIALIZED -1309
#define E_INVALIDPARAM -1101
#define E_NULLPARAM -1121
#define E_NOT_IMPLEMENTED -1134
#define E_TIMEOUT -1140
#define E_CAPTURING_IN_PROCESS -1323
#define E_CAPTURING_STOPPED -1319

/* The one device: its handle is the address of this state. */
static struct { int open; int rotation; } dev;
static int last_error = 0;
static volatile int stop_requested = 0;
static int capturing = 0;
static const char SERIAL[] = "2519002634";

static int valid(jlong handle) { return dev.open && handle == (jlong)(size_t)&dev; }

/* Centre and radii of the eye in a frame; a rotation of 180 mirrors it. */
#define CX 320
#define CY 240
#define PUPIL 42
#define IRIS 110

/* One 8-bit frame: dark pupil, textured iris, bright sclera. noise falls as the eye comes into focus. */
static void draw_eye(unsigned char *p, int noise, int seed)
{
    unsigned int h = 2166136261u + seed;
    for (int y = 0; y < H; y++) {
        for (int x = 0; x < W; x++) {
            int dx = x - CX, dy = y - CY, d2 = dx * dx + dy * dy, v;
            if (d2 < PUPIL * PUPIL) v = 18;
            else if (d2 < IRIS * IRIS) v = 70 + ((((dx * 31) ^ (dy * 17)) >> 3) & 31) + ((dx * dy) >> 9 & 15);
            else v = 200 - (dy * dy) / 1200;
            h = (h ^ (unsigned)(x + y * W)) * 16777619u;
            v += noise ? (int)(h % (unsigned)(2 * noise + 1)) - noise : 0;
            p[dev.rotation == 180 ? (H - 1 - y) * W + (W - 1 - x) : y * W + x] = (unsigned char)(v < 0 ? 0 : v > 255 ? 255 : v);
        }
    }
}

/* Quality from the contrast between iris and sclera against the noise left. */
static int quality_of(int noise) { int q = 95 - noise * 3; return q < 0 ? 0 : q; }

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

JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100GetSDKVersion(JNIEnv *env, jclass c) { return 20; }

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
    stop_requested = 1;
    return 0;
}

JNIEXPORT void JNICALL Java_com_rentevan_mis100_mis100api_MIS100StopAutoCapture(JNIEnv *env, jclass c) { stop_requested = 1; }

JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100RotateImage(JNIEnv *env, jclass c, jlong handle, jint angle)
{
    if (!valid(handle)) return E_NOT_INITIALIZED;
    if (angle != 0 && angle != 180) return E_INVALIDPARAM;
    dev.rotation = angle;
    return 0;
}

/* Writes an 8-bit grey BMP (1078-byte header with palette) of the raw height x width pixels. */
JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100ConvertRawToBmp(JNIEnv *env, jclass c, jlong handle, jbyteArray raw, jbyteArray bmp, jint height, jint width)
{
    if (raw == NULL || bmp == NULL) return E_NULLPARAM;
    int row = (width + 3) & ~3, size = BMP_HEADER + row * height;
    if (width <= 0 || width > 4096 || height <= 0 || (*env)->GetArrayLength(env, raw) < width * height || (*env)->GetArrayLength(env, bmp) < size)
        return E_INVALIDPARAM;
    unsigned char hdr[BMP_HEADER];
    memset(hdr, 0, sizeof hdr);
    unsigned int f[] = { size, 0, BMP_HEADER, 40, width, height };
    hdr[0] = 'B'; hdr[1] = 'M';
    for (int i = 0; i < 6; i++) for (int k = 0; k < 4; k++) hdr[2 + i * 4 + k] = (f[i] >> (8 * k)) & 0xff;
    hdr[26] = 1; hdr[28] = 8;                                           /* planes, bits per pixel */
    unsigned int img = row * height; for (int k = 0; k < 4; k++) hdr[34 + k] = (img >> (8 * k)) & 0xff;
    hdr[46 + 1] = 1;                                                    /* 256 palette entries */
    for (int i = 0; i < 256; i++) hdr[54 + i * 4] = hdr[55 + i * 4] = hdr[56 + i * 4] = (unsigned char)i;
    (*env)->SetByteArrayRegion(env, bmp, 0, BMP_HEADER, (const jbyte *)hdr);
    jbyte *src = (*env)->GetByteArrayElements(env, raw, NULL);
    jbyte line[4096];
    memset(line, 0, sizeof line);
    for (int y = 0; y < height; y++) {                                  /* bottom-up rows */
        memcpy(line, src + (height - 1 - y) * width, width < 4096 ? width : 4096);
        (*env)->SetByteArrayRegion(env, bmp, BMP_HEADER + y * row, row, line);
    }
    (*env)->ReleaseByteArrayElements(env, raw, src, JNI_ABORT);
    return 0;
}

/*
 * Blocks while the eye comes into focus over FRAMES frames, reporting each one through
 * mis100api.MIS100AutoCaptureCallback(frame, length, quality, x, y, radius), then fills the raw
 * image, an ISO 19794-6 style template and the cropped (K7) image of the last frame.
 */
JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100AutoCapture(JNIEnv *env, jclass c, jlong handle, jint flag, jint timeout,
        jbyteArray pData, jbyteArray isoTemp, jintArray lenIsoTemp, jbyteArray pDataEx, jintArray width_, jintArray height_)
{
    static unsigned char frame[W * H], k7[K7W * K7H];
    if (!valid(handle)) return E_NOT_INITIALIZED;
    if (capturing) return E_CAPTURING_IN_PROCESS;
    if (pData == NULL || isoTemp == NULL || lenIsoTemp == NULL || pDataEx == NULL || width_ == NULL || height_ == NULL) return E_NULLPARAM;
    if ((*env)->GetArrayLength(env, pData) < W * H || (*env)->GetArrayLength(env, pDataEx) < K7W * K7H) return E_INVALIDPARAM;
    jmethodID cb = (*env)->GetStaticMethodID(env, c, "MIS100AutoCaptureCallback", "([BIIIII)V");
    if (cb == NULL) (*env)->ExceptionClear(env);
    capturing = 1;
    stop_requested = 0;
    int noise = 0, ret = 0;
    for (int i = 0; i < FRAMES; i++) {
        if (stop_requested) { ret = E_CAPTURING_STOPPED; break; }
        if (timeout > 0 && (i + 1) * FRAME_MS > timeout) { ret = E_TIMEOUT; break; }
        noise = (FRAMES - 1 - i) * 8;
        draw_eye(frame, noise, i);
        if (cb != NULL) {
            jbyteArray preview = (*env)->NewByteArray(env, W * H);
            (*env)->SetByteArrayRegion(env, preview, 0, W * H, (const jbyte *)frame);
            int x = dev.rotation == 180 ? W - CX : CX;                  /* the wrapper mirrors x */
            (*env)->CallStaticVoidMethod(env, c, cb, preview, W * H, quality_of(noise), W - x, CY, IRIS);
            (*env)->DeleteLocalRef(env, preview);
            if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
        }
    }
    capturing = 0;
    if (ret != 0) return ret;

    (*env)->SetByteArrayRegion(env, pData, 0, W * H, (const jbyte *)frame);
    /* K7: the iris region cropped around the centre, outside the iris masked to mid grey. */
    for (int y = 0; y < K7H; y++)
        for (int x = 0; x < K7W; x++) {
            int fx = CX - K7W / 2 + x, fy = CY - K7H / 2 + y, dx = fx - CX, dy = fy - CY;
            k7[y * K7W + x] = dx * dx + dy * dy < IRIS * IRIS ? frame[fy * W + fx] : 128;
        }
    (*env)->SetByteArrayRegion(env, pDataEx, 0, K7W * K7H, (const jbyte *)k7);
    jint w = K7W, h = K7H;
    (*env)->SetIntArrayRegion(env, width_, 0, 1, &w);
    (*env)->SetIntArrayRegion(env, height_, 0, 1, &h);

    /* Template: "IIR\0" "020\0", record length, one representation, quality, then a 4x sub-sampled K7. */
    unsigned char t[20000];
    int n = 16, room = (*env)->GetArrayLength(env, isoTemp);
    memcpy(t, "IIR\0" "020\0", 8);
    for (int y = 0; y < K7H; y += 4) for (int x = 0; x < K7W; x += 4) t[n++] = k7[y * K7W + x];
    for (int k = 0; k < 4; k++) t[8 + k] = (n >> (8 * (3 - k))) & 0xff;
    t[12] = 0; t[13] = 1; t[14] = 0; t[15] = (unsigned char)quality_of(noise);
    if (n > room) n = room;
    (*env)->SetByteArrayRegion(env, isoTemp, 0, n, (const jbyte *)t);
    jint len = n;
    (*env)->SetIntArrayRegion(env, lenIsoTemp, 0, 1, &len);
    return 0;
}

/* Calls the app never makes: each answers that it is not implemented. */
JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100R0SetRegParam(JNIEnv *env, jclass c, jbyteArray a, jint b, jint d) { return E_NOT_IMPLEMENTED; }
JNIEXPORT jlong JNICALL Java_com_rentevan_mis100_mis100api_MIS100R0Init(JNIEnv *env, jclass c, jbyteArray a, jintArray b, jbyteArray d, jint e, jint f, jint g) { last_error = E_NOT_IMPLEMENTED; return 0; }
JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100WriteBit(JNIEnv *env, jclass c, jint a) { return E_NOT_IMPLEMENTED; }
JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100ReadBit(JNIEnv *env, jclass c) { return E_NOT_IMPLEMENTED; }
JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100ChangeKey(JNIEnv *env, jclass c, jbyteArray a, jint b) { return E_NOT_IMPLEMENTED; }
JNIEXPORT jint JNICALL Java_com_rentevan_mis100_mis100api_MIS100L0AutoCapture(JNIEnv *env, jclass c, jlong a, jint b, jint d,
        jobject e1, jint e2, jobject e3, jobject e4, jobject e5, jint e6, jobject e7, jint e8, jobject e9, jobject e10, jobject e11,
        jobject e12, jobject e13, jobject e14, jobject e15, jobject e16, jint e17, jobject e18, jint e19, jobject e20, jint e21,
        jobject e22, jint e23, jobject e24, jint e25, jobject e26, jint e27, jint e28, jint e29, jint e30, jobject e31,
        jobject e32, jint e33, jobject e34, jint e35) { return E_NOT_IMPLEMENTED; }

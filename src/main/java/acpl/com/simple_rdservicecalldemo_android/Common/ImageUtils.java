package acpl.com.simple_rdservicecalldemo_android.Common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera capture (request code 102) and saving pictures as JPEG files for upload.
 */
public class ImageUtils {

    // Path of the last picture taken through cameraIntent.
    public String mTempPhotoPath;

    public void cameraIntent(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 102);
    }

    // The camera returns the picture as the "data" extra. Without a result nothing changes.
    public void onCaptureImageResult(Activity activity, Intent data, ImageView imageView) {
        if (data == null || data.getExtras() == null) {
            return;
        }
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        imageView.setImageBitmap(bitmap);
        mTempPhotoPath = base64ConvertImage(activity, bitmap, "IMG_" + System.currentTimeMillis());
    }

    // Writes the bitmap to <name>.jpg and returns the file's path.
    public String base64ConvertImage(Context context, Bitmap bitmap, String name) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("SAVE_IMAGE", "" + e.getMessage());
        }
        return file.getAbsolutePath();
    }

    public String getFileSize(File file) {
        return file.length() / 1024 + " KB";
    }

    // The bitmap as Base64 JPEG text.
    public static String convert(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}

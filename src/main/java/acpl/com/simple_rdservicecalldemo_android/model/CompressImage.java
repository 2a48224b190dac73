package acpl.com.simple_rdservicecalldemo_android.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class CompressImage {

    /**
     * Writes a JPEG copy of the picture at filePath at quality 80, beside it, and returns the
     * copy's path (null when the picture cannot be read or written).
     */
    public static String compressImage(String filePath) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            File source = new File(filePath);
            File compressed = new File(source.getParent(), "compressed_" + source.getName());
            try (FileOutputStream out = new FileOutputStream(compressed)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return compressed.getAbsolutePath();
        } catch (Exception e) {
            Log.e("COMPRESS_IMAGE", "" + e.getMessage());
            return null;
        }
    }
}

/*
 * Walks the app from its launcher splash through each screen it starts on its own, saving a PNG of
 * every screen under target/screens. Each round draws the current screen, gives the looper three
 * seconds, then launches whatever was started; the loop ends on a screen that starts nothing.
 * Native graphics mode makes the drawing produce real pixels.
 */
package acpl.com.simple_rdservicecalldemo_android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import acpl.com.simple_rdservicecalldemo_android.activites.splashScreen.SplashActivity;

/** The run command (README): launches the app from its launcher activity and shows each screen it reaches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws IOException {
        Host.boot();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int n = 0;
        while (screen != null) {
            // n counts from 1, so the files are named in the order reached, e.g.
            // "1-SplashActivity.png".
            show(screen, ++n);
            Host.advance(3000);
            screen = Host.next(screen);
        }
    }

    private static void show(Activity screen, int n) throws IOException {
        View root = screen.getWindow().getDecorView().getRootView();
        // Bitmap.createBitmap rejects a width or height of zero, so a view that was never laid out
        // still gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", n + "-" + screen.getClass().getSimpleName() + ".png");
        // Creates target/screens when the first screen is saved.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + n + ": " + screen.getClass().getName() + " -> " + file);
    }
}

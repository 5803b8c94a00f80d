/*
 * Sets the API host property before building the activity, so the launcher screen talks to the
 * local server. It lays the window out and draws it by hand into a 480×800 bitmap, then prints
 * every shown text depth-first. The server is stopped in a finally block, even if layout, drawing
 * or writing the PNG fails.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stark.common.api.StkResServer;

/**
 * The start command (README): runs the app's launcher screen under Robolectric, with the resource
 * server stand-in on a free local port, prints the texts it shows and writes target/start/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StkResServer server = new StkResServer();
        server.start();
        // Set before the activity is built, so anything reading stk.api.host during setup sees the
        // local server.
        System.setProperty("stk.api.host", "127.0.0.1:" + server.getPort());
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            View root = home.getWindow().getDecorView();
            // Robolectric does not size the window to the bitmap. Measuring and laying out at
            // exactly 480×800 px gives views their positions and makes the drawing fill the image.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            System.out.println("== " + home.getClass().getSimpleName() + " shows:");
            printTexts(root);
            Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File png = new File("target/start/home.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden pages are
        // skipped with their whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

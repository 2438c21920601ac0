/*
 * Renders the fully set-up activity's window into a bitmap and saves it as a PNG, giving a picture
 * of the start screen without a device.
 */
package uk.co.mirilix.scale;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does and writes the screen to target/scale.png. Run only when named:
 * mvn -q test -Dtest=ScaleLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScaleLauncher
{
    @Test
    public void start() throws Exception
    {
        // setup() runs through resume, so the decor view has been measured; a zero width or height
        // would make createBitmap throw.
        ScaleActivity activity = Robolectric.buildActivity(ScaleActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(
                screen.getWidth(),
                screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // target does not exist.
        try (FileOutputStream out = new FileOutputStream("target/scale.png"))
        {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Robolectric tests with native graphics, so drawn pixels are real and can be read back. One test
 * launches MainActivity and checks its manifest theme and icon, and nine laid-out AppIcon rows
 * below the action bar. The draw helper lays out one padded icon and paints it into a bitmap that
 * the other two tests scan pixel by pixel.
 */
package org.garmetra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    /**
     * Opaque, so every painted pixel differs from the transparent 0 the bitmap starts with.
     */
    private static final int COLOR = 0xFF2040C0;

    @Test public void launcherShowsNineIconsBelowTheActionBar() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.style.AppTheme, activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource());
        assertEquals(R.drawable.ic_shelf, activity.getApplicationInfo().icon);
        // setContentView fills the android.R.id.content frame, so its first child is the column.
        ViewGroup column = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(9, column.getChildCount());
        int[] top = new int[2];
        column.getLocationInWindow(top);
        // The column's window top must sit at or below the bar's height, so the bar covers no
        // icon.
        assertTrue(activity.getActionBar().isShowing() && top[1] >= activity.getActionBar().getHeight());
        for (int index = 0; index < 9; index++) {
            assertTrue(column.getChildAt(index) instanceof AppIcon && column.getChildAt(index).getHeight() > 0);
        }
    }

    // 120 by 80 px less 10 px of padding: a 60 px square from x 30 to 90, y 10 to 70, 2.5 px a unit.
    private static Bitmap draw(String name) {
        AppIcon icon = new AppIcon(RuntimeEnvironment.getApplication(), name, COLOR);
        icon.setPadding(10, 10, 10, 10);
        // Layout must come before onDraw so the view knows its size and padding.
        icon.layout(0, 0, 120, 80);
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.onDraw(canvas);
        // A save count of 1 and an identity matrix show that onDraw undid every save and transform
        // it made.
        assertTrue(canvas.getSaveCount() == 1 && canvas.getMatrix().isIdentity());
        return bitmap;
    }

    @Test public void eachNameDrawsInItsColourFillingTheCentredSquareOnly() {
        for (String name : MainActivity.NAMES) {
            Bitmap bitmap = draw(name);
            // Bounds start inverted so the first painted pixel sets all four.
            int left = 120, top = 80, right = 0, bottom = 0, solid = 0;
            // 9600 is 120 × 80, walked row by row.
            for (int index = 0; index < 9600; index++) {
                int x = index % 120, y = index / 120, pixel = bitmap.getPixel(x, y);
                // Edge pixels that are not exactly COLOR still widen the bounds, but only exact
                // COLOR counts as solid.
                if (pixel == 0) continue;
                solid += pixel == COLOR ? 1 : 0;
                left = Math.min(left, x); right = Math.max(right, x);
                top = Math.min(top, y); bottom = Math.max(bottom, y);
            }
            assertTrue(name, solid > 0 && left >= 30 && right < 90 && top >= 10 && bottom < 70);
            // Over 30 px each way is more than half the 60 px square.
            assertTrue(name, right - left > 30 && bottom - top > 30);
        }
    }

    @Test public void unknownNameDrawsACircleWithAnExclamationMark() {
        // "Settings" is not in NAMES. A unit u maps to 30 + 2.5u across and 10 + 2.5u down,
        // truncated: 12,10 lands on 60,35, 12,15 on row 47 and 12,17 on row 52.
        Bitmap bitmap = draw("Settings");
        // The circle at 12,3 and 3,12, the bar at 12,10, the gap at 12,15 and the dot at 12,17.
        assertTrue(bitmap.getPixel(60, 17) == COLOR && bitmap.getPixel(37, 40) == COLOR && bitmap.getPixel(60, 35) == COLOR);
        assertTrue(bitmap.getPixel(60, 47) == 0 && bitmap.getPixel(60, 52) == COLOR);
    }
}

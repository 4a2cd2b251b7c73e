/*
 * A custom View draws one of several stroked line icons, chosen by a name string, on a 24-unit
 * grid scaled to fit its padded area. The constructor configures one shared stroke paint. onDraw
 * centres and scales the canvas, then draws the shapes for the matching name; any other name gets
 * the default shape. The line helper turns coordinate lists into polylines drawn with that same
 * paint.
 */
package org.garmetra.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

final class AppIcon extends View {
    private final String name;
    /**
     * Stroke width is set in grid units, so it grows and shrinks with the icon because the canvas
     * is scaled before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    AppIcon(Context context, String name, int color) {
        super(context);
        this.name = name;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.65F);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The icon is purely visual, so accessibility services skip it.
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pairs with the restore after the switch so the translate and scale don't affect later
        // drawing on this canvas.
        canvas.save();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a 100 by 60 inner area gives size 60, an x offset of 20 and a y offset of 0, so
        // the canvas is scaled by 2.5.
        float size = Math.min(width, height);
        canvas.translate(getPaddingLeft() + (width - size) / 2F, getPaddingTop() + (height - size) / 2F);
        canvas.scale(size / 24F, size / 24F);
        // name must be non-null, because a string switch on null throws NullPointerException.
        switch (name) {
            case "Home": line(canvas, 3, 10, 12, 3, 21, 10); line(canvas, 5, 9, 5, 21, 10, 21, 10, 15, 14, 15, 14, 21, 19, 21, 19, 9); break;
            // The tiny 0.1-long segments show as dots because the stroke has round caps.
            case "Eddy": canvas.drawRoundRect(3, 4, 21, 18, 4, 4, paint); line(canvas, 6, 18, 6, 22, 11, 18); line(canvas, 8, 10, 8.1F, 10); line(canvas, 12, 10, 12.1F, 10); line(canvas, 16, 10, 16.1F, 10); break;
            case "My Shelf": line(canvas, 3, 21, 3, 4); line(canvas, 21, 21, 21, 4); line(canvas, 3, 12, 21, 12); line(canvas, 3, 21, 21, 21); canvas.drawRect(6, 5, 10, 12, paint); canvas.drawRect(13, 3, 18, 12, paint); canvas.drawRect(7, 16, 17, 21, paint); break;
            // The arc starts at 180 degrees and sweeps 180, so it draws the oval's top half,
            // spanning y 14 to 21.
            case "Account": canvas.drawCircle(12, 8, 4, paint); canvas.drawArc(4, 14, 20, 28, 180, 180, false, paint); break;
            case "scan": line(canvas, 3, 8, 3, 3, 8, 3); line(canvas, 16, 3, 21, 3, 21, 8); line(canvas, 3, 16, 3, 21, 8, 21); line(canvas, 16, 21, 21, 21, 21, 16); line(canvas, 7, 9, 17, 9); line(canvas, 7, 12, 17, 12); line(canvas, 7, 15, 13, 15); break;
            case "voice": canvas.drawRoundRect(9, 3, 15, 15, 3, 3, paint); canvas.drawArc(6, 7, 18, 19, 0, 180, false, paint); line(canvas, 12, 19, 12, 22); line(canvas, 9, 22, 15, 22); break;
            // The nested save/restore keeps the rotation about the grid centre limited to the two
            // links.
            case "link": canvas.save(); canvas.rotate(-40, 12, 12); canvas.drawRoundRect(3, 8, 14, 16, 4, 4, paint); canvas.drawRoundRect(10, 8, 21, 16, 4, 4, paint); canvas.restore(); break;
            case "arrow": line(canvas, 6, 18, 18, 6); line(canvas, 6, 6, 18, 6, 18, 18); break;
            case "shield": line(canvas, 12, 2, 21, 6, 20, 15, 17, 19, 12, 22, 7, 19, 4, 15, 3, 6, 12, 2); line(canvas, 8, 12, 11, 15, 17, 9); break;
            // Any name that matches no case exactly, including different capitalisation, falls
            // here.
            default: canvas.drawCircle(12, 12, 9, paint); line(canvas, 12, 7, 12, 13); line(canvas, 12, 17, 12.1F, 17); break;
        }
        canvas.restore();
    }
    // Draws a polyline through the given x,y coordinate pairs.
    private void line(Canvas canvas, float... points) {
        Path path = new Path();
        // points needs an even count of at least two, or an index goes out of bounds.
        path.moveTo(points[0], points[1]);
        for (int index = 2; index < points.length; index += 2) {
            path.lineTo(points[index], points[index + 1]);
        }
        canvas.drawPath(path, paint);
    }
}

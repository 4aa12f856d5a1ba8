// Stand-in for the unserved q.rorbin.badgeview library: a number badge drawn in the bound view's overlay; 0 hides it.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The badge is drawn as a Drawable in the target's overlay, whereas the library's QBadgeView is
 * itself a View that moves the target into a wrapping container.
 */
public class QBadgeView extends Drawable implements Badge {

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private int textColor = Color.WHITE;
    private int backgroundColor = Color.RED;
    private int strokeColor;
    private float strokeWidth;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public Badge bindTarget(View target) {
        target.getOverlay().add(this);
        setBounds(0, 0, target.getWidth(), target.getHeight());
        target.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> setBounds(0, 0, r - l, b - t));
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        invalidateSelf();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? offsetX * density : offsetX;
        this.offsetY = isDpValue ? offsetY * density : offsetY;
        invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textColor = color;
        invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundColor = color;
        invalidateSelf();
        return this;
    }

    @Override
    public Badge stroke(int color, float width, boolean isDpValue) {
        strokeColor = color;
        strokeWidth = isDpValue ? width * density : width;
        invalidateSelf();
        return this;
    }

    // Top-right corner of the view, moved in by the gravity offset.
    @Override
    public void draw(Canvas canvas) {
        // Any negative number draws nothing here, whereas the library shows a small dot with no
        // text for negative numbers.
        if (number <= 0) return;
        String text = number > 99 ? "99+" : String.valueOf(number);
        paint.setTextSize(10 * density);
        float height = 15 * density, width = Math.max(height, paint.measureText(text) + 8 * density);
        float right = getBounds().right - offsetX;
        RectF box = new RectF(right - width, offsetY, right, offsetY + height);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(box, height / 2, height / 2, paint);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(box, height / 2, height / 2, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(textColor);
        canvas.drawText(text, box.centerX(), box.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

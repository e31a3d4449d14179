// Working replacement for tyrantgit's HeartLayout (no package of it is served): floats hearts.
package tyrantgit.widget;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * A layout that adds a small heart of the given colour at its bottom, floats it up while it fades
 * out, and removes it when the animation ends.
 */
public class HeartLayout extends RelativeLayout {
    private static final long FLOAT_MILLIS = 3000;
    private final Random random = new Random();

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart(int color) {
        ShapeDrawable heartShape = new ShapeDrawable(new PathShape(heartPath(), 24, 22));
        heartShape.getPaint().setColor(color);
        ImageView heart = new ImageView(getContext());
        heart.setImageDrawable(heartShape);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);
        heart.animate()
                .translationY(-0.8f * getHeight())
                .translationX((random.nextFloat() - 0.5f) * size * 3)
                .alpha(0f)
                .setDuration(FLOAT_MILLIS)
                .withEndAction(() -> removeView(heart));
    }

    private static Path heartPath() {
        Path path = new Path();
        path.moveTo(12, 22);
        path.cubicTo(5, 16, 0, 11.5f, 0, 6.5f);
        path.cubicTo(0, 3, 2.5f, 0.5f, 6, 0.5f);
        path.cubicTo(8.5f, 0.5f, 11, 2, 12, 4);
        path.cubicTo(13, 2, 15.5f, 0.5f, 18, 0.5f);
        path.cubicTo(21.5f, 0.5f, 24, 3, 24, 6.5f);
        path.cubicTo(24, 11.5f, 19, 16, 12, 22);
        path.close();
        return path;
    }
}

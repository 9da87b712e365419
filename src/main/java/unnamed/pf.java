/*
 * Adapts a ProgressBar's drawables so that bitmap images draw as tiled, rounded shapes. c() reads
 * the indeterminate and progress drawables from the view's attributes and swaps each for a rebuilt
 * copy. d() walks wrapper and layer drawables recursively, turning each BitmapDrawable it reaches
 * into a ShapeDrawable with a repeating shader, and e() does the same frame by frame for
 * animations. The first bitmap met during conversion is kept in b, which b() returns.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import androidx.appcompat.widget.TintTypedArray;

public class pf {
    /**
     * Attribute ids read in c(); index 0 is the indeterminate drawable and index 1 the progress
     * drawable, matching getDrawableIfKnown(0) and (1).
     */
    public static final int[] c;
    public Bitmap b;
    public final ProgressBar a;

    public pf(ProgressBar view) {
        super();
        a = view;
    }

    /**
     * Eight equal values give x and y radii of 5 at all four corners, with no inner cutout.
     */
    public final Shape a() {
        float radius = 5f;
        float[] roundRectRadius = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        return new RoundRectShape(roundRectRadius, null, null);
    }

    public Bitmap b() {
        return b;
    }

    public void c(AttributeSet attrs, int defStyleAttr) {
        // Styles come from defStyleAttr, with no default style resource.
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(a.getContext(), attrs, pf.c, defStyleAttr, 0);
        Drawable indeterminateDrawable = attributes.getDrawableIfKnown(0);
        if (indeterminateDrawable != null) {
            a.setIndeterminateDrawable(e(indeterminateDrawable));
        }
        Drawable progressDrawable = attributes.getDrawableIfKnown(1);
        if (progressDrawable != null) {
            a.setProgressDrawable(d(progressDrawable, false));
        }

        // The drawables have already been read, so the typed array can go back to the pool here.
        attributes.recycle();
    }

    // Replaces bitmap drawables with tiled shape drawables, clipped for progress layers
    public final Drawable d(Drawable original, boolean clip) {
        // For this wrapper type, the inner drawable from b() is converted and set back through
        // a(), keeping the wrapper itself.
        if (original instanceof ky4) {
            Drawable drawable = ((ky4) original).b();
            if (drawable != null) {
                ((ky4) original).a(this.d(drawable, clip));
            }

            return original;
        }
        if (original instanceof LayerDrawable) {
            int count = ((LayerDrawable) original).getNumberOfLayers();
            Drawable[] layers = new Drawable[count];
            for (int i = 0; i < count; ++i) {
                int id = ((LayerDrawable) original).getId(i);
                // Only the progress and secondaryProgress layers are clipped, so their level shows
                // the fill amount; other layers stay whole.
                layers[i] = this.d(
                        ((LayerDrawable) original).getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                );
            }

            LayerDrawable newDrawable = new LayerDrawable(layers);
            // Layer ids are copied so ProgressBar can still find the progress layers by id in the
            // new LayerDrawable.
            for (int i = 0; i < count; ++i) {
                newDrawable.setId(i, ((LayerDrawable) original).getId(i));
            }

            return newDrawable;
        }
        if (original instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) original).getBitmap();
            // Only the first bitmap seen is recorded; later ones leave b unchanged.
            if (this.b == null) {
                this.b = bitmap;
            }

            ShapeDrawable shapeDrawable = new ShapeDrawable(this.a());
            // Tiles the bitmap horizontally and stretches its edge pixels vertically.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            // Carries over any tint that the original held as a color filter.
            shapeDrawable.getPaint().setColorFilter(((BitmapDrawable) original).getPaint().getColorFilter());
            return clip ? new ClipDrawable(shapeDrawable, 3, ClipDrawable.HORIZONTAL) : shapeDrawable;
        }

        return original;
    }

    public final Drawable e(Drawable original) {
        if (original instanceof AnimationDrawable) {
            int frameCount = ((AnimationDrawable) original).getNumberOfFrames();
            AnimationDrawable newDrawable = new AnimationDrawable();
            newDrawable.setOneShot(((AnimationDrawable) original).isOneShot());
            for (int i = 0; i < frameCount; ++i) {
                Drawable wrappedFrameDrawable = this.d(((AnimationDrawable) original).getFrame(i), true);
                // Level 10000 is the maximum, so each clipped frame draws in full instead of cut
                // off.
                wrappedFrameDrawable.setLevel(10000);
                newDrawable.addFrame(wrappedFrameDrawable, ((AnimationDrawable) original).getDuration(i));
            }

            newDrawable.setLevel(10000);
            return newDrawable;
        }

        return original;
    }

    static {
        c = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    }
}

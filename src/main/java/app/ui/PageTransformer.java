/*
 * Animates ViewPager pages by position, where 0 is the centred page and -1 and 1 are one full page
 * to the left and right. Each style sets alpha, horizontal offset and scale. Pages outside a
 * style's range get neutral values, since page views are reused.
 */
package app.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

public class PageTransformer implements ViewPager.PageTransformer {
    private final TransformType type;

    public enum TransformType {
        FLOW,
        DEPTH,
        ZOOM,
        SLIDE_OVER,
    }

    public PageTransformer(TransformType type) {
        this.type = type;
    }

    @Override
    public void transformPage(View view, float position) {
        float alpha = 1;
        float scale = 1;
        float translationX = 0;

        switch (type) {
            case FLOW:
                // Position 0.5 gives -15 degrees. Returning here skips the reset below, so alpha,
                // offset and scale are left as they were.
                view.setRotationY(position * -30);
                return;

            case SLIDE_OVER:
                if (position < 0 && position > -1) {
                    // A page leaving to the left shrinks from 1 to 0.85, and its offset cancels
                    // the pager's scroll so it stays put while the next page slides over it. At
                    // -0.5 the scale is 0.925 and alpha 0.5.
                    scale = 0.85f + (Math.abs(Math.abs(position) - 1)) * (1 - 0.85f);
                    alpha = Math.max(0.35f, 1 - Math.abs(position));

                    float horizontalOffset = -view.getWidth();
                    translationX = position * horizontalOffset;
                    if (translationX <= horizontalOffset) {
                        translationX = 0;
                        scale = 1;
                    }
                }
                break;

            case DEPTH:
                if (position > 0 && position < 1) {
                    alpha = 1 - position;
                    // A page entering from the right is held in place while it fades in and grows;
                    // at 0.25 alpha is 0.75 and scale 0.9375.
                    translationX = (float) view.getWidth() * -position;
                    scale = 0.75f + (1 - Math.abs(position)) * (1 - 0.75f);
                }
                break;

            case ZOOM:
                if (position >= -1 && position <= 1) {
                    // Scale bottoms out at 0.85 once |position| reaches 0.15, and alpha maps scale
                    // 0.85..1 onto 0.5..1. At 0.1, scale is 0.9 and alpha about 0.67.
                    scale = Math.max(0.85f, 1 - Math.abs(position));
                    alpha = 0.5f + (scale - 0.85f) / (1 - 0.85f) * (1 - 0.5f);
                    float vertMargin = view.getHeight() * (1 - scale) / 2;
                    float horzMargin = (float) view.getWidth() * (1 - scale) / 2;
                    if (position < 0) {
                        translationX = (horzMargin - vertMargin / 2);
                    } else {
                        translationX = (-horzMargin + vertMargin / 2);
                    }
                }
                break;
        }

        view.setAlpha(alpha);
        view.setTranslationX(translationX);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}

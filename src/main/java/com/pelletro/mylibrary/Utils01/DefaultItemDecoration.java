package com.pelletro.mylibrary.Utils01;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between RecyclerView items: each item gets `width` pixels on its right and `height`
 * pixels below it, and the gaps are filled with `color`. The last argument is not used; the
 * callers pass 99.
 */
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    private int width;
    private int height;
    private Paint paint = new Paint();

    public DefaultItemDecoration(int color, int width, int height, int unused) {
        this.width = width;
        this.height = height;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, width, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The gap on the right, then the one below, which also fills the corner.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + width, child.getBottom() + height, paint);
        }
    }
}

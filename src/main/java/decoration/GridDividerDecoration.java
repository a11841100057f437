/*
 * Reserves room for grid dividers and paints them. getItemOffsets works out, from an item's
 * adapter position, the gap to its right and below it. onDraw calls it again for each child and
 * fills exactly that room with the matching drawable. Items are taken to run row by row, with
 * spanCount items in each row.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the horizontal divider between the rows of a grid and the vertical divider between its
 * columns; the last column and the last row get none.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable horizontalDivider;
    private final Drawable verticalDivider;
    private final int spanCount;
    /**
     * A scratch rect reused by onDraw for every child, so drawing allocates no Rect per child.
     */
    private final Rect offsets = new Rect();

    public GridDividerDecoration(Drawable horizontalDivider, Drawable verticalDivider, int spanCount) {
        this.horizontalDivider = horizontalDivider;
        this.verticalDivider = verticalDivider;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A child that is being removed or is not yet bound has no adapter position and gets no
        // offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The column is position % spanCount, and every column but the last gets a right gap. With
        // spanCount 3, positions 0 and 1 get the gap and position 2 gets none.
        if (position % spanCount < spanCount - 1) {
            outRect.right = verticalDivider.getIntrinsicWidth();
        }
        // The row is position / spanCount, compared with the row of the last item; an adapter must
        // be set. With 5 items and spanCount 3, the last row is (5-1)/3 = 1. Positions 0 to 2 get
        // a bottom gap, and positions 3 and 4 get none.
        if (position / spanCount < (parent.getAdapter().getItemCount() - 1) / spanCount) {
            outRect.bottom = horizontalDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The rect is cleared first because getItemOffsets writes only the sides that get a
            // gap.
            offsets.setEmpty();
            getItemOffsets(offsets, child, parent, state);
            if (offsets.right > 0) {
                // The vertical divider reaches down by offsets.bottom as well, so it also fills
                // the corner where a right gap meets a bottom gap.
                verticalDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom);
                verticalDivider.draw(canvas);
            }
            if (offsets.bottom > 0) {
                // The horizontal divider spans only the child's width; the corner is already
                // covered by the vertical one.
                horizontalDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom);
                horizontalDivider.draw(canvas);
            }
        }
    }
}

/*
 * Adds equal space on all four sides of every RecyclerView item, in pixels resolved once from a
 * dimension resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the spacing of a dimension resource around each item.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingItemDecoration(Context context, int dimenRes) {
        spacing = context.getResources().getDimensionPixelSize(dimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their own spacing, so the gap between two items is twice
        // this value.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}

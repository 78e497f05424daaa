package picker;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Horizontal spacing: the first item gets a start edge, the last an end edge and every other item a
 * trailing itemSpacing, so each gap between neighbours is exactly itemSpacing.
 */
public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public int edgeStart;
    public int itemSpacing;
    public int edgeEnd;

    public EdgeSpacingDecoration(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        // Both edges come from SizeUtils.dp2px(14.0F), not from the argument; reassign the public fields to
        // change them.
        this.edgeStart = SizeUtils.dp2px(14.0F);
        this.edgeEnd = SizeUtils.dp2px(14.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position

        if (position == 0) {
            // It's the first item, so add space before it
            outRect.left = edgeStart;
            outRect.right = itemSpacing;
        } else if (position == parent.getAdapter().getItemCount() - 1) {
            // The last item gets the end edge
            outRect.left = 0;
            outRect.right = edgeEnd;
        } else {
            outRect.left = 0;
            outRect.right = itemSpacing;
        }

        // No vertical spacing
        outRect.top = 0;
        outRect.bottom = 0;
    }
}

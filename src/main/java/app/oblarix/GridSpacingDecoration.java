/*
 * Spaces the items of a two-column RecyclerView grid so that neighbours are spacing apart and the
 * outer edges get no spacing.
 */
package app.oblarix;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

  public final int spacing;

  public GridSpacingDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override
  public final void getItemOffsets(
      Rect outRect, View view, RecyclerView parent, RecyclerView.State state
  ) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    int position = parent.getChildAdapterPosition(view);

    int column = position % 2;
    // Column 0 gets left 0 and right spacing - spacing/2, and column 1 gets left spacing/2 and
    // right 0. With spacing 16 that is 0/8 and 8/0, which leaves a 16-pixel gap.
    outRect.left = column * spacing / 2;
    outRect.right = spacing - (column + 1) * spacing / 2;

    // Add top spacing only for rows after the first row (position >= 2)
    if (position >= 2) {
      outRect.top = spacing;
    }
  }
}

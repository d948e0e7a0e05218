// Stand-in for the support library's LinearLayoutManager: RecyclerView here always lays rows out as a vertical list.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Does nothing, unlike the real one, which lays out rows.
     */
    public LinearLayoutManager(Context context) {
    }
}

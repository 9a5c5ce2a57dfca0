/*
 * Contract for a tab page: title resource, layout manager, data-loading adapter and teardown.
 */
package app.ui.detail;

import androidx.recyclerview.widget.RecyclerView;

public interface TabPage {
    int getTitle();

    RecyclerView.LayoutManager createLayoutManager();

    RecyclerView.Adapter getData();

    void destroy();
}

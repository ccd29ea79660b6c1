/*
 * Contract for creating a View and later binding an item and its position into it.
 */
package app.view;

import android.content.Context;
import android.view.View;

public interface ViewBinder<T> {
    View createView(Context context);

    void bind(Context context, final int position, T item);
}

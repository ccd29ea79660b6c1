/*
 * Exposes a list to a wheel view: the count is the list size, and an index outside the list yields
 * an empty string instead of throwing.
 */
package app.wheel;

import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Wheel adapter backed by a list.
 */
public class ListWheelAdapter<T> implements WheelAdapter {
    private List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }
}

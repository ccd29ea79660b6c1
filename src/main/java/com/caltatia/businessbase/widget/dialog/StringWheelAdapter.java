/*
 * Adapts a list of strings to the wheel picker's adapter interface, treating a null list as empty.
 * The list is kept by reference, so changes the caller makes later appear in the wheel.
 */
package com.caltatia.businessbase.widget.dialog;

import java.util.ArrayList;
import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

public class StringWheelAdapter implements WheelAdapter<String> {

    private List<String> items;

    public StringWheelAdapter(List<String> data) {
        items = data == null ? new ArrayList<String>() : data;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return items.get(index);
    }
}

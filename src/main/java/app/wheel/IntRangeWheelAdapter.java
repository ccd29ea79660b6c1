package app.wheel;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Numeric Wheel adapter.
 */
public class IntRangeWheelAdapter implements WheelAdapter {


    // Values
    private int minValue;
    private int maxValue;

    /**
     * Constructor
     *
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public IntRangeWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }


    @Override
    public int getItemsCount() {
        // Both ends are included: min 1, max 12 gives 12 items. A max below min gives zero or
        // fewer.
        return (maxValue - minValue) + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        // An out-of-range index yields 0, which is also a real value when the range contains 0.
        return 0;
    }
}

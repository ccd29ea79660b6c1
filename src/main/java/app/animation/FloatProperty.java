package app.animation;

import android.util.Property;

/**
 * Subclasses implement get, and set if the property is writable.
 */
public abstract class FloatProperty<T> extends Property<T, Float> {

    /**
     * Creates the property without a value type and without a name.
     */
    protected FloatProperty() {
        super(null, null);
    }

}

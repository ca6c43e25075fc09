// Stand-in for Kotlin's observable property delegate (kotlin.properties.ObservableProperty) under
// the name the files import; extends the real class, takes afterChange with the files' Property
// type and adds the two-argument setValue they call (the owner is not read by the delegate).
package observable;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import property.Property;

public abstract class ObservableValue extends ObservableProperty<Object> {
    public ObservableValue(Object initialValue) {
        super(initialValue);
    }

    @Override
    protected final void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        afterChange((Property<Object>) property, oldValue, newValue);
    }

    protected void afterChange(Property<Object> property, Object oldValue, Object newValue) {
    }

    /** setValue(thisRef, property, value). */
    public final void setValue(Property<?> property, Object value) {
        setValue(null, property, value);
    }
}

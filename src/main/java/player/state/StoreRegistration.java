/*
 * Value key naming one registered state entry by its state class and optional store id. Two
 * registrations are equal only when both parts are equal, and null ids match each other.
 */
package player.state;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public final class StoreRegistration {

    public final KClass<? extends StoreState<?>> stateClass;
    public final String storeId;

    public StoreRegistration(KClass<? extends StoreState<?>> clazz, String storeId) {

        this.stateClass = clazz;
        this.storeId   = storeId;
    }

    public String toString() {
        final StringBuilder builder = new StringBuilder("StoreRegistration(stateClass=");
		builder.append(stateClass).append(", storeId=");
		builder.append(storeId).append(')');
		return builder.toString();
    }

    @Override
	public boolean equals(Object obj) {

        boolean result;

        if (this == obj) {
            result = true;
        } else if (!(obj instanceof StoreRegistration)) {
            result = false;
        } else {
            StoreRegistration registration = (StoreRegistration) obj;
            if (!Intrinsics.areEqual(stateClass, registration.stateClass)) {
                result = false;
            } else if (Intrinsics.areEqual(storeId, registration.storeId)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
	public int hashCode() {
        int i2;
        // The hash is stateClass's hash times 31 plus the id's hash, with 0 for a null id; if
        // stateClass hashed to 2 and storeId were "a" (97), the result would be 2 * 31 + 97 = 159.
        int hashCode = stateClass.hashCode() * 31;
        String str = this.storeId;
        if (str == null) {
            i2 = 0;
        } else {
            i2 = str.hashCode();
        }
        return i2 + hashCode;
    }
}

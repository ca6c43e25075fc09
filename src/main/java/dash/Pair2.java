/*
 * Holds two objects and an int type code. accept treats second as a Descriptor and hands it to the
 * receiver cast to Receiver, whatever the type is. For type 0, toString joins first and second as
 * strings with a comma between them. For any other type it falls back to Object.toString.
 */
package dash;

import app.misc.Descriptor;
import app.misc.Receiver;
import app.misc.Policy;

public final class Pair2 implements Policy {

    public final Object first;
    public final Object second;
    public final int type;

    public Pair2(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object receiver) {
        Descriptor descriptor = (Descriptor) second;
        Receiver pcmStats = (Receiver) receiver;
        pcmStats.receive(descriptor);
        // Value is not used.
        int code = descriptor.code;
    }


    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                String str = (String) this.first;
                String str2 = (String) this.second;
                StringBuilder sb = new StringBuilder();
                sb.append(str).append(", ").append(str2);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}

// Stand-in for protobuf-lite's generated message base (GeneratedMessageLite), shaded inside the
// Cast SDK under an obfuscated name; no registry serves it under this name. c marks the message
// immutable. Plain state; hands on to nothing.
package qh;

import castinternal.MessageValue;

public abstract class r8_2 implements MessageValue {
    public boolean immutable;

    public final void c() {
        immutable = true;
    }
}

// Stand-in for protobuf-lite's GeneratedMessageLite (com.google.protobuf.GeneratedMessageLite)
// under an obfuscated name. The messages here carry no schema text, so nothing is parsed or
// written; it keeps the registry of default instances (e is registerDefaultInstance) and asks
// each message for its parts through l (dynamicMethod: 1 isInitialized, 3 message info, 4 new
// instance, 5 new builder, 6 default instance).
package proto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class r8_2 {
    private static final Map<Class<?>, r8_2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object l(int methodToInvoke, Object arg0);

    public static void e(Class<?> messageClass, r8_2 defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }
}

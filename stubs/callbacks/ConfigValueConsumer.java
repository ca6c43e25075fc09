// Stand-in for a Firebase Remote Config internal listener (Remote Config is not served here):
// told a parameter key and the value it was read with. Hands on to nothing.
package callbacks;

import com.google.firebase.remoteconfig.internal.b_2;

public interface ConfigValueConsumer {
    void accept(String key, b_2 value);
}

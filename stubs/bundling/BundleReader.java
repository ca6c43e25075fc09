// Stand-in for the media engine's bundle reader (makes a value back from its Bundle) under the
// name this package gives it. Implementers read the value; it decodes nothing.
package bundling;

import android.os.Bundle;

public interface BundleReader {
    Object read(Bundle bundle);
}

// Stand-in for the output stream of the protocol buffer copy inside Play services measurement
// (outside code no registry serves under this name): where messages write their bytes.
package app.proto;

import java.util.logging.Logger;

public abstract class ProtoOutput {
    public static final Logger logger = Logger.getLogger(ProtoOutput.class.getName());
}

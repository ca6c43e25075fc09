// Stand-in for the message interface of the protocol buffer copy inside Play services measurement
// (outside code no registry serves under this name): a message knows its size and writes itself.
package app.proto;

import java.io.IOException;

public interface ProtoMessage {
    int getSerializedSize();

    void writeTo(ProtoOutput output) throws IOException;
}

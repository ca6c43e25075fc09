/*
 * Message type with an enabled flag, a version number and four bit-field words. A shared default
 * is built and registered with r8_2.e when the class loads. l serves that default, fresh
 * ServerConfig instances, ServerConfigEditor builders and a ca_2 schema descriptor by operation
 * code.
 */
package proto;

import base.Terms;
import common.NamePool;
import proto.ca_2;
import proto.r8_2;
import shared.KeyList;

public final class ServerConfig extends r8_2 implements MessageLiteMarker {
    private static final ServerConfig DEFAULT_INSTANCE;
    private boolean enabled_;
    private int version_;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;

    static {
        ServerConfig defaultInstance = new ServerConfig();
        DEFAULT_INSTANCE = defaultInstance;
        r8_2.e(ServerConfig.class, defaultInstance);
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object l(int methodToInvoke, Object arg0) {
        // Codes are one-based; code 2 has no case and, like any unknown code, returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new ca_2(DEFAULT_INSTANCE, "", new Object[]{"", "", NamePool.VALUE, "", Terms.VALUE, "", KeyList.VALUE, "", ""});
            case 3:
                return new ServerConfig();
            case 4:
                return new ServerConfigEditor();
            default:
                return null;
        }
    }

    public static ServerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

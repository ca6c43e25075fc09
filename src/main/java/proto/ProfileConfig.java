/*
 * Message type with a boolean flag, six int limits and six bit-field words. The static block
 * creates and registers its shared default. l answers runtime requests by code, handing back the
 * default, fresh instances, TimelineReferenceSerializer builders or a ca_2 schema descriptor built
 * from external VALUE constants.
 */
package proto;

import common.NameTable;
import core.Labels;
import core.Tags;
import proto.ca_2;
import proto.r8_2;
import shared.KeyIndex;
import shared.KeyPool;
import shared.KeyTable;

public final class ProfileConfig extends r8_2 implements MessageLiteMarker {
    private static final ProfileConfig DEFAULT_INSTANCE;
    private boolean enabled_;
    private int limitA_;
    private int limitB_;
    private int limitC_;
    private int limitD_;
    private int limitE_;
    private int limitF_;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;
    private int bitField4_;
    private int bitField5_;

    static {
        ProfileConfig defaultInstance = new ProfileConfig();
        DEFAULT_INSTANCE = defaultInstance;
        r8_2.e(ProfileConfig.class, defaultInstance);
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object l(int methodToInvoke, Object arg0) {
        // Only codes 1, 3, 4, 5 and 6 have answers: code 2 maps to case 1, which has no branch, so
        // it returns null, as does any code outside that range.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                // The descriptor array passes field references to ca_2 together with the default
                // instance.
                return new ca_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", KeyTable.VALUE, "", KeyIndex.VALUE, "", NameTable.VALUE, "", Labels.VALUE, "", KeyPool.VALUE, "", Tags.VALUE, "", "", "", ""});
            case 3:
                return new ProfileConfig();
            case 4:
                return new TimelineReferenceSerializer();
            default:
                return null;
        }
    }

    public static ProfileConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

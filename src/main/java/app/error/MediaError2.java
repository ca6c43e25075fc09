/*
 * Source warning codes numbered from 2000, with 2004 and 2005 left unused; each constant stores
 * its number and getValue returns it, so reordering the constants leaves the numbers unchanged.
 */
package app.error;

/**
 * Source warning codes, serialized as "SourceWarningCode". The numbers that ErrorMessages maps to a
 * text are those of its warning table; the rest take numbers that table leaves free.
 */
public enum MediaError2 implements ErrorType {
    General(2000),
    UnsupportedCodecOrFormat(2001),
    ThumbnailLoadingFailed(2002),
    ThumbnailParsingFailed(2003),
    MediaFiltered(2006),
    MetadataParsingFailed(2007),
    IncorrectApiUsage(2008),
    FeatureContextuallyUnsupported(2009);

    public final int code;

    MediaError2(int code) {
        this.code = code;
    }

    @Override
    public int getValue() {
        return code;
    }
}

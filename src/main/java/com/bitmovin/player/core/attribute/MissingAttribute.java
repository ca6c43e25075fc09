/*
 * The message is "Missing attribute" followed by the name as given, so a null name reads as null.
 */
package com.bitmovin.player.core.attribute;

/**
 * Thrown when a required attribute of a playlist tag is absent. It is an IllegalStateException,
 * so the thumbnail parsers catch it and report the message as a warning.
 */
public final class MissingAttribute extends IllegalStateException {

    public MissingAttribute(String name) {
        super("Missing attribute " + name);
    }
}

/*
 * Holds the attribute regex as a Lazy built from AttributeRegexFactory, which AttributeParser
 * reads through getValue.
 */
package app.schedule;

import kotlin.Lazy;

import app.measurement.AppHelpers;

public final class AttributeRegexHolder {
   public static final Lazy attributeRegex = (Lazy) AppHelpers.createLazyDefault(AttributeRegexFactory.INSTANCE);
}

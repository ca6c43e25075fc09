package app.schedule;

import app.lang.Lazy;

import app.measurement.AppHelpers;

public final class AttributeRegexHolder {
   public static final Lazy attributeRegex = (Lazy) AppHelpers.createLazyDefault(AttributeRegexFactory.INSTANCE);
}

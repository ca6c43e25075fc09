/*
 * Creates the Regex that AttributeRegexHolder holds and AttributeParser uses to find attributes.
 */
package app.schedule;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.text.Regex;

public final class AttributeRegexFactory extends Lambda implements Function0 {
   public static final AttributeRegexFactory INSTANCE = new AttributeRegexFactory();

   @Override
   public final Regex invoke() {
      // A match begins at the string start or a comma; group 1 is a name of uppercase letters,
      // digits and hyphens, and group 2 is a quoted value or the text up to the next comma.
      return new Regex("(?:^|,)((?:[A-Z\\-0-9]*))=((?:\"[^\"]*\"|[^,]*))");
   }

   public AttributeRegexFactory() {
      super(0);
   }
}

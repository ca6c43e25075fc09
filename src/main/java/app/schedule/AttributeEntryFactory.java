/*
 * Maps one regex match of an attribute list to a Pair of its first captured group, the name, and
 * its second group, the value, with double quotes stripped from both ends of the value.
 * AttributeParser applies the shared INSTANCE to every match in turn.
 */
package app.schedule;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;

/** Turns an attribute match into a name/value pair, with surrounding quotes removed from the value. */
public final class AttributeEntryFactory extends Lambda implements Function1 {
   public static final AttributeEntryFactory INSTANCE = new AttributeEntryFactory();

   @Override
   public final Object invoke(Object o) {
      MatchResult it = (MatchResult) o;
      Intrinsics.checkNotNullParameter(it, "it");
      Object name = it.getGroupValues().get(1);
      String value = (String) it.getGroupValues().get(2);
      char[] trimChars = new char[]{'\"'};
      int endIndex = value.length() - 1;
      int startIndex = 0;
      boolean startFound = false;

      // The trim runs in two phases: startIndex first moves past leading quotes, then endIndex
      // moves back past trailing ones. For the quoted value "abc" (5 chars) start stops at 1 and
      // end at 3, giving abc; an empty or all-quote value gives an empty string.
      while (startIndex <= endIndex) {
         char current = value.charAt(!startFound ? startIndex : endIndex);
         int matchIndex = 0;

         // Scans the one-element trim set; matchIndex becomes -1 when the character is not a
         // quote.
         while (true) {
            if (matchIndex >= 1) {
               matchIndex = -1;
               break;
            }
            if (current == trimChars[matchIndex]) {
               break;
            }
            matchIndex++;
         }

         boolean isTrimChar = matchIndex >= 0;
         if (!startFound) {
            if (!isTrimChar) {
               startFound = true;
               continue;
            }
            startIndex++;
            continue;
         }
         if (!isTrimChar) {
            break;
         }
         endIndex--;
      }

      String trimmedValue = value.subSequence(startIndex, endIndex + 1).toString();
      return new Pair<>(name, trimmedValue);
   }

   public AttributeEntryFactory() {
      super(1);
   }
}

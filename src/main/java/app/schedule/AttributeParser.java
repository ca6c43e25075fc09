/*
 * Splits an attribute list such as A=1,B="x,y" into a map by running the shared attribute regex
 * across the string and turning each match into a name/value pair with AttributeEntryFactory. The
 * pairs are collected in match order. For that input the result maps A to 1 and B to x,y, because
 * the quoted alternative keeps the inner comma.
 */
package app.schedule;

import java.util.LinkedHashMap;
import java.util.Map;


import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;
import app.sequences.TransformingSequenceIterator;

import app.text.FirstMatchFunction;
import app.text.NextMatchFunction;
import kotlin.text.Regex;
import kotlin.collections.MapsKt;

/** Parses comma-separated NAME=VALUE attribute lists. */
public final class AttributeParser implements AttributeParser2 {

    @Override
    public Map<String, String> parseAttributes(String attributesString) {
        Intrinsics.checkNotNullParameter(attributesString, "attributesString");
        Regex regex = (Regex) AttributeRegexHolder.attributeRegex.getValue();
        if (attributesString.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: " + 0 + ", input length: "
                    + attributesString.length());
        }
        // Sequence of all matches, starting with the first one at index 0
        FirstMatchFunction firstMatch = new FirstMatchFunction(regex, attributesString, 0);
        NextMatchFunction nextMatch = NextMatchFunction.INSTANCE;
        // generateSequence starts from the match found at index 0 and applies the next-match step
        // until it yields null, so an input with no match gives an empty map.
        Sequence entrySequence = SequencesKt.map(SequencesKt.generateSequence(firstMatch, nextMatch),
                AttributeEntryFactory.INSTANCE);

        // LinkedHashMap keeps first-seen order, so a repeated name keeps its first position but
        // takes the last value.
        Map entryMap = new LinkedHashMap<>();
        // This cast depends on SequencesKt.map returning a TransformingSequence.
        TransformingSequence transformingSequence = (TransformingSequence) entrySequence;
        TransformingSequenceIterator entryIterator = new TransformingSequenceIterator(transformingSequence);
        while (entryIterator.hasNext()) {
            Pair entry = (Pair) entryIterator.next();
            entryMap.put(entry.getFirst(), entry.getSecond());
        }

        return MapsKt.toMap(entryMap);
    }
}

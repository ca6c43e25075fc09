// Stand-in for the media engine's metadata entry of a playlist tag (the tag's comma-separated
// attribute list and its time in microseconds), under the name the project's files give it. It
// decodes nothing; it holds what it was given.
package exometadata;

public final class GeobFrameSurrogate implements PlayerMetadata.Entry {
    public final String parameters;
    public final long timeMicros;

    public GeobFrameSurrogate(String parameters, long timeMicros) {
        this.parameters = parameters;
        this.timeMicros = timeMicros;
    }
}

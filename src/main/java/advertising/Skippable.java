package advertising;

/**
 * Interface to a skippable advertising concept.
 */
public interface Skippable {
    /**
     * @return the skip offset
     */
    public Double getSkipOffset();
}

package advertising;

/**
 * Quarter points of a video, with their fraction of the duration.
 */
public enum Quartile {
    FirstQuartile(0.25),
    MidPoint(0.5),
    ThirdQuartile(0.75);

    public final double fraction;

    /**
     * Example: MidPoint of a 30 s video falls at 15 s.
     */
    private Quartile(double fraction) {
        this.fraction = fraction;
    }
}

package vast;

/** The VAST pricing of an ad. */
public final class AdPricing {
}

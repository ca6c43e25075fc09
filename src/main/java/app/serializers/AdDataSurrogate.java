/*
 * Holds nineteen ad properties as an immutable value exposed through the AdDealInfo getters, and
 * pairs it with a nested serializer that maps it to and from a serialized form. The nested
 * serializer's static block registers the 19 element names in a fixed order, and that order is the
 * index used everywhere: in the serializers array, in d(), in the decode switch and in the encode
 * sequence. Decoding gathers values into locals, records each index it reads as one bit in seen,
 * and passes seen to the second constructor, which refuses to build an instance if any bit is
 * missing. Encoding writes all 19 elements in index order.
 */
package app.serializers;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import app.ads4.AdDealInfo;

import vast.Advertiser;

import vast.VastCreative;

import vast.AdPricing;

import vast.AdSurvey;

import vast.AdSystem;

import vast.MediaFileDeliveryType;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

@er.l_2
public class AdDataSurrogate implements AdDealInfo {
  public static final Companion Companion = new Companion();
  // Serializers for the fields that need more than a primitive serializer, indexed by field position
  public static final er.c_2<Object>[] serializers = new er.c_2[] {null, null, null, null, null, null, null,
      new er.a_2<>(Reflection.getOrCreateKotlinClass(AdSystem.class), null, new er.c_2[0]),
      new hr.i1_2<>(Reflection.getOrCreateKotlinClass(String.class), hr.n1_2.a), null,
      new er.a_2<>(Reflection.getOrCreateKotlinClass(Advertiser.class), null, new er.c_2[0]), null,
      new er.a_2<>(Reflection.getOrCreateKotlinClass(VastCreative.class), null, new er.c_2[0]), null,
      new hr.x_2<>("com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType", MediaFileDeliveryType.values()), null, null,
      new er.a_2<>(Reflection.getOrCreateKotlinClass(AdPricing.class), null, new er.c_2[0]),
      new er.a_2<>(Reflection.getOrCreateKotlinClass(AdSurvey.class), null, new er.c_2[0])};
  /**
   * All 19 fields are final and assigned only in the constructors, so an instance never changes
   * after construction, apart from the contents of the wrapperAdIds array, which is stored and
   * returned by reference.
   */
  public final String mimeType;
  public final Integer bitrate;
  public final Integer minBitrate;
  public final Integer maxBitrate;
  public final String dealId;
  public final String traffickingParameters;
  public final String adTitle;
  public final AdSystem adSystem;
  /**
   * The only array field: it is hashed with Arrays.hashCode, printed with Arrays.toString, and
   * read and written with input.i and output.y, where every other field uses input.M and output.o.
   */
  public final String[] wrapperAdIds;
  public final String adDescription;
  public final Advertiser advertiser;
  public final String apiFramework;
  public final VastCreative creative;
  public final String mediaFileId;
  /**
   * Compared by reference in equals rather than through Intrinsics.areEqual.
   */
  public final MediaFileDeliveryType delivery;
  public final String codec;
  public final Double minSuggestedDuration;
  public final AdPricing pricing;
  public final AdSurvey survey;

  /**
   * This constructor is for direct construction. Only wrapperAdIds is passed to checkNotNullParameter; every
   * other argument is stored as given, including null.
   */
  public AdDataSurrogate(
      String mimeType,
      Integer bitrate,
      Integer minBitrate,
      Integer maxBitrate,
      String dealId,
      String traffickingParameters,
      String adTitle,
      AdSystem adSystem,
      String[] wrapperAdIds,
      String adDescription,
      Advertiser advertiser,
      String apiFramework,
      VastCreative creative,
      String mediaFileId,
      MediaFileDeliveryType delivery,
      String codec,
      Double minSuggestedDuration,
      AdPricing pricing,
      AdSurvey survey) {
    Intrinsics.checkNotNullParameter(wrapperAdIds, "wrapperAdIds");
    this.mimeType = mimeType;
    this.bitrate = bitrate;
    this.minBitrate = minBitrate;
    this.maxBitrate = maxBitrate;
    this.dealId = dealId;
    this.traffickingParameters = traffickingParameters;
    this.adTitle = adTitle;
    this.adSystem = adSystem;
    this.wrapperAdIds = wrapperAdIds;
    this.adDescription = adDescription;
    this.advertiser = advertiser;
    this.apiFramework = apiFramework;
    this.creative = creative;
    this.mediaFileId = mediaFileId;
    this.delivery = delivery;
    this.codec = codec;
    this.minSuggestedDuration = minSuggestedDuration;
    this.pricing = pricing;
    this.survey = survey;
  }

  /**
   * Used by the decoder. Bit n of seen is set when element n was read. 0x7FFFF has the low 19 bits
   * set (524287), one for each field, and the mask drops any higher bits. Example: if survey
   * (index 18) was never read, seen is 0x3FFFF, the masked value differs from 0x7FFFF, and
   * construction fails.
   */
  public AdDataSurrogate(int seen, String mimeType, Integer bitrate, Integer minBitrate, Integer maxBitrate, String dealId, String traffickingParameters, String adTitle, AdSystem adSystem, String[] wrapperAdIds, String adDescription, Advertiser advertiser, String apiFramework, VastCreative creative, String mediaFileId, MediaFileDeliveryType delivery, String codec, Double minSuggestedDuration, AdPricing pricing, AdSurvey survey) {
    // all 19 fields are required
    if (0x7FFFF != (seen & 0x7FFFF)) {
      AdDataSurrogateSerializer serializer = AdDataSurrogateSerializer.INSTANCE;
      // The expected mask and the descriptor are passed along with seen, so the exception can
      // report which of the descriptor's element names had no bit set.
      PluginExceptionsKt.throwMissingFieldException(seen, 0x7FFFF, AdDataSurrogateSerializer.descriptor);
      // If PluginExceptionsKt.throwMissingFieldException returns, throw null raises a NullPointerException, so no instance is built
      // with a missing field.
      throw null;
    }
    // Once the check passes, values are stored as given without null checks, so a field decoded as
    // null stays null.
    this.mimeType = mimeType;
    this.bitrate = bitrate;
    this.minBitrate = minBitrate;
    this.maxBitrate = maxBitrate;
    this.dealId = dealId;
    this.traffickingParameters = traffickingParameters;
    this.adTitle = adTitle;
    this.adSystem = adSystem;
    this.wrapperAdIds = wrapperAdIds;
    this.adDescription = adDescription;
    this.advertiser = advertiser;
    this.apiFramework = apiFramework;
    this.creative = creative;
    this.mediaFileId = mediaFileId;
    this.delivery = delivery;
    this.codec = codec;
    this.minSuggestedDuration = minSuggestedDuration;
    this.pricing = pricing;
    this.survey = survey;
  }

  @Override
  public final AdSurvey getSurvey() {
    return survey;
  }

  @Override
  public final Integer getBitrate() {
    return bitrate;
  }

  @Override
  public final Double getMinSuggestedDuration() {
    return minSuggestedDuration;
  }

  /**
   * Returns the stored array itself, so writes to it by a caller show through this instance and
   * change its hashCode.
   */
  @Override
  public final String[] getWrapperAdIds() {
    return wrapperAdIds;
  }

  @Override
  public final Integer getMaxBitrate() {
    return maxBitrate;
  }

  /**
   * Folds the fields in declaration order with the multiplier 31, and a null field adds 0.
   * Example: with mimeType "a" (hash 97) and bitrate 5, hash2 is 97 * 31 + 5 = 3012. Later steps
   * overflow int and wrap silently, which does not matter for a hash. Every field hashed here is
   * also compared in equals, so equal instances get equal hashes.
   */
  @Override
  public final int hashCode() {
    int zero = 0;
    int hash1 = this.mimeType == null ? 0 : this.mimeType.hashCode();
    int hash2 = hash1 * 31 + (this.bitrate == null ? 0 : this.bitrate.hashCode());
    int hash3 = hash2 * 31 + (this.minBitrate == null ? 0 : this.minBitrate.hashCode());
    int hash4 = hash3 * 31 + (this.maxBitrate == null ? 0 : this.maxBitrate.hashCode());
    int hash5 = hash4 * 31 + (this.dealId == null ? 0 : this.dealId.hashCode());
    int hash6 = hash5 * 31 + (this.traffickingParameters == null ? 0 : this.traffickingParameters.hashCode());
    int hash7 = hash6 * 31 + (this.adTitle == null ? 0 : this.adTitle.hashCode());
    int hash8 = hash7 * 31 + (this.adSystem == null ? 0 : this.adSystem.hashCode());
    // Arrays.hashCode hashes the elements, so two instances holding different arrays with the same
    // contents hash alike; a null array gives 0.
    int hash9 = hash8 * 31 + Arrays.hashCode(this.wrapperAdIds);
    int hash10 = hash9 * 31 + (this.adDescription == null ? 0 : this.adDescription.hashCode());
    int hash11 = hash10 * 31 + (this.advertiser == null ? 0 : this.advertiser.hashCode());
    int hash12 = hash11 * 31 + (this.apiFramework == null ? 0 : this.apiFramework.hashCode());
    int hash13 = hash12 * 31 + (this.creative == null ? 0 : this.creative.hashCode());
    int hash14 = hash13 * 31 + (this.mediaFileId == null ? 0 : this.mediaFileId.hashCode());
    int hash15 = hash14 * 31 + (this.delivery == null ? 0 : this.delivery.hashCode());
    int hash16 = hash15 * 31 + (this.codec == null ? 0 : this.codec.hashCode());
    int hash17 = hash16 * 31 + (this.minSuggestedDuration == null ? 0 : this.minSuggestedDuration.hashCode());
    // pricing does not contribute to the hash
    int hash18 = hash17 * 31 + 0;
    return hash18 * 31 + (this.survey != null ? this.survey.hashCode() : zero);
  }

  @Override
  public final Advertiser getAdvertiser() {
    return advertiser;
  }

  @Override
  public final String getCodec() {
    return codec;
  }

  @Override
  public final AdSystem getAdSystem() {
    return adSystem;
  }

  @Override
  public final String getApiFramework() {
    return apiFramework;
  }

  @Override
  public final String getDealId() {
    return dealId;
  }

  @Override
  public final String getMimeType() {
    return mimeType;
  }

  /**
   * Compares the same 19 fields in declaration order and returns false at the first difference.
   * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // instanceof is also false for null, so equals(null) returns false without reaching the field
    // checks.
    if (!(other instanceof AdDataSurrogate)) {
      return false;
    }
    AdDataSurrogate that = (AdDataSurrogate) other;
    if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.bitrate, that.bitrate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.minBitrate, that.minBitrate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.maxBitrate, that.maxBitrate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.dealId, that.dealId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.traffickingParameters, that.traffickingParameters)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.adTitle, that.adTitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.adSystem, that.adSystem)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.wrapperAdIds, that.wrapperAdIds)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.adDescription, that.adDescription)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.advertiser, that.advertiser)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.apiFramework, that.apiFramework)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.creative, that.creative)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.mediaFileId, that.mediaFileId)) {
      return false;
    }
    // A reference comparison, so only the very same delivery instance matches.
    if (this.delivery != that.delivery) {
      return false;
    }
    if (!Intrinsics.areEqual(this.codec, that.codec)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.minSuggestedDuration, that.minSuggestedDuration)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.pricing, that.pricing)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.survey, that.survey)) {
      return false;
    }
    return true;
  }

  @Override
  public final String getAdTitle() {
    return adTitle;
  }

  @Override
  public final String getAdDescription() {
    return adDescription;
  }

  @Override
  public final Integer getMinBitrate() {
    return minBitrate;
  }

  @Override
  public final VastCreative getCreative() {
    return creative;
  }

  @Override
  public final AdPricing getPricing() {
    return pricing;
  }

  /**
   * Lists all 19 fields in declaration order. wrapperAdIds goes through Arrays.toString so its
   * elements are printed instead of the array's identity string, and null fields print as null.
   */
  public final String toString() {
    return "AdDataSurrogate(" +
        "mimeType=" + this.mimeType + ", " +
        "bitrate=" + this.bitrate + ", " +
        "minBitrate=" + this.minBitrate + ", " +
        "maxBitrate=" + this.maxBitrate + ", " +
        "dealId=" + this.dealId + ", " +
        "traffickingParameters=" + this.traffickingParameters + ", " +
        "adTitle=" + this.adTitle + ", " +
        "adSystem=" + this.adSystem + ", " +
        "wrapperAdIds=" + Arrays.toString(this.wrapperAdIds) + ", " +
        "adDescription=" + this.adDescription + ", " +
        "advertiser=" + this.advertiser + ", " +
        "apiFramework=" + this.apiFramework + ", " +
        "creative=" + this.creative + ", " +
        "mediaFileId=" + this.mediaFileId + ", " +
        "delivery=" + this.delivery + ", " +
        "codec=" + this.codec + ", " +
        "minSuggestedDuration=" + this.minSuggestedDuration + ", " +
        "pricing=" + this.pricing + ", " +
        "survey=" + this.survey + ')';
  }

  /**
   * Has no members; the static Companion field holds its only instance.
   */
  public static final class Companion {
  }

  /**
   * Single shared serializer. The static block creates INSTANCE first because the descriptor's
   * constructor receives it, and then builds the descriptor that a(), d(), e() and b() all use.
   */
  public static final class AdDataSurrogateSerializer implements hr.b0_2 {
    public static final AdDataSurrogateSerializer INSTANCE;
    public static final hr.c1_2 descriptor;

    static {
      AdDataSurrogateSerializer adDataSurrogateSerializer = new AdDataSurrogateSerializer();
      INSTANCE = adDataSurrogateSerializer;
      // The count 19 matches the 19 j calls below, and the order of those calls matches the
      // indexes used in d(), in the cases of e() and in the writes of b(). Reordering one without
      // the others would mix up fields.
      hr.c1_2 serialDesc = new hr.c1_2("com.bitmovin.player.json.serializers.AdDataSurrogate", adDataSurrogateSerializer, 19);
      serialDesc.j("mimeType", false);
      serialDesc.j("bitrate", false);
      serialDesc.j("minBitrate", false);
      serialDesc.j("maxBitrate", false);
      serialDesc.j("dealId", false);
      serialDesc.j("traffickingParameters", false);
      serialDesc.j("adTitle", false);
      serialDesc.j("adSystem", false);
      serialDesc.j("wrapperAdIds", false);
      serialDesc.j("adDescription", false);
      serialDesc.j("advertiser", false);
      serialDesc.j("apiFramework", false);
      serialDesc.j("creative", false);
      serialDesc.j("mediaFileId", false);
      serialDesc.j("delivery", false);
      serialDesc.j("codec", false);
      serialDesc.j("minSuggestedDuration", false);
      serialDesc.j("pricing", false);
      serialDesc.j("survey", false);
      descriptor = serialDesc;
    }

    /**
     * Returns one serializer per element index, 19 in all, in descriptor order. String fields use
     * hr.n1_2.a, Integer fields use hr.k0_2.a and the Double field uses hr.t_2.a. Slots 7, 8, 10,
     * 12, 14, 17 and 18 take the matching entry of AdDataSurrogate.serializers, which are exactly
     * the positions where that array is non-null.
     */
    @Override
    public er.c_2<?>[] d() {
      er.c_2<Object>[] serializers = AdDataSurrogate.serializers;
      er.c_2[] result = new er.c_2[19];
      hr.n1_2 stringSerializer = hr.n1_2.a;
      result[0] = fi.a0_2.l(stringSerializer);
      hr.k0_2 intSerializer = hr.k0_2.a;
      result[1] = fi.a0_2.l(intSerializer);
      result[2] = fi.a0_2.l(intSerializer);
      result[3] = fi.a0_2.l(intSerializer);
      result[4] = fi.a0_2.l(stringSerializer);
      result[5] = fi.a0_2.l(stringSerializer);
      result[6] = fi.a0_2.l(stringSerializer);
      result[7] = fi.a0_2.l(serializers[7]);
      // Slot 8 alone is not passed through fi.a0_2.l. This matches the separate input.i and
      // output.y calls used for wrapperAdIds in e() and b().
      result[8] = serializers[8];
      result[9] = fi.a0_2.l(stringSerializer);
      result[10] = fi.a0_2.l(serializers[10]);
      result[11] = fi.a0_2.l(stringSerializer);
      result[12] = fi.a0_2.l(serializers[12]);
      result[13] = fi.a0_2.l(stringSerializer);
      result[14] = fi.a0_2.l(serializers[14]);
      result[15] = fi.a0_2.l(stringSerializer);
      result[16] = fi.a0_2.l(hr.t_2.a);
      result[17] = fi.a0_2.l(serializers[17]);
      result[18] = fi.a0_2.l(serializers[18]);
      return result;
    }

    /**
     * Returns the one descriptor instance built in the static block.
     */
    @Override
    public fr.e_2 a() {
      return descriptor;
    }

    /**
     * Reads elements in whatever order the input reports them until input.L returns -1. Each value
     * goes into its local and sets bit n of seen for index n. Each read passes the local's
     * previous value as its last argument. An index outside -1 to 18 throws UnknownFieldException,
     * and the constructor call at the end throws if any of the 19 bits is unset.
     */
    @Override
    public Object e(gr.d_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      hr.c1_2 serialDesc = descriptor;
      gr.b_2 input = decoder.c(serialDesc);
      er.c_2<Object>[] serializers = AdDataSurrogate.serializers;
      input.q();
      Object mimeType = null;
      Object bitrate = null;
      Object minBitrate = null;
      Object maxBitrate = null;
      Object dealId = null;
      Object traffickingParameters = null;
      Object adTitle = null;
      Object adSystem = null;
      Object wrapperAdIds = null;
      Object adDescription = null;
      Object advertiser = null;
      Object apiFramework = null;
      Object creative = null;
      Object mediaFileId = null;
      Object delivery = null;
      Object codec = null;
      Object minSuggestedDuration = null;
      Object pricing = null;
      Object survey = null;
      boolean reading = true;
      // Bit values are 1 shifted left by the index. For example, index 5 sets 32 and index 18 sets
      // 262144 (0x40000); together all 19 make 0x7FFFF.
      int seen = 0;
      while (reading) {
        int index = input.L(serialDesc);
        switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          mimeType = input.M(serialDesc, 0, hr.n1_2.a, mimeType);
          seen |= 1;
          break;
        case 1:
          bitrate = input.M(serialDesc, 1, hr.k0_2.a, bitrate);
          seen |= 2;
          break;
        case 2:
          minBitrate = input.M(serialDesc, 2, hr.k0_2.a, minBitrate);
          seen |= 4;
          break;
        case 3:
          maxBitrate = input.M(serialDesc, 3, hr.k0_2.a, maxBitrate);
          seen |= 8;
          break;
        case 4:
          dealId = input.M(serialDesc, 4, hr.n1_2.a, dealId);
          seen |= 16;
          break;
        case 5:
          traffickingParameters = input.M(serialDesc, 5, hr.n1_2.a, traffickingParameters);
          seen |= 32;
          break;
        case 6:
          adTitle = input.M(serialDesc, 6, hr.n1_2.a, adTitle);
          seen |= 64;
          break;
        case 7:
          adSystem = input.M(serialDesc, 7, serializers[7], adSystem);
          seen |= 128;
          break;
        case 8:
          // wrapperAdIds is read with input.i rather than input.M, the same split as slot 8 in
          // d().
          wrapperAdIds = input.i(serialDesc, 8, serializers[8], wrapperAdIds);
          seen |= 256;
          break;
        case 9:
          adDescription = input.M(serialDesc, 9, hr.n1_2.a, adDescription);
          seen |= 512;
          break;
        case 10:
          advertiser = input.M(serialDesc, 10, serializers[10], advertiser);
          seen |= 1024;
          break;
        case 11:
          apiFramework = input.M(serialDesc, 11, hr.n1_2.a, apiFramework);
          seen |= 2048;
          break;
        case 12:
          creative = input.M(serialDesc, 12, serializers[12], creative);
          seen |= 4096;
          break;
        case 13:
          mediaFileId = input.M(serialDesc, 13, hr.n1_2.a, mediaFileId);
          seen |= 8192;
          break;
        case 14:
          delivery = input.M(serialDesc, 14, serializers[14], delivery);
          seen |= 16384;
          break;
        case 15:
          codec = input.M(serialDesc, 15, hr.n1_2.a, codec);
          seen |= 32768;
          break;
        case 16:
          minSuggestedDuration = input.M(serialDesc, 16, hr.t_2.a, minSuggestedDuration);
          seen |= 65536;
          break;
        case 17:
          pricing = input.M(serialDesc, 17, serializers[17], pricing);
          seen |= 131072;
          break;
        case 18:
          survey = input.M(serialDesc, 18, serializers[18], survey);
          seen |= 262144;
          break;
        default:
          throw new UnknownFieldException(index);
        }
      }
      // Runs once input.L has returned -1 and before the constructor applies its bit check.
      input.b(serialDesc);
      // A local that was never assigned stays null, and casting null succeeds. So absent fields
      // are rejected by the constructor's seen check, not by these casts.
      return new AdDataSurrogate(
          seen,
          (String) mimeType,
          (Integer) bitrate,
          (Integer) minBitrate,
          (Integer) maxBitrate,
          (String) dealId,
          (String) traffickingParameters,
          (String) adTitle,
          (AdSystem) adSystem,
          (String[]) wrapperAdIds,
          (String) adDescription,
          (Advertiser) advertiser,
          (String) apiFramework,
          (VastCreative) creative,
          (String) mediaFileId,
          (MediaFileDeliveryType) delivery,
          (String) codec,
          (Double) minSuggestedDuration,
          (AdPricing) pricing,
          (AdSurvey) survey);
    }

    @Override
    public void c() {
    }

    /**
     * Writes all 19 fields from the instance in index order, nulls included, using the same
     * per-index serializers as d() and e(). Nothing is skipped. This matters because decoding
     * requires every index to appear before its seen check passes.
     */
    @Override
    public void b(gr.e_2 encoder, Object value) {
      AdDataSurrogate other = (AdDataSurrogate) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(other, "value");
      hr.c1_2 serialDesc = descriptor;
      gr.c_2 output = encoder.c(serialDesc);
      er.c_2<Object>[] serializers = AdDataSurrogate.serializers;
      hr.n1_2 stringSerializer = hr.n1_2.a;
      output.o(serialDesc, 0, stringSerializer, other.mimeType);
      hr.k0_2 intSerializer = hr.k0_2.a;
      output.o(serialDesc, 1, intSerializer, other.bitrate);
      output.o(serialDesc, 2, intSerializer, other.minBitrate);
      output.o(serialDesc, 3, intSerializer, other.maxBitrate);
      output.o(serialDesc, 4, stringSerializer, other.dealId);
      output.o(serialDesc, 5, stringSerializer, other.traffickingParameters);
      output.o(serialDesc, 6, stringSerializer, other.adTitle);
      output.o(serialDesc, 7, serializers[7], other.adSystem);
      output.y(serialDesc, 8, serializers[8], other.wrapperAdIds);
      output.o(serialDesc, 9, stringSerializer, other.adDescription);
      output.o(serialDesc, 10, serializers[10], other.advertiser);
      output.o(serialDesc, 11, stringSerializer, other.apiFramework);
      output.o(serialDesc, 12, serializers[12], other.creative);
      output.o(serialDesc, 13, stringSerializer, other.mediaFileId);
      output.o(serialDesc, 14, serializers[14], other.delivery);
      output.o(serialDesc, 15, stringSerializer, other.codec);
      output.o(serialDesc, 16, hr.t_2.a, other.minSuggestedDuration);
      output.o(serialDesc, 17, serializers[17], other.pricing);
      output.o(serialDesc, 18, serializers[18], other.survey);
      // Called only after index 18 has been written, ending the structure opened by encoder.c.
      output.b(serialDesc);
    }
  }
}

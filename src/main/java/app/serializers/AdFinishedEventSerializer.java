/*
 * Serializes the AdFinished playback event as a structure with one element, ad, which holds an
 * optional MediaFile. The static block builds INSTANCE and the descriptor once. e() builds a
 * MediaFile serializer each time it reads the element. b() writes the element only when needed, so
 * a null ad can be left out and decodes back as null.
 */
package app.serializers;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import advertising.MediaFile;

import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AdFinishedEventSerializer implements er.c_2 {
  public static final AdFinishedEventSerializer INSTANCE;
  public static final hr.c1_2 descriptor;

  static {
    AdFinishedEventSerializer adFinished = new AdFinishedEventSerializer();
    INSTANCE = adFinished;
    hr.c1_2 serialDesc = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdFinished", null, 1, "ad", true);
    descriptor = serialDesc;
  }

  @Override
  public fr.e_2 a() {
    return descriptor;
  }

  @Override
  public Object e(gr.d_2 decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    hr.c1_2 serialDesc = descriptor;
    gr.b_2 input = decoder.c(serialDesc);
    input.q();
    Object ad = null;
    Object decodedAd = null;
    boolean reading = true;
    int seen = 0;
    while (reading) {
      int index = input.L(serialDesc);
      switch (index) {
      case -1:
        reading = false;
        break;
      case 0:
        // The MediaFile serializer is built anew for each occurrence of index 0; b() builds the
        // same nested combination when writing.
        er.c_2 nullable = fi.a0_2.l(new er.f_2<>(Reflection.getOrCreateKotlinClass(MediaFile.class), new Annotation[0]));
        decodedAd = input.M(serialDesc, 0, new er.a_2<>(Reflection.getOrCreateKotlinClass(MediaFile.class), nullable, new er.c_2[0]), decodedAd);
        seen |= 1;
        break;
      default:
        throw new UnknownFieldException(index);
      }
    }
    input.b(serialDesc);
    // the "ad" field is optional, so no field is required
    if (0 != (seen & 0)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 0, serialDesc);
      throw null;
    } else {
      // ad stays null unless index 0 was read, so an input with no elements decodes to an
      // AdFinished with a null ad.
      if ((seen & 1) != 0) {
        ad = decodedAd;
      }
    }
    return new PlaybackEvent.AdFinished((MediaFile) ad);
  }

  @Override
  public void b(gr.e_2 encoder, Object value) {
    PlaybackEvent.AdFinished other = (PlaybackEvent.AdFinished) value;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(other, "value");
    hr.c1_2 serialDesc = descriptor;
    gr.c_2 output = encoder.c(serialDesc);
    // The ad element is written when output.C(serialDesc) returns true or when ad is non-null.
    // Otherwise it is skipped, and e() then yields a null ad, so null survives the round trip.
    if (output.C(serialDesc) || other.ad != null) {
      output.o(serialDesc, 0, new er.a_2<>(Reflection.getOrCreateKotlinClass(MediaFile.class), fi.a0_2.l(new er.f_2<>(Reflection.getOrCreateKotlinClass(MediaFile.class), new Annotation[0])), new er.c_2[0]), other.ad);
    }
    output.b(serialDesc);
  }
}

/*
 * Serializes the AdLinearityChanged event as a structure with a single required boolean element,
 * isLinear. Decoding reads index 0 into a local, sets bit 1 in seen, and throws if that bit is
 * never set. Encoding always writes the value.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import ads.event.PlaybackEvent;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AdLinearityChangedSerializer implements er.c_2 {
  public static final AdLinearityChangedSerializer INSTANCE;
  public static final hr.c1_2 descriptor;

  static {
    AdLinearityChangedSerializer adLinearityChanged = new AdLinearityChangedSerializer();
    INSTANCE = adLinearityChanged;
    hr.c1_2 serialDesc = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged", null, 1, "isLinear", false);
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
    boolean reading = true;
    // The false default is never returned by itself: if index 0 is absent, the check below throws
    // first.
    boolean isLinear = false;
    int seen = 0;
    while (reading) {
      int index = input.L(serialDesc);
      switch (index) {
      case -1:
        reading = false;
        break;
      case 0:
        isLinear = input.e(serialDesc, 0);
        seen |= 1;
        break;
      default:
        throw new UnknownFieldException(index);
      }
    }
    input.b(serialDesc);
    // seen is 1 only when isLinear was read. An empty input leaves it at 0 and reaches
    // throwMissingFieldException, and throw null makes sure no event is built if that call
    // returns.
    if (1 != (seen & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, serialDesc);
      throw null;
    }
    return new PlaybackEvent.AdLinearityChanged(isLinear);
  }

  @Override
  public void b(gr.e_2 encoder, Object value) {
    PlaybackEvent.AdLinearityChanged other = (PlaybackEvent.AdLinearityChanged) value;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(other, "value");
    hr.c1_2 serialDesc = descriptor;
    gr.c_2 output = encoder.c(serialDesc);
    // Written unconditionally, so output from this method always carries index 0, which the
    // decoder requires.
    output.j(serialDesc, 0, other.isLinear);
    output.b(serialDesc);
  }
}

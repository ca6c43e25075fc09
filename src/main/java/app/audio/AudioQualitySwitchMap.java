package app.audio;

import app.source.SourceType;

/** Maps source type ordinals to the cases of the switch in {@link AudioTrackMapperImpl}. */
public final class AudioQualitySwitchMap {
  public static final int[] $SwitchMap$app$source$SourceType;

  static {
    // Sized to the enum so every ordinal indexes safely. Unset entries stay 0 and fall to the
    // default case.
    int[] ordinals = new int[SourceType.values().length];
    try {
      ordinals[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$app$source$SourceType = ordinals;
  }
}

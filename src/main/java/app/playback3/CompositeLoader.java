/*
 * Keeps the loaders in the h2.c_2 base class and also files each one under an integer key read
 * from it, so that queries can cover one key's group alone. A query returns the largest p() or the
 * smallest f() in that group, or the composite's own value when the key has no group. isEnabled
 * decides whether g reaches the base class.
 */
package app.playback3;

import android.util.SparseArray;

import com.bitmovin.android.exoplayer2.source.q_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import com.bitmovin.android.exoplayer2.C;

public final class CompositeLoader extends h2.c_2 {

  /**
   * Maps each key to its loaders in the order they were given; only the constructor fills it.
   */
  @NotNull public final SparseArray<List<q_2>> loadersByType;
  public boolean isEnabled;

  public CompositeLoader(@NotNull q_2[] loaders) {
    super(loaders);
    Intrinsics.checkNotNullParameter(loaders, "loaders");
    this.loadersByType = new SparseArray<>();
    this.isEnabled = true;

    // Group the loaders by their track type; loaders without a known type go under -1.
    for (q_2 it : loaders) {
      Intrinsics.checkNotNullExpressionValue(it, "it");
      int type;
      if (it instanceof j2.h_2) {
        type = ((j2.h_2) it).a;
      } else if (it instanceof n2.p_2) {
        type = ((n2.p_2) it).c;
      } else {
        type = -1;
      }
      // A key seen for the first time has no list yet, so one is created and then put back.
      List<q_2> list = loadersByType.get(type);
      if (list == null) {
        list = new ArrayList<>();
      }
      list.add(it);
      loadersByType.put(type, list);
    }
  }

  public final long getBufferedPositionUsForType(int trackType) {
    List<q_2> it = loadersByType.get(trackType);
    // With a group, the start value is below every value, so any p() that is set wins. For
    // example, 3000000 and 5000000 give 5000000, and a group whose values are all C.TIME_UNSET
    // returns C.TIME_UNSET.
    long bufferedPositionUs = it == null ? p() : Long.MIN_VALUE;

    if (it != null) {
      for (q_2 loader : it) {
        if (loader.p() != C.TIME_UNSET) {
          bufferedPositionUs = Math.max(bufferedPositionUs, loader.p());
        }
      }

      if (bufferedPositionUs == Long.MIN_VALUE) {
        bufferedPositionUs = C.TIME_UNSET;
      }
    }

    return bufferedPositionUs;
  }

  public final long getNextLoadPositionUsForType(int trackType) {
    List<q_2> it = loadersByType.get(trackType);
    // Mirror image of the buffered query: the smallest f() not equal to Long.MIN_VALUE, so 2000000
    // and 4000000 give 2000000; if none qualifies, the result is Long.MIN_VALUE.
    long nextLoadPositionUs = it == null ? f() : Long.MAX_VALUE;

    if (it != null) {
      for (q_2 loader : it) {
        if (loader.f() != Long.MIN_VALUE) {
          nextLoadPositionUs = Math.min(nextLoadPositionUs, loader.f());
        }
      }

      if (nextLoadPositionUs == Long.MAX_VALUE) {
        nextLoadPositionUs = Long.MIN_VALUE;
      }
    }

    return nextLoadPositionUs;
  }

  public final void g(long positionUs) {
    // While disabled, calls are dropped instead of reaching the base class.
    if (!this.isEnabled) {
      return;
    }
    super.g(positionUs);
  }
}

/*
 * Records image request events into one shared g_2 object and stamps each event with the injected
 * clock. Callback a writes the clock time into field n and copies the request, caller context, id
 * and prefetch flag. Callbacks j, c and k write the time into field o. Every request overwrites
 * the same object, so it holds only the latest values.
 */
package app.zentadex;

import e9.g_2;

/**
 * Forwards request events to a perf data instance.
 */
public final class ImageRequestListener extends ma.a_2 {

  public final v8.a_2 clock;
  public final g_2 data;

  public ImageRequestListener(v8.a_2 clock,
                              g_2 data) {
    this.clock = clock;
    this.data = data;
  }

  @Override
  public void a(com.facebook.imagepipeline.request.a_2 request, Object callerContext,
                String requestId, boolean isPrefetch) {
    // Callback a is the only one that writes n and d; the other callbacks leave those fields as a
    // last set them.
    data.n = clock.now();
    data.c = request;
    data.d = callerContext;
    data.b = requestId;
    data.r = isPrefetch;
  }

  @Override
  public void j(com.facebook.imagepipeline.request.a_2 request, String requestId, Throwable throwable, boolean isPrefetch) {
    data.o = clock.now();
    data.c = request;
    data.b = requestId;
    data.r = isPrefetch;
  }

  @Override
  public void c(com.facebook.imagepipeline.request.a_2 request, String requestId, boolean isPrefetch) {
    data.o = clock.now();
    data.c = request;
    data.b = requestId;
    data.r = isPrefetch;
  }

  @Override
  public void k(String requestId) {
    // k receives only the id, so c and r keep the values from the previous callback.
    data.o = clock.now();
    data.b = requestId;
  }
}

package app.zentadex;

import e9.e_2;
import e9.g_2;

/**
 * Stores reported values in the perf data and notifies the callbacks.
 */
public final class ImageEventAdapter implements e9.b_2 {

  public final g_2 data;

  public final e_2 listener;

  public ImageEventAdapter(g_2 imageData, e_2 listener) {
    super();
    data = imageData;
    this.listener = listener;
  }

  /**
   * Only width and route are stored; message and forPlayback are not kept.
   */
  @Override
  public void a(String message, int width, boolean forPlayback, String route) {
    data.p = width;
    data.q = route;
    listener.b(data, 1);
  }
}

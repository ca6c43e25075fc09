package app.poster

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import app.image.LoadBitmapCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class PosterImageLoader(
    private val imageView: ImageView,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {

  // Launched as a coroutine block: loads into the view in the launching scope.
  override suspend fun invoke(scope: CoroutineScope) = scope.load()

  suspend fun CoroutineScope.load() {
    // Decoding runs on the IO dispatcher; the view is only touched after withContext returns to
    // the caller's context.
    val bitmap: Bitmap? =
        withContext(Dispatchers.IO, LoadBitmapCoroutine(url, imageView.resources.assets, null) as suspend CoroutineScope.() -> Bitmap?)

    // Skip the view update when the scope was cancelled while loading
    if (!isActive) return

    // A null bitmap hides the view instead of showing an empty or stale image.
    if (bitmap == null) {
      imageView.visibility = View.INVISIBLE
      return
    }

    imageView.setImageBitmap(bitmap)
    imageView.visibility = View.VISIBLE
  }
}

package util

import app.cast.sdk.CastContext
import kotlin.math.roundToInt

/**
 * The cast session's volume as a whole percentage, the unit the store keeps: 0.5 becomes 50.
 */
fun volumePercent(session: CastContext.Session): Int = (session.volume * 100).roundToInt()

// Stand-in for the coroutines library's coroutine name (kotlinx.coroutines.CoroutineName) under an
// invented name. The real class is final, so this is a context that hands every call on to a real
// CoroutineName of the same name; added to a context, it adds that CoroutineName.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName

class CastMediaLoader(name: String) : CoroutineContext by CoroutineName(name)

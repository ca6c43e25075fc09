// Stand-in for OkHttp's internal helpers (the okhttp3.internal.Util file facade, which Kotlin
// code cannot name as a class); hands on to the functions of okhttp3.internal.
package nr

import java.net.Socket
import okhttp3.internal.closeQuietly as okCloseQuietly
import okhttp3.internal.immutableListOf as okImmutableListOf
import okhttp3.internal.toImmutableList as okToImmutableList

object Util {
    fun <T> immutableListOf(vararg elements: T): List<T> = okImmutableListOf(*elements)

    fun <T> toImmutableList(list: List<T>): List<T> = list.okToImmutableList()

    fun closeQuietly(socket: Socket) = socket.okCloseQuietly()
}

package build

/**
 * Facts fixed when the player library was built.
 */
object BuildInfo {
    /** The player library's version name. */
    const val version: String = "3.44.0"
}

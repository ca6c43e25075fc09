/*
 * Exposes BuildInfo's version string as a constant on Version's companion object.
 */
package version

import build.BuildInfo

interface Version {
  companion object VersionInfo {
    val VERSION: String = BuildInfo.version
  }
}

// Stand-in for kotlinx.serialization's Json under the name the files import: the real class itself.
package json

typealias JsonFormat = kotlinx.serialization.json.Json

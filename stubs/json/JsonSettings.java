// Stand-in for kotlinx.serialization's JsonBuilder under the name the json-package files
// import: the same settings as ir.d_2 (its obfuscated name), which it extends so that a config
// written against either name receives it.
package json;

import kotlinx.serialization.json.Json;

public class JsonSettings extends ir.d_2 {
    public JsonSettings(Json from) {
        super(from);
    }
}

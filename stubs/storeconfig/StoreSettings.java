// Stand-in for the event transport library's event store settings (its EventStoreConfig, which the
// served library keeps package-private) under the name the merged classes use: only its type is
// named. It hands on to nothing.
package storeconfig;

public final class StoreSettings {
}

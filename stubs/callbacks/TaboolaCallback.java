// Stand-in for a deferred callback of the React Native Taboola module (not served by a registry),
// under an invented name: the module runs it when its turn comes.
package callbacks;

public interface TaboolaCallback extends Runnable {
}

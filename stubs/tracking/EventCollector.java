// Stand-in for the second media engine copy's analytics collector under the name the merged
// classes use. It decodes and renders nothing; everything is h7.a_2's (the engine stand-in's
// collector), which it extends.
package tracking;

public class EventCollector extends h7.a_2 {
    public EventCollector() {
        super();
    }
}

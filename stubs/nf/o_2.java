// Stand-in for the second media engine copy's listener set under its short name, as a merged class
// names it: a_2 is its event, run on one listener. It decodes and renders nothing; a_2 hands on to
// the engine stand-in's readable-named event.
package nf;

import bitmovinutil.ListenerList;

public class o_2 {
    /** An event run on one listener. */
    public interface a_2 extends ListenerList.Event {
    }
}

// Stand-in for the second media engine copy's video renderer event listener under an invented
// name: process is told the decoder counters when video is switched off, and Stage holds the
// listener that such events are handed to. It decodes nothing and hands on to nothing.
package stages;

import requests.Request;

public interface Pipeline {
    void process(Request counters);

    /** Hands video events to its listener. */
    class Stage {
        public Pipeline pipeline;
    }
}

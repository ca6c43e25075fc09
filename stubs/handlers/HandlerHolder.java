// Stand-in for a Play services internal holder of a result handler (outside code no registry
// serves under this name) that a merged class reads. Hands on to nothing.
package handlers;

import misc.ResultHandler;

public class HandlerHolder {
    public ResultHandler resultHandler;
}

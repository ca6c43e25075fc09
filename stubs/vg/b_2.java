// Stand-in for Play services' PendingResult (com.google.android.gms.common.api.PendingResult)
// under an obfuscated name. It wraps the real PendingResult of a request once the request has
// run (see ng.h_2.M), or holds a status given up front; the callback gets the real result's
// status.
package vg;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class b_2 {
    private PendingResult<? extends Result> pending;
    private Status status;
    private e_2 callback;

    protected b_2() {
    }

    /** A result already settled with statusCode. */
    public static b_2 settled(int statusCode) {
        b_2 result = new b_2();
        result.status = new Status(statusCode);
        return result;
    }

    /** Sends the request to the receiver; requests override it, a settled result sends nothing. */
    protected PendingResult<? extends Result> send() {
        return null;
    }

    /** Runs the request and hands its real result on to a callback already set. */
    public final void start() {
        PendingResult<? extends Result> sent = send();
        if (sent != null) {
            this.pending = sent;
            if (callback != null) {
                attach(callback);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final void setResultCallback(e_2 callback) {
        this.callback = callback;
        if (pending != null) {
            attach(callback);
        } else if (status != null) {
            Status settled = status;
            callback.a((d_2) () -> settled);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void attach(e_2 callback) {
        ((PendingResult) pending).setResultCallback(result -> {
            Status resultStatus = ((Result) result).getStatus();
            callback.a((d_2) () -> resultStatus);
        });
    }
}

// Stand-in for Fresco's BaseRequestListener (com.facebook.imagepipeline.listener.BaseRequestListener)
// under an obfuscated name: a request listener whose callbacks do nothing until overridden
// (a onRequestStart, j onRequestFailure, c onRequestCancellation, k onUltimateProducerReached).
package ma;


public class a_2 {
    public void a(com.facebook.imagepipeline.request.a_2 request, Object callerContext, String requestId, boolean isPrefetch) {
    }

    public void j(com.facebook.imagepipeline.request.a_2 request, String requestId, Throwable throwable, boolean isPrefetch) {
    }

    public void c(com.facebook.imagepipeline.request.a_2 request, String requestId, boolean isPrefetch) {
    }

    public void k(String requestId) {
    }
}

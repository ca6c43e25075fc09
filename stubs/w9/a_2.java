// Stand-in for Fresco's BaseControllerListener2 (com.facebook.fresco.ui.common.BaseControllerListener2)
// under an obfuscated name: a controller listener whose callbacks do nothing until overridden
// (b onFinalImageSet, c onSubmit, d onFailure, e onIntermediateImageSet).
package w9;

public class a_2 implements b_2 {
    public void b(String id, b_2.a_2 extras) {
    }

    public void c(String id, Object callerContext, b_2.a_2 extras) {
    }

    public void d(String id, Throwable throwable, b_2.a_2 extras) {
    }

    public void e(String id, Object imageInfo, b_2.a_2 extras) {
    }
}

// Stand-in for Fresco's image perf notifier (com.facebook.drawee.backends.pipeline.info) under an
// obfuscated name; its users call it through e9.e_2.
package e9;

public interface f_2 {
}

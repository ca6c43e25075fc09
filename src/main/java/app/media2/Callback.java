/*
 * Single-callback event hook; NoOpCallback ignores every event.
 */
package app.media2;

public interface Callback {

    public final static class NoOpCallback implements Callback {

        @Override
        public final void onEvent() {}
    }

    void onEvent();
}

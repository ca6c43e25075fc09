/*
 * Six calls without arguments or results; nothing here enforces an order between them, so
 * implementations must handle that.
 */
package player;

/**
 * Life-cycle controls that the bridge actions call on a player: init, prepare and start bring it
 * up, stop and release take it down, flush hands on what it holds.
 */
public interface PlayerControl {
    void init();

    void prepare();

    void start();

    void stop();

    void flush();

    void release();
}

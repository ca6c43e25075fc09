package app.ui;

/**
 * The player view as the web UI bridge holds it; the view itself (app.poster.PlayerView) is the
 * one implementation, and the bridge casts to it for the calls it makes.
 */
public interface UserInterface {
}

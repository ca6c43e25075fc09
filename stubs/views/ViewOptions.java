// Stand-in for an option holder that the Cast SDK's image view controller is made with, under an
// invented name. The controller only keeps it, so it carries nothing.
package views;

public final class ViewOptions {
}

// Stand-in for React Native's view with pointer events under the name the project's files use.
// Hands on to com.facebook.react.uimanager.ReactPointerEventsView, which it extends.
package app.pointer;

import com.facebook.react.uimanager.ReactPointerEventsView;

public interface PointerEventsView extends ReactPointerEventsView {
}

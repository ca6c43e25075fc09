// Stand-in for a component that the second media engine copy's player builder is handed and
// supplies on request, under the name this package gives it: only its type is named. It decodes
// and renders nothing.
package app.dispatch;

public interface AdViewHandler {
}

// Stand-in for the Cast SDK's status request (the one RemoteMediaClient.requestStatus() queues)
// under an invented name; MediaSessionClient.reloadStatus hands it on to the real client.
package castmedia;

public final class StatusRequest {
    public final MediaSessionClient client;

    public StatusRequest(MediaSessionClient client) {
        this.client = client;
    }
}

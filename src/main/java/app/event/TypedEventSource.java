package app.event;

import api.SourceEvent;

public interface TypedEventSource extends EventSource<SourceEvent> {
}

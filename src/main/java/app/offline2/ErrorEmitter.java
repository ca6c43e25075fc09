/*
 * Adapts a two-argument callback into a warning event. invoke casts its arguments to a DrmError
 * code and a String message, rejects nulls, and emits a Message2.WarningMessage on the owning
 * OfflineDrmLicenseManager's eventDispatcher.
 */
package app.offline2;

import ads.event.Message2;

import app.error.DrmError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ErrorEmitter extends lq.k_2 implements kq.p_2 {
    public final OfflineDrmLicenseManager owner;

    public ErrorEmitter(OfflineDrmLicenseManager owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object codeValue, Object messageValue) {
        DrmError code = (DrmError) codeValue;
        String message = (String) messageValue;
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        this.owner.eventDispatcher.emit(new Message2.WarningMessage(code, message));
        return Unit.INSTANCE;
    }
}

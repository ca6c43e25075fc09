/*
 * Continuation object that lets LicensingService's suspending license request resume. It records
 * the value it was resumed with and calls requestLicense again with itself, so the request
 * continues from where it suspended.
 */
package app.licensing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bitmovin.player.core.licensing.DefaultLicensingService", f = "DefaultLicensingService.kt", l = {73}, m = "fetchLicenseValidation")
public final class FetchLicenseValidationContinuation extends ContinuationImpl {
    public final LicensingService licensingService;
    public Object result;
    public int label;

    public FetchLicenseValidationContinuation(LicensingService service, Continuation<? super FetchLicenseValidationContinuation> continuation) {
        super((Continuation) continuation);
        this.licensingService = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin convention that tells the suspend
        // function this call resumes an existing continuation rather than starting anew; the first
        // argument is passed as null on this path.
        this.label |= Integer.MIN_VALUE;
        return this.licensingService.requestLicense(null, this);
    }
}

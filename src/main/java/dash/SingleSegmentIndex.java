/*
 * Plays two roles. As a segment index it reports one segment, numbered 0, that spans the period
 * and whose URL is the payload. As a callback it uses payload and type to feed receivers, to
 * initialize an SDK client or to route log messages. The no-argument constructor sets type 1 and
 * leaves payload null, while the other constructor stores both as given. Each method casts payload
 * to the class it needs, so a payload of another class makes that method throw ClassCastException.
 */
package dash;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdkm;
import com.google.android.gms.internal.ads.zzfaw;

import app.measurement.LogWriter;
import app.measurement.MeasurementSession;

import app.misc.Acceptor;
import app.misc.ChannelAcceptor;
import app.misc.ChannelHolder;
import app.misc.ContextAcceptor;
import app.misc.InitConfig;
import app.misc.Initializable;
import app.misc.Policy;
import app.misc.SdkClient;
import app.misc.SdkHolder;
import app.misc.ServiceAcceptor;
import app.misc.ServiceHolder;

import java.util.List;
import java.util.Objects;

/**
 * Segment index with a single segment covering the whole stream. Instances are also used as
 * callbacks, selected by {@code type}.
 */
public final class SingleSegmentIndex implements app.segments.SegmentIndex, Policy, Initializable, Acceptor {

    /**
     * Wrapped object; its type depends on how this instance is used.
     */
    public Object payload;

    /**
     * Selects the branch in accept: 3 attaches a Context, 5 attaches a channel, and any other
     * value attaches a service holder. The segment and logging methods ignore it.
     */
    public final int type;

    public SingleSegmentIndex() {
        this.type = 1;
    }

    public SingleSegmentIndex(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Sets the enabled flag on the client held in the payload's SdkHolder, then registers a
     * ContextCallback for the given context with that client's binder.
     */
    @Override
    public void initialize(boolean enabled, Context context, InitConfig initConfig)
            throws zzdkm {
        SdkHolder clientHolder = (SdkHolder) payload;
        try {
            ((SdkClient) clientHolder.client).setEnabled(enabled);
            SdkClient v26AdManagerClient = (SdkClient) clientHolder.client;
            Objects.requireNonNull(v26AdManagerClient);
            // Any Throwable from registration is wrapped in zzfaw. The outer catch then throws a
            // zzdkm built from that zzfaw's cause.
            try {
                v26AdManagerClient.binder.registerListener(new app.wrappers.ContextCallback<>(context));
                return;
            } catch (Throwable th) {
                throw new zzfaw(th);
            }
        } catch (zzfaw e) {
            throw new zzdkm(e.getCause());
        }
    }

    /**
     * Picks a LogWriter from the payload MeasurementSession's logger config according to
     * eventType, then calls the logger overload that matches the number of params.
     */
    public final void logEvent(int eventType, String event, List params, boolean priority, boolean withSessionStop) {
        LogWriter logger;
        // eventType counts from 1: 1 is start, 2 picks among payload, plain and dry-run, 4 is
        // finish, and 5 picks among the end variants. 3 and any other value go to the default
        // logger.
        switch (eventType - 1) {
            case 0:
                logger = ((MeasurementSession) payload).config.getLoggers().startLogger;
                break;
            case 1:
                // priority takes precedence. When priority is false, withSessionStop picks the
                // dry-run logger over the plain one.
                logger = priority ? ((MeasurementSession) payload).config.getLoggers().payloadLogger :
                        (!withSessionStop ? ((MeasurementSession) payload).config.getLoggers().plainLogger :
                                ((MeasurementSession) payload).config.getLoggers().dryRunLogger
                        );
                break;
            case 3:
                logger = ((MeasurementSession) payload).config.getLoggers().finishLogger;
                break;
            case 4:
                logger = priority ? ((MeasurementSession) payload).config.getLoggers().endPayloadLogger :
                        (!withSessionStop ? ((MeasurementSession) payload).config.getLoggers().endPlainLogger :
                                ((MeasurementSession) payload).config.getLoggers().endDryRunLogger
                        );
                break;
            default:
                logger = ((MeasurementSession) payload).config.getLoggers().defaultLogger;
                break;
        }
        int paramCount = params.size();
        // Zero params, or more than three, log only the event text and drop the params. One to
        // three params are passed as separate arguments.
        switch (paramCount) {
            default:
                logger.log(event);
                return;
            case 1:
                logger.logWithArg(event, params.get(0));
                return;
            case 2:
                logger.logWithTwoArgs(event, params.get(0), params.get(1));
                return;
            case 3:
                logger.logWithThreeArgs(event, params.get(0), params.get(1), params.get(2));
                return;
        }
    }

    @Override
    public void accept(Object receiver) {
        switch (this.type) {
            case 3:
                Context context = (Context) this.payload;
                ((ContextAcceptor) receiver).attach(context);
                return;
            case 5:
                ChannelHolder holder = (ChannelHolder) this.payload;
                ((ChannelAcceptor) receiver).attachChannel(holder.channel);
                return;
            // Every type other than 3 and 5 lands here, including the 1 set by the no-argument
            // constructor.
            default:
                ServiceHolder httpClient = (ServiceHolder) this.payload;
                ((ServiceAcceptor) receiver).attachService(httpClient);
                return;
        }
    }

    /**
     * A single segment numbered 0 covers the stream, so apart from its duration these answers
     * never depend on the arguments.
     */
    @Override
    public long getFirstSegmentNum(long periodDurationUs) {
        return 0;
    }

    @Override
    public long getSegmentCount(long periodDurationUs) {
        return 1;
    }

    @Override
    public long getAvailableSegmentCount(long periodDurationUs, long nowUs) {
        return 1;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long getDurationUs(long segmentNum, long periodDurationUs) {
        // The single segment spans the whole period.
        return periodDurationUs;
    }

    @Override
    public SerialDescriptorFactory getSegmentUrl(long segmentNum) {
        // Returns the payload whatever the segment number, so when used as an index the payload
        // must be a SerialDescriptorFactory.
        return (SerialDescriptorFactory) payload;
    }

    @Override
    public long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs) {
        return 0;
    }

    @Override
    public long getSegmentNum(long timeUs, long periodDurationUs) {
        return 0;
    }

    @Override
    public long getPeriodStartUs() {
        return 0;
    }

    @Override
    public long getRepetitionCount(long periodDurationUs, long nowUs) {
        return 1;
    }
}

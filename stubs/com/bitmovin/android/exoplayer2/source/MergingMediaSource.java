// Stand-in for the media engine's MergingMediaSource (plays several sources together, such as
// a video and its side-loaded subtitles). It decodes and renders nothing. It is a media source
// (i_2, through BaseMediaSource): preparing it prepares each source, and once all have a timeline
// it publishes the first one's; its period is made of one period of each source, prepared when
// all of them are, offering all their track groups and handing each source's period the
// selections made from its own groups.
package com.bitmovin.android.exoplayer2.source;

import com.bitmovin.android.exoplayer2.d0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MergingMediaSource extends BaseMediaSource {
    protected final List<MediaSource> mediaSources;
    private final d0_2[] timelines;
    private final List<i_2.c_2> sourceCallers = new ArrayList<>();
    private d3.w_2 transferListener;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = Collections.unmodifiableList(Arrays.asList(mediaSources.clone()));
        this.timelines = new d0_2[mediaSources.length];
    }

    private i_2 source(int index) {
        return (i_2) mediaSources.get(index);
    }

    @Override
    public com.bitmovin.android.exoplayer2.q_2 a() {
        return source(0).a();
    }

    @Override
    public void b() throws IOException {
        super.b();
        for (int index = 0; index < mediaSources.size(); index++) {
            source(index).b();
        }
    }

    @Override
    public void l(i_2.c_2 caller, d3.w_2 transferListener, d1.e1_2 playerId) {
        // Set before super.l runs prepareSourceInternal, since that method gets no transfer
        // listener here, unlike ExoPlayer's.
        this.transferListener = transferListener;
        super.l(caller, transferListener, playerId);
    }

    @Override
    protected void prepareSourceInternal() {
        for (int index = 0; index < mediaSources.size(); index++) {
            int sourceIndex = index;
            i_2.c_2 caller = (source, timeline) -> {
                timelines[sourceIndex] = timeline;
                // No check, as ExoPlayer makes, that every timeline has as many periods as the
                // first.
                if (!Arrays.asList(timelines).contains(null)) {
                    w(timelines[0]);
                }
            };
            sourceCallers.add(caller);
            source(index).l(caller, transferListener, h);
        }
    }

    @Override
    protected void releaseSourceInternal() {
        for (int index = 0; index < sourceCallers.size(); index++) {
            source(index).n(sourceCallers.get(index));
        }
        sourceCallers.clear();
        Arrays.fill(timelines, null);
    }

    @Override
    public h_2 e(i_2.b_2 id, d3.b_2 allocator, long startPositionUs) {
        int periodIndex = timelines[0].getIndexOfPeriod(id.a);
        h_2[] periods = new h_2[mediaSources.size()];
        for (int index = 0; index < periods.length; index++) {
            periods[index] = source(index).e(id.b(timelines[index].getUidOfPeriod(periodIndex)), allocator, startPositionUs);
        }
        return new MergingPeriod(periods);
    }

    @Override
    public void m(h_2 mediaPeriod) {
        MergingPeriod period = (MergingPeriod) mediaPeriod;
        for (int index = 0; index < period.periods.length; index++) {
            source(index).m(period.periods[index]);
        }
    }

    /** One period of each source, played together. */
    static class MergingPeriod implements h_2 {
        final h_2[] periods;
        private h2.b0_2 tracks = new h2.b0_2();
        private int unprepared;

        MergingPeriod(h_2[] periods) {
            this.periods = periods;
        }

        @Override
        public void w(h_2.a_2 callback, long positionUs) {
            unprepared = periods.length;
            for (h_2 period : periods) {
                period.w(new h_2.a_2() {
                    @Override
                    public void k(h_2 prepared) {
                        if (--unprepared == 0) {
                            List<h2.a0_2> groups = new ArrayList<>();
                            for (h_2 each : periods) {
                                for (int index = 0; index < each.n().a; index++) {
                                    groups.add(each.n().a(index));
                                }
                            }
                            // Ids are kept as given; ExoPlayer prefixes each with its period's
                            // index so equal groups from two periods stay apart.
                            tracks = new h2.b0_2(groups.toArray(new h2.a0_2[0]));
                            callback.k(MergingPeriod.this);
                        }
                    }

                    @Override
                    public void b(q_2 source) {
                        callback.b(MergingPeriod.this);
                    }
                }, positionUs);
            }
        }

        @Override
        public void l() throws IOException {
            for (h_2 period : periods) {
                period.l();
            }
        }

        @Override
        public h2.b0_2 n() {
            return tracks;
        }

        /** Each period gets the selections made from its own track groups. */
        @Override
        public long s(b3.q_2[] selections, boolean[] mayRetainStreamFlags, h2.w_2[] streams,
                      boolean[] streamResetFlags, long positionUs) {
            long position = positionUs;
            for (int index = 0; index < periods.length; index++) {
                b3.q_2[] own = new b3.q_2[selections.length];
                h2.w_2[] ownStreams = new h2.w_2[selections.length];
                for (int renderer = 0; renderer < selections.length; renderer++) {
                    // A group found in two periods sends its selection to both; ExoPlayer maps
                    // each merged group back to one period.
                    if (selections[renderer] != null && periods[index].n().b(selections[renderer].j()) >= 0) {
                        own[renderer] = selections[renderer];
                        ownStreams[renderer] = streams[renderer];
                    }
                }
                long selected = periods[index].s(own, mayRetainStreamFlags, ownStreams, streamResetFlags, position);
                if (index == 0) {
                    // Later periods take the first one's position unchecked; ExoPlayer throws when
                    // periods are enabled at different positions.
                    position = selected;
                }
                for (int renderer = 0; renderer < selections.length; renderer++) {
                    if (own[renderer] != null) {
                        streams[renderer] = ownStreams[renderer];
                    }
                }
            }
            return position;
        }

        @Override
        public void o(long positionUs, boolean toKeyframe) {
            for (h_2 period : periods) {
                period.o(positionUs, toKeyframe);
            }
        }

        @Override
        public long i() {
            // Only the first period is read; ExoPlayer reads every period and seeks the rest to
            // the first discontinuity found.
            return periods[0].i();
        }

        @Override
        public long h(long positionUs) {
            long position = periods[0].h(positionUs);
            for (int index = 1; index < periods.length; index++) {
                periods[index].h(position);
            }
            return position;
        }

        @Override
        public long j(long positionUs, c1.e2_2 seekParameters) {
            return periods[0].j(positionUs, seekParameters);
        }

        /** The least buffered position of the periods still loading. */
        @Override
        public long c() {
            long buffered = Long.MAX_VALUE;
            for (h_2 period : periods) {
                long position = period.c();
                if (position != Long.MIN_VALUE) {
                    buffered = Math.min(buffered, position);
                }
            }
            return buffered == Long.MAX_VALUE ? Long.MIN_VALUE : buffered;
        }

        @Override
        public long p() {
            return c();
        }

        @Override
        public long f() {
            long next = Long.MAX_VALUE;
            for (h_2 period : periods) {
                long position = period.f();
                if (position != Long.MIN_VALUE) {
                    next = Math.min(next, position);
                }
            }
            return next == Long.MAX_VALUE ? Long.MIN_VALUE : next;
        }

        @Override
        public boolean e(long positionUs) {
            boolean started = false;
            for (h_2 period : periods) {
                // Each period is asked once; ExoPlayer loops, asking the periods furthest behind,
                // until none makes progress.
                started |= period.e(positionUs);
            }
            return started;
        }

        @Override
        public boolean d() {
            for (h_2 period : periods) {
                if (period.d()) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void g(long positionUs) {
            for (h_2 period : periods) {
                period.g(positionUs);
            }
        }
    }
}

/*
 * Keeps a window of weighted float samples whose total weight is at most maxWeight after each
 * addSample, dropping or trimming the oldest samples first, and reports their weighted median. The
 * list is re-sorted lazily: addSample needs age order and getPercentile needs value order, and
 * sortOrder records which order the list is in. Up to five evicted Sample objects are pooled for
 * reuse.
 */
package app.media2;

import java.util.ArrayList;
import java.util.Collections;

public final class SlidingPercentile {
    public int nextIndex;
    public int maxWeight;
    /**
     * -1 before any sort, 1 for index (age) order, 0 for value order.
     */
    public int sortOrder;
    public int recycledCount;
    public int totalWeight;
    public final Sample[] recycledSamples;
    public final ArrayList<Sample> samples;

    public SlidingPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
        this.recycledSamples = new Sample[5];
        this.samples = new ArrayList<>();
        this.sortOrder = -1;
    }

    public final void addSample(int weight, float value) {
        if (this.sortOrder != 1) {
            Collections.sort(this.samples, SampleComparator.INDEX_ORDER);
            this.sortOrder = 1;
        }

        Sample sample;
        if (this.recycledCount > 0) {
            sample = this.recycledSamples[--this.recycledCount];
        } else {
            sample = new Sample();
        }

        sample.index = this.nextIndex++;
        sample.weight = weight;
        sample.value = value;
        this.samples.add(sample);
        this.totalWeight += weight;

        // Drops or trims the oldest samples until the total weight fits again.
        while (true) {
            if (this.totalWeight <= this.maxWeight) {
                return;
            }

            int excessWeight = this.totalWeight - this.maxWeight;
            Sample oldSample = this.samples.get(0);
            int oldWeight = oldSample.weight;
            // Example with maxWeight 10 and weights 4 and 5 held: adding 3 makes 12, and the
            // excess of 2 is less than the oldest weight 4, so that sample is trimmed to 2 and the
            // total becomes 10.
            if (oldWeight <= excessWeight) {
                this.totalWeight -= oldWeight;
                this.samples.remove(0);
                if (this.recycledCount < 5) {
                    this.recycledSamples[this.recycledCount++] = oldSample;
                }
                continue;
            }

            oldSample.weight = oldWeight - excessWeight;
            this.totalWeight -= excessWeight;
        }
    }

    public final float getPercentile() {
        if (this.sortOrder != 0) {
            Collections.sort(this.samples, RankComparator.WEIGHT_ORDER);
            this.sortOrder = 0;
        }

        // Weighted median: values 1, 3 and 7 with weights 2, 5 and 3 give a target of 5, first
        // reached at accumulated weight 7, so 3 is returned.
        float desiredWeight = (float) this.totalWeight * 0.5F;
        int accumulatedWeight = 0;

        for (int i = 0; i < this.samples.size(); ++i) {
            Sample sample = this.samples.get(i);
            accumulatedWeight += sample.weight;
            if (accumulatedWeight >= desiredWeight) {
                return sample.value;
            }
        }

        return this.samples.isEmpty() ? Float.NaN : this.samples.get(this.samples.size() - 1).value;
    }

    public static final class Sample {
        public int index;
        public int weight;
        public float value;
    }
}

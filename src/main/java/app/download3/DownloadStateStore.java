/*
 * Holds either persisted download state loaded from three files or a set of equal-length parallel
 * arrays, both kept in the same untyped fields. The file constructor reads the state and two
 * integer counters once, at construction. saveState replaces the in-memory state and writes it
 * through, logging any I/O failure. The array constructor makes secondaryIndex a long array and
 * state an int flag array. The two search methods rely on that layout and scan outward from a
 * binary-search position to the nearest entry with flag bit 0 set.
 */
package app.download3;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import app.misc.Checks;
import app.misc.SearchUtil;

import download.state.DownloadState;
import download.state.IntStateStore;

public final class DownloadStateStore {
	public Object state;
	public final Object primaryIndex;
	public final Object secondaryIndex;
	public final Object stateWriter;
	public int primaryCount;
	public int secondaryCount;

	public DownloadStateStore(File primaryIndexFile, File secondaryIndexFile, File stateFile) {
		stateWriter = new download.state.DownloadStateStore(stateFile);
		primaryIndex = new IntStateStore(primaryIndexFile);
		secondaryIndex = new IntStateStore(secondaryIndexFile);
		state = ((download.state.DownloadStateStore)stateWriter).readState();
		primaryCount = ((IntStateStore)primaryIndex).readValue();
		secondaryCount = ((IntStateStore)secondaryIndex).readValue();
	}

	public final void saveState(DownloadState newState) {
		state = newState;
		// The field is assigned before the write, so memory holds newState even when writing
		// fails.
		try {
			((download.state.DownloadStateStore)stateWriter).writeState(newState);
		} catch (IOException exception) {
			Log.d("Bitmovin", "Could not store download manager state");
			exception.printStackTrace();
		}
	}

	/**
	 * Steps back from the floor position SearchUtil returns. For example, with a floor of 1 where
	 * only index 0 has bit 0 set, the loop returns 0.
	 */
	public final int findPrecedingSampleIndex(long timestamp) {
		int sampleIndex = SearchUtil.binarySearchFloor((long[])secondaryIndex, timestamp, false);
		// A negative start skips the loop and yields -1.
		while (sampleIndex >= 0) {
			if ((((int[])state)[sampleIndex] & 1) != 0) {
				return sampleIndex;
			}
			sampleIndex--;
		}
		return -1;
	}

	/**
	 * Mirror of the preceding search: it steps forward from the ceiling position.
	 */
	public final int findFollowingSampleIndex(long timestamp) {
		int sampleCount = SearchUtil.binarySearchCeil((long[])this.secondaryIndex, timestamp, true, false);

		// Runs to the end of the array and returns -1 when no later entry is flagged.
		while (sampleCount < ((long[])this.secondaryIndex).length) {
			if ((((int[])this.state)[sampleCount] & 1) != 0) {
				return sampleCount;
			}
			sampleCount++;
		}

		return -1;
	}

	/**
	 * Every array must have offsets.length entries, or checkArgument rejects it. primaryCount
	 * becomes that length and count is kept as secondaryCount.
	 */
	public DownloadStateStore(long[] timestamps, int[] index, int count, long[] offsets, int[] index2) {
		int length = offsets.length;

		Checks.checkArgument(index.length == length);
		Checks.checkArgument(timestamps.length == length);
		Checks.checkArgument(index2.length == length);

		this.stateWriter = timestamps;
		this.primaryIndex = index;
		this.secondaryCount = count;
		this.secondaryIndex = offsets;
		this.state = index2;
		this.primaryCount = length;
	}
}

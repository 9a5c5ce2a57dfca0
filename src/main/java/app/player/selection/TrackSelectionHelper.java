/*
 * Adapters for updating a TrackSelection: the current one forwards three longs to
 * updateSelectedTrack, while the deprecated one always throws UnsupportedOperationException.
 */
package app.player.selection;

import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.List;

public final class TrackSelectionHelper {
    @Deprecated
    public static void updateSelectionLegacy(TrackSelection selection, long first, long second, long third) {
        throw new UnsupportedOperationException();
    }

    public static void updateSelection(TrackSelection selection, long first, long second, long third, List list, MediaChunkIterator[] iterators) {
        // The list and the chunk iterator array are not passed on; only the three longs reach the
        // selection, in their given order.
        selection.updateSelectedTrack(first, second, third);
    }
}

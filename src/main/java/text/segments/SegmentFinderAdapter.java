/*
 * Adapts a BoundaryProvider to Android's SegmentFinder by forwarding each of the four boundary
 * queries unchanged. Every offset, and the value meaning no boundary, comes straight from the
 * provider.
 */
package text.segments;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final BoundaryProvider provider;

    public SegmentFinderAdapter(BoundaryProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public int nextStartBoundary(int startOffset) {
        // SegmentFinder expects DONE when there is no further boundary, so the provider must
        // return that value itself.
        return provider.findNextStart(startOffset);
    }

    @Override
    public int nextEndBoundary(int startOffset) {
        return provider.findNextEnd(startOffset);
    }

    @Override
    public int previousStartBoundary(int startOffset) {
        return provider.findPreviousStart(startOffset);
    }

    @Override
    public int previousEndBoundary(int startOffset) {
        return provider.findPreviousEnd(startOffset);
    }
}

/*
 * Four boundary lookups, each taking an offset, that SegmentFinderAdapter forwards to.
 */
package text.segments;

public interface BoundaryProvider {
    int findNextStart(int startOffset);
    int findNextEnd(int startOffset);
    int findPreviousStart(int endOffset);
    int findPreviousEnd(int endOffset);
}

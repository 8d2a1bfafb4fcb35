/*
 * Callback that receives a collection of donut sections along with a text string.
 */
package com.lanbevan.statistics.donut;

import java.util.Collection;

public interface SegmentsListener {
    void onSegmentsUpdated(Collection<DonutDiagramSection> sections, String text);
}

package bubbles.layout

// Left and right borders of the free horizontal spans, paired by index after sorting
internal data class XBorders(var left: MutableList<Int>, var right: MutableList<Int>)

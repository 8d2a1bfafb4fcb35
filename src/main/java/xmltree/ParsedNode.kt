package xmltree

/**
 * An element of a parsed XML document: its tag, its own text and its child elements in order.
 */
data class ParsedNode(
    val tag: String,
    val value: String = "",
    val children: List<ParsedNode> = emptyList()
)

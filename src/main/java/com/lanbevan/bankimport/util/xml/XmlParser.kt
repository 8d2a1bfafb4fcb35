package com.lanbevan.bankimport.util.xml

import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.InputSource
import xmltree.ParsedNode

/**
 * Reads an XML message into a tree of ParsedNode, starting at the document's root element.
 */
class XmlParser {
    fun parse(message: String): ParsedNode {
        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(InputSource(StringReader(message)))
        return toNode(document.documentElement)
    }

    private fun toNode(element: Element): ParsedNode {
        val children = mutableListOf<ParsedNode>()
        val text = StringBuilder()
        val nodes = element.childNodes
        for (i in 0 until nodes.length) {
            val node = nodes.item(i)
            when (node.nodeType) {
                Node.ELEMENT_NODE -> children.add(toNode(node as Element))
                Node.TEXT_NODE, Node.CDATA_SECTION_NODE -> text.append(node.nodeValue)
            }
        }
        return ParsedNode(element.tagName, text.toString().trim(), children)
    }
}

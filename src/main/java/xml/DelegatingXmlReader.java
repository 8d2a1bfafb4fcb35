package xml;

import org.codehaus.stax2.AttributeInfo;
import org.codehaus.stax2.DTDInfo;
import org.codehaus.stax2.XMLStreamReader2;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.util.StreamReaderDelegate;

/**
 * The XMLStreamReader2 methods here go to delegate (subclasses give the rest), and the standard XMLStreamReader methods go through
 * StreamReaderDelegate's parent.
 */
public abstract class DelegatingXmlReader extends StreamReaderDelegate implements XMLStreamReader2 {
    protected XMLStreamReader2 delegate;

    public DelegatingXmlReader(XMLStreamReader2 devXmlReader) {
        super(devXmlReader);
        this.delegate = devXmlReader;
    }

    @Override
    public void closeCompletely() throws XMLStreamException {
        this.delegate.closeCompletely();
    }

    @Override
    public AttributeInfo getAttributeInfo() throws XMLStreamException {
        return this.delegate.getAttributeInfo();
    }

    @Override
    public DTDInfo getDTDInfo() throws XMLStreamException {
        return this.delegate.getDTDInfo();
    }

    @Override
    public boolean isEmptyElement() throws XMLStreamException {
        return this.delegate.isEmptyElement();
    }

    @Override
    public void setParent(XMLStreamReader xMLStreamReader) {
        super.setParent(xMLStreamReader);
        // Keeps delegate pointing at the same reader as the parent. A parent that is not an XMLStreamReader2
        // throws ClassCastException after super has already switched.
        this.delegate = (XMLStreamReader2) xMLStreamReader;
    }

    @Override
    public NamespaceContext getNonTransientNamespaceContext() {
        return this.delegate.getNonTransientNamespaceContext();
    }
}

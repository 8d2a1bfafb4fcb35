package xml;

import ag.a_2;
import ag.b_2;
import ag.h_2;

import com.ctc.wstx.exc.WstxException;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.util.StreamReaderDelegate;

/**
 * The h_2 methods go to delegate, and the standard XMLStreamReader methods go through
 * StreamReaderDelegate's parent.
 */
public class DelegatingXmlReader extends StreamReaderDelegate implements h_2 {
    protected h_2 delegate;

    public DelegatingXmlReader(h_2 devXmlReader) {
        super(devXmlReader);
        this.delegate = devXmlReader;
    }

    @Override
    public void b() throws WstxException {
        this.delegate.b();
    }

    @Override
    public b_2 f() {
        return this.delegate.f();
    }

    @Override
    public a_2 i() {
        return this.delegate.i();
    }

    @Override
    public boolean l() {
        return this.delegate.l();
    }

    @Override
    public void setParent(XMLStreamReader xMLStreamReader) {
        super.setParent(xMLStreamReader);
        // Keeps delegate pointing at the same reader as the parent. A parent that is not an h_2
        // throws ClassCastException after super has already switched.
        this.delegate = (h_2) xMLStreamReader;
    }

    @Override
    public NamespaceContext z() {
        return this.delegate.z();
    }
}

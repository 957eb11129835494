/*
 * Binds a job element into a PncInstallRootCertContainerJobType model, reading from a
 * namespace-aware pull parser positioned on the element's start tag. After passing each attribute
 * index to handleAttribute, it loops over parser events. A sessionCounterMbb child goes through
 * SimpleTypeBinder and is stored as a long, any other child is skipped with its subtree, and the
 * first end tag at this level ends the loop. That end tag is checked before the model is stored on
 * the caller's context and returned; number, I/O and XML errors become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallrootcertcontainerjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncInstallRootCertContainerJobTypeBinder implements IModelBinder {
    private static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";
    private static final String ns = "http://www.vw.com/mbb/pncInstallRootCertContainerJob";
    private static final String PROCESS_NAMESPACES_FEATURE = "http://xmlpull.org/v1/doc/features.html#process-namespaces";

    public Object parse(BindingContext bindingContext) throws BinderException {
        Object obj;
        try{
        int event = 0;
        XmlBindingContext ctx = (XmlBindingContext) bindingContext;
        KXmlParser parser = ctx.parser;
        parser.setFeature(PROCESS_NAMESPACES_FEATURE, true);
        BindingContext childCtx = null;
        // One child context is reused for every child element: its namespace is fixed to this
        // binder's namespace, and its name is overwritten at each start tag below.
        XmlBindingContext xmlChildCtx = new XmlBindingContext(parser, childCtx, ns, parser.getName());
        parser.require(START_TAG, ctx.namespace, ctx.name);
        PncInstallRootCertContainerJobType model = new PncInstallRootCertContainerJobType();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            this.handleAttribute(parser, model, i);
        }
        boolean empty = parser.isEmptyElementTag();
        boolean done = false;
        boolean hasText = false;
        // Reads child elements until the closing tag of this element.
        while(!done){
            // Unknown children are consumed by skipSubTree up to their matching end tag, so an
            // END_TAG seen here is taken as this element's own closing tag, which the require
            // after the loop checks. For a self-closing element the first event is already that
            // end tag.
            event = parser.next();
            String text = parser.getText();
            switch (event) {
                case PULL_EVENT_START_TAG:
                    xmlChildCtx.name = parser.getName();
                    String attrType =
                            parser.getAttributeValue(XSI_NS, "type");
                    if (attrType != null) {
                        // indexOf(58) searches for the colon character, so a prefixed xsi:type
                        // such as "p:LongType" is reduced to "LongType"; without a colon the value
                        // stays whole.
                        int colIndex = attrType.indexOf(58);
                        if (colIndex > -1)
                            attrType = attrType.substring(colIndex + 1);
                    }
                    if ("sessionCounterMbb".equals(parser.getName())) {
                        IModelBinder modelBinder = new SimpleTypeBinder();
                        obj = modelBinder.parse(xmlChildCtx);
                        // A non-numeric value makes Long.parseLong throw NumberFormatException,
                        // which the catch below wraps in BinderException.
                        model.setSessionCounterMbb(Long.parseLong((String) obj));
                        continue;
                    }
                    obj = parser.getName();
                    parser.skipSubTree();
                    Log.d(getClass().getName(), (new StringBuffer()).append("Unknown element: ").append(((String) (obj))).toString());

                    continue;
                    case PULL_EVENT_END_TAG:
                        done = true;
                        continue;
                        case PULL_EVENT_TEXT:
                            hasText = true;
                            continue;
                            // Any other event leaves the switch, and the loop reads the next
                            // event.
                            default:
                            break;


            }
        }
        parser.require(END_TAG, ctx.namespace, ctx.name);
        ctx.model = model;
        return model;
        }catch(NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    private void handleAttribute(KXmlParser parser, PncInstallRootCertContainerJobType pnciRootCertContainerJobType, int i) throws XmlPullParserException, IOException {
        String attrName = parser.getAttributeName(i);
    }

    /**
     * These match XmlPullParser's START_TAG (2), END_TAG (3) and TEXT (4) event codes, so they
     * compare directly with what next() returns.
     */
    private static final int START_TAG = 2;
    private static final int PULL_EVENT_START_TAG = 2;
    private static final int PULL_EVENT_END_TAG = 3;
    private static final int PULL_EVENT_TEXT = 4;
    private static final int END_TAG = 3;
}

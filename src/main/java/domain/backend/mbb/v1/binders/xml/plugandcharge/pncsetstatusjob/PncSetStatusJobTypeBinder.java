/*
 * Reads the children of a job element into a PncSetStatusJobType with a pull loop. Each child
 * start tag is dispatched by its local name: enum binders for the activation and root-certificate
 * statuses, SimpleTypeBinder with Long.parseLong for the session counter, and skipSubTree for
 * anything else. All child binders share one context whose name is reset per child. Each leaves
 * the parser on its child's end tag, so the next call to next() reaches the following sibling, and
 * the loop stops at the first END_TAG seen at this level, the element's own closing tag.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncsetstatusjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncActivationStatusType;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobType;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.UnknownRootCertStatusType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the <code>PncSetStatusJobType</code> type.
 */
public class PncSetStatusJobTypeBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        BindingContext nextContext;
        PncSetStatusJobType model;
        
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // One context serves every child. Its name is overwritten at each child start tag, so
            // the name given here is only a starting value.
            nextContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/pncSetStatusJob", parser.getName());
            
            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);
            model = new PncSetStatusJobType();
            
            // bind the attributes
            int attribCount = parser.getAttributeCount();
            for (int i = 0; i < attribCount; i++) {
                // handle the current attribute
                handleAttribute(parser, model, i);
            }

            parser.isEmptyElementTag();
            boolean cont = false;
            // Text between children, such as indentation, falls to default and is ignored. For an
            // empty element like <pncSetStatusJob/>, the first next() returns END_TAG, so the
            // model comes back with no setter called.
            do {
                int eventType = parser.next();
                parser.getText();
                switch (eventType) {
                    // Each child is consumed through its own END_TAG before the loop calls next()
                    // again, so an END_TAG reached here closes this element.
                    case XmlPullParser.END_TAG: {
                        cont = true; // all parts of this type have been parsed
                        break;
                    }
                    case XmlPullParser.START_TAG: {
                        // Child binders check their start tag against this name, so it must be set
                        // before any delegation.
                        nextContext.name = parser.getName();
                        
                        String type = parser.getAttributeValue(
                                "http://www.w3.org/2001/XMLSchema-instance",
                                "type");
                        if (type != null) {
                            int separator = type.indexOf(':');
                            if (separator > -1) {
                                type = type.substring(separator + 1);
                            }
                        }
                        
                        // Setters run in document order. A repeated child is bound again, and the
                        // setter gets the later value.
                        if ("pncActivationStatus".equals(parser.getName())) {
                            IModelBinder modelBinder = new PncActivationStatusTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            model.setPncActivationStatus(
                                    (PncActivationStatusType) modelObject);
                            
                        }
                        else if ("sessionCounterMbb".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            // The text must be a decimal long: "42" gives 42, while "4.2", an
                            // empty string, or anything above 9223372036854775807 throws
                            // NumberFormatException, which the catch below turns into
                            // BinderException.
                            model.setSessionCounterMbb(
                                    Long.parseLong((String) modelObject));
                            
                        }
                        else if ("unknownRootCertStatus".equals(parser.getName())) {
                            IModelBinder modelBinder = new UnknownRootCertStatusTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            model.setUnknownRootCertStatus(
                                    (UnknownRootCertStatusType) modelObject);
                            
                        }
                        else {
                            // skip unknown elements
                            String name = parser.getName();
                            // skipSubTree moves from this start tag to its matching END_TAG,
                            // dropping nested content, so the loop resumes after the unknown
                            // child.
                            parser.skipSubTree();
                            Log.d(getClass().getName(),
                                    "Unknown element: " + name);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            while (!cont);

            // Confirms that the END_TAG which ended the loop has the expected namespace and name.
            parser.require(XmlPullParser.END_TAG, context.namespace,
                    context.name);
            context.model = model;
            return model;
        }
        catch (NumberFormatException e) {
            // Number errors from parseLong in the counter branch are logged and reported as
            // BinderException, the same as parser errors.
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser parser,
            PncSetStatusJobType model, int index)
            throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }

}

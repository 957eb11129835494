/*
 * Reads the children of a root-certificate container element into a PncRootCertContainerInfoType.
 * A pull loop dispatches each child start tag by local name: SimpleTypeBinder for the id,
 * StateTypeBinder for reportUnknownStatus, and StatusTypeBinder for status, with anything else
 * skipped whole. The child binders share one context whose name is reset per child. Each stops on
 * its child's end tag, so the first END_TAG the loop meets is this element's own closing tag.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncRootCertContainerInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StateType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StatusType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the <code>PncRootCertContainerInfoType</code> type.
 */
public class PncRootCertContainerInfoTypeBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        BindingContext nextContext;
        PncRootCertContainerInfoType model;
        
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Reused for every child. The name passed here is replaced at each child start tag.
            nextContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/pncUpdateStatusReq", parser.getName());
            
            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);
            model = new PncRootCertContainerInfoType();
            
            parser.isEmptyElementTag();
            boolean cont = false;
            // Whitespace and other non-tag events between children are ignored. An empty element
            // ends the loop on the first next(), returning a model whose setters were never
            // called.
            do {
                int eventType = parser.next();
                parser.getText();
                switch (eventType) {
                    // Reached only after every child has been consumed through its own END_TAG, so
                    // this is the container's closing tag.
                    case XmlPullParser.END_TAG: {
                        cont = true; // all parts of this type have been parsed
                        break;
                    }
                    case XmlPullParser.START_TAG: {
                        // Set before delegating, because each child binder requires a start tag
                        // with this name.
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
                        
                        if ("id".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            // A null result from SimpleTypeBinder is stored as an empty string,
                            // never as null. Children may come in any order, and a repeated one
                            // overwrites the earlier value.
                            model.setId((modelObject == null) ? "" : (String) modelObject);
                            
                        }
                        else if ("reportUnknownStatus".equals(parser.getName())) {
                            IModelBinder modelBinder = new StateTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            // The child's StateType result goes straight to the setter with no
                            // fallback, unlike the id.
                            model.setReportUnknownStatus(
                                    (StateType) modelObject);
                            
                        }
                        else if ("status".equals(parser.getName())) {
                            IModelBinder modelBinder = new StatusTypeBinder();
                            Object modelObject = modelBinder
                                    .parse(nextContext);
                            model.setStatus(
                                    (StatusType) modelObject);
                            
                        }
                        else {
                            // skip unknown elements
                            String name = parser.getName();
                            // skipSubTree leaves the parser on the unknown child's END_TAG, so the
                            // loop continues at the next sibling.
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

            // Verifies the closing tag's namespace and name before the model is published to the
            // context.
            parser.require(XmlPullParser.END_TAG, context.namespace,
                    context.name);
            context.model = model;
            return model;
        }
        catch (NumberFormatException e) {
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            // I/O and XML failures are logged under this class's name and rethrown as
            // BinderException, with the cause attached.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}

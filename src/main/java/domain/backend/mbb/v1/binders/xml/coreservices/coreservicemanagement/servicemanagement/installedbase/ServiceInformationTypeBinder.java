/*
 * Reads one service-information element into a ServiceInformationType, starting with the parser on
 * its start tag. It copies the name and version attributes and collects each backendInfo child, in
 * document order, through BackendInfoTypeBinder. Any other child is skipped whole. One child
 * context shares the parser and is renamed for each child before delegation. The loop ends at the
 * first end tag it meets, which is this element's own because every child is fully consumed first.
 * The model is both returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ServiceInformationType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * <p>Binds a serviceInformationType element: the name and version attributes and any backendInfo children.</p>
 */
public class ServiceInformationTypeBinder implements IModelBinder {

    //~ Methods ------------------------------------------------------------------------------------------------------

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            // Namespace processing makes getName and getAttributeName return local names and lets
            // require match on the namespace URI, so the child and attribute names compared below
            // are local names without any prefix.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The same context object is handed to every child binder. Its namespace stays fixed
            // and only its name is updated for each child, so each child is expected in that one
            // namespace.
            BindingContext bindingContext = new XmlBindingContext(parser, null,
                        "http://www.vw.com/mbb/serviceManagement", parser.getName());

            // Precondition: the parser must sit on the start tag that matches the caller's
            // namespace and name. Otherwise an XmlPullParserException is thrown, which the handler
            // below logs and rewraps as a BinderException.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            ServiceInformationType model = new ServiceInformationType();

            // Handle the attributes specified in the schema.
            int attCount = parser.getAttributeCount();

            // Attributes are read before the first next() because their values are only available
            // while the parser is on the start tag.
            for (int i = 0; i < attCount; i++) {
                handleAttribute(parser, model, i);
            }

            // Start traversing the data structure to determine how we should parse it.
            boolean isEmpty = parser.isEmptyElementTag();
            boolean isDone = false;
            boolean hasNestedTags = false;
            String elementValue = null;

            // Start looking for sub elements
            while (!isDone) {
                // For an empty tag such as <x name="a"/>, the first event is END_TAG, so the loop
                // ends at once and no backendInfo list is created.
                int event = parser.next();
                elementValue = parser.getText();

                switch (event) {
                    case KXmlParser.START_TAG:
                        bindingContext.name = parser.getName();

                        String stReturnedTypName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");

                        if (stReturnedTypName != null) {
                            int indx = stReturnedTypName.indexOf(':');

                            if (indx > -1) {
                                stReturnedTypName = stReturnedTypName.substring(indx + 1);
                            }
                        }

                        // The child binder consumes the backendInfo element up to its end tag, so
                        // the next call to next() resumes after that child.
                        if ("backendInfo".equals(parser.getName())) {
                            IModelBinder binder = new BackendInfoTypeBinder();

                            Object obj = binder.parse(bindingContext);
                            // The list is created lazily. With no backendInfo child the getter
                            // still returns null, and with two children the list holds both in
                            // document order.
                            if (model.getBackendInfo() == null) {
                                model.setBackendInfo(new ArrayList<BackendInfoType>());
                            }
                            model.getBackendInfo().add((BackendInfoType) obj);
                            break;
                        }

                        String stUnknownEleStartTagName = parser.getName();
                        // Skipping the whole subtree leaves the parser on the unknown child's end
                        // tag, so that tag is never taken for this element's end.
                        parser.skipSubTree(); // Skip the unknown tag
                        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ")
                                        .append(stUnknownEleStartTagName).toString());

                        break;

                    case KXmlParser.END_TAG:
                        isDone = true;

                        break;

                    case KXmlParser.TEXT:
                        hasNestedTags = true;

                        break;
                }
            }
            // Checks that the loop stopped on this element's matching end tag, which is where the
            // caller expects the parser to be left.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;

            return model;
        } catch (NumberFormatException ex) {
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

    /**
     * Matches the attribute at index i by name and ignores any other attribute. A null value is
     * stored as an empty string.
     */
    private void handleAttribute(KXmlParser parser, ServiceInformationType model, int i)
        throws XmlPullParserException, IOException {
        String stATNAME = parser.getAttributeName(i);
        String stATVALUE;

        if ("name".equals(stATNAME)) {
            stATVALUE = parser.getAttributeValue(i);
            model.setName(stATVALUE == null ? "" : stATVALUE);
            return;
        }

        if ("version".equals(stATNAME)) {
            stATVALUE = parser.getAttributeValue(i);
            model.setVersion(stATVALUE == null ? "" : stATVALUE);
            return;
        }
    }
}

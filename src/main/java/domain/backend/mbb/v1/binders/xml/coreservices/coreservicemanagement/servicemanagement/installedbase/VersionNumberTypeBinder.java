/*
 * Reads one version-number element into a VersionNumberType, starting with the parser on its start
 * tag. It takes the serviceID attribute and collects each value child through ValueTypeBinder into
 * a list, in document order. Any other child is skipped whole. One child context is reused and
 * renamed per child. The loop ends at the element's own end tag. The model is returned and stored
 * on the caller's context, so VersionNumbersTypeBinder can add it to its own list.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ValueType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumberType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * <p>Binds a versionNumberType element: the serviceID attribute and any value children.</p>
 */
public class VersionNumberTypeBinder implements IModelBinder {

    //~ Methods ------------------------------------------------------------------------------------------------------

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            // Gives local names for the comparisons below and lets require check namespace URIs.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            BindingContext bindingContext = new XmlBindingContext(parser, null,
                        "http://www.vw.com/mbb/serviceManagement", parser.getName());

            // Precondition: the parser is on the start tag that the caller's context names. A
            // mismatch throws and is rewrapped as a BinderException.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            VersionNumberType model = new VersionNumberType();

            // Handle the attributes specified in the schema.
            int attCount = parser.getAttributeCount();

            // Attributes are handled first, while the parser is still on the start tag.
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
                // An empty tag such as <versionNumber serviceID="s"/> produces END_TAG at once, so
                // the value list stays null.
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

                        // ValueTypeBinder reads the child up to its own end tag and requires it
                        // there. The next call to next() therefore resumes after that child.
                        if ("value".equals(parser.getName())) {
                            IModelBinder binder = new ValueTypeBinder();

                            Object obj = binder.parse(bindingContext);
                            // Lazily created. Two value children give a list of two in document
                            // order, and none leaves the getter returning null.
                            if (model.getValue() == null) {
                                model.setValue(new ArrayList<ValueType>());
                            }
                            model.getValue().add((ValueType) obj);
                            break;
                        }

                        String stUnknownEleStartTagName = parser.getName();
                        // Skipping the whole subtree stops text or end tags inside an unknown
                        // child from being read by this loop.
                        parser.skipSubTree(); // Skip the unknown tag
                        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ")
                                        .append(stUnknownEleStartTagName).toString());

                        break;

                    case KXmlParser.END_TAG:
                        // Only this element's end tag can arrive here, once all children are
                        // consumed.
                        isDone = true;

                        break;

                    case KXmlParser.TEXT:
                        hasNestedTags = true;

                        break;
                }
            }
            // Confirms the parser is left on the matching closing tag for the caller.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;

            return model;
        } catch (NumberFormatException ex) {
            // Logged and rethrown as a BinderException with the original message and cause.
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
     * Only serviceID is recognised. Any other attribute is ignored, and a null value is stored as
     * an empty string.
     */
    private void handleAttribute(KXmlParser parser, VersionNumberType model, int i)
        throws XmlPullParserException, IOException {
        String stATNAME = parser.getAttributeName(i);
        String stATVALUE;

        if ("serviceID".equals(stATNAME)) {
            stATVALUE = parser.getAttributeValue(i);
            model.setServiceID(stATVALUE == null ? "" : stATVALUE);
            return;
        }
    }
}

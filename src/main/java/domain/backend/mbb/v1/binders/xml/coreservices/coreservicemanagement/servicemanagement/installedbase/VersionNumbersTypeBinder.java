/*
 * Reads one version-numbers element into a VersionNumbersType, starting with the parser on its
 * start tag. Each versionNumber child is collected in document order through
 * VersionNumberTypeBinder, and anything else is skipped whole. No attributes are read. One child
 * context is reused and renamed per child. The loop stops at the element's own end tag, and the
 * model is returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumberType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumbersType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * <p>Binds a versionNumbersType element: any versionNumber children.</p>
 */
public class VersionNumbersTypeBinder implements IModelBinder {

    //~ Methods ------------------------------------------------------------------------------------------------------

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // This single context is passed to every versionNumber binder. Only its name is
            // updated before each call.
            BindingContext bindingContext = new XmlBindingContext(parser, null,
                        "http://www.vw.com/mbb/serviceManagement", parser.getName());

            // The parser must be on the start tag that the caller's context names. Otherwise
            // require throws and the error is rewrapped below.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            VersionNumbersType model = new VersionNumbersType();

            // Start traversing the data structure to determine how we should parse it.
            boolean isEmpty = parser.isEmptyElementTag();
            boolean isDone = false;
            boolean hasNestedTags = false;
            String elementValue = null;

            // Start looking for sub elements
            while (!isDone) {
                // For a self-closing element the first event is END_TAG, so the loop ends with the
                // list still null.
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

                        // VersionNumberTypeBinder consumes the child up to its end tag, so this
                        // loop continues with the next sibling.
                        if ("versionNumber".equals(parser.getName())) {
                            IModelBinder binder = new VersionNumberTypeBinder();

                            Object obj = binder.parse(bindingContext);
                            // Created on the first versionNumber. With three children the list
                            // holds three entries in document order.
                            if (model.getVersionNumber() == null) {
                                model.setVersionNumber(new ArrayList<VersionNumberType>());
                            }
                            model.getVersionNumber().add((VersionNumberType) obj);
                            break;
                        }

                        String stUnknownEleStartTagName = parser.getName();
                        // Unknown children are skipped with all their content, leaving the parser
                        // on their end tag.
                        parser.skipSubTree(); // Skip the unknown tag
                        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ")
                                        .append(stUnknownEleStartTagName).toString());

                        break;

                    case KXmlParser.END_TAG:
                        // Reached only for this element's end tag, since nested elements never
                        // surface here.
                        isDone = true;

                        break;

                    case KXmlParser.TEXT:
                        hasNestedTags = true;

                        break;
                }
            }
            // Confirms the loop stopped on the matching closing tag, where the caller expects the
            // parser.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;

            return model;
        } catch (NumberFormatException ex) {
            // Logged and rethrown as a BinderException keeping the message and cause.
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
}

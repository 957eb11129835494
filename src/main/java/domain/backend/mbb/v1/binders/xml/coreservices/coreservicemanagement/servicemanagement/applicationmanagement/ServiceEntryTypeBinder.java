/*
 * Reads one service entry element from a shared pull parser into a ServiceEntryType model. parse
 * first checks that the parser sits on the expected start tag and copies the id and serviceVersion
 * attributes through handleAttribute. It then walks the direct children: backendInfo, jobEntry and
 * operationEntry elements go to their own binders and are collected into lists, codedServiceState
 * is kept as a single value, and any other child is skipped. The parser is advanced in place, so
 * on return it rests on this element's end tag and the caller continues from there.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceState;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder that binds XML fragments to {@link ServiceEntryType} objects.
 * @see ServiceEntryType
 * @see BackendInfoTypeBinder
 * @see CodedServiceStateBinder
 * @see JobEntryTypeBinder
 * @see OperationEntryTypeBinder
 */
public class ServiceEntryTypeBinder implements IModelBinder {

    /**
     * Holds no state, so a parent binder can create a fresh instance for each element it
     * delegates.
     */
    public ServiceEntryTypeBinder() {
    }

    /**
     * Creates {@link ServiceEntryType} object by parsing XML data from
     * the provided binding context. 
     * @param context the "binding context" from which to read the data as an
     *            XML stream
     * @return the resulting {@link ServiceEntryType} object
     * @throws BinderException if reading or parsing the XML input fails
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            // The cast throws ClassCastException for any other BindingContext type, and that
            // exception is not wrapped into BinderException by the handlers below.
            XmlBindingContext xmlContext = ((XmlBindingContext)context);
            KXmlParser parser = xmlContext.parser;
            int eventType;
            // With namespace processing on, getName yields local names and namespace URIs are
            // resolved, which the namespace-aware require checks and the child name comparisons
            // below rely on.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // One child context is reused for every child element. It carries the fixed service
            // management namespace, and its name is overwritten at each child start tag so the
            // child binder's own start-tag check sees the right name.
            BindingContext cx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
            boolean done;
            ServiceEntryType model = null;
            // Precondition: the parser must be on the start tag named by the caller's context, in
            // that namespace; otherwise XmlPullParserException is thrown and surfaces as
            // BinderException.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            model = new ServiceEntryType();
            // Attributes belong to the current start tag, so they must be read here before next()
            // moves the parser on; a count of 0 leaves id and serviceVersion unset.
            int attrCount = parser.getAttributeCount();
            for (int i = 0; i < attrCount; i++) {
                handleAttribute(parser, model, i);
            }
            parser.isEmptyElementTag();
            done = false;
            boolean undefined = true;
            // Each pass consumes one event. Child elements are consumed whole, either by their
            // binder or by skipSubTree, so the first END_TAG seen here is this element's own. For
            // an empty element such as <x/>, the first event is already END_TAG and the model
            // keeps only its attributes.
            while (!done) {
                eventType = parser.next();
                parser.getText();
                switch (eventType) {
                    case KXmlParser.START_TAG:
                        cx.name = parser.getName();
                        String elementTypeName;
                        String attrValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (attrValue != null) {
                            // Drops any namespace prefix from the xsi:type value, so "ns:Foo"
                            // becomes "Foo"; a value without a colon is kept as it is.
                            int colonPos = attrValue.indexOf(':');
                            if (colonPos > -1) {
                                attrValue = attrValue.substring(colonPos + 1);
                            }
                        }
                        // backendInfo model instance
                        if ("backendInfo".equals(parser.getName())) {
                            // The list is created lazily, so getBackendInfo stays null when no
                            // backendInfo child occurs. Each occurrence is appended in document
                            // order; for example, two backendInfo children give a list of size 2.
                            IModelBinder elementTypeBinder = new BackendInfoTypeBinder();
                            Object elementTypeModel = elementTypeBinder.parse(cx);
                            if (model.getBackendInfo() == null) {
                                model.setBackendInfo(new ArrayList<BackendInfoType>());
                            }
                            model.getBackendInfo().add((BackendInfoType)elementTypeModel);
                        }
                        // codedServiceState model instance
                        else if ("codedServiceState".equals(parser.getName())) {
                            IModelBinder elementTypeBinder = new CodedServiceStateBinder();
                            Object elementTypeModel = elementTypeBinder.parse(cx);
                            // Single-valued: if codedServiceState occurs twice, the later one
                            // replaces the earlier.
                            model.setCodedServiceState((CodedServiceState)elementTypeModel);
                        }
                        // jobEntry model instance
                        else if ("jobEntry".equals(parser.getName())) {
                            IModelBinder elementTypeBinder = new JobEntryTypeBinder();
                            Object elementTypeModel = elementTypeBinder.parse(cx);
                            // Same lazy rule as for backendInfo: the list is null until the first
                            // jobEntry and then gains one entry per occurrence.
                            if (model.getJobEntry() == null) {
                                model.setJobEntry(new ArrayList<JobEntryType>());
                            }
                            model.getJobEntry().add((JobEntryType)elementTypeModel);
                        }
                        // operationEntry model instance
                        else if ("operationEntry".equals(parser.getName())) {
                            IModelBinder elementTypeBinder = new OperationEntryTypeBinder();
                            Object elementTypeModel = elementTypeBinder.parse(cx);
                            // The list is null until the first operationEntry; later ones are
                            // appended in order.
                            if (model.getOperationEntry() == null) {
                                model.setOperationEntry(new ArrayList<OperationEntryType>());
                            }
                            model.getOperationEntry().add((OperationEntryType)elementTypeModel);
                        }
                        else {
                            elementTypeName = parser.getName();
                            // Moves to the matching end tag of the unknown child, past any nested
                            // content, so that end tag does not end this loop.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + elementTypeName);
                        }
                        break;
                    case KXmlParser.END_TAG:
                        // Only reached on this element's own end tag, because every child end tag
                        // has already been consumed inside the START_TAG branch.
                        done = true;
                        break;
                    case KXmlParser.TEXT:
                        undefined = false;
                        break;
                    default:
                        break;
                }
            }
            // Confirms the closing tag has the same namespace and name as the opening one; a
            // mismatch throws XmlPullParserException.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            // The model is also stored on the caller's context, so the caller can read it from
            // there or take the return value.
            xmlContext.model = model;
            return model;
        }
        catch (NumberFormatException nfe) {
            // Each handler logs at error level and rethrows as BinderException, keeping the
            // message and cause. A BinderException from a child binder matches none of these
            // handlers and passes through as it is.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (XmlPullParserException ppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", ppe);
            throw new BinderException(ppe.getMessage(), ppe);
        }
    }

    /**
     * Retrieves and inserts the values of the attributes in the given {@link ServiceEntryType} object.
     * @param parser the XML parser
     * @param model the {@link ServiceEntryType} object
     * @param index the index of the attribute to read
     * @throws IOException if an I/O error occurs
     * @throws XmlPullParserException if parsing fails
     */
    private void handleAttribute(KXmlParser parser, ServiceEntryType model,
            int index) throws XmlPullParserException, IOException {
        
        // Called once for each attribute index from 0 to count minus one; names other than id and
        // serviceVersion are ignored.
        String elementAttributeName = parser.getAttributeName(index);
        
        if (("id".equals(elementAttributeName))) {
            String elementAttributeValue = parser.getAttributeValue(index);
            // A null value is stored as an empty string, so this setter never receives null from
            // here.
            model.setId(elementAttributeValue != null ? elementAttributeValue : "");
        }
        else if (("serviceVersion".equals(elementAttributeName))) {
            String elementAttributeValue = parser.getAttributeValue(index);
            // Same null-to-empty rule as for id.
            model.setServiceVersion(elementAttributeValue != null ? elementAttributeValue : "");
        }
    }
}

/*
 * Binds one service element of a service list into a ServiceType, using the same pull-parser
 * pattern as the list binder. Attributes are read first, then a loop hands each known child
 * element to its own binder and stops at the service element's own end tag. Flag, text and enum
 * attributes are converted as they are read. Children such as authentication, HTTP and MQTT
 * operations and licenses collect into lists, while the other children keep one value. License
 * children are the one case parsed under a different namespace, which is switched in on the shared
 * nested context only for that call. Parse and I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.license.LicenseBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.ServiceStatusTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.ServiceStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DependentServiceIDType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DirtType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.EnumServiceType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.HttpOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.MqttOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.PrivacyGroupsType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ServiceTypeBinder implements IModelBinder {
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext xctx = (XmlBindingContext) ctx;
            KXmlParser parser = xctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // One context is reused for all children, and only its name, plus its namespace around
            // a license call, changes per child. Each child binder therefore sees the name and
            // namespace of the child it is binding.
            BindingContext nestedCtx = new XmlBindingContext(parser, (Object) null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
            // Rejects the call unless the parser is on the start tag the caller named, in the
            // caller's namespace; the XmlPullParserException is wrapped into BinderException
            // below.
            parser.require(XmlPullParser.START_TAG, xctx.namespace, xctx.name);

            ServiceType model = new ServiceType();
            int attrCount = parser.getAttributeCount();
            // Every attribute is passed to handleAttribute while the parser still sits on the
            // start tag, since next() moves past them.
            for (int i = 0; i < attrCount; i++) {
                this.handleAttribute(parser, model, i);
            }
            parser.isEmptyElementTag();

            boolean finished = false;
            boolean hadContent = false;
            // The loop ends on the first END_TAG at this depth, which is the service element's own
            // close, because each child binder or skipSubTree returns with the parser on the
            // child's end tag. Text events between children, such as indentation, do not change
            // the model.
            while (!finished) {
                int event = parser.next();
                parser.getText();
                switch (event) {
                    case XmlPullParser.START_TAG:
                        nestedCtx.name = parser.getName();
                        // xsi:type value with its namespace prefix stripped
                        String modelType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (modelType != null) {
                            int index = modelType.indexOf(':');
                            if (index > -1) {
                                modelType = modelType.substring(index + 1);
                            }
                        }
                        // Repeating children (authentication, httpOperation, license,
                        // mqttOperation) get their list created on first occurrence and are
                        // appended in document order, so a service without any of them keeps that
                        // list null.
                        if ("authentication".equals(parser.getName())) {
                            IModelBinder binder = new AuthenticationTypeBinder();
                            Object child = binder.parse(nestedCtx);
                            if (model.getAuthentication() == null) {
                                model.setAuthentication(new ArrayList<>());
                            }
                            model.getAuthentication().add((AuthenticationType) child);
                        } else if ("dependentServiceID".equals(parser.getName())) {
                            IModelBinder binder = new DependentServiceIDTypeBinder();
                            Object child = binder.parse(nestedCtx);
                            model.setDependentServiceID((DependentServiceIDType) child);
                        } else if ("dirt".equals(parser.getName())) {
                            IModelBinder binder = new DirtTypeBinder();
                            Object child = binder.parse(nestedCtx);
                            model.setDirt((DirtType) child);
                        } else if ("httpOperation".equals(parser.getName())) {
                            IModelBinder binder = new HttpOperationTypeBinder();
                            Object child = binder.parse(nestedCtx);
                            if (model.getHttpOperation() == null) {
                                model.setHttpOperation(new ArrayList<>());
                            }
                            model.getHttpOperation().add((HttpOperationType) child);
                        } else if ("license".equals(parser.getName())) {
                            IModelBinder binder = new LicenseBinder();
                            // license elements live in their own namespace; restore afterwards
                            String parentNs = nestedCtx.namespace;
                            nestedCtx.namespace = "http://www.vw.com/mbb/licenseManagement";
                            Object child = binder.parse(nestedCtx);
                            nestedCtx.namespace = parentNs;
                            if (model.getLicense() == null) {
                                model.setLicense(new ArrayList<>());
                            }
                            model.getLicense().add((License) child);
                        } else if ("mqttOperation".equals(parser.getName())) {
                            IModelBinder binder = new MqttOperationTypeBinder();
                            Object child = binder.parse(nestedCtx);
                            if (model.getMqttOperation() == null) {
                                model.setMqttOperation(new ArrayList<>());
                            }
                            model.getMqttOperation().add((MqttOperationType) child);
                        } else if ("privacyGroups".equals(parser.getName())) {
                            IModelBinder binder = new PrivacyGroupsTypeBinder();
                            Object child = binder.parse(nestedCtx);
                            model.setPrivacyGroups((PrivacyGroupsType) child);
                        } else if ("serviceStatus".equals(parser.getName())) {
                            IModelBinder binder = new ServiceStatusTypeBinder();
                            Object child = binder.parse(nestedCtx);
                            model.setServiceStatus((ServiceStatusType) child);
                        } else if ("url".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nestedCtx);
                            // A null from the simple binder becomes the empty string, so a url
                            // element that is present does not leave the field null.
                            model.setUrl(child == null ? "" : (String) child);
                        } else {
                            // An unknown child is skipped with its whole subtree and logged at
                            // debug level, so an unexpected element does not stop binding of its
                            // siblings.
                            String elementName = parser.getName();
                            parser.skipSubTree();
                            Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        finished = true;
                        break;
                    case XmlPullParser.TEXT:
                        hadContent = true;
                        break;
                }
            }

            // Verifies that the element that ended the loop is this service element; a mismatched
            // close tag fails here and is wrapped below.
            parser.require(XmlPullParser.END_TAG, xctx.namespace, xctx.name);
            xctx.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Maps each recognised attribute onto the model. The four boolean flags go through
     * Booleans.parseBoolean and serviceType goes through EnumServiceType.fromString. repository
     * and serviceId are stored as text, with null turned into the empty string. Attributes with
     * any other name are ignored, so their model fields stay unset.
     */
    private void handleAttribute(KXmlParser parser, ServiceType model, int i) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(i);
        if ("blocksDisabling".equals(name)) {
            model.setBlocksDisabling(Booleans.parseBoolean(parser.getAttributeValue(i)));
        } else if ("licenseRequired".equals(name)) {
            model.setLicenseRequired(Booleans.parseBoolean(parser.getAttributeValue(i)));
        } else if ("primaryUserRequired".equals(name)) {
            model.setPrimaryUserRequired(Booleans.parseBoolean(parser.getAttributeValue(i)));
        } else if ("repository".equals(name)) {
            String str = parser.getAttributeValue(i);
            model.setRepository(str == null ? "" : str);
        } else if ("serviceId".equals(name)) {
            String str = parser.getAttributeValue(i);
            model.setServiceId(str == null ? "" : str);
        } else if ("serviceType".equals(name)) {
            model.setServiceType(EnumServiceType.fromString(parser.getAttributeValue(i)));
        } else if ("termsAndConditionsRequired".equals(name)) {
            model.setTermsAndConditionsRequired(Booleans.parseBoolean(parser.getAttributeValue(i)));
        }
    }
}

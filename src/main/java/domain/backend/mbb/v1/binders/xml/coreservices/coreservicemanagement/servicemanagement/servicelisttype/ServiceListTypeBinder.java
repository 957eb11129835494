/*
 * Binds one service-list XML element into a ServiceListType by pulling events from the shared
 * KXmlParser. The checksum and id attributes are read first. Each child element is then handed to
 * its own binder, which consumes that child's subtree, and the loop stops at the first end tag it
 * meets, which is the list element's own close. One nested context is created and reused for every
 * child, with only its element name changed per child, and every child is expected in the fixed
 * service-management namespace. XML and I/O failures are logged and rethrown as BinderException,
 * and the finished model is also stored back into the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.BrokerType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.FleetModeType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.UserIdType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ServiceListTypeBinder implements IModelBinder {
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext xctx = (XmlBindingContext) ctx;
            KXmlParser parser = xctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The nested context is built before require, so it starts with the current start
            // tag's name. That name is overwritten at each child start tag below, so children are
            // checked against their own names but always against the service-management namespace.
            BindingContext nestedCtx = new XmlBindingContext(parser, (Object) null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
            // Throws XmlPullParserException, wrapped below, unless the parser sits on the start
            // tag the caller named, in the caller's namespace.
            parser.require(XmlPullParser.START_TAG, xctx.namespace, xctx.name);

            ServiceListType model = new ServiceListType();
            int attrCount = parser.getAttributeCount();
            // Attributes must be read while the parser is still on the start tag, because the
            // first next() call moves past them.
            for (int i = 0; i < attrCount; i++) {
                this.handleAttribute(parser, model, i);
            }
            parser.isEmptyElementTag();

            boolean finished = false;
            boolean hadContent = false;
            // Each child binder returns with the parser on that child's end tag, and unknown
            // children are skipped whole, so the next END_TAG this loop sees belongs to the list
            // element itself; for example, <list><service>…</service></list> yields
            // START(service), which is bound in one call, then END(list), which ends the loop.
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
                        // broker and service may repeat: their lists are created on first use and
                        // each occurrence is appended in document order, so a list element with no
                        // such child leaves that list null.
                        if ("broker".equals(parser.getName())) {
                            IModelBinder binder = new BrokerTypeBinder();
                            Object child = binder.parse(nestedCtx);
                            if (model.getBroker() == null) {
                                model.setBroker(new ArrayList<>());
                            }
                            model.getBroker().add((BrokerType) child);
                        } else if ("ECUGeneration".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nestedCtx);
                            // A null result from the simple binder is stored as the empty string.
                            model.setECUGeneration(child == null ? "" : (String) child);
                        } else if ("fleetMode".equals(parser.getName())) {
                            IModelBinder binder = new FleetModeTypeBinder();
                            Object child = binder.parse(nestedCtx);
                            model.setFleetMode((FleetModeType) child);
                        } else if ("service".equals(parser.getName())) {
                            IModelBinder binder = new ServiceTypeBinder();
                            Object child = binder.parse(nestedCtx);
                            if (model.getService() == null) {
                                model.setService(new ArrayList<>());
                            }
                            model.getService().add((ServiceType) child);
                        } else if ("userId".equals(parser.getName())) {
                            IModelBinder binder = new UserIdTypeBinder();
                            Object child = binder.parse(nestedCtx);
                            model.setUserId((UserIdType) child);
                        } else {
                            // The name is captured before skipSubTree, which leaves the parser on
                            // the unknown element's end tag, so the log names the skipped element
                            // and the loop carries on with its next sibling.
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

            // Checks that the end tag that ended the loop closes the same element required at the
            // start, and rejects input whose close tag belongs to another element.
            parser.require(XmlPullParser.END_TAG, xctx.namespace, xctx.name);
            // The result is both returned and left on the caller's context.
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
     * Only checksum and id are kept and any other attribute name is ignored; a null value is
     * stored as the empty string.
     */
    private void handleAttribute(KXmlParser parser, ServiceListType model, int i) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(i);
        if ("checksum".equals(name)) {
            String str = parser.getAttributeValue(i);
            model.setChecksum(str == null ? "" : str);
        } else if ("id".equals(name)) {
            String str = parser.getAttributeValue(i);
            model.setId(str == null ? "" : str);
        }
    }
}

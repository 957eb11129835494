/*
 * Builds a VehicleDisablingStatus from one element by walking its children with the pull parser
 * and handing each known child to its own binder. A single child context, fixed to the
 * vehicleDisabling namespace, is renamed to each child's tag before the nested parse. The nested
 * result is cast and put into the model through the matching setter, and utcTime text is first
 * converted by DatatypeHandler. Unknown children are skipped whole. The parser must start on this
 * element's start tag and ends on its end tag, and the model is also stored on the caller's
 * context.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs.ClampStateBinder;
import domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking.EngineStatusBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.PearlChainBinder;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatus;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatusEnum;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.EngineStatus;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a VehicleDisablingStatus element: clampState, engineStatus, location, pearlChain, utcTime
 * and vehicleDisablingStatusEnum children, all in the vehicleDisabling namespace.
 */
public class VehicleDisablingStatusBinder implements IModelBinder {
    /**
     * Any IOException, XmlPullParserException or NumberFormatException raised here or in a nested
     * binder is logged and rethrown as BinderException; a BinderException from a nested binder
     * passes straight through.
     */
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            // Unpack the binding context
            XmlBindingContext xmlCtx = (XmlBindingContext) ctx;

            KXmlParser parser = xmlCtx.parser;

            // Activate the parser's namespace-aware flag
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // Set the default namespace
            String defaultNamespace = "http://www.vw.com/mbb/vehicleDisabling";

            // Create a binding context
            String name = parser.getName();
            // Created before require, so its first name is the current tag, which is overwritten
            // at each child start tag. Because this one object is reused, each nested binder that
            // stores its model on the context replaces the previous one there; only return values
            // are used here.
            XmlBindingContext elementCtx = new XmlBindingContext(parser, null, defaultNamespace,
                name);

            // Check that the parser is on the start element
            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

            // Create the model
            VehicleDisablingStatus model = new VehicleDisablingStatus();

            // Read element attributes first
            int size = parser.getAttributeCount();
            for (int i = 0; i < size; i++) {
                handleAttribute(parser, model, i);
            }

            // Flag to check if we've seen text inside the
            // start-end tags
            boolean foundText = false;

            // Read children elements
            parser.isEmptyElementTag();
            // Each child binder leaves the parser on its own end tag, so the first END_TAG seen
            // here is this element's own.
            boolean isTagEnded = false;
            while (!isTagEnded) {
                int eventType = parser.next();
                parser.getText();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Unpack name and update
                        // the binding context.
                        elementCtx.name = parser.getName();

                        // Have we encountered an explicit type?
                        String explicitType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");

                        // Skip the prefix, if this was explicitly set
                        if (explicitType != null) {
                            int index = explicitType.indexOf(':');

                            // Found a prefix?
                            if (index > -1) {
                                explicitType = explicitType.substring(index + 1);
                            }
                        }

                        String element = parser.getName();

                        // The local name picks the binder; namespace processing is on, so a prefix
                        // on the child tag does not change the match.
                        if ("clampState".equals(element)) {
                            IModelBinder binder = new ClampStateBinder();
                            Object result = binder.parse(elementCtx);
                            // The nested result is cast without a check, so the binder must return
                            // a ClampState or null.
                            model.setClampState((ClampState) result);
                        } else if ("engineStatus".equals(element)) {
                            IModelBinder binder = new EngineStatusBinder();
                            Object result = binder.parse(elementCtx);
                            model.setEngineStatus((EngineStatus) result);
                        } else if ("location".equals(element)) {
                            IModelBinder binder = new LocationBinder();
                            Object result = binder.parse(elementCtx);
                            model.setLocation((Location) result);
                        } else if ("pearlChain".equals(element)) {
                            IModelBinder binder = new PearlChainBinder();
                            Object result = binder.parse(elementCtx);
                            model.setPearlChain((PearlChain) result);
                        } else if ("utcTime".equals(element)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object result = binder.parse(elementCtx);
                            // The xs:dateTime text is converted to a Calendar.
                            model.setUtcTime(DatatypeHandler.parseDateTime((String) result));
                        } else if ("vehicleDisablingStatusEnum".equals(element)) {
                            // VehicleDisablingStatusEnumBinder requires the child to be in
                            // elementCtx's namespace, so a vehicleDisablingStatusEnum from another
                            // namespace ends the whole parse in a BinderException.
                            IModelBinder binder = new VehicleDisablingStatusEnumBinder();
                            Object result = binder.parse(elementCtx);
                            model.setVehicleDisablingStatusEnum((VehicleDisablingStatusEnum) result);
                        } else {
                            // Unknown element, might aswell skip it.
                            parser.skipSubTree();
                            // The name was read before skipSubTree, which leaves the parser on the
                            // skipped child's end tag, so the loop's next event comes after it.
                            Log.d(getClass().getName(), "Unknown element: " + element);
                        }

                        break;

                    // For an empty element this event follows the start tag at once, and no setter
                    // is called.
                    case XmlPullParser.END_TAG:
                        // We've encountered the end-tag, discontinue the
                        // ugly while-loop
                        isTagEnded = true;

                        break;

                    // Whitespace between children arrives here and adds nothing to the model.
                    case XmlPullParser.TEXT:
                        foundText = true;

                        break;

                    default:
                }
            }

            // Confirms the loop stopped on this element's own end tag; a child end tag left
            // unconsumed would carry a different name and throw here.
            parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);

            // Store the built model on the binding context
            xmlCtx.model = model;

            return model;
        } catch (NumberFormatException ex) {
            // Number errors from nested binders are caught here too, since they run inside this
            // try.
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

    private void handleAttribute(KXmlParser parser, VehicleDisablingStatus model, int index)
        throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }
}

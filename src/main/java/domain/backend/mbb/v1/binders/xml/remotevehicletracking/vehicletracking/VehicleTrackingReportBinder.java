/*
 * Builds a VehicleTrackingReport from the element the shared parser is positioned on. The speed
 * attribute is read first. The method then pulls events until the element's end tag, passing each
 * recognised child element to its own binder through one reused child context and setting the
 * matching model property, while unrecognised children are skipped. The parser ends on the
 * report's end tag, and the model is stored in the caller's context and returned. Number, I/O and
 * XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs.ClampStateBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.PearlChainBinder;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.EngineStatus;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReport;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class is a helper class for parsing an xml document with binder
 * <code>VehicleTrackingReportBinder</code> into the corresponding model
 * <code>VehicleTrackingReport</code>
 */
@SuppressWarnings({"FinalStaticMethod", "HardcodedFileSeparator"})
public class VehicleTrackingReportBinder implements IModelBinder {

    /**
     * This method handles all attributes that can occur.
     *
     * @param xpp
     *            the xml parser
     * @param model
     *            the Model for this attribute
     * @param attributeIndex
     *            the used attribute
     * @throws XmlPullParserException
     *             thrown if the xml parser has encountered an error
     * @throws IOException
     *             thrown in case of an I/O error within the xml parser
     */
    private void handleAttribute(KXmlParser xpp, VehicleTrackingReport model, int attributeIndex)
            throws XmlPullParserException, IOException {

        // Only an attribute named speed is read; any other attribute name falls through and is
        // ignored without error.
        String attName = xpp.getAttributeName(attributeIndex);

        // Handle attributes
        if ("speed".equals(attName)) { //$NON-NLS-1S
            Long value = null; // Integer, Double...

            // Long.parseLong throws NumberFormatException for text that is not a whole number,
            // which parse turns into a BinderException; for example speed="72" sets 72, while
            // speed="7.5" fails.
            value = Long.parseLong(xpp.getAttributeValue(attributeIndex));

            model.setSpeed(value);
        }

    }

    /**
     * Binder method
     *
     * @param bindingContext
     *            contains the xml document model
     *
     * @throws BinderException
     *             thrown if the binder has encountered an error
     */
    @Override
    @SuppressWarnings("ChainOfInstanceofChecks")
    public Object parse(BindingContext bindingContext) throws BinderException {
        // InstantiateModel
        VehicleTrackingReport model = null;

        try {
            XmlBindingContext bindingCtx = (XmlBindingContext) bindingContext;
            KXmlParser xpp = bindingCtx.parser;
            xpp.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true); //$NON-NLS-1S

            BindingContext bc;
            // A single child context is reused for every child element. It shares this parser and
            // uses a fixed namespace, and its name is overwritten at each child start tag before
            // the child binder runs.
            bc = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/vehicleTracking", xpp.getName());
            boolean done = false;
            // This confirms the parser is on the report's own start tag, where a null namespace or
            // name in the context matches anything.
            xpp.require(XmlPullParser.START_TAG, bindingCtx.namespace, bindingCtx.name);
            // Instantiate bindable siple type / class

            model = new VehicleTrackingReport();

            // If we are at a START_TAG, look for an attribute
            int cnt = xpp.getAttributeCount();

            // The attributes have to be read here, while the report's start tag is still current,
            // because the first next() below moves past it.
            for (int i = 0; i < cnt; i++) {
                handleAttribute(xpp, model, i);
            }

            xpp.isEmptyElementTag();

            // Handle Children
            while (!done) {
                // Each pass pulls one event. Child binders and skipSubTree consume a child's whole
                // subtree, so this loop only sees events lying directly inside the report.
                int eventType = xpp.next();
                xpp.getText();
                switch (eventType) {
                    case XmlPullParser.START_TAG :
                        // The child context is updated so that it names the element the child
                        // binder is about to read.
                        bc.name = xpp.getName();

                        String xsiType = xpp.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type"); //$NON-NLS-1S
                        if (xsiType != null) {
                            int index = xsiType.indexOf(':');
                            if (index > -1) {
                                xsiType = xsiType.substring(index + 1);
                            }
                        }
                        if ("clampState".equals(xpp.getName())) {
                            IModelBinder prop = new ClampStateBinder();
                            // The child binder receives the parser on the child's start tag, and
                            // the loop relies on it leaving the parser on that child's end tag. A
                            // BinderException it throws is not caught here and reaches the caller
                            // unchanged.
                            Object child = prop.parse(bc);
                            model.setClampState((ClampState) child);
                        }
                        else if ("engineStatus".equals(xpp.getName())) {
                            IModelBinder prop = new EngineStatusBinder();
                            Object child = prop.parse(bc);
                            model.setEngineStatus((EngineStatus) child);
                        }
                        else if ("location".equals(xpp.getName())) {
                            IModelBinder prop = new LocationBinder();
                            Object child = prop.parse(bc);
                            model.setLocation((Location) child);
                        }
                        else if ("pearlChain".equals(xpp.getName())) {
                            IModelBinder prop = new PearlChainBinder();
                            Object child = prop.parse(bc);
                            model.setPearlChain((PearlChain) child);
                        }
                        else if ("utcTime".equals(xpp.getName())) {
                            SimpleTypeBinder prop = new SimpleTypeBinder();
                            Object child = prop.parse(bc);
                            // SimpleTypeBinder yields the element text, which is cast to String
                            // and converted by DatatypeHandler.parseDateTime before it is set on
                            // the model.
                            model.setUtcTime(DatatypeHandler.parseDateTime((String) child));
                        }
                        else {
                            // An unknown child is skipped whole, which leaves the parser on its
                            // end tag just as a binder would, and is then logged at debug level;
                            // this keeps the loop aligned on the next sibling.
                            String s = xpp.getName();

                            // Unhandled child elements

                            // skip this child tag
                            xpp.skipSubTree();

                            Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(s).toString()); //$NON-NLS-1S
                        }

                        break;
                    case XmlPullParser.END_TAG :
                        // Every child's end tag is consumed inside its own branch, so the first
                        // END_TAG reached here belongs to the report and ends the loop. An empty
                        // report element reaches this case straight away.
                        done = true;
                        break;
                    case XmlPullParser.TEXT :
                        // Text between children, such as indentation whitespace, carries no data
                        // and is passed over.
                        break;
                    default :
                        break;
                }
            }

            // Checks that the closing tag that ended the loop really is the report's own end tag.
            xpp.require(XmlPullParser.END_TAG, bindingCtx.namespace, bindingCtx.name);
            bindingCtx.model = model;

        } catch (final NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e); //$NON-NLS-1S
            throw new BinderException(e.getMessage(), e);
        } catch (final IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e); //$NON-NLS-1S
            throw new BinderException(e.getMessage(), e);
        } catch (final XmlPullParserException xppe) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", xppe); //$NON-NLS-1S
            throw new BinderException(xppe.getMessage(), xppe);
        }

        return model;
    }
}
